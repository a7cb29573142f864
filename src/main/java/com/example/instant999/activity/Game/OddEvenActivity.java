/*
 * Lets the user bid the same points on every even digit or every odd digit in one step. Two
 * checkboxes act as an either-or choice, and checking one of them or switching the session clears
 * the current bids. Each add validates the points and replaces the bid list with a fresh
 * AddPanaPointListAdapter over the chosen digit set, so bids do not build up between adds. The
 * starting session comes from ViewControll.isMarketTimeOpened on the market's obt value. Submit
 * confirms the bids, rechecks the closing time and passes them to PlaceBetModel.placeBetAPI.
 */
package com.example.instant999.activity.Game;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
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
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityOddEvenBinding;

import java.util.ArrayList;
import java.util.List;

public class OddEvenActivity extends SessionTimeOutActivity implements View.OnClickListener {
    public ActivityOddEvenBinding oddEvenBinding;
    private Activity activity;
    /**
     * Digit sets used by setPointList; each add bids every digit of one set.
     */
    private String[] evenArray = new String[]{"0", "2", "4", "6", "8"};
    private String[] oddArray = new String[]{"1", "3", "5", "7", "9"};
    private String selectedMarketType;
    private AddPanaPointListAdapter panaPointListAdapter;
    private GetMarketsModel.Result marketDetails;
    private GameTypeModel gameDetails;
    private PopupWindow bidsPopup;
    private String isFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        oddEvenBinding = DataBindingUtil.setContentView(this, R.layout.activity_odd_even);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(OddEvenActivity.this, R.color.silver));
        activity = OddEvenActivity.this;
        initView();
    }

    private void initView() {
        // getExtras() is dereferenced directly, so the screen needs these extras; the market
        // details drive the title, the starting session and the closing-time check on submit.
        marketDetails = (GetMarketsModel.Result) getIntent().getExtras().getSerializable("intent_data");
        gameDetails = (GameTypeModel) getIntent().getExtras().getSerializable("game_name");
        isFrom = getIntent().getExtras().getString("is_from");

        oddEvenBinding.llToolbar.txtTitleMarketName.setText(marketDetails.getName() + "-" + gameDetails.getMarketItemName());
        oddEvenBinding.llToolbar.txtTitleMarketName.setSelected(true);
        oddEvenBinding.llToolbar.icBack.setOnClickListener(this);
        oddEvenBinding.llChooseMarketType.setOnClickListener(this);
        oddEvenBinding.btnSubmit.setOnClickListener(this);
        oddEvenBinding.btnAdd.setOnClickListener(this);

        // When isMarketTimeOpened returns false the selector is locked to close; otherwise it
        // starts on open and the user may switch.
        if (!ViewControll.isMarketTimeOpened(marketDetails.getObt())) {
            oddEvenBinding.llChooseMarketType.setEnabled(false);
            oddEvenBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.close));
            selectedMarketType = getString(R.string.close_);
        } else {
            oddEvenBinding.llChooseMarketType.setEnabled(true);
            oddEvenBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.open));
            selectedMarketType = getString(R.string.open_);
        }
        // A non-empty amount is checked against the minimum bid when the point field's positive
        // callback fires; the result is ignored here.
        ViewControll.editTextPointListener(activity, oddEvenBinding.etPoint, new dialogPositiveClickListener() {
            @Override
            public void positiveClick() {
                String point = oddEvenBinding.etPoint.getText().toString().trim();
                if (!point.isEmpty()) {
                    ViewControll.checkMinBidsAmount(activity, point, oddEvenBinding.etPoint);
                }
            }

            @Override
            public void negativeClick() {

            }
        });

        oddEvenBinding.checkboxEven.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Only checking acts. It unchecks the other box and drops bids made for the other
                // digit set; that uncheck fires the other listener with false, which does nothing,
                // so the two listeners do not loop.
                if (checked) {
                    oddEvenBinding.checkboxOdd.setChecked(false);
                    clearAdapter();
                }
            }
        });

        oddEvenBinding.checkboxOdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    oddEvenBinding.checkboxEven.setChecked(false);
                    clearAdapter();
                }

            }
        });

        oddEvenBinding.bidsRecyclerview.llClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (panaPointListAdapter == null || panaPointListAdapter.getBidsList().size() == 0) {
                    return;
                }
                ViewControll.showAlertDialog(activity, activity.getString(R.string.clear_all), activity.getString(R.string.clear_alert), new dialogPositiveClickListener() {
                    @Override
                    public void positiveClick() {
                        // Unlike a checkbox change, clear-all also empties the point field.
                        clearAdapter();
                        oddEvenBinding.etPoint.setText("");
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
        // The wallet text is read again on every return to the foreground.
        oddEvenBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ic_back) {
            onBackPressed();
        }

        if (id == R.id.ll_choose_market_type) {
            ViewControll.showOpenCloseMarketDialog(activity, marketDetails.getName() + getString(R.string.open), marketDetails.getName() + getString(R.string.close), new dialogItemClickListener() {
                @Override
                public void onClickItem(String item, boolean isCheckOpen) {
                    oddEvenBinding.tvMarketType.setText(item);
                    // Bids are cleared only when the session really changes, since each bid
                    // carries the session it was made in.
                    if (isCheckOpen && selectedMarketType.equalsIgnoreCase(getString(R.string.close_))) {
                        clearAdapter();
                    } else if (!isCheckOpen && selectedMarketType.equalsIgnoreCase(getString(R.string.open_))) {
                        clearAdapter();
                    }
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
            // checkValidation both validates and, on success, rebuilds the bid list.
            checkValidation();
        }

        if (id == R.id.btn_submit) {
            ViewControll.addClickSound(activity, R.raw.touch_sound);
            if (panaPointListAdapter == null) {
                return;
            }
            if (panaPointListAdapter.getBidsList().size() != 0) {
                ViewControll.hideKeyBoard(activity);
                bidsPopup = ViewControll.openBidsListDailog(activity, panaPointListAdapter.getBidsList(), selectedMarketType, marketDetails.getName(), String.valueOf(panaPointListAdapter.getTotalBidsPoint()), new dialogPositiveClickListener() {
                    @Override
                    public void positiveClick() {
                        // The closing time is checked again at confirmation; a closed market gets
                        // the closed dialog instead of a bet request.
                        if (ViewControll.isMarketTimeClosed(marketDetails.getCbt())) {
                            ViewControll.closeBidsDialog(activity, marketDetails, getString(R.string.closed), true, true);
                        } else {
                            PlaceBetModel.placeBetAPI(activity, gameDetails.getMarketItemName(), panaPointListAdapter.getBidsList(), marketDetails, selectedMarketType, 1, bidsPopup);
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
     * Only the adapter's list is cleared; setPointList builds a new list on every add, so there is
     * no separate list to reset.
     */
    private void clearAdapter() {
        if (panaPointListAdapter != null) {
            panaPointListAdapter.getBidsList().clear();
            panaPointListAdapter.notifyDataSetChanged();
            oddEvenBinding.tvTotal.setText("0");
            oddEvenBinding.tvBids.setText("0");
        }
    }

    private void checkValidation() {
        // The keyboard is hidden before validation, so it stays hidden even when an error is
        // shown.
        ViewControll.hideKeyBoard(activity);
        String point = oddEvenBinding.etPoint.getText().toString().trim();
        if (point.isEmpty()) {
            oddEvenBinding.etPoint.setError(getString(R.string.enter_point));
            return;
        }

        // Nothing is added when the minimum-bid check fails.
        if (!ViewControll.checkMinBidsAmount(activity, point, oddEvenBinding.etPoint)) {
            return;
        }

        setPointList(point);

    }

    /**
     * If the even box is unchecked the odd set is used, so with neither box checked the odd digits
     * are bid. Example: point 10 with even checked gives five bids, on 0, 2, 4, 6 and 8, each at
     * 10, in the current session.
     */
    private void setPointList(String point) {
        List<AddSingleDigit> addSingleDigitList = new ArrayList<>();
        if (oddEvenBinding.checkboxEven.isChecked()) {
            for (int i = 0; i < evenArray.length; i++) {
                addSingleDigitList.add(new AddSingleDigit(evenArray[i], point, selectedMarketType));
            }
        } else {
            for (int i = 0; i < oddArray.length; i++) {
                addSingleDigitList.add(new AddSingleDigit(oddArray[i], point, selectedMarketType));
            }
        }
        // A new adapter replaces any earlier one, so a second add discards the earlier bids rather
        // than adding to them.
        panaPointListAdapter = new AddPanaPointListAdapter(activity, addSingleDigitList, oddEvenBinding.tvBids, oddEvenBinding.tvTotal, marketDetails.getName());
        oddEvenBinding.bidsRecyclerview.recyclerSinglePanaDigit.setAdapter(panaPointListAdapter);
        oddEvenBinding.tvTotal.setText("" + panaPointListAdapter.getTotalBidsPoint());
        oddEvenBinding.tvBids.setText("" + panaPointListAdapter.getBidsList().size());
    }
}
