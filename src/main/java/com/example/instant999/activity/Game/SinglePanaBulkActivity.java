/*
 * Builds a bid list for single or double panas by tapping digits: each tap adds every pana of the
 * tapped digit at the given amount and merges with bids already listed. The is_from extra picks
 * which ten digit entries of getAllPanaList are shown, and at submit it picks the rate code sent.
 * The session starts on open when isMarketTimeOpened allows; otherwise it is locked to close, and
 * switching session clears the list. A static instance refers to this screen from onCreate until
 * its onDestroy. Submit confirms in a popup and checks the closing time before placeBetAPI is
 * called.
 */
package com.example.instant999.activity.Game;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Auth.SessionTimeOutActivity;
import com.example.instant999.adapter.game.SinglePanaBulkBidsAdapter;
import com.example.instant999.adapter.game.SinglePanaBulkDigitAdapter;
import com.example.instant999.clickListner.dialogItemClickListener;
import com.example.instant999.clickListner.dialogPositiveClickListener;
import com.example.instant999.model.Home.GameTypeModel;
import com.example.instant999.model.Home.GetMarketsModel;
import com.example.instant999.model.game.AddSingleDigit;
import com.example.instant999.model.game.PlaceBetModel;
import com.example.instant999.model.game.SinglePanaData;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivitySinglePanaBulkBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bulk entry for single pana ("single_digit") or double pana (any other is_from). Tapping a digit
 * adds every pana of that digit with the typed amount.
 */
public class SinglePanaBulkActivity extends SessionTimeOutActivity implements View.OnClickListener {

    public ActivitySinglePanaBulkBinding singlePanaBulkBinding;
    private Activity activity;
    private GameTypeModel gameDetails;
    private GetMarketsModel.Result marketDetails;
    private SinglePanaBulkBidsAdapter bidsAdapter;
    /**
     * Taken from the is_from extra: exactly single_digit selects single panas and rate 3, and any
     * other value selects double panas and rate 4. It must be non-null because equals is called on
     * it.
     */
    private String isFrom;
    private String selectedMarketType;
    private PopupWindow bidsPopup;
    /**
     * Assigned in onCreate and cleared in onDestroy only while it still refers to the screen being
     * destroyed.
     */
    private static SinglePanaBulkActivity instance;

    public static SinglePanaBulkActivity getInstance() {
        if (instance == null)
            instance = new SinglePanaBulkActivity();
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check stops an older screen being destroyed from clearing a newer one that
        // already replaced instance in its own onCreate.
        if (instance == this) instance = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        singlePanaBulkBinding = DataBindingUtil.setContentView(this, R.layout.activity_single_pana_bulk);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        activity = SinglePanaBulkActivity.this;
        // The digit and bids adapters reach this screen through getInstance.
        instance = this;
        initView();
    }

    private void initView() {
        marketDetails = (GetMarketsModel.Result) getIntent().getExtras().getSerializable("intent_data");
        gameDetails = (GameTypeModel) getIntent().getExtras().getSerializable("game_name");
        isFrom = getIntent().getExtras().getString("is_from");
        singlePanaBulkBinding.llToolbar.txtTitleMarketName.setText(marketDetails.getName() + "-" + gameDetails.getMarketItemName());
        singlePanaBulkBinding.llToolbar.txtTitleMarketName.setSelected(true);
        singlePanaBulkBinding.llToolbar.icBack.setOnClickListener(this);
        singlePanaBulkBinding.llChooseMarketType.setOnClickListener(this);
        singlePanaBulkBinding.btnSubmit.setOnClickListener(this);

        // If isMarketTimeOpened is false for the obt value, the selector is disabled and the
        // session stays close; otherwise it starts on open and can be switched.
        if (!ViewControll.isMarketTimeOpened(marketDetails.getObt())) {
            singlePanaBulkBinding.llChooseMarketType.setEnabled(false);
            singlePanaBulkBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.close));
            selectedMarketType = getString(R.string.close_);
        } else {
            singlePanaBulkBinding.llChooseMarketType.setEnabled(true);
            singlePanaBulkBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.open));
            selectedMarketType = getString(R.string.open_);
        }

        // getAllPanaList holds the single panas of digits 0-9 first, then the double panas.
        List<SinglePanaData> digitList = isFrom.equals("single_digit")
                ? ViewControll.getAllPanaList().subList(0, 10)
                : ViewControll.getAllPanaList().subList(10, 20);
        // The digit adapter hands back the tapped entry and an amount string. A tap that fails the
        // minimum check adds nothing.
        singlePanaBulkBinding.recyclerSinglePana.setAdapter(new SinglePanaBulkDigitAdapter(activity, digitList, new SinglePanaBulkDigitAdapter.digitSelectListener() {
            @Override
            public void digitSelected(SinglePanaData modelClass, String points) {
                if (ViewControll.checkMinBidsAmount(activity, points, singlePanaBulkBinding.etPoint)) {
                    addPanaBids(modelClass.getPanaList(), points);
                }
            }
        }));
        // Starts empty and lives for the whole screen; its list is the one addPanaBids edits,
        // clearAdapter empties and submit sends.
        bidsAdapter = new SinglePanaBulkBidsAdapter(activity, new ArrayList<>(), isFrom, marketDetails.getName());
        singlePanaBulkBinding.bidsRecyclerview.recyclerSinglePanaDigit.setAdapter(bidsAdapter);

        // The callback only warns through checkMinBidsAmount; the check that gates adding is in
        // digitSelected.
        ViewControll.editTextPointListenerWithTimer(activity, singlePanaBulkBinding.etPoint, new dialogPositiveClickListener() {
            @Override
            public void positiveClick() {
                String point = singlePanaBulkBinding.etPoint.getText().toString().trim();
                if (!point.isEmpty()) {
                    ViewControll.checkMinBidsAmount(activity, point, singlePanaBulkBinding.etPoint);
                }
            }

            @Override
            public void negativeClick() {

            }
        });

        singlePanaBulkBinding.bidsRecyclerview.llClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bidsAdapter exists from initView on, so only emptiness needs checking.
                if (bidsAdapter.getBidsList().size() == 0) {
                    return;
                }
                ViewControll.showAlertDialog(activity, activity.getString(R.string.clear_all), activity.getString(R.string.clear_alert), new dialogPositiveClickListener() {
                    @Override
                    public void positiveClick() {
                        clearAdapter();
                        singlePanaBulkBinding.etPoint.setText("");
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
        singlePanaBulkBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        super.onResume();
    }

    /**
     * A pana already in the list gets the amount added to its points, so tapping a digit twice
     * doubles its bids instead of listing them twice.
     */
    private void addPanaBids(String[] panaList, String points) {
        // Edits the adapter's own list directly, then notifies the adapter once after the loop
        // instead of once per pana.
        List<AddSingleDigit> bidsList = bidsAdapter.getBidsList();
        for (String pana : panaList) {
            AddSingleDigit existingBid = null;
            // Linear search by pana string. At most one entry can match, because an entry is added
            // only when none matches.
            for (AddSingleDigit bid : bidsList) {
                if (bid.getDigit().equals(pana)) {
                    existingBid = bid;
                    break;
                }
            }
            if (existingBid == null) {
                // A new bid takes the session selected now.
                bidsList.add(new AddSingleDigit(pana, points, selectedMarketType));
            } else {
                // Points are kept as strings, so both sides are parsed and summed. Example: pana
                // 128 listed at 10 and tapped again with 20 becomes 30, and the bid count stays
                // the same.
                existingBid.setPoints(String.valueOf(Integer.parseInt(existingBid.getPoints()) + Integer.parseInt(points)));
            }
        }
        bidsAdapter.notifyDataSetChanged();
        singlePanaBulkBinding.tvTotal.setText("" + bidsAdapter.getTotalBidsPoint());
        // The count grows only for panas not already listed.
        singlePanaBulkBinding.tvBids.setText("" + bidsList.size());
    }

    private void clearAdapter() {
        // No null check is needed here, since the adapter is created in initView.
        bidsAdapter.getBidsList().clear();
        bidsAdapter.notifyDataSetChanged();
        singlePanaBulkBinding.tvTotal.setText("0");
        singlePanaBulkBinding.tvBids.setText("0");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ic_back) {
            onBackPressed();
        }

        if (id == R.id.ll_choose_market_type) {
            ViewControll.showOpenCloseMarketDialog(activity,
                    marketDetails.getName() + getString(R.string.open),
                    marketDetails.getName() + getString(R.string.close),
                    new dialogItemClickListener() {
                        @Override
                        public void onClickItem(String item, boolean isOpen) {
                            singlePanaBulkBinding.tvMarketType.setText(item);
                            // Each bid keeps the session it was added with, so switching session
                            // discards the list rather than mixing sessions in one submit.
                            if (isOpen && selectedMarketType.equalsIgnoreCase(getString(R.string.close_))) {
                                clearAdapter();
                            } else if (!isOpen && selectedMarketType.equalsIgnoreCase(getString(R.string.open_))) {
                                clearAdapter();
                            }
                            // Assigned only after the comparison above, which needs the previous
                            // session.
                            if (isOpen) {
                                selectedMarketType = getString(R.string.open_);
                            } else {
                                selectedMarketType = getString(R.string.close_);
                            }
                        }
                    });
        }

        if (id == R.id.btn_submit) {
            ViewControll.addClickSound(activity, R.raw.touch_sound);
            // With an empty list, submit only plays the click sound.
            if (bidsAdapter.getBidsList().size() != 0) {
                ViewControll.hideKeyBoard(activity);
                bidsPopup = ViewControll.openBidsListDailog(activity, bidsAdapter.getBidsList(), selectedMarketType,
                        marketDetails.getName(), String.valueOf(bidsAdapter.getTotalBidsPoint()),
                        new dialogPositiveClickListener() {
                            @Override
                            public void positiveClick() {
                                // Closing time is tested at confirm, so bids listed in time but
                                // confirmed late go to closeBidsDialog instead.
                                if (ViewControll.isMarketTimeClosed(marketDetails.getCbt())) {
                                    ViewControll.closeBidsDialog(activity, marketDetails, getString(R.string.closed), true, true);
                                } else {
                                    // 3 for single pana, 4 for double pana, as SinglePanaActivity.
                                    int gameRateId = isFrom.equals("single_digit") ? 3 : 4;
                                    PlaceBetModel.placeBetAPI(activity, gameDetails.getMarketItemName(), bidsAdapter.getBidsList(), marketDetails, selectedMarketType, gameRateId, bidsPopup);
                                }
                            }

                            @Override
                            public void negativeClick() {

                            }
                        });
            }
        }
    }
}
