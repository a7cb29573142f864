/*
 * A bulk variant of the bet screen. It builds a single-digit or jodi number list for one market,
 * lets the user choose the session, and submits the adapter's selected bids after a confirmation
 * popup. Unlike the non-bulk screen, its adapter is not given a total view. A point field runs a
 * timed listener that checks the entered amount against the minimum bid. While the activity lives,
 * it stores itself in a static field, set in onCreate and cleared in onDestroy.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Auth.SessionTimeOutActivity;
import com.example.instant999.adapter.game.SingleDigitBulkAdapter;
import com.example.instant999.clickListner.dialogItemClickListener;
import com.example.instant999.clickListner.dialogPositiveClickListener;
import com.example.instant999.model.Home.GameTypeModel;
import com.example.instant999.model.Home.GetMarketsModel;
import com.example.instant999.model.game.AddSingleDigit;
import com.example.instant999.model.game.PlaceBetModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivitySingleDigitBulkBinding;

import java.util.ArrayList;
import java.util.List;

public class SingleDigitBulkActivity extends SessionTimeOutActivity implements View.OnClickListener {

    /**
     * Public, unlike the other fields, so any class holding this activity can reach its views.
     */
    public ActivitySingleDigitBulkBinding singleDigitBulkBinding;
    private Activity activity;
    private GameTypeModel gameDetails;
    private SingleDigitBulkAdapter singleDigitAdapter;
    private String isFrom;
    private String selectedMarketType;
    private GetMarketsModel.Result marketDetails;
    private PopupWindow bidsPopup;
    /**
     * Points at the live activity from onCreate until that same activity is destroyed.
     */
    private static SingleDigitBulkActivity instance;

    public static SingleDigitBulkActivity getInstance() {
        if (instance == null)
            instance = new SingleDigitBulkActivity();
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points at this activity, so a newer screen that registered
        // itself before this one was destroyed stays registered.
        if (instance == this) instance = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        singleDigitBulkBinding = DataBindingUtil.setContentView(this, R.layout.activity_single_digit_bulk);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        activity = SingleDigitBulkActivity.this;
        // Registered before initView runs, so anything that reads the instance during setup
        // already sees this activity.
        instance = this;

        initView();
    }

    private void initView() {
        marketDetails = (GetMarketsModel.Result) getIntent().getExtras().getSerializable("intent_data");
        gameDetails = (GameTypeModel) getIntent().getExtras().getSerializable("game_name");
        isFrom = getIntent().getExtras().getString("is_from");
        singleDigitBulkBinding.llToolbar.txtTitleMarketName.setText(marketDetails.getName() + "-" + gameDetails.getMarketItemName());
        singleDigitBulkBinding.llToolbar.txtTitleMarketName.setSelected(true);
        singleDigitBulkBinding.llToolbar.icBack.setOnClickListener(this);
        singleDigitBulkBinding.llChooseMarketType.setOnClickListener(this);
        singleDigitBulkBinding.btnSubmit.setOnClickListener(this);

        // When the open time is not reported as opened, the chooser is locked to the close
        // session. Otherwise it starts on open.
        if (!ViewControll.isMarketTimeOpened(marketDetails.getObt())) {
            singleDigitBulkBinding.llChooseMarketType.setEnabled(false);
            singleDigitBulkBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.close));
            selectedMarketType = getString(R.string.close_);
        } else {
            singleDigitBulkBinding.llChooseMarketType.setEnabled(true);
            singleDigitBulkBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.open));
            selectedMarketType = getString(R.string.open_);
        }
        // Only two modes exist here: "single_digit", and every other value builds the jodi list.
        if (isFrom.equals("single_digit")) {
            setSingleDigitBulkPointList();
        } else {
            setJodiDigitBulkPointList();
        }

        // ViewControll calls positiveClick on the point field. Blank or whitespace-only input is
        // skipped, and other text goes to checkMinBidsAmount along with the field.
        ViewControll.editTextPointListenerWithTimer(activity, singleDigitBulkBinding.etPoint, new dialogPositiveClickListener() {
            @Override
            public void positiveClick() {
                String point = singleDigitBulkBinding.etPoint.getText().toString().trim();
                if (!point.isEmpty()) {
                    ViewControll.checkMinBidsAmount(activity, point, singleDigitBulkBinding.etPoint);
                }
            }

            @Override
            public void negativeClick() {

            }
        });
    }

    @Override
    protected void onResume() {
        singleDigitBulkBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        // Refreshes the wallet text on each resume.
        super.onResume();
    }

    private void setSingleDigitBulkPointList() {

        List<AddSingleDigit> mAddDigitModelArrayList = new ArrayList<>();
        mAddDigitModelArrayList.add(new AddSingleDigit("0", "0"));
        mAddDigitModelArrayList.add(new AddSingleDigit("1", "0"));
        mAddDigitModelArrayList.add(new AddSingleDigit("2", "0"));
        mAddDigitModelArrayList.add(new AddSingleDigit("3", "0"));
        mAddDigitModelArrayList.add(new AddSingleDigit("4", "0"));
        mAddDigitModelArrayList.add(new AddSingleDigit("5", "0"));
        mAddDigitModelArrayList.add(new AddSingleDigit("6", "0"));
        mAddDigitModelArrayList.add(new AddSingleDigit("7", "0"));
        mAddDigitModelArrayList.add(new AddSingleDigit("8", "0"));
        mAddDigitModelArrayList.add(new AddSingleDigit("9", "0"));

        // The single-digit list keeps whatever layout manager the layout file gives the
        // RecyclerView.
        singleDigitAdapter = new SingleDigitBulkAdapter(activity, mAddDigitModelArrayList);
        singleDigitBulkBinding.recyclerSingleDigit.setAdapter(singleDigitAdapter);

    }

    private void setJodiDigitBulkPointList() {
        // Jodi always uses the close session, replacing the choice made in initView.
        singleDigitBulkBinding.llChooseMarketType.setEnabled(false);
        singleDigitBulkBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.close));
        selectedMarketType = getString(R.string.close_);
        List<AddSingleDigit> mAddJodiDigitModelArrayList = new ArrayList<>();
        // Values below 10 get a leading zero, so 3 becomes "03", giving 100 entries from "00" to
        // "99".
        for (int i = 0; i < 100; i++) {
            if (i < 10) {
                String integer = "0" + i;
                mAddJodiDigitModelArrayList.add(new AddSingleDigit(integer, "0"));
            } else {
                mAddJodiDigitModelArrayList.add(new AddSingleDigit(i + "", "0"));
            }
        }
        // A vertical grid of five columns, so the 100 jodi entries fill 20 rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 5, LinearLayoutManager.VERTICAL, false);
        singleDigitBulkBinding.recyclerSingleDigit.setLayoutManager(gridLayoutManager);
        singleDigitAdapter = new SingleDigitBulkAdapter(activity, mAddJodiDigitModelArrayList);
        singleDigitBulkBinding.recyclerSingleDigit.setAdapter(singleDigitAdapter);
    }

    @Override
    public void onClick(View v) {
        // The back, chooser and submit checks are separate ifs, and a click's id matches at most
        // one of them.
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
                            singleDigitBulkBinding.tvMarketType.setText(item);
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
            // Uses the adapter's selected bids. If there are none, the click only plays the sound.
            if (singleDigitAdapter.getSelectedBidsList().size() != 0) {
                ViewControll.hideKeyBoard(activity);
                bidsPopup = ViewControll.openBidsListDailog(activity,
                        singleDigitAdapter.getSelectedBidsList(), selectedMarketType,
                        marketDetails.getName(),
                        String.valueOf(singleDigitAdapter.getTotalPoints()),
                        new dialogPositiveClickListener() {
                            @Override
                            public void positiveClick() {
                                // The close time is checked again on confirm, and a closed market
                                // goes to closeBidsDialog instead of placing bets.
                                if (ViewControll.isMarketTimeClosed(marketDetails.getCbt())) {
                                    ViewControll.closeBidsDialog(activity, marketDetails, getString(R.string.closed), true, true);
                                } else {
                                    // The mode code is 1 for single digit and 2 for every other
                                    // mode.
                                    if (isFrom.equals("single_digit")) {
                                        PlaceBetModel.placeBetAPI(activity, gameDetails.getMarketItemName(), singleDigitAdapter.getSelectedBidsList(), marketDetails, selectedMarketType, 1, bidsPopup);
                                    } else {
                                        PlaceBetModel.placeBetAPI(activity, gameDetails.getMarketItemName(), singleDigitAdapter.getSelectedBidsList(), marketDetails, selectedMarketType, 2, bidsPopup);
                                    }
                                }
                            }

                            // Cancelling takes no action in this activity.
                            @Override
                            public void negativeClick() {

                            }
                        });
            }
        }
    }
}
