/*
 * Screen where a user builds a list of family pana bids for one market and submits them. onCreate
 * binds the layout and calls initView, which reads the market and game from the intent extras,
 * picks the open or close session and wires the listeners. Pressing add validates the pana and
 * point fields and passes them to addPanelData. addPanelData expands the pana into every member of
 * each family array containing it, merges points into rows already present and rebuilds the
 * PanelGroupAdapter. singleDigitList and panelGroupAdapter together hold the pending bids:
 * clearAdapter empties both, and submit hands the adapter's list to PlaceBetModel.placeBetAPI
 * after a confirmation dialog.
 */
package com.example.instant999.activity.Game;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.example.instant999.adapter.game.PanelGroupAdapter;
import com.example.instant999.clickListner.dialogItemClickListener;
import com.example.instant999.clickListner.dialogPositiveClickListener;
import com.example.instant999.clickListner.dropDownItemClickListner;
import com.example.instant999.model.Home.GameTypeModel;
import com.example.instant999.model.Home.GetMarketsModel;
import com.example.instant999.model.game.AddSingleDigit;
import com.example.instant999.model.game.PlaceBetModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityPanelGroupBoardBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class PanelGroupBoardActivity extends SessionTimeOutActivity implements View.OnClickListener {
    /**
     * Static reference to the live screen, set in onCreate and cleared in onDestroy, so other
     * classes can reach it through getInstance.
     */
    private static PanelGroupBoardActivity instance;
    public ActivityPanelGroupBoardBinding panelGroupBoardBinding;
    private Handler handler = new Handler(Looper.getMainLooper());
    private GetMarketsModel.Result marketDetails;
    private GameTypeModel gameDetails;
    private String isFrom;
    private PanelGroupAdapter panelGroupAdapter;
    private PopupWindow bidsPopup;
    private Date _lastTypeTime = null;
    private String selectedMarketType;
    private Activity activity;
    private Runnable runnable;
    /**
     * Bids collected for the current session, handed to each new PanelGroupAdapter and grown or
     * emptied by addPanelData and clearAdapter.
     */
    List<AddSingleDigit> singleDigitList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.panelGroupBoardBinding = DataBindingUtil.setContentView(this, R.layout.activity_panel_group_board);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        // Recorded before initView so that getInstance returns this screen while the listeners are
        // being wired.
        instance = this;
        activity = this;
        initView();
    }

    /**
     * Returns the screen recorded by onCreate, or a newly constructed object when none is
     * recorded.
     */
    public static PanelGroupBoardActivity getInstance() {
        if (instance == null) instance = new PanelGroupBoardActivity();
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference only when it still points at this screen, so destroying an
        // older instance does not drop a newer one.
        if (instance == this) instance = null;
    }

    private void initView() {
        // The title below calls methods on both the market and game objects, so the "intent_data"
        // and "game_name" extras must be present and non-null.
        marketDetails = (GetMarketsModel.Result) getIntent().getExtras().getSerializable("intent_data");
        gameDetails = (GameTypeModel) getIntent().getExtras().getSerializable("game_name");
        isFrom = getIntent().getExtras().getString("is_from");
        panelGroupBoardBinding.llToolbar.txtTitleMarketName.setText(marketDetails.getName() + "-" + gameDetails.getMarketItemName());
        panelGroupBoardBinding.llToolbar.txtTitleMarketName.setSelected(true);
        panelGroupBoardBinding.llToolbar.icBack.setOnClickListener(this);
        panelGroupBoardBinding.btnAdd.setOnClickListener(this);
        panelGroupBoardBinding.llChooseMarketType.setOnClickListener(this);
        panelGroupBoardBinding.btnSubmit.setOnClickListener(this);
        // When ViewControll.isMarketTimeOpened reports false for the market's obt value, the open
        // session is no longer offered: the picker is disabled and new bids are tagged with the
        // close session string.
        if (!ViewControll.isMarketTimeOpened(marketDetails.getObt())) {
            panelGroupBoardBinding.llChooseMarketType.setEnabled(false);
            panelGroupBoardBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.close));
            selectedMarketType = getString(R.string.close_);
        } else {
            panelGroupBoardBinding.llChooseMarketType.setEnabled(true);
            panelGroupBoardBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.open));
            selectedMarketType = getString(R.string.open_);
        }
        //set min point bids
        ViewControll.editTextPointListener(activity, panelGroupBoardBinding.etPoint, new dialogPositiveClickListener() {
            @Override
            public void positiveClick() {
                String point = panelGroupBoardBinding.etPoint.getText().toString().trim();
                if (!point.isEmpty())
                    ViewControll.checkMinBidsAmount(activity, point, panelGroupBoardBinding.etPoint);
            }

            @Override
            public void negativeClick() {
            }
        });
        // set pana item from list using dropdown
        setPanaList(new dropDownItemClickListner() {
            @Override
            public void itemSelected(String panaNum) {
                panelGroupBoardBinding.etPana.setText(panaNum);
                panelGroupBoardBinding.etPoint.requestFocus();
            }
        });
        panelGroupBoardBinding.bidsRecyclerview.llClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear-all prompt appears only when bids exist; with no adapter yet or an
                // empty list, the tap does nothing.
                if (panelGroupAdapter != null && panelGroupAdapter.getBidsList().size() != 0)
                    ViewControll.showAlertDialog(activity, activity.getString(R.string.clear_all), activity.getString(R.string.clear_alert),
                            new dialogPositiveClickListener() {
                                @Override
                                public void positiveClick() {
                                    // Empties both the adapter list and singleDigitList, then
                                    // resets the inputs so the next bid starts from the pana
                                    // field.
                                    clearAdapter();
                                    panelGroupBoardBinding.etPana.setText("");
                                    panelGroupBoardBinding.etPoint.setText("");
                                    panelGroupBoardBinding.etPana.requestFocus();
                                }

                                @Override
                                public void negativeClick() {

                                }
                            });
            }
        });

    }

    @Override
    protected void onResume() {
        // Runs each time the screen returns to the foreground, so the wallet text reflects any
        // balance change made while another screen was shown.
        panelGroupBoardBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        super.onResume();
    }

    /**
     * Flattens all family arrays into one suggestion list in array order; setThreshold(1) below
     * makes suggestions appear after the first typed character.
     */
    private void setPanaList(dropDownItemClickListner itemClickListner) {
        List<String> newList = new ArrayList<>();
        for (String[] arr : getFamilyPanaSublist()) {
            for (int index = 0; index < arr.length; index++) {
                newList.add(arr[index]);
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.txt_row_list, R.id.txt_row, newList);
        panelGroupBoardBinding.etPana.setDropDownBackgroundDrawable(activity.getDrawable(R.drawable.bg_popup));
        panelGroupBoardBinding.etPana.setThreshold(1);
        panelGroupBoardBinding.etPana.setAdapter(adapter);
        panelGroupBoardBinding.etPana.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = ((String) parent.getItemAtPosition(position));
                itemClickListner.itemSelected(selectedItem);
            }
        });
    }

    /**
     * Recomputes the total points and the bid count from the adapter; panelGroupAdapter must
     * already exist when this is called.
     */
    public void updateTotal() {
        panelGroupBoardBinding.tvTotal.setText("" + panelGroupAdapter.getTotalBidsPoint());
        panelGroupBoardBinding.tvBids.setText("" + panelGroupAdapter.getBidsList().size());
    }

    /**
     * Adds one pana as a group of bids. The same flattened list used for suggestions decides
     * validity, so only a pana from a family array is accepted.
     */
    private void addPanelData(String panaNumber, String pointStr) {
        List<String> newList = new ArrayList<>();
        for (String[] arr : getFamilyPanaSublist()) {
            for (int index = 0; index < arr.length; index++) {
                newList.add(arr[index]);
            }
        }
        // A pana that is not in any family array marks the field with an error and clears the
        // points, leaving the bids unchanged.
        if (!newList.contains(panaNumber)) {
            panelGroupBoardBinding.etPana.setError(getString(R.string.invalid_pana));
            panelGroupBoardBinding.etPana.requestFocus();
            panelGroupBoardBinding.etPoint.setText("");
            return;
        }
        // Before the first adapter exists there is nothing to merge with, so each member of every
        // family array containing the pana is added with the entered points.
        if (panelGroupAdapter == null) {
            for (String[] panaArr : getFamilyPanaSublist()) {
                if (Arrays.asList(panaArr).contains(panaNumber)) {
                    for (int i = 0; i < panaArr.length; i++) {
                        AddSingleDigit model = new AddSingleDigit(panaArr[i], pointStr, selectedMarketType);
                        singleDigitList.add(model);
                    }
                }
            }
        } else {
            // Once an adapter exists, each family member is looked up in the adapter's bids list
            // by digit; isAvailable is reset for each member so that one match does not suppress
            // the addition of the next member.
            boolean isAvailable = false;
            for (String[] panaArr : getFamilyPanaSublist()) {
                if (Arrays.asList(panaArr).contains(panaNumber)) {
                    for (int i = 0; i < panaArr.length; i++) {
                        isAvailable = false;
                        for (int index = 0; index < panelGroupAdapter.getBidsList().size(); index++) {
                            AddSingleDigit model = panelGroupAdapter.getBidsList().get(index);
                            if (model.getDigit().equals(panaArr[i])) {
                                // Merges points into an existing row: a member already held at 10
                                // points with 5 entered gives a new row of 15 that replaces the
                                // old one. Integer.parseInt throws NumberFormatException if either
                                // value is not a plain integer.
                                int pointAmount = Integer.parseInt(pointStr) + Integer.parseInt(model.getPoints());
                                AddSingleDigit addSingleDigit = new AddSingleDigit(panaArr[i], String.valueOf(pointAmount), selectedMarketType);
                                singleDigitList.add(addSingleDigit);
                                singleDigitList.remove(model);
                                isAvailable = true;
                                // Stopping at the first match means only one row with that digit
                                // is merged per member.
                                break;
                            }
                        }
                        // A member with no matching row is added fresh with the entered points.
                        if (!isAvailable) {
                            AddSingleDigit model = new AddSingleDigit(panaArr[i], pointStr, selectedMarketType);
                            singleDigitList.add(model);
                        }
                    }
                }
            }
        }
        // Reverses the whole list in place, so rows appended by this call move to the front while
        // the earlier rows also flip their order.
        Collections.reverse(singleDigitList);
        // A new adapter is built on every add rather than the old one being notified; it also
        // carries the current session and the market name.
        panelGroupAdapter = new PanelGroupAdapter(activity,
                singleDigitList,
                selectedMarketType,
                marketDetails.getName());
        panelGroupBoardBinding.bidsRecyclerview.recyclerSinglePanaDigit.setAdapter(panelGroupAdapter);
        panelGroupBoardBinding.tvTotal.setText("" + panelGroupAdapter.getTotalBidsPoint());
        panelGroupBoardBinding.tvBids.setText("" + panelGroupAdapter.getBidsList().size());
    }

    /**
     * Checks the fields in a fixed order and stops at the first problem: an empty pana (which also
     * clears points), then empty points, then the minimum bid rule in
     * ViewControll.checkMinBidsAmount.
     */
    private boolean checkValidation() {
        String point = panelGroupBoardBinding.etPoint.getText().toString().trim();
        String Pana = panelGroupBoardBinding.etPana.getText().toString().trim();
        if (Pana.isEmpty()) {
            panelGroupBoardBinding.etPana.setError(getString(R.string.enter_pana));
            panelGroupBoardBinding.etPana.requestFocus();
            panelGroupBoardBinding.etPoint.setText("");
            return false;
        }
        if (point.isEmpty()) {
            panelGroupBoardBinding.etPoint.setError(getString(R.string.enter_point));
            return false;
        }
        if (!(ViewControll.checkMinBidsAmount(activity, point, panelGroupBoardBinding.etPoint))) {
            return false;
        }
        return true;
    }


    /*
     * @note Click Events
     * */
    @Override
    public void onClick(View v) {
        // Each branch below compares against a different view id, so at most one branch runs per
        // click.
        int id = v.getId();
        if (id == R.id.ic_back) {
            onBackPressed();
        }

        if (id == R.id.btn_add) {
            ViewControll.addClickSound(activity, R.raw.touch_sound);
            // The inputs are read again only after validation passes, and addPanelData receives
            // the trimmed text.
            if (checkValidation()) {
                ViewControll.hideKeyBoard(activity);
                String selectedNumber = panelGroupBoardBinding.etPana.getText().toString().trim();
                String pointStr = panelGroupBoardBinding.etPoint.getText().toString().trim();
                addPanelData(selectedNumber, pointStr);
            }
        }

        if (id == R.id.ll_choose_market_type) {
            ViewControll.showOpenCloseMarketDialog(activity,
                    marketDetails.getName() + getString(R.string.open),
                    marketDetails.getName() + getString(R.string.close),
                    new dialogItemClickListener() {
                        @Override
                        public void onClickItem(String item, boolean isOpen) {
                            panelGroupBoardBinding.tvMarketType.setText(item);
                            // Switching between open and close discards pending bids, since each
                            // bid stores the session it was made for; picking the session already
                            // active keeps them.
                            if (isOpen && selectedMarketType.equalsIgnoreCase(getString(R.string.close_))) {
                                clearAdapter();
                            } else if (!isOpen && selectedMarketType.equalsIgnoreCase(getString(R.string.open_))) {
                                clearAdapter();
                            }

                            // The session string is updated after the clear check because that
                            // check compares against the previous selection.
                            if (isOpen)
                                selectedMarketType = getString(R.string.open_);
                            else
                                selectedMarketType = getString(R.string.close_);
                        }
                    });
        }

        if (id == R.id.btn_submit) {
            ViewControll.addClickSound(activity, R.raw.touch_sound);
            // With no adapter yet nothing has been added, so submit does nothing.
            if (panelGroupAdapter == null)
                return;
            if (panelGroupAdapter.getBidsList().size() != 0) {
                ViewControll.hideKeyBoard(activity);
                // The returned popup is kept in bidsPopup so the confirm callback can pass it to
                // placeBetAPI.
                bidsPopup = ViewControll.openBidsListDailog(activity, panelGroupAdapter.getBidsList(),
                        selectedMarketType, marketDetails.getName(), String.valueOf(panelGroupAdapter.getTotalBidsPoint()),
                        new dialogPositiveClickListener() {
                            @Override
                            public void positiveClick() {
                                // The market's cbt value is checked again at confirmation time, so
                                // a market that closed while the dialog was open gets the closed
                                // dialog instead of a bet request.
                                if (ViewControll.isMarketTimeClosed(marketDetails.getCbt())) {
                                    ViewControll.closeBidsDialog(activity, marketDetails, getString(R.string.closed), true, true);
                                } else {
                                    // Sends the adapter's bids with the game name, market and
                                    // session, starting from 0, and passes the open popup along as
                                    // well.
                                    PlaceBetModel.placeBetAPI(activity, gameDetails.getMarketItemName(), panelGroupAdapter.getBidsList(), marketDetails, selectedMarketType, 0, bidsPopup);
                                }
                            }

                            @Override
                            public void negativeClick() {

                            }
                        });
            }
        }
    }

    /*
     * @note Clear data available in recyclerview
     * */
    private void clearAdapter() {
        // Before the first add there is no adapter and singleDigitList is still empty, so nothing
        // needs clearing.
        if (panelGroupAdapter != null) {
            panelGroupAdapter.getBidsList().clear();
            panelGroupAdapter.notifyDataSetChanged();
            panelGroupBoardBinding.tvBids.setText("0");
            panelGroupBoardBinding.tvTotal.setText("0");
            // Cleared separately from the adapter's list because the next addPanelData builds on
            // singleDigitList.
            singleDigitList.clear();
        }
    }

    /*
     * @note Pass this getFamilyPanaSublist to Dropdown adapter for initialize set the family pana
     * */
    private List<String[]> getFamilyPanaSublist() {
        // Builds a fresh list of the 35 family arrays on each call. Both addPanelData and
        // setPanaList walk it, and a pana found in several arrays is expanded once per array in
        // addPanelData.
        List<String[]> pannaList = new ArrayList<>();
        pannaList.add(Constant.FAMILY_PANA_KEY_1);
        pannaList.add(Constant.FAMILY_PANA_KEY_2);
        pannaList.add(Constant.FAMILY_PANA_KEY_3);
        pannaList.add(Constant.FAMILY_PANA_KEY_4);
        pannaList.add(Constant.FAMILY_PANA_KEY_5);
        pannaList.add(Constant.FAMILY_PANA_KEY_6);
        pannaList.add(Constant.FAMILY_PANA_KEY_7);
        pannaList.add(Constant.FAMILY_PANA_KEY_8);
        pannaList.add(Constant.FAMILY_PANA_KEY_9);
        pannaList.add(Constant.FAMILY_PANA_KEY_10);
        pannaList.add(Constant.FAMILY_PANA_KEY_11);
        pannaList.add(Constant.FAMILY_PANA_KEY_12);
        pannaList.add(Constant.FAMILY_PANA_KEY_13);
        pannaList.add(Constant.FAMILY_PANA_KEY_14);
        pannaList.add(Constant.FAMILY_PANA_KEY_15);
        pannaList.add(Constant.FAMILY_PANA_KEY_16);
        pannaList.add(Constant.FAMILY_PANA_KEY_17);
        pannaList.add(Constant.FAMILY_PANA_KEY_18);
        pannaList.add(Constant.FAMILY_PANA_KEY_19);
        pannaList.add(Constant.FAMILY_PANA_KEY_20);
        pannaList.add(Constant.FAMILY_PANA_KEY_21);
        pannaList.add(Constant.FAMILY_PANA_KEY_22);
        pannaList.add(Constant.FAMILY_PANA_KEY_23);
        pannaList.add(Constant.FAMILY_PANA_KEY_24);
        pannaList.add(Constant.FAMILY_PANA_KEY_25);
        pannaList.add(Constant.FAMILY_PANA_KEY_26);
        pannaList.add(Constant.FAMILY_PANA_KEY_27);
        pannaList.add(Constant.FAMILY_PANA_KEY_28);
        pannaList.add(Constant.FAMILY_PANA_KEY_29);
        pannaList.add(Constant.FAMILY_PANA_KEY_30);
        pannaList.add(Constant.FAMILY_PANA_KEY_31);
        pannaList.add(Constant.FAMILY_PANA_KEY_32);
        pannaList.add(Constant.FAMILY_PANA_KEY_33);
        pannaList.add(Constant.FAMILY_PANA_KEY_34);
        pannaList.add(Constant.FAMILY_PANA_KEY_35);
        return pannaList;
    }

    /*
     * @note Get selected item position for set position of family pana list
     * */
    private int getPositionOfSelectedItem(String panaNumber) {
        // Returns the index of panaNumber in Constant.PANEL_GROUP_PANA, or 0 when it is absent, so
        // a miss looks the same as a match at the first index.
        String arr[] = Constant.PANEL_GROUP_PANA;
        for (int index = 0; index < arr.length; index++) {
            if (arr[index].equals(panaNumber))
                return index;
        }
        return 0;
    }
}
