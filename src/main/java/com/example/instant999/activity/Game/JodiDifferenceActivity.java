/*
 * Builds a list of jodi-difference bids for one market and submits them. The user types a
 * difference and a point amount. On Add, checkValidation gates addPanelData, which looks up the
 * difference in Constant.JODI_TOTAL, takes the matching JODI_DIFFERENCE array and adds one bid per
 * entry. Any bid already held for the same digit has the new points merged into it. Bids live in
 * singleDigitList, which is handed to a new AddPanaPointListAdapter after every add; clearAdapter
 * and a market-type change empty it. Submit shows the bids in a popup and, on confirmation, either
 * reports the market closed or places them through PlaceBetModel.
 */
package com.example.instant999.activity.Game;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.instant999.Utils.Constant;
import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Auth.SessionTimeOutActivity;
import com.example.instant999.adapter.game.AddPanaPointListAdapter;
import com.example.instant999.clickListner.dialogItemClickListener;
import com.example.instant999.clickListner.dialogPositiveClickListener;
import com.example.instant999.model.Home.GameTypeModel;
import com.example.instant999.model.Home.GetMarketsModel;
import com.example.instant999.model.game.AddSingleDigit;
import com.example.instant999.model.game.PlaceBetModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityJodiDifferenceBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Handles its own clicks for back, add, market type and submit in onClick; the clear-all row uses
 * a separate listener set in initView.
 */
public class JodiDifferenceActivity extends SessionTimeOutActivity implements View.OnClickListener {

    //Declare All The Object and Variable Here
    private Activity activity;
    /**
     * Working bid list that each add rebuilds the adapter around; clearAdapter empties it together
     * with the adapter's list.
     */
    List<AddSingleDigit> singleDigitList = new ArrayList<>();
    /**
     * selectedMarketType holds the open_ or close_ string and is stamped on every new bid; it
     * starts as close_.
     */
    private String selectedMarketType, isFrom;
    private GetMarketsModel.Result marketDetails;
    private GameTypeModel gameDetails;
    /**
     * Stays null until the first successful add. addPanelData uses that null to decide whether
     * merging is needed, and submit returns early while it is null.
     */
    private AddPanaPointListAdapter jodiDifferenceListAdapter;
    /**
     * Kept in a field so the confirmation popup can be passed to placeBetAPI once the user
     * confirms.
     */
    private PopupWindow bidsPopup;
    private ActivityJodiDifferenceBinding jodiDifferenceBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jodiDifferenceBinding = DataBindingUtil.setContentView(this, R.layout.activity_jodi_difference);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        activity = this;
        initView();
    }

    //Initialization Of All The Views Here
    private void initView() {
        //Get Market Details Here
        marketDetails = (GetMarketsModel.Result) getIntent().getExtras().getSerializable("intent_data");
        // The extras must carry intent_data and game_name as Serializable objects; both are
        // dereferenced without a null check when the title is built.
        gameDetails = (GameTypeModel) getIntent().getExtras().getSerializable("game_name");
        isFrom = getIntent().getExtras().getString("is_from");

        //Update UI
        jodiDifferenceBinding.llToolbar.txtTitleMarketName.setText(marketDetails.getName() + "-" + gameDetails.getMarketItemName());
        jodiDifferenceBinding.llToolbar.txtTitleMarketName.setSelected(true);
        jodiDifferenceBinding.llToolbar.icBack.setOnClickListener(this);
        jodiDifferenceBinding.btnAdd.setOnClickListener(this);
        jodiDifferenceBinding.llChooseMarketType.setOnClickListener(this);
        jodiDifferenceBinding.btnSubmit.setOnClickListener(this);
        // The market type row is disabled, and both the label and selectedMarketType are set to
        // the close side, so new bids start as close bids.
        jodiDifferenceBinding.llChooseMarketType.setEnabled(false);
        jodiDifferenceBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.close));
        selectedMarketType = getString(R.string.close_);
        // When ViewControll's listener calls back positively, runs the minimum bid check on the
        // points field, skipping it while the field is blank.
        ViewControll.editTextPointListener(activity, jodiDifferenceBinding.etPoint, new dialogPositiveClickListener() {
            @Override
            public void positiveClick() {
                String points = jodiDifferenceBinding.etPoint.getText().toString().trim();
                if (!points.isEmpty()) {
                    ViewControll.checkMinBidsAmount(activity, points, jodiDifferenceBinding.etPoint);
                }
            }

            @Override
            public void negativeClick() {

            }
        });
        jodiDifferenceBinding.etDifference.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Moves focus to the points field as soon as the difference field has any text, so
                // entry flows from difference to points.
                if (!s.toString().isEmpty())
                    jodiDifferenceBinding.etPoint.requestFocus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        jodiDifferenceBinding.bidsRecyclerview.llClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog appears only when at least one bid exists. On confirm, both
                // fields are emptied and focus returns to the difference field.
                if (jodiDifferenceListAdapter != null && jodiDifferenceListAdapter.getBidsList().size() != 0) {
                    ViewControll.showAlertDialog(activity, activity.getString(R.string.clear_all),
                            activity.getString(R.string.clear_alert), new dialogPositiveClickListener() {
                                @Override
                                public void positiveClick() {
                                    clearAdapter();
                                    jodiDifferenceBinding.etPoint.setText("");
                                    jodiDifferenceBinding.etDifference.setText("");
                                    jodiDifferenceBinding.etDifference.requestFocus();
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
        // Refreshes the wallet figure every time the screen comes back to the foreground, not only
        // on creation.
        jodiDifferenceBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        super.onResume();
    }

    //Method Used For To Add Panel Data
    private void addPanelData(String selectedDigit, String points) {
        String[] jodiTotal = Constant.JODI_TOTAL;

        List<String[]> jodiDifferenceList = getJodiDifferenceList();
        // Text not found in JODI_TOTAL only sets an error on the difference field and leaves the
        // bids untouched.
        if (!Arrays.asList(jodiTotal).contains(selectedDigit)) {
            jodiDifferenceBinding.etDifference.setError(getString(R.string.invalid_family));
        } else {
            // The index picks from getJodiDifferenceList, so JODI_TOTAL must list its values in the
            // same order as JODI_DIFFERENCE_0 to _9, with no more than ten entries.
            int index = getPositionOfSelectedItem(selectedDigit);

            // With no adapter yet there is nothing to merge, so every jodi of the chosen
            // difference is appended with the entered points.
            if (jodiDifferenceListAdapter == null) {
                for (int add = 0; add < jodiDifferenceList.get(index).length; add++) {
                    singleDigitList.add(new AddSingleDigit(jodiDifferenceList.get(index)[add],
                            points, selectedMarketType));
                }
            } else {
                for (int add = 0; add < jodiDifferenceList.get(index).length; add++) {
                    boolean isContainsDigit = false;
                    // Scans the adapter's current bids for the same digit, and the first match
                    // ends the scan.
                    for (int listIndex = 0; listIndex < jodiDifferenceListAdapter.getBidsList().size(); listIndex++) {
                        AddSingleDigit singleDigit = jodiDifferenceListAdapter.getBidsList().get(listIndex);
                        if (singleDigit.getDigit().equals(jodiDifferenceList.get(index)[add])) {
                            // Merges stakes: a digit already holding 50 points that receives 20
                            // more gets a new entry with 70, and the old entry is removed from
                            // singleDigitList.
                            int amount = Integer.parseInt(points) + Integer.parseInt(singleDigit.getPoints());
                            singleDigitList.add(new AddSingleDigit(jodiDifferenceList.get(index)[add],
                                    String.valueOf(amount), selectedMarketType));
                            singleDigitList.remove(singleDigit);
                            isContainsDigit = true;
                            break;
                        }
                    }
                    // Digits not yet present get a fresh bid with the entered points.
                    if (!isContainsDigit) {
                        singleDigitList.add(new AddSingleDigit(jodiDifferenceList.get(index)[add],
                                points, selectedMarketType));
                    }
                }
            }


            // Reverses the whole list on every add before a new adapter is built around it.
            Collections.reverse(singleDigitList);
            // A new adapter is created on every add instead of notifying the old one. It also
            // receives tvBids and tvTotal, and the two setText calls below fill those counters
            // from its totals.
            jodiDifferenceListAdapter = new AddPanaPointListAdapter(activity, singleDigitList,
                    jodiDifferenceBinding.tvBids, jodiDifferenceBinding.tvTotal, marketDetails.getName());
            jodiDifferenceBinding.bidsRecyclerview.recyclerSinglePanaDigit.setAdapter(jodiDifferenceListAdapter);
            jodiDifferenceBinding.tvTotal.setText("" + jodiDifferenceListAdapter.getTotalBidsPoint());
            jodiDifferenceBinding.tvBids.setText("" + jodiDifferenceListAdapter.getBidsList().size());
        }

    }

    //Method Used For Validation Here
    private boolean checkValidation() {
        String points = jodiDifferenceBinding.etPoint.getText().toString().trim();
        String difference = jodiDifferenceBinding.etDifference.getText().toString().trim();

        // Checks the difference before the points. An empty difference also wipes the points field
        // and moves focus back to the difference.
        if (difference.isEmpty()) {
            jodiDifferenceBinding.etDifference.setError(getString(R.string.enter_diffrence_0_9));
            jodiDifferenceBinding.etDifference.requestFocus();
            jodiDifferenceBinding.etPoint.setText("");
            return false;
        } else if (points.isEmpty()) {
            jodiDifferenceBinding.etPoint.setError(getString(R.string.enter_point));
            return false;
        }
        // With both fields filled, the outcome depends on the minimum bid amount check alone.
        return ViewControll.checkMinBidsAmount(activity, points, jodiDifferenceBinding.etPoint);
    }

    @Override
    public void onClick(View v) {
        //Add The On Click Listener Here
        int id = v.getId();
        // The id checks are separate ifs; since view ids differ, a click matches at most one
        // branch.
        if (id == R.id.ic_back) {
            onBackPressed();
        }
        if (id == R.id.btn_add) {
            ViewControll.addClickSound(activity, R.raw.touch_sound);
            // Bids are built only after validation passes, from the same trimmed field texts it
            // checked.
            if (checkValidation()) {
                ViewControll.hideKeyBoard(activity);
                addPanelData(jodiDifferenceBinding.etDifference.getText().toString().trim(),
                        jodiDifferenceBinding.etPoint.getText().toString().trim());
            }
        }
        if (id == R.id.ll_choose_market_type) {
            ViewControll.showOpenCloseMarketDialog(activity,
                    marketDetails.getName() + getString(R.string.open),
                    marketDetails.getName() + getString(R.string.close), new dialogItemClickListener() {
                        @Override
                        public void onClickItem(String marketType, boolean isOpen) {
                            jodiDifferenceBinding.tvMarketType.setText(marketType);
                            // Switching between open and close empties the bid list, because every
                            // bid carries the market type it was added under. Picking the same
                            // side keeps the bids.
                            if (isOpen && selectedMarketType.equalsIgnoreCase(getString(R.string.close_))) {
                                clearAdapter();
                            } else if (!isOpen && selectedMarketType.equalsIgnoreCase(getString(R.string.open_))) {
                                clearAdapter();
                            }
                            if (isOpen)
                                selectedMarketType = getString(R.string.open_);
                            else
                                selectedMarketType = getString(R.string.close_);
                        }
                    });
        }

        if (id == R.id.btn_submit) {
            ViewControll.addClickSound(activity, R.raw.touch_sound);

            // No add has happened yet, so there is no list to show.
            if (jodiDifferenceListAdapter == null) {
                return;
            }
            if (jodiDifferenceListAdapter.getBidsList().size() != 0) {
                ViewControll.hideKeyBoard(activity);
                bidsPopup = ViewControll.openBidsListDailog(activity, jodiDifferenceListAdapter.getBidsList(),
                        selectedMarketType,
                        marketDetails.getName(), String.valueOf(jodiDifferenceListAdapter.getTotalBidsPoint()),
                        new dialogPositiveClickListener() {
                            @Override
                            public void positiveClick() {
                                // The closing time is checked again at confirm time, so a popup
                                // left open past getCbt leads to the closed dialog instead of
                                // placing bets.
                                if (ViewControll.isMarketTimeClosed(marketDetails.getCbt())) {
                                    ViewControll.closeBidsDialog(activity, marketDetails, getString(R.string.closed), true, true);
                                } else {
                                    // Sends the adapter's bids with the current market type, and
                                    // passes the popup along with them.
                                    PlaceBetModel.placeBetAPI(activity, gameDetails.getMarketItemName(),
                                            jodiDifferenceListAdapter.getBidsList(), marketDetails, selectedMarketType, 2, bidsPopup);
                                }
                            }

                            @Override
                            public void negativeClick() {

                            }
                        });
            }
        }
    }

    /**
     * Does nothing when no adapter exists, since singleDigitList only receives bids inside
     * addPanelData, which then creates the adapter.
     */
    private void clearAdapter() {
        if (jodiDifferenceListAdapter != null) {
            // Clears the adapter's list as well as singleDigitList and resets both counters, so
            // the view and the list that addPanelData merges into start empty together.
            jodiDifferenceListAdapter.getBidsList().clear();  //Clear The All Bids Data
            jodiDifferenceListAdapter.notifyDataSetChanged();
            jodiDifferenceBinding.tvTotal.setText("0");
            jodiDifferenceBinding.tvBids.setText("0");
            singleDigitList.clear();
        }
    }

    /**
     * Position i holds JODI_DIFFERENCE_i, so the list is indexed with the position returned by
     * getPositionOfSelectedItem.
     */
    private List<String[]> getJodiDifferenceList() {
        List<String[]> adapterList = new ArrayList<>();
        adapterList.add(Constant.JODI_DIFFERENCE_0);
        adapterList.add(Constant.JODI_DIFFERENCE_1);
        adapterList.add(Constant.JODI_DIFFERENCE_2);
        adapterList.add(Constant.JODI_DIFFERENCE_3);
        adapterList.add(Constant.JODI_DIFFERENCE_4);
        adapterList.add(Constant.JODI_DIFFERENCE_5);
        adapterList.add(Constant.JODI_DIFFERENCE_6);
        adapterList.add(Constant.JODI_DIFFERENCE_7);
        adapterList.add(Constant.JODI_DIFFERENCE_8);
        adapterList.add(Constant.JODI_DIFFERENCE_9);
        return adapterList;
    }

    /**
     * Returns the first position of value in JODI_TOTAL, using exact string equality.
     */
    private int getPositionOfSelectedItem(String value) {
        String[] panaTotal = Constant.JODI_TOTAL;
        for (int i = 0; i < panaTotal.length; i++) {
            if (panaTotal[i].equals(value)) {
                return i;
            }
        }
        // Falls back to 0 when value is absent; addPanelData checks membership first, so from
        // there this fallback is never reached.
        return 0;
    }
}
