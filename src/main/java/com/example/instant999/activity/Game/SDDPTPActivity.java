/*
 * Lets the user pick one digit from 0 to 9 and one of three pana types, then stakes one point
 * amount on every pana of that type for that digit and submits them for the open or close session.
 * initView reads the market and game from the intent and sets the starting session from
 * isMarketTimeOpened. The session selector can switch sessions later and clears the bids when it
 * does. Add runs checkValidation, then setPointList, which rebuilds the adapter from scratch and
 * records the rate code in gameRateId. Submit shows a confirmation popup and, on confirm, checks
 * the closing time before placeBetAPI sends the list with that rate code.
 */
package com.example.instant999.activity.Game;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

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
import com.drareno.app.databinding.ActivitySddptpactivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for betting one point amount on every single (SP), double (DP) or triple (TP) pana of
 * one digit.
 */
public class SDDPTPActivity extends SessionTimeOutActivity implements View.OnClickListener {
    private ActivitySddptpactivityBinding sddptpBinding;
    private Activity activity;
    /**
     * Holds either the open_ or close_ string; set in initView and on each selector choice, and
     * stamped onto every bid built.
     */
    private String selectedMarketType;
    /**
     * Null until the first successful add.
     */
    private AddPanaPointListAdapter panaPointListAdapter;
    private GetMarketsModel.Result marketDetails;
    private GameTypeModel gameDetails;
    private PopupWindow bidsPopup;
    /**
     * Set by each add from the checked box, so a box unchecked afterwards does not change the
     * code the listed bids are sent with.
     */
    private int gameRateId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sddptpBinding = DataBindingUtil.setContentView(this, R.layout.activity_sddptpactivity);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(SDDPTPActivity.this, R.color.silver));
        activity = SDDPTPActivity.this;
        initView();
    }

    private void initView() {
        marketDetails = (GetMarketsModel.Result) getIntent().getExtras().getSerializable("intent_data");
        gameDetails = (GameTypeModel) getIntent().getExtras().getSerializable("game_name");

        sddptpBinding.llToolbar.txtTitleMarketName.setText(marketDetails.getName() + "-" + gameDetails.getMarketItemName());
        sddptpBinding.llToolbar.txtTitleMarketName.setSelected(true);
        sddptpBinding.llToolbar.icBack.setOnClickListener(this);
        sddptpBinding.llChooseMarketType.setOnClickListener(this);
        sddptpBinding.btnSubmit.setOnClickListener(this);
        sddptpBinding.btnAdd.setOnClickListener(this);

        // If isMarketTimeOpened is false for the obt value, the selector is disabled, so its click
        // handler never runs and the screen stays on close. Otherwise it starts on open and can be
        // switched.
        if (!ViewControll.isMarketTimeOpened(marketDetails.getObt())) {
            sddptpBinding.llChooseMarketType.setEnabled(false);
            sddptpBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.close));
            selectedMarketType = getString(R.string.close_);
        } else {
            sddptpBinding.llChooseMarketType.setEnabled(true);
            sddptpBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.open));
            selectedMarketType = getString(R.string.open_);
        }
        // The callback only warns through checkMinBidsAmount; checkValidation repeats the check
        // before any add.
        ViewControll.editTextPointListener(activity, sddptpBinding.etPoint, new dialogPositiveClickListener() {
            @Override
            public void positiveClick() {
                String point = sddptpBinding.etPoint.getText().toString().trim();
                if (!point.isEmpty()) {
                    ViewControll.checkMinBidsAmount(activity, point, sddptpBinding.etPoint);
                }
            }

            @Override
            public void negativeClick() {

            }
        });

        // Checking one pana type unchecks the other two and discards existing bids.
        ViewControll.setSingleChoiceCheckBoxes(this::clearAdapter, sddptpBinding.checkboxSp, sddptpBinding.checkboxDp, sddptpBinding.checkboxTp);

        sddptpBinding.bidsRecyclerview.llClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing to clear before the first add or after a clear, so no dialog is shown.
                if (panaPointListAdapter == null || panaPointListAdapter.getBidsList().size() == 0) {
                    return;
                }
                ViewControll.showAlertDialog(activity, activity.getString(R.string.clear_all), activity.getString(R.string.clear_alert), new dialogPositiveClickListener() {
                    @Override
                    public void positiveClick() {
                        // Both inputs are reset and focus returns to the digit field, the first
                        // thing checkValidation checks.
                        clearAdapter();
                        sddptpBinding.etSingleDigit.setText("");
                        sddptpBinding.etPoint.setText("");
                        sddptpBinding.etSingleDigit.requestFocus();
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
        // Refreshed on each resume so a balance changed elsewhere shows on return.
        sddptpBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ic_back) {
            onBackPressed();
        }

        if (id == R.id.ll_choose_market_type) {
            // The dialog reports the chosen label and whether it was the open entry.
            ViewControll.showOpenCloseMarketDialog(activity, marketDetails.getName() + getString(R.string.open), marketDetails.getName() + getString(R.string.close), new dialogItemClickListener() {
                @Override
                public void onClickItem(String item, boolean isCheckOpen) {
                    sddptpBinding.tvMarketType.setText(item);
                    // Each bid stores its session, so switching session discards the list.
                    if (isCheckOpen && selectedMarketType.equalsIgnoreCase(getString(R.string.close_))) {
                        clearAdapter();
                    } else if (!isCheckOpen && selectedMarketType.equalsIgnoreCase(getString(R.string.open_))) {
                        clearAdapter();
                    }
                    // Assigned only after the comparison above, which needs the previous session.
                    if (isCheckOpen) {
                        selectedMarketType = getString(R.string.open_);
                    } else {
                        selectedMarketType = getString(R.string.close_);
                    }
                }
            });
        }

        if (id == R.id.btn_add) {
            ViewControll.addClickSound(activity, R.raw.touch_sound);
            checkValidation();
        }

        if (id == R.id.btn_submit) {
            ViewControll.addClickSound(activity, R.raw.touch_sound);
            // gameRateId is set only in setPointList, which also creates the adapter, so once this
            // check passes it holds 3, 4 or 5.
            if (panaPointListAdapter == null) {
                return;
            }
            if (panaPointListAdapter.getBidsList().size() != 0) {
                ViewControll.hideKeyBoard(activity);
                bidsPopup = ViewControll.openBidsListDailog(activity, panaPointListAdapter.getBidsList(), selectedMarketType, marketDetails.getName(), String.valueOf(panaPointListAdapter.getTotalBidsPoint()), new dialogPositiveClickListener() {
                    @Override
                    public void positiveClick() {
                        // Closing time is tested at confirm, so bids listed in time but confirmed
                        // late go to closeBidsDialog instead.
                        if (ViewControll.isMarketTimeClosed(marketDetails.getCbt())) {
                            ViewControll.closeBidsDialog(activity, marketDetails, getString(R.string.closed), true, true);
                        } else {
                            PlaceBetModel.placeBetAPI(activity, gameDetails.getMarketItemName(), panaPointListAdapter.getBidsList(), marketDetails, selectedMarketType, gameRateId, bidsPopup);
                        }
                    }

                    @Override
                    public void negativeClick() {

                    }
                });
            }
        }
    }

    private void clearAdapter() {
        if (panaPointListAdapter != null) {
            // Empties the adapter's own list in place; the counter views are not tied to it, so
            // they are reset here.
            panaPointListAdapter.getBidsList().clear();
            panaPointListAdapter.notifyDataSetChanged();
            sddptpBinding.tvTotal.setText("0");
            sddptpBinding.tvBids.setText("0");
        }
    }

    private void checkValidation() {
        ViewControll.hideKeyBoard(activity);
        // Checks run in order: digit present, digit valid, pana type chosen, amount present,
        // minimum met. The first failure stops the add; digit errors also move focus to that
        // field.
        String digit = sddptpBinding.etSingleDigit.getText().toString().trim();
        String point = sddptpBinding.etPoint.getText().toString().trim();
        if (digit.isEmpty()) {
            sddptpBinding.etSingleDigit.setError(getString(R.string.enter_single_digit));
            sddptpBinding.etSingleDigit.requestFocus();
            return;
        }
        // Exactly one character from 0 to 9, so inputs such as 07 or -1 are rejected and the
        // parseInt below cannot fail.
        if (!digit.matches("[0-9]")) {
            sddptpBinding.etSingleDigit.setError(getString(R.string.invalid_digit));
            sddptpBinding.etSingleDigit.requestFocus();
            return;
        }
        if (!sddptpBinding.checkboxSp.isChecked() && !sddptpBinding.checkboxDp.isChecked() && !sddptpBinding.checkboxTp.isChecked()) {
            Toast.makeText(activity, getString(R.string.select_game_type), Toast.LENGTH_SHORT).show();
            return;
        }
        if (point.isEmpty()) {
            sddptpBinding.etPoint.setError(getString(R.string.enter_point));
            return;
        }
        // A false result stops the add; checkMinBidsAmount is handed the field, presumably to flag
        // it.
        if (!ViewControll.checkMinBidsAmount(activity, point, sddptpBinding.etPoint)) {
            return;
        }
        setPointList(Integer.parseInt(digit), point);
    }

    /**
     * Replaces the current bids with every pana of the digit and the checked type. getAllPanaList
     * holds the single panas of digits 0-9, then the double, then the triple; their rates are 3,
     * 4 and 5.
     */
    private void setPointList(int digit, String point) {
        // SP takes precedence over DP, and DP over TP. Example: DP with digit 7 gives panaType 1,
        // gameRateId 4, and list index 1*10+7 = 17.
        int panaType = sddptpBinding.checkboxSp.isChecked() ? 0 : sddptpBinding.checkboxDp.isChecked() ? 1 : 2;
        gameRateId = 3 + panaType;
        List<AddSingleDigit> addSingleDigitList = new ArrayList<>();
        // Each pana of that entry becomes one bid at the same amount and the current session.
        for (String pana : ViewControll.getAllPanaList().get(panaType * 10 + digit).getPanaList()) {
            addSingleDigitList.add(new AddSingleDigit(pana, point, selectedMarketType));
        }
        // A fresh adapter replaces any earlier one, so each add replaces the previous list rather
        // than extending it.
        panaPointListAdapter = new AddPanaPointListAdapter(activity, addSingleDigitList, sddptpBinding.tvBids, sddptpBinding.tvTotal, marketDetails.getName());
        sddptpBinding.bidsRecyclerview.recyclerSinglePanaDigit.setAdapter(panaPointListAdapter);
        // The adapter starts with a full list, so both counters are set here.
        sddptpBinding.tvTotal.setText("" + panaPointListAdapter.getTotalBidsPoint());
        sddptpBinding.tvBids.setText("" + panaPointListAdapter.getBidsList().size());
    }
}
