/*
 * Runs a screen where the user builds and submits jodi family bids for one market. initView reads
 * the market and game from the intent extras, fills an autocomplete with every member of the
 * fifteen Constant.JODI_FAMILY_n groups, and wires the buttons to onClick. Add validates the
 * input, then addPanelData expands the entered member into a bid for every member of each group
 * that contains it, sums points into bids already listed, and rebuilds the adapter over
 * singleDigitList. Submit shows the bids in a confirm popup and then either places the bet or
 * reports the market closed; switching the market type clears the bids.
 */
package com.example.instant999.activity.Game;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.instant999.Utils.Constant;
import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Auth.SessionTimeOutActivity;
import com.example.instant999.adapter.game.AddPanaPointListAdapter;
import com.example.instant999.clickListner.dialogItemClickListener;
import com.example.instant999.clickListner.dialogPositiveClickListener;
import com.example.instant999.clickListner.dropDownItemClickListner;
import com.example.instant999.model.Home.GameTypeModel;
import com.example.instant999.model.Home.GetMarketsModel;
import com.example.instant999.model.game.AddSingleDigit;
import com.example.instant999.model.game.PlaceBetModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityJodiFamilyBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class JodiFamilyActivity extends SessionTimeOutActivity implements View.OnClickListener {
    private Activity activity;
    public ActivityJodiFamilyBinding jodiFamilyBinding;
    private GetMarketsModel.Result marketDetails;
    private String isFrom;
    /**
     * Market type attached to every new bid and to the placed bet; it starts as the close value
     * and changes only through the market type dialog, which clears existing bids when the value
     * flips.
     */
    private String selectedMarketType;
    private PopupWindow bidsPopup;
    /**
     * Null until the first successful Add; addPanelData replaces it with a new adapter on every
     * add, and clearAdapter empties it without setting it back to null.
     */
    private AddPanaPointListAdapter jodiFamilyListAdapter;
    /**
     * Working list of bids handed to each new adapter; addPanelData appends and merges into it,
     * and clearAdapter empties it.
     */
    List<AddSingleDigit> singleDigitList = new ArrayList<>();
    private GameTypeModel gameDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jodiFamilyBinding = DataBindingUtil.setContentView(this, R.layout.activity_jodi_family);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));

        activity = this;
        initView();
    }

    private void initView() {

        // The intent must carry extras with these keys, because the casts and the getName and
        // getMarketItemName calls below assume non-null values.
        marketDetails = (GetMarketsModel.Result) getIntent().getExtras().getSerializable("intent_data");
        gameDetails = (GameTypeModel) getIntent().getExtras().getSerializable("game_name");
        isFrom = getIntent().getExtras().getString("is_from");

        jodiFamilyBinding.llToolbar.txtTitleMarketName.setText(marketDetails.getName() + "-" + gameDetails.getMarketItemName());
        jodiFamilyBinding.llToolbar.txtTitleMarketName.setSelected(true);

        jodiFamilyBinding.llToolbar.icBack.setOnClickListener(this);
        jodiFamilyBinding.btnAdd.setOnClickListener(this);
        jodiFamilyBinding.llChooseMarketType.setOnClickListener(this);
        jodiFamilyBinding.btnSubmit.setOnClickListener(this);

        // The market type row is disabled, so taps on it don't reach onClick and bids stay on the
        // close type set below.
        jodiFamilyBinding.llChooseMarketType.setEnabled(false);

        // by default it will select Close type market
        jodiFamilyBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.close));
        selectedMarketType = getString(R.string.close_);

        // check the minimum bid amount when the point input is confirmed
        ViewControll.editTextPointListener(activity, jodiFamilyBinding.etPoint, new dialogPositiveClickListener() {
            @Override
            public void positiveClick() {
                String points = jodiFamilyBinding.etPoint.getText().toString().trim();
                // Empty input is skipped, so confirming a blank field shows no minimum-amount
                // message.
                if (!points.isEmpty()) {
                    ViewControll.checkMinBidsAmount(activity, points, jodiFamilyBinding.etPoint);
                }
            }

            @Override
            public void negativeClick() {

            }
        });

        // set data In JoDi family  dropdown
        setJoDiList(new dropDownItemClickListner() {
            @Override
            public void itemSelected(String item) {
                // item is a jodi
                // set this jodi in EditText
                jodiFamilyBinding.etFamily.setText(item);
                // set focus in the point edittext
                jodiFamilyBinding.etPoint.requestFocus();
            }
        });

        // Clear all asks for confirmation only when an adapter exists and holds bids; on confirm
        // it empties both lists, blanks both fields and returns focus to the family field.
        jodiFamilyBinding.bidsRecyclerview.llClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jodiFamilyListAdapter != null && jodiFamilyListAdapter.getBidsList().size() != 0) {
                    ViewControll.showAlertDialog(activity, activity.getString(R.string.clear_all), activity.getString(R.string.clear_alert), new dialogPositiveClickListener() {
                        @Override
                        public void positiveClick() {
                            clearAdapter();
                            jodiFamilyBinding.etPoint.setText("");
                            jodiFamilyBinding.etFamily.setText("");
                            jodiFamilyBinding.etFamily.requestFocus();
                        }

                        @Override
                        public void negativeClick() {

                        }
                    });
                }

            }
        });

    }

    @Override
    protected void onResume() {
        // show wallet balance of user
        jodiFamilyBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        super.onResume();
    }

    private void setJoDiList(dropDownItemClickListner itemClickListner) {
        // get the Jodi Family list
        List<String> allFamilyList = new ArrayList<>();
        // Flattens the groups in order into one suggestion list; a member that appears in more
        // than one group is listed once per group.
        for (String[] family : getJodiFamilylist()) {
            for (int i = 0; i < family.length; i++) {
                allFamilyList.add(family[i]);
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.txt_row_list, R.id.txt_row, allFamilyList);
        jodiFamilyBinding.etFamily.setDropDownBackgroundDrawable(activity.getDrawable(R.drawable.bg_popup));
        // Suggestions appear after a single typed character.
        jodiFamilyBinding.etFamily.setThreshold(1);
        jodiFamilyBinding.etFamily.setAdapter(adapter);
        jodiFamilyBinding.etFamily.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The picked suggestion text goes to the caller's listener, which puts it into the
                // family field and moves focus to the points field.
                String item = (String) adapterView.getItemAtPosition(i);
                // send the click event to the interface
                itemClickListner.itemSelected(item);
            }
        });
    }

    /**
     * Turns one entered member plus points into bids for its whole group. The entry is first
     * checked against the flattened list of all groups; an unknown entry sets an error, clears the
     * points and leaves the bids untouched. Example: if a group holds A, B and C and the user adds
     * B with 10 points to an empty list, three bids A, B and C are added at 10 each.
     */
    private void addPanelData(String pana_family, String enterPoint) {
        List<String> allFamilyList = new ArrayList<>();
        for (String[] family : getJodiFamilylist()) {
            for (int i = 0; i < family.length; i++) {
                allFamilyList.add(family[i]);
            }
        }

        // before add data into adapter  - check family is valid or not
        if (!allFamilyList.contains(pana_family)) {
            jodiFamilyBinding.etFamily.setError(getString(R.string.invalid_family));
            jodiFamilyBinding.etFamily.requestFocus();
            jodiFamilyBinding.etPoint.setText("");
            return;

        }
        // check jodi family adapter - set adapter data
        if (jodiFamilyListAdapter == null) {
            // add data for selected family
            for (String[] family : getJodiFamilylist()) {
                // The adapter is null only before the first add, since clearAdapter keeps it, so
                // this branch has nothing to merge with and simply appends every member of each
                // matching group.
                if (Arrays.asList(family).contains(pana_family)) {
                    for (int i = 0; i < family.length; i++) {
                        singleDigitList.add(new AddSingleDigit(family[i], enterPoint, selectedMarketType));
                    }
                }
            }
        } else {
            boolean isFound = false;
            for (String[] family : getJodiFamilylist()) {
                if (Arrays.asList(family).contains(pana_family)) {
                    for (int i = 0; i < family.length; i++) {
                        // isFound is reset for each member, so a match for one member doesn't stop
                        // the next from being added.
                        isFound = false;
                        for (int j = 0; j < jodiFamilyListAdapter.getBidsList().size(); j++) {
                            AddSingleDigit pannaList = jodiFamilyListAdapter.getBidsList().get(j);
                            // Merge step: when a member already has a bid, a new entry with the
                            // summed points replaces it instead of adding a duplicate. Example: an
                            // existing bid of 10 plus a new 25 becomes one bid of 35. Both point
                            // strings must parse as int, since Integer.parseInt throws
                            // NumberFormatException otherwise.
                            if (pannaList.getDigit().equals(family[i])) {
                                isFound = true;
                                //   previous data
                                int preData = Integer.parseInt(pannaList.getPoints());
                                //    new Data
                                int newData = Integer.parseInt(enterPoint);
                                int data = preData + newData; // add the new points to the existing bid
                                // The merged entry takes the current market type, not the old
                                // bid's.
                                singleDigitList.add(new AddSingleDigit(pannaList.getDigit(), String.valueOf(data), selectedMarketType));
                                // remove the existing bid
                                singleDigitList.remove(pannaList);
                                // Stops at the first matching bid for this member.
                                break;
                            }
                        }
                        if (!isFound) {
                            singleDigitList.add(new AddSingleDigit(family[i], enterPoint, selectedMarketType));

                        }
                    }
                }
            }

        }

        // Reverses the whole list in place on each add, so the order after an add depends on the
        // order before it.
        Collections.reverse(singleDigitList);

        // set data in adapter
        jodiFamilyListAdapter = new AddPanaPointListAdapter(activity, singleDigitList, jodiFamilyBinding.tvBids, jodiFamilyBinding.tvTotal, marketDetails.getName());
        jodiFamilyBinding.bidsRecyclerview.recyclerSinglePanaDigit.setAdapter(jodiFamilyListAdapter);
        jodiFamilyBinding.tvTotal.setText("" + jodiFamilyListAdapter.getTotalBidsPoint());
        jodiFamilyBinding.tvBids.setText("" + jodiFamilyListAdapter.getBidsList().size());
    }

    /**
     * Checks only that the family field and points are filled and that the points pass the minimum
     * bid check; whether the family exists is checked later in addPanelData. An empty family also
     * clears the points field.
     */
    private boolean checkValidation() {
        String enterPoint = jodiFamilyBinding.etPoint.getText().toString().trim();

        String enterPana = jodiFamilyBinding.etFamily.getText().toString().trim();
        if (enterPana.isEmpty()) {
            jodiFamilyBinding.etFamily.setError(getString(R.string.enter_family));
            jodiFamilyBinding.etFamily.requestFocus();
            jodiFamilyBinding.etPoint.setText("");
            return false;
        } else if (enterPoint.isEmpty()) {
            jodiFamilyBinding.etPoint.setError(getString(R.string.enter_point));
            return false;
        }
        return ViewControll.checkMinBidsAmount(activity, enterPoint, jodiFamilyBinding.etPoint);
    }

    @Override
    public void onClick(View view) {
        // The checks are separate ifs rather than else-if, but each view has one id, so at most
        // one branch runs.
        int id = view.getId();

        if (id == R.id.ic_back) {
            onBackPressed();
        }
        if (id == R.id.btn_add) {
            ViewControll.addClickSound(activity, R.raw.touch_sound);
            // The sound plays even when validation fails; the keyboard is hidden only before a bid
            // is added.
            if (checkValidation()) {
                ViewControll.hideKeyBoard(activity);
                addPanelData(jodiFamilyBinding.etFamily.getText().toString().trim(), jodiFamilyBinding.etPoint.getText().toString().trim());
            }
        }
        // user click on the choose market type ( open market or close market)
        if (id == R.id.ll_choose_market_type) {
            ViewControll.showOpenCloseMarketDialog(activity, marketDetails.getName() + getString(R.string.open), marketDetails.getName() + getString(R.string.close), new dialogItemClickListener() {
                @Override
                public void onClickItem(String value, boolean isOpenMarket) {
                    jodiFamilyBinding.tvMarketType.setText(value);

                    // Bids are cleared only when the type actually flips, and choosing the type
                    // already selected keeps them. This compares against the old value, so it must
                    // run before selectedMarketType is reassigned below.
                    if (isOpenMarket && selectedMarketType.equalsIgnoreCase(getString(R.string.close_))) {
                        // clear the adapter
                        clearAdapter();
                    } else if (!isOpenMarket && selectedMarketType.equalsIgnoreCase(getString(R.string.open_))) {
                        clearAdapter();
                    }


                    if (isOpenMarket) {
                        selectedMarketType = getString(R.string.open_);
                    } else {
                        selectedMarketType = getString(R.string.close_);
                    }
                }
            });
        }
        if (id == R.id.btn_submit) {
            ViewControll.addClickSound(activity, R.raw.touch_sound);
            // Before the first Add there is no adapter, so submit does nothing; with an empty bid
            // list it likewise does nothing.
            if (jodiFamilyListAdapter == null) {
                return;
            }
            if (jodiFamilyListAdapter.getBidsList().size() != 0) {
                ViewControll.hideKeyBoard(activity);

                // The returned popup is kept so that placeBetAPI receives it along with the bids,
                // the type and the market.
                bidsPopup = ViewControll.openBidsListDailog(activity, jodiFamilyListAdapter.getBidsList(), selectedMarketType, marketDetails.getName(), String.valueOf(jodiFamilyListAdapter.getTotalBidsPoint()), new dialogPositiveClickListener() {
                    @Override
                    public void positiveClick() {
                        // if the market is closed by time, show the closed dialog instead of placing the bet
                        if (ViewControll.isMarketTimeClosed(marketDetails.getCbt())) {
                            ViewControll.closeBidsDialog(activity, marketDetails, getString(R.string.closed), true, true);
                        } else {
                            PlaceBetModel.placeBetAPI(activity, gameDetails.getMarketItemName(), jodiFamilyListAdapter.getBidsList(), marketDetails, selectedMarketType, 2, bidsPopup);
                        }
                    }

                    @Override
                    public void negativeClick() {

                    }
                });
            }
        }
    }

    // clear adapter
    private void clearAdapter() {
        // Does nothing before the first Add. Otherwise it empties the adapter's list and
        // singleDigitList, refreshes the view and resets both counters to 0; the adapter itself is
        // kept, so the next add goes through the merge branch against an empty list.
        if (jodiFamilyListAdapter != null) {
            jodiFamilyListAdapter.getBidsList().clear();
            jodiFamilyListAdapter.notifyDataSetChanged();
            jodiFamilyBinding.tvBids.setText("0");
            jodiFamilyBinding.tvTotal.setText("0");
            singleDigitList.clear();
        }
    }

    private List<String[]> getJodiFamilylist() {
        // Builds a new list of the fifteen group arrays on each call; the order here sets the
        // order of suggestions and the order in which addPanelData scans groups.
        List<String[]> jodiFamilyList = new ArrayList<>();
        jodiFamilyList.add(Constant.JODI_FAMILY_1);
        jodiFamilyList.add(Constant.JODI_FAMILY_2);
        jodiFamilyList.add(Constant.JODI_FAMILY_3);
        jodiFamilyList.add(Constant.JODI_FAMILY_4);
        jodiFamilyList.add(Constant.JODI_FAMILY_5);
        jodiFamilyList.add(Constant.JODI_FAMILY_6);
        jodiFamilyList.add(Constant.JODI_FAMILY_7);
        jodiFamilyList.add(Constant.JODI_FAMILY_8);
        jodiFamilyList.add(Constant.JODI_FAMILY_9);
        jodiFamilyList.add(Constant.JODI_FAMILY_10);
        jodiFamilyList.add(Constant.JODI_FAMILY_11);
        jodiFamilyList.add(Constant.JODI_FAMILY_12);
        jodiFamilyList.add(Constant.JODI_FAMILY_13);
        jodiFamilyList.add(Constant.JODI_FAMILY_14);
        jodiFamilyList.add(Constant.JODI_FAMILY_15);
        return jodiFamilyList;
    }

    /**
     * Returns the index of the first element of Constant.JODI_FAMILY equal to the argument, or 0
     * when none matches, so no match and a match at index 0 return the same value.
     */
    private int getPositionOfSelectedItem(String selectFamily) {
        String family[] = Constant.JODI_FAMILY;
        for (int i = 0; i < family.length; i++) {
            if (family[i].equals(selectFamily)) {
                return i;
            }
        }
        return 0;
    }
}
