/*
 * Shows a list of numbers for one market and game mode, lets the user pick the open or close
 * session, and sends the points entered against those numbers as bets. onCreate sets up the layout
 * and calls initView, which reads the market, the game and the mode from the intent extras, picks
 * the session with ViewControll.isMarketTimeOpened, and builds the number list with every point at
 * "0". The adapter holds the entered points and is given the total view. On submit, the adapter's
 * bid list is shown in a confirmation popup. Confirming checks the close time again and then
 * passes the bids, the session and a mode code to PlaceBetModel.placeBetAPI.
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
import com.example.instant999.adapter.game.SingleDigitAdapter;
import com.example.instant999.apiUtils.APICaller;
import com.example.instant999.apiUtils.APIManager;
import com.example.instant999.clickListner.dialogItemClickListener;
import com.example.instant999.clickListner.dialogPositiveClickListener;
import com.example.instant999.loader.ProgressLoader;
import com.example.instant999.model.Home.GameTypeModel;
import com.example.instant999.model.Home.GetMarketsModel;
import com.example.instant999.model.Home.MarketRatesModel;
import com.example.instant999.model.game.AddSingleDigit;
import com.example.instant999.model.game.PlaceBetModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivitySingleDigitBinding;

import java.util.ArrayList;
import java.util.List;

public class SingleDigitActivity extends SessionTimeOutActivity implements View.OnClickListener {

    private ActivitySingleDigitBinding singleDigitBinding;
    /**
     * Starts at 1 and is changed only by getMarketsRatesAPI, to the id of the first rate whose
     * name matches.
     */
    private int gameRatesId = 1;
    private Activity activity;
    private SingleDigitAdapter singleDigitAdapter;
    /**
     * Mode from the intent: "single_digit" and "jodi_digit" get their own lists, and any other
     * value gets the triple-number list. It must be non-null because equals is called on it.
     */
    private String isFrom;
    /**
     * Holds the text of R.string.open_ or R.string.close_, which is shown in the popup and sent
     * with the bets.
     */
    private String selectedMarketType;
    private GetMarketsModel.Result marketDetails;
    private GameTypeModel gameDetails;
    /**
     * Assigned when the confirmation popup opens, so the positive callback can hand the same popup
     * to placeBetAPI.
     */
    private PopupWindow bidsPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        singleDigitBinding = DataBindingUtil.setContentView(this, R.layout.activity_single_digit);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        // Kept as a plain Activity reference so the anonymous listeners below can pass it to the
        // helpers.
        activity = SingleDigitActivity.this;

        initView();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so the toolbar shows the balance ViewControll holds at that
        // moment, not the one from onCreate.
        singleDigitBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        ViewControll.hideKeyBoard(activity);
        super.onResume();
    }

    private void initView() {
        // getExtras() is used without a null check, so starting this screen without extras throws
        // here.
        marketDetails = (GetMarketsModel.Result) getIntent().getExtras().getSerializable("intent_data");
        gameDetails = (GameTypeModel) getIntent().getExtras().getSerializable("game_name");
        isFrom = getIntent().getExtras().getString("is_from");
        singleDigitBinding.llToolbar.txtTitleMarketName.setText(marketDetails.getName() + "-" + gameDetails.getMarketItemName());
        singleDigitBinding.llToolbar.txtTitleMarketName.setSelected(true);
        singleDigitBinding.llToolbar.icBack.setOnClickListener(this);
        singleDigitBinding.llChooseMarketType.setOnClickListener(this);
        singleDigitBinding.btnSubmit.setOnClickListener(this);

        // When isMarketTimeOpened is false for the open time, the chooser is disabled and only the
        // close session can be used. Otherwise the user may switch, starting on open.
        if (!ViewControll.isMarketTimeOpened(marketDetails.getObt())) {
            singleDigitBinding.llChooseMarketType.setEnabled(false);
            singleDigitBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.close));
            selectedMarketType = getString(R.string.close_);
        } else {
            singleDigitBinding.llChooseMarketType.setEnabled(true);
            singleDigitBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.open));
            selectedMarketType = getString(R.string.open_);
        }
        // Runs after the session is chosen, so a list builder can still override it. The jodi
        // builder does this.
        if (isFrom.equals("single_digit")) {
            setSingleDigitPointList();
        } else if (isFrom.equals("jodi_digit")) {
            setJodiDigitPointList();
        } else {
            setTriplePanaPointList();
        }
    }

    /**
     * Ten entries, "0" to "9", each with "0" points.
     */
    private void setSingleDigitPointList() {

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

        // Gives the adapter the total TextView along with the list. getTotalPoints and
        // getBidsNewList later read from this adapter.
        singleDigitAdapter = new SingleDigitAdapter(activity, mAddDigitModelArrayList, singleDigitBinding.tvTotal);
        singleDigitBinding.recyclerSingleDigit.setAdapter(singleDigitAdapter);

    }

    /**
     * Ten entries made of one digit repeated three times, "000" to "999", each starting at "0"
     * points.
     */
    private void setTriplePanaPointList() {

        List<AddSingleDigit> mAddDigitModelArrayList = new ArrayList<>();
        mAddDigitModelArrayList.add(new AddSingleDigit("000", "0"));
        mAddDigitModelArrayList.add(new AddSingleDigit("111", "0"));
        mAddDigitModelArrayList.add(new AddSingleDigit("222", "0"));
        mAddDigitModelArrayList.add(new AddSingleDigit("333", "0"));
        mAddDigitModelArrayList.add(new AddSingleDigit("444", "0"));
        mAddDigitModelArrayList.add(new AddSingleDigit("555", "0"));
        mAddDigitModelArrayList.add(new AddSingleDigit("666", "0"));
        mAddDigitModelArrayList.add(new AddSingleDigit("777", "0"));
        mAddDigitModelArrayList.add(new AddSingleDigit("888", "0"));
        mAddDigitModelArrayList.add(new AddSingleDigit("999", "0"));
        singleDigitAdapter = new SingleDigitAdapter(activity, mAddDigitModelArrayList, singleDigitBinding.tvTotal);
        singleDigitBinding.recyclerSingleDigit.setAdapter(singleDigitAdapter);
    }

    /**
     * Forces the close session and disables the chooser whatever the market time is, replacing
     * what initView set just before.
     */
    private void setJodiDigitPointList() {
        singleDigitBinding.llChooseMarketType.setEnabled(false);
        singleDigitBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.close));
        selectedMarketType = getString(R.string.close_);
        List<AddSingleDigit> mAddJodiDigitModelArrayList = new ArrayList<>();
        // Pads one-digit values with a leading zero: 7 becomes "07" and 42 stays "42", giving 100
        // entries from "00" to "99".
        for (int i = 0; i < 100; i++) {
            String integer = String.valueOf(i);
            if (integer.length() == 1) {
                integer = "0" + integer;
            }
            mAddJodiDigitModelArrayList.add(new AddSingleDigit(integer, "0"));
        }
        singleDigitAdapter = new SingleDigitAdapter(activity, mAddJodiDigitModelArrayList, singleDigitBinding.tvTotal);
        singleDigitBinding.recyclerSingleDigit.setAdapter(singleDigitAdapter);
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs, not else-if, but a view id can match at most one of them.
        int id = v.getId();
        if (id == R.id.ic_back) {
            onBackPressed();
        }

        if (id == R.id.ll_choose_market_type) {
            // The dialog offers the open and close labels. The chosen label is shown, and isOpen
            // decides which session string is stored.
            ViewControll.showOpenCloseMarketDialog(activity,
                    marketDetails.getName() + getString(R.string.open),
                    marketDetails.getName() + getString(R.string.close),
                    new dialogItemClickListener() {
                        @Override
                        public void onClickItem(String item, boolean isOpen) {
                            singleDigitBinding.tvMarketType.setText(item);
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
            // If the adapter has no bids, the click only plays the sound and nothing else happens.
            if (singleDigitAdapter.getBidsNewList().size() != 0) {
                ViewControll.hideKeyBoard(activity);
                // The popup gets the bids, the session, the market name and the total points as a
                // string.
                bidsPopup = ViewControll.openBidsListDailog(activity,
                        singleDigitAdapter.getBidsNewList(), selectedMarketType,
                        marketDetails.getName(),
                        String.valueOf(singleDigitAdapter.getTotalPoints()),
                        new dialogPositiveClickListener() {
                            @Override
                            public void positiveClick() {
                                // The close time is checked again when the user confirms, so bets
                                // are not sent if the market closed while the popup was open.
                                if (ViewControll.isMarketTimeClosed(marketDetails.getCbt())) {
                                    ViewControll.closeBidsDialog(activity, marketDetails, getString(R.string.closed), true, true);
                                } else {
                                    // The mode is passed as a code: 1 for single digit, 2 for
                                    // jodi, and 5 for any other mode.
                                    if (isFrom.equals("single_digit")) {
                                        PlaceBetModel.placeBetAPI(activity, gameDetails.getMarketItemName(), singleDigitAdapter.getBidsNewList(), marketDetails, selectedMarketType, 1, bidsPopup);
                                    } else if (isFrom.equals("jodi_digit")) {
                                        PlaceBetModel.placeBetAPI(activity, gameDetails.getMarketItemName(), singleDigitAdapter.getBidsNewList(), marketDetails, selectedMarketType, 2, bidsPopup);
                                    } else {
                                        PlaceBetModel.placeBetAPI(activity, gameDetails.getMarketItemName(), singleDigitAdapter.getBidsNewList(), marketDetails, selectedMarketType, 5, bidsPopup);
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

    /**
     * Shows the loader and requests the market rates. On success it scans the results for a name
     * equal to gameTypeName, ignoring case, and stores the first match's id. The loader is hidden
     * on both success and failure.
     */
    private void getMarketsRatesAPI(final String gameTypeName) {
        ProgressLoader.show(activity);
        APIManager.getMarketsRatesAPI(new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T model) {
                MarketRatesModel ratesModel = (MarketRatesModel) model;
                ProgressLoader.hide();
                if (ratesModel.getSuccess()) {
                    for (MarketRatesModel.Result ratesList : ratesModel.getResult()) {
                        if (ratesList.getName().equalsIgnoreCase(gameTypeName)) {
                            gameRatesId = ratesList.getId();
                            break;
                        }
                    }
                }
                // The callback always returns null here.
                return null;
            }

            @Override
            public void onFailure() {
                ProgressLoader.hide();
            }
        });
    }
}
