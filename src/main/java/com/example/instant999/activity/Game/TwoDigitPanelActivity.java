/*
 * Lets the user enter a two-digit number and a point amount, then builds bids for every pana in
 * ViewControll.getAllPanaList that contains those digits side by side or starts and ends with
 * them. Add runs checkValidation, which on success calls setPointList to replace the adapter with
 * the new list. Submit shows a confirmation popup and calls PlaceBetModel.placeBetAPI with
 * argument 0 unless the close time has passed. The open or close market type in force when a bid
 * is added is stored in that bid, so switching type clears the list.
 */
package com.example.instant999.activity.Game;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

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
import com.example.instant999.model.game.SinglePanaData;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityTwoDigitPanelBinding;

import java.util.ArrayList;
import java.util.List;

public class TwoDigitPanelActivity extends SessionTimeOutActivity implements
        View.OnClickListener {
    public ActivityTwoDigitPanelBinding twoDigitPanelBinding;
    private Activity activity;
    /**
     * Market from the "intent_data" extra; its obt sets the starting market type and its cbt is
     * checked again on submit.
     */
    private GetMarketsModel.Result marketDetails;
    private GameTypeModel gameDetails;
    private PopupWindow bidsPopup;
    /**
     * selectedMarketType holds the open_ or close_ resource string that is stored in new bids, not
     * the label on screen.
     */
    private String selectedMarketType, isFrom;
    /**
     * Null until setPointList finds at least one match; each successful Add replaces it rather
     * than extending it.
     */
    private AddPanaPointListAdapter panaPointListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        twoDigitPanelBinding = DataBindingUtil.setContentView(this, R.layout.activity_two_digit_panel);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        activity = this;
        initView();
    }

    private void initView() {
        marketDetails = (GetMarketsModel.Result) getIntent().getExtras().getSerializable("intent_data");
        gameDetails = (GameTypeModel) getIntent().getExtras().getSerializable("game_name");
        isFrom = getIntent().getExtras().getString("is_from");
        twoDigitPanelBinding.llToolbar.txtTitleMarketName.setText(marketDetails.getName() + "-" + gameDetails.getMarketItemName());
        twoDigitPanelBinding.llToolbar.txtTitleMarketName.setSelected(true);

        twoDigitPanelBinding.llToolbar.icBack.setOnClickListener(this);
        twoDigitPanelBinding.llChooseMarketType.setOnClickListener(this);
        twoDigitPanelBinding.btnAdd.setOnClickListener(this);
        twoDigitPanelBinding.btnSubmit.setOnClickListener(this);

        // Before the open time only close bids are allowed, so the chooser is disabled with close_
        // selected; otherwise open_ is the default.
        if (!ViewControll.isMarketTimeOpened(marketDetails.getObt())) {
            twoDigitPanelBinding.llChooseMarketType.setEnabled(false);
            twoDigitPanelBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.close));
            selectedMarketType = getString(R.string.close_);
        } else {
            twoDigitPanelBinding.llChooseMarketType.setEnabled(true);
            twoDigitPanelBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.open));
            selectedMarketType = getString(R.string.open_);
        }

        ViewControll.editTextPointListener(activity, twoDigitPanelBinding.etPoint, new dialogPositiveClickListener() {
            @Override
            public void positiveClick() {
                String setPoint = twoDigitPanelBinding.etPoint.getText().toString().trim();
                if (!setPoint.isEmpty())
                    ViewControll.checkMinBidsAmount(activity, setPoint, twoDigitPanelBinding.etPoint);
            }

            @Override
            public void negativeClick() {
            }
        });

        // Moves focus to the point field as soon as the digit field holds exactly two characters,
        // so the number and the amount can be typed in one pass.
        twoDigitPanelBinding.etSingleDigit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() == 2) {
                    twoDigitPanelBinding.etPoint.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // A confirmed clear-all empties the list, blanks both fields and returns focus to the
        // digit field.
        twoDigitPanelBinding.bidsRecyclerview.llClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (panaPointListAdapter != null) {
                    if (panaPointListAdapter.getBidsList().size() != 0) {
                        ViewControll.showAlertDialog(activity, activity.getString(R.string.clear_all),
                                activity.getString(R.string.clear_alert), new dialogPositiveClickListener() {
                                    @Override
                                    public void positiveClick() {
                                        clearAdapter();
                                        twoDigitPanelBinding.etSingleDigit.setText("");
                                        twoDigitPanelBinding.etPoint.setText("");
                                        twoDigitPanelBinding.etSingleDigit.requestFocus();
                                    }

                                    @Override
                                    public void negativeClick() {
                                    }
                                });
                    }
                }

            }
        });
    }

    @Override
    protected void onResume() {
        // Refreshed on every resume, so a balance changed while the activity was in the background
        // is shown on return.
        twoDigitPanelBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ic_back:
                onBackPressed();
                break;

            case R.id.ll_choose_market_type:
                ViewControll.showOpenCloseMarketDialog(activity, marketDetails.getName() + getString(R.string.open),
                        marketDetails.getName() + getString(R.string.close), new dialogItemClickListener() {
                            @Override
                            public void onClickItem(String marketType, boolean isOpen) {
                                twoDigitPanelBinding.tvMarketType.setText(marketType);

                                // Bids keep the type they were created with, so moving from close
                                // to open, or open to close, clears them; picking the current type
                                // again keeps the list.
                                if (isOpen) {
                                    if (selectedMarketType.equalsIgnoreCase(getString(R.string.close_)))
                                        clearAdapter();
                                } else {
                                    if (selectedMarketType.equalsIgnoreCase(getString(R.string.open_)))
                                        clearAdapter();
                                }

                                if (isOpen) {
                                    selectedMarketType = getString(R.string.open_);
                                } else {
                                    selectedMarketType = getString(R.string.close_);
                                }

                            }
                        });
                break;

            case R.id.btn_add:
                ViewControll.addClickSound(activity, R.raw.touch_sound);
                // Validation and list building both happen inside checkValidation, which returns
                // nothing; a failure only sets field errors.
                checkValidation();
                break;

            case R.id.btn_submit:
                ViewControll.addClickSound(activity, R.raw.touch_sound);
                if (panaPointListAdapter == null)
                    return;
                // An adapter left with an empty list by clear-all or a type switch shows no popup.
                if (panaPointListAdapter.getBidsList().size() != 0) {
                    ViewControll.hideKeyBoard(activity);
                    bidsPopup = ViewControll.openBidsListDailog(activity, panaPointListAdapter.getBidsList(),
                            selectedMarketType, marketDetails.getName(),
                            String.valueOf(panaPointListAdapter.getTotalBidsPoint()),
                            new dialogPositiveClickListener() {
                                @Override
                                public void positiveClick() {
                                    // The close time is checked again on confirmation; once it has
                                    // passed, the closed dialog is shown instead of placing the
                                    // bet.
                                    if (ViewControll.isMarketTimeClosed(marketDetails.getCbt()))
                                        ViewControll.closeBidsDialog(activity, marketDetails, getString(R.string.closed),
                                                true, true);
                                    else {
                                        PlaceBetModel.placeBetAPI(activity, gameDetails.getMarketItemName(),
                                                panaPointListAdapter.getBidsList(), marketDetails, selectedMarketType
                                                , 0, bidsPopup);
                                    }
                                }

                                @Override
                                public void negativeClick() {
                                }
                            });
                }
                break;
        }
    }

    /**
     * Empties the adapter's list in place and zeroes both totals while keeping the adapter, so a
     * later submit sees zero bids.
     */
    private void clearAdapter() {
        if (panaPointListAdapter != null) {
            panaPointListAdapter.getBidsList().clear();
            panaPointListAdapter.notifyDataSetChanged();
            twoDigitPanelBinding.tvTotal.setText("0");
            twoDigitPanelBinding.tvBids.setText("0");
        }
    }

    /**
     * Scans every pana string once. Example for digit "12": 128 matches by containing 12, 132
     * matches because its first and last digits give 12, and 213 matches neither. contains is a
     * substring test, so the two digits must be adjacent and in order.
     */
    private void setPointList(String digit, String setPoint) {
        // A pana matches if it contains the digits or its first and last digit form them
        List<AddSingleDigit> listOfMatchDigits = new ArrayList<>();
        for (SinglePanaData panaModel : ViewControll.getAllPanaList()) {
            for (int t = 0; t < panaModel.getPanaList().length; t++) {
                if (panaModel.getPanaList()[t].contains(digit)) {
                    listOfMatchDigits.add(new AddSingleDigit(panaModel.getPanaList()[t], setPoint, selectedMarketType));
                } else {
                    String number = panaModel.getPanaList()[t];
                    // For a three-character pana this drops the middle digit, so 172 becomes 12.
                    String newNumber = "" + number.substring(0, 1) + "" + number.substring(number.length() - 1, number.length());
                    if (newNumber.equals(digit))
                        listOfMatchDigits.add(new AddSingleDigit(panaModel.getPanaList()[t], setPoint, selectedMarketType));
                }
            }
        }

        // No match means the pair forms no pana, so both fields are reset and any earlier adapter
        // and its list are left as they were.
        if (listOfMatchDigits.size() == 0) {
            twoDigitPanelBinding.etSingleDigit.setError(getString(R.string.invalid_digit));
            twoDigitPanelBinding.etSingleDigit.setText("");
            twoDigitPanelBinding.etPoint.setText("");
            twoDigitPanelBinding.etSingleDigit.requestFocus();
            return;
        } else {
            //Bind Recycler view
            panaPointListAdapter = new AddPanaPointListAdapter(activity, listOfMatchDigits, twoDigitPanelBinding.tvBids,
                    twoDigitPanelBinding.tvTotal, marketDetails.getName());
            // The new adapter replaces any earlier list and is given tvBids and tvTotal; the two
            // totals are also written right after binding.
            twoDigitPanelBinding.bidsRecyclerview.recyclerSinglePanaDigit.setAdapter(panaPointListAdapter);

            //Set Totalpoints and total bids
            twoDigitPanelBinding.tvTotal.setText("" + panaPointListAdapter.getTotalBidsPoint());
            twoDigitPanelBinding.tvBids.setText("" + panaPointListAdapter.getBidsList().size());
        }

    }

    /**
     * Hides the keyboard, then checks the digit field (at least two characters), the point and the
     * minimum amount in that order, and calls setPointList only when all pass. A failed minimum
     * check adds nothing here and leaves any message to checkMinBidsAmount, which receives the
     * point field.
     */
    private void checkValidation() {
        ViewControll.hideKeyBoard(activity);
        String point = twoDigitPanelBinding.etPoint.getText().toString().trim();
        String digit = twoDigitPanelBinding.etSingleDigit.getText().toString().trim();
        // Example: "7" fails and also clears the point, while "17" goes on to the point checks.
        if (digit.isEmpty() || digit.length() < 2) {
            twoDigitPanelBinding.etSingleDigit.setError(getString(R.string.enter_digits_error));
            twoDigitPanelBinding.etPoint.setText("");
            twoDigitPanelBinding.etSingleDigit.requestFocus();
        } else if (point.isEmpty()) {
            twoDigitPanelBinding.etPoint.setError(getString(R.string.enter_point));
        } else if (!ViewControll.checkMinBidsAmount(activity, point, twoDigitPanelBinding.etPoint)) {
        } else
            setPointList(digit, point);
    }
}
