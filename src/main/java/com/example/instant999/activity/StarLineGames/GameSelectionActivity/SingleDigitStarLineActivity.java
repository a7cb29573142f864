/*
 * Shows a ten-row bid grid for one star-line session and sends the entered bids to the server.
 * onCreate binds the layout and calls initView, which reads the session and game from the intent
 * extras and labels the session open or closed. It then fills the shared adapter with either
 * single digits or tripled digits, depending on the is_from extra. Submit opens a confirmation
 * popup listing the adapter's bids, and confirming posts them through placeBetStarLineAPI. On
 * success the popup is closed, the wallet is refreshed, and a success dialog finishes the activity
 * when confirmed.
 */
package com.example.instant999.activity.StarLineGames.GameSelectionActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.instant999.Utils.ViewControll;
import com.example.instant999.adapter.game.SingleDigitAdapter;
import com.example.instant999.apiUtils.APICaller;
import com.example.instant999.apiUtils.APIManager;
import com.example.instant999.clickListner.dialogPositiveClickListener;
import com.example.instant999.loader.ProgressLoader;
import com.example.instant999.model.Auth.SignupModel;
import com.example.instant999.model.Home.GetMarketsModel;
import com.example.instant999.model.game.AddSingleDigit;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivitySingleGameBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SingleDigitStarLineActivity extends AppCompatActivity implements View.OnClickListener {
    private Activity activity;
    ActivitySingleGameBinding activitySingleGameBinding;
    private SingleDigitAdapter singleDigitAdapter;
    /**
     * Session from the intent_data extra; it supplies the session time checked in initView and the
     * market and session ids sent with the bet.
     */
    private GetMarketsModel.Sessions SessionDetails;
    private GetMarketsModel.Result gameDetails;
    /**
     * selectedMarketType is set once in initView from the open or close_ string resource and is
     * passed only to the bids confirmation popup.
     */
    private String isFrom, selectedMarketType;
    /**
     * Assigned when submit opens the popup and dismissed in the success callback, so it is always
     * set before placeBetStarLineAPI can run.
     */
    private PopupWindow bidsPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySingleGameBinding = DataBindingUtil.setContentView(this, R.layout.activity_single_game);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        activity = this;
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the toolbar shows the latest stored wallet
        // balance after a bet or a visit to another screen.
        activitySingleGameBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        ViewControll.hideKeyBoard(activity);
    }

    private void initView() {
        // The launching intent must carry intent_data, game_name and is_from extras, because they
        // are read here without any checks.
        SessionDetails = (GetMarketsModel.Sessions) getIntent().getExtras().getSerializable("intent_data");
        gameDetails = (GetMarketsModel.Result) getIntent().getExtras().getSerializable("game_name");
        isFrom = getIntent().getExtras().getString("is_from");
        activitySingleGameBinding.llToolbar.txtTitleMarketName.setText(gameDetails.getName());
        activitySingleGameBinding.llToolbar.txtTitleMarketName.setSelected(true);
        activitySingleGameBinding.llToolbar.icBack.setOnClickListener(this);
        activitySingleGameBinding.btnSubmit.setOnClickListener(this);
        // Session still open if its time is later than now
        if (ViewControll.getCurrentTimeMilliseconds(SessionDetails.getSession_time()) > ViewControll.getCurrentTimeMilliseconds(ViewControll.getCurrentTime())) {
            // Equal times fall into the else branch. For example, a session at 10:00 seen at 09:30
            // is open, but at exactly 10:00 it is already labelled closed.
            activitySingleGameBinding.txtGameOpenClose.setText(getString(R.string.open));
            activitySingleGameBinding.txtGameOpenClose.setTextColor(activity.getColor(android.R.color.holo_green_dark));
            selectedMarketType = getString(R.string.open);
        } else {
            activitySingleGameBinding.txtGameOpenClose.setText(getString(R.string.close));
            activitySingleGameBinding.txtGameOpenClose.setTextColor(activity.getColor(android.R.color.holo_red_dark));
            selectedMarketType = getString(R.string.close_);
        }
        // Any is_from value other than single_digit, including other game names, shows the triple
        // pana list.
        if (isFrom.equals("single_digit")) {
            setSingleDigitPointList();
        } else {
            setTriplePanaPointList();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ic_back) {
            onBackPressed();
        }
        if (id == R.id.btn_submit) {
            ViewControll.addClickSound(activity, R.raw.touch_sound);
            // The popup opens only when the adapter holds at least one bid, so pressing submit
            // with an empty grid only plays the click sound.
            if (singleDigitAdapter.getBidsNewList().size() != 0) {
                ViewControll.hideKeyBoard(activity);
                bidsPopup = ViewControll.openBidsListDailog(activity, singleDigitAdapter.getBidsNewList(), selectedMarketType, gameDetails.getName(), String.valueOf(singleDigitAdapter.getTotalPoints()), new dialogPositiveClickListener() {
                    @Override
                    public void positiveClick() {
                        // The bid list is read again at confirm time rather than captured when the
                        // popup opens.
                        placeBetStarLineAPI(singleDigitAdapter.getBidsNewList());
                    }

                    @Override
                    public void negativeClick() {
                    }
                });
            }
        }
    }

    /**
     * The list has ten rows, 0 to 9, each starting at "0" points. The adapter is given tvTotal so
     * it can update the running total as points are typed.
     */
    private void setSingleDigitPointList() {
        List<AddSingleDigit> singleDigitList = new ArrayList<>();
        singleDigitList.add(new AddSingleDigit("0", "0"));
        singleDigitList.add(new AddSingleDigit("1", "0"));
        singleDigitList.add(new AddSingleDigit("2", "0"));
        singleDigitList.add(new AddSingleDigit("3", "0"));
        singleDigitList.add(new AddSingleDigit("4", "0"));
        singleDigitList.add(new AddSingleDigit("5", "0"));
        singleDigitList.add(new AddSingleDigit("6", "0"));
        singleDigitList.add(new AddSingleDigit("7", "0"));
        singleDigitList.add(new AddSingleDigit("8", "0"));
        singleDigitList.add(new AddSingleDigit("9", "0"));
        singleDigitAdapter = new SingleDigitAdapter(activity, singleDigitList, activitySingleGameBinding.tvTotal);
        activitySingleGameBinding.recyclerSingleDigit.setAdapter(singleDigitAdapter);
    }

    /**
     * This uses the same adapter and row model as the single-digit list, with tripled digits 000
     * to 999 as the row labels.
     */
    private void setTriplePanaPointList() {
        List<AddSingleDigit> singleDigitList = new ArrayList<>();
        singleDigitList.add(new AddSingleDigit("000", "0"));
        singleDigitList.add(new AddSingleDigit("111", "0"));
        singleDigitList.add(new AddSingleDigit("222", "0"));
        singleDigitList.add(new AddSingleDigit("333", "0"));
        singleDigitList.add(new AddSingleDigit("444", "0"));
        singleDigitList.add(new AddSingleDigit("555", "0"));
        singleDigitList.add(new AddSingleDigit("666", "0"));
        singleDigitList.add(new AddSingleDigit("777", "0"));
        singleDigitList.add(new AddSingleDigit("888", "0"));
        singleDigitList.add(new AddSingleDigit("999", "0"));
        singleDigitAdapter = new SingleDigitAdapter(activity, singleDigitList, activitySingleGameBinding.tvTotal);
        activitySingleGameBinding.recyclerSingleDigit.setAdapter(singleDigitAdapter);
    }

    /**
     * The request combines the session's market and session ids with the rate_id string extra and
     * the bids array. A JSONException is rethrown unchecked, so the loader shown just before it
     * would stay visible.
     */
    private void placeBetStarLineAPI(List<AddSingleDigit> singleDigitList) {
        ProgressLoader.show(activity);
        JSONObject json = new JSONObject();
        try {
            json.put("starline_market_id", SessionDetails.getStarline_market_id());
            json.put("starline_rate_id", getIntent().getStringExtra("rate_id"));
            json.put("starline_session_id", SessionDetails.getId());
            json.put("bids", createBidsJSONArray(singleDigitList));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        APIManager.placeBetStarLineAPI(json, new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T singleGameModel) {
                // The callback result is cast to SignupModel, so the API must answer with that
                // model's success and message fields.
                SignupModel model = (SignupModel) singleGameModel;
                ProgressLoader.hide();
                if (model.getSuccess()) {
                    ViewControll.addClickSound(activity, R.raw.success_notification);
                    // The popup is closed before the wallet refresh and the success dialog, so
                    // only the success dialog is left on screen.
                    bidsPopup.dismiss();
                    ViewControll.getWalletAPI(activity, new dialogPositiveClickListener() {
                        @Override
                        public void positiveClick() {
                        }

                        @Override
                        public void negativeClick() {
                        }
                    });
                    ViewControll.successAlertDailog(activity, model.getMessage(), new dialogPositiveClickListener() {
                        @Override
                        public void positiveClick() {
                            ViewControll.addClickSound(activity, R.raw.touch_sound);
                            // The activity closes only when the user confirms the success dialog,
                            // not as soon as the bet succeeds.
                            activity.finish();
                        }

                        @Override
                        public void negativeClick() {
                        }
                    });
                } else {
                    // On a rejected bet the bids popup is not dismissed. Only the server's message
                    // is shown.
                    ViewControll.closeBidsDialog(activity, null, model.getMessage(), false, false);
                }
                return null;
            }

            @Override
            public void onFailure() {
                // A failed call only hides the loader and leaves the bids popup open.
                ProgressLoader.hide();
            }
        });
    }

    /**
     * Each bid becomes an object with a digits string and an integer amount. For example, digit
     * "7" with points "20" becomes {"digits":"7","amount":20}.
     */
    private static JSONArray createBidsJSONArray(List<AddSingleDigit> singleDigitList) {
        JSONArray bidsArray = new JSONArray();

        for (AddSingleDigit bid : singleDigitList) {
            JSONObject bidObj = new JSONObject();
            try {

                bidObj.put("digits", bid.getDigit());
                // Integer.parseInt throws NumberFormatException for non-numeric or empty points.
                // The JSONException catch below does not cover that.
                bidObj.put("amount", Integer.parseInt(bid.getPoints()));
                bidsArray.put(bidObj);


            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        return bidsArray;
    }
}
