/*
 * Shows a StarLine betting screen where the user picks a digit from 0 to 9, enters points against
 * each pana listed for that digit, and submits the chosen bids to the server. The intent extras
 * supply the session, the market and an "is_from" mode, and the mode decides whether the single or
 * the double pana sets are loaded. Points are kept per digit in singlePanaDataList. Tapping
 * another digit copies the current point adapter's rows back into that list before the next
 * digit's rows are shown. Submitting opens a confirmation dialog over selectedBidsList; on confirm
 * the bids are posted as JSON, and a successful reply refreshes the wallet and closes the screen
 * once the alert is acknowledged.
 */
package com.example.instant999.activity.StarLineGames.GameSelectionActivity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.instant999.Utils.Constant;
import com.example.instant999.Utils.SwipeDetector;
import com.example.instant999.Utils.ViewControll;
import com.example.instant999.adapter.game.SinglePanaDigitAdapter;
import com.example.instant999.adapter.game.SinglePanaStarLinePointAdapter;
import com.example.instant999.apiUtils.APICaller;
import com.example.instant999.apiUtils.APIManager;
import com.example.instant999.clickListner.dialogPositiveClickListener;
import com.example.instant999.loader.ProgressLoader;
import com.example.instant999.model.Auth.SignupModel;
import com.example.instant999.model.Home.GetMarketsModel;
import com.example.instant999.model.game.AddSingleDigit;
import com.example.instant999.model.game.SinglePanaData;
import com.google.gson.Gson;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivitySinglePanaStarLineBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SinglePanaStarLineActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "SinglePanaStarLineActiv";
    ActivitySinglePanaStarLineBinding activitySinglePanaStarLineBinding;
    private Activity activity;
    private GetMarketsModel.Sessions SessionDetails;
    private GetMarketsModel.Result gameDetails;
    private int gameRatesId = 1;
    /**
     * Set in onCreate and cleared in onDestroy, so other classes can reach the live screen through
     * getInstance.
     */
    public static SinglePanaStarLineActivity instance;
    private String isFrom, selectedMarketType;
    /**
     * Starts as "0", the first digit in allPanaList. On the first tap, updatePanaList saves
     * nothing because no point adapter exists yet, so this initial value only matters once an
     * adapter has been created.
     */
    private String prevSelectedDigit = "0";
    private SinglePanaStarLinePointAdapter singleDigitAdapter;
    private SinglePanaDigitAdapter singlePanaDigitAdapter;
    /**
     * One entry per digit holding the points entered for each of its panas; it is the store that
     * survives switching between digits.
     */
    private List<SinglePanaData> singlePanaDataList = new ArrayList<>();
    /**
     * Public so code outside this class can reach it; the submit button does nothing while it is
     * empty.
     */
    public List<AddSingleDigit> selectedBidsList = new ArrayList<>();
    private PopupWindow bidsPopup;
    /**
     * Index into allPanaList of the digit being shown, kept between 0 and size minus 1 by the
     * swipe handlers.
     */
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySinglePanaStarLineBinding = DataBindingUtil.setContentView(SinglePanaStarLineActivity.this, R.layout.activity_single_pana_star_line);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        activity = SinglePanaStarLineActivity.this;
        instance = SinglePanaStarLineActivity.this;
        initView();
    }

    /**
     * Returns the screen most recently created and not yet destroyed; if there is none, it
     * constructs one with new.
     */
    public static SinglePanaStarLineActivity getInstance() {
        if (instance == null) {
            instance = new SinglePanaStarLineActivity();
        }
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check stops an older instance being destroyed late from clearing the
        // reference to a newer one.
        if (instance == this) instance = null;
    }

    private void initView() {


        // getExtras() is dereferenced directly, so the screen expects to be started with these
        // three extras present.
        SessionDetails = (GetMarketsModel.Sessions) getIntent().getExtras().getSerializable("intent_data");
        gameDetails = (GetMarketsModel.Result) getIntent().getExtras().getSerializable("game_name");
        isFrom = getIntent().getExtras().getString("is_from");

        activitySinglePanaStarLineBinding.llToolbar.txtTitleMarketName.setText(gameDetails.getName());
        activitySinglePanaStarLineBinding.llToolbar.txtTitleMarketName.setSelected(true);
        activitySinglePanaStarLineBinding.llToolbar.icBack.setOnClickListener(this);
        activitySinglePanaStarLineBinding.btnSubmit.setOnClickListener(this);

        // The session is open only while its time, converted by ViewControll to milliseconds, is
        // later than the current time; at or after that moment the screen is marked closed.
        if (ViewControll.getCurrentTimeMilliseconds(SessionDetails.getSession_time()) > ViewControll.getCurrentTimeMilliseconds(ViewControll.getCurrentTime())) {
            activitySinglePanaStarLineBinding.txtGameOpenClose.setText(getString(R.string.open));
            activitySinglePanaStarLineBinding.txtGameOpenClose.setTextColor(activity.getColor(android.R.color.holo_green_dark));
            // The open case reuses R.string.open for both the label and selectedMarketType, while
            // the closed case uses R.string.close_ for the market type, which the bids dialog
            // receives.
            selectedMarketType = getString(R.string.open);
        } else {
            activitySinglePanaStarLineBinding.txtGameOpenClose.setText(getString(R.string.close));
            activitySinglePanaStarLineBinding.txtGameOpenClose.setTextColor(activity.getColor(android.R.color.holo_red_dark));
            selectedMarketType = getString(R.string.close_);
        }

        // Only the exact value "single_digit" loads the single pana sets; any other mode loads the
        // double pana sets.
        if (isFrom.equals("single_digit")) {
            setSinglePanaPointList();
        } else {
            setDoublePanaPointList();
        }
        // Both lists get the same swipe handling, so swiping over either one moves through the
        // digits.
        new SwipeDetector(activitySinglePanaStarLineBinding.recyclerSinglepanPoint)
                .setOnSwipeListener((view, swipeType) -> {
                    if (swipeType == SwipeDetector.SwipeTypeEnum.LEFT_TO_RIGHT) {
                        swipLeftChangeData();
                    } else if (swipeType == SwipeDetector.SwipeTypeEnum.RIGHT_TO_LEFT) {
                        swipRightChangeData();
                    }
                });

        new SwipeDetector(activitySinglePanaStarLineBinding.recyclerSinglePanaDigit)
                .setOnSwipeListener((view, swipeType) -> {
                    if (swipeType == SwipeDetector.SwipeTypeEnum.LEFT_TO_RIGHT) {
                        swipLeftChangeData();
                    } else if (swipeType == SwipeDetector.SwipeTypeEnum.RIGHT_TO_LEFT) {
                        swipRightChangeData();
                    }
                });
    }

    /**
     * Called for a left-to-right swipe: it moves back one digit but stops at index 0, and leaves
     * the adapter to change what is shown.
     */
    private void swipLeftChangeData() {
        if (currentPosition > 0) {
            currentPosition--;
            singlePanaDigitAdapter.changeDataOnSwipe(currentPosition);
        }

    }

    /**
     * Called for a right-to-left swipe: it moves forward one digit. With ten digits, index 9 stays
     * at 9 because 9 is not less than 10 - 1.
     */
    private void swipRightChangeData() {
        if (currentPosition < allPanaList.size() - 1) { // Check if you can swipe right
            currentPosition++;
            singlePanaDigitAdapter.changeDataOnSwipe(currentPosition);
        }
    }

    /**
     * Declared below its first use, but as a field initializer it already holds an empty list
     * before onCreate runs.
     */
    List<SinglePanaData> allPanaList = new ArrayList<>();

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, so the toolbar shows the wallet balance
        // ViewControll holds at that moment.
        activitySinglePanaStarLineBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        ViewControll.hideKeyBoard(activity);
        super.onResume();
    }

    private void setSinglePanaPointList() {
        // Each entry pairs a digit label with its pana array from Constant and a starting value of
        // "0"; ten entries are added, one for each digit from 0 to 9.
        SinglePanaData digitData = new SinglePanaData("0", Constant.SINGLE_PANA_0, "0");
        allPanaList.add(digitData);

        digitData = new SinglePanaData("1", Constant.SINGLE_PANA_1, "0");
        allPanaList.add(digitData);

        digitData = new SinglePanaData("2", Constant.SINGLE_PANA_2, "0");
        allPanaList.add(digitData);

        digitData = new SinglePanaData("3", Constant.SINGLE_PANA_3, "0");
        allPanaList.add(digitData);

        digitData = new SinglePanaData("4", Constant.SINGLE_PANA_4, "0");
        allPanaList.add(digitData);

        digitData = new SinglePanaData("5", Constant.SINGLE_PANA_5, "0");
        allPanaList.add(digitData);

        digitData = new SinglePanaData("6", Constant.SINGLE_PANA_6, "0");
        allPanaList.add(digitData);

        digitData = new SinglePanaData("7", Constant.SINGLE_PANA_7, "0");
        allPanaList.add(digitData);

        digitData = new SinglePanaData("8", Constant.SINGLE_PANA_8, "0");
        allPanaList.add(digitData);

        digitData = new SinglePanaData("9", Constant.SINGLE_PANA_9, "0");
        allPanaList.add(digitData);

        // Order matters in this handler. The points for the previous digit are saved before
        // prevSelectedDigit is overwritten; swapping these lines would store them under the new
        // digit.
        singlePanaDigitAdapter = new SinglePanaDigitAdapter(activity, allPanaList, (data, position) -> {
            ViewControll.hideKeyBoard(activity);
            currentPosition = position;
            updatePanaList(prevSelectedDigit);
            prevSelectedDigit = data.getDigit();
            setPanaDigitPointList(data);
        });
        activitySinglePanaStarLineBinding.recyclerSinglePanaDigit.setAdapter(singlePanaDigitAdapter);

        // Builds the per-digit points store: one AddSingleDigit row per pana, each at "0" points,
        // in the same order as the pana array.
        for (SinglePanaData panaData : allPanaList) {
            List<AddSingleDigit> singleDigitList = new ArrayList<>();
            for (int i = 0; i < panaData.getPanaList().length; i++) {
                singleDigitList.add(new AddSingleDigit(panaData.getPanaList()[i], "0"));
            }
            singlePanaDataList.add(new SinglePanaData(panaData.getDigit(), singleDigitList));
        }
    }

    /**
     * Same as setSinglePanaPointList but uses the DOUBLE_PANA constants; the click handler and the
     * zeroed per-digit store are built the same way.
     */
    private void setDoublePanaPointList() {
        SinglePanaData digitData = new SinglePanaData("0", Constant.DOUBLE_PANA_0, "0");
        allPanaList.add(digitData);

        digitData = new SinglePanaData("1", Constant.DOUBLE_PANA_1, "0");
        allPanaList.add(digitData);

        digitData = new SinglePanaData("2", Constant.DOUBLE_PANA_2, "0");
        allPanaList.add(digitData);

        digitData = new SinglePanaData("3", Constant.DOUBLE_PANA_3, "0");
        allPanaList.add(digitData);

        digitData = new SinglePanaData("4", Constant.DOUBLE_PANA_4, "0");
        allPanaList.add(digitData);

        digitData = new SinglePanaData("5", Constant.DOUBLE_PANA_5, "0");
        allPanaList.add(digitData);

        digitData = new SinglePanaData("6", Constant.DOUBLE_PANA_6, "0");
        allPanaList.add(digitData);

        digitData = new SinglePanaData("7", Constant.DOUBLE_PANA_7, "0");
        allPanaList.add(digitData);

        digitData = new SinglePanaData("8", Constant.DOUBLE_PANA_8, "0");
        allPanaList.add(digitData);

        digitData = new SinglePanaData("9", Constant.DOUBLE_PANA_9, "0");
        allPanaList.add(digitData);

        singlePanaDigitAdapter = new SinglePanaDigitAdapter(activity, allPanaList, (data, position) -> {
            ViewControll.hideKeyBoard(activity);
            currentPosition = position;
            updatePanaList(prevSelectedDigit);
            prevSelectedDigit = data.getDigit();
            setPanaDigitPointList(data);
        });
        activitySinglePanaStarLineBinding.recyclerSinglePanaDigit.setAdapter(singlePanaDigitAdapter);

        for (SinglePanaData panaData : allPanaList) {
            List<AddSingleDigit> singleDigitList = new ArrayList<>();
            for (int i = 0; i < panaData.getPanaList().length; i++) {
                singleDigitList.add(new AddSingleDigit(panaData.getPanaList()[i], "0"));
            }
            singlePanaDataList.add(new SinglePanaData(panaData.getDigit(), singleDigitList));
        }
    }

    /**
     * Shows the point rows for the chosen digit. If a point adapter already exists, the saved rows
     * for that digit are taken from singlePanaDataList, so points entered earlier reappear. The
     * first time, fresh zeroed rows are built from the digit's pana array.
     */
    private void setPanaDigitPointList(SinglePanaData singlePanaData) {
        if (singleDigitAdapter != null) {
            for (SinglePanaData panaData : singlePanaDataList) {
                if (singlePanaData.getDigit().equals(panaData.getDigit())) {
                    ViewControll.setRecyclerViewAnimation(activity, activitySinglePanaStarLineBinding.recyclerSinglepanPoint);
                    // The total TextView is handed to the adapter so the adapter can update it.
                    singleDigitAdapter = new SinglePanaStarLinePointAdapter(activity, panaData.getPointList(), activitySinglePanaStarLineBinding.tvTotal);
                    activitySinglePanaStarLineBinding.recyclerSinglepanPoint.setAdapter(singleDigitAdapter);
                    break;
                }
            }
        } else {
            List<AddSingleDigit> singleDigitList = new ArrayList<>();
            for (int i = 0; i < singlePanaData.getPanaList().length; i++) {
                singleDigitList.add(new AddSingleDigit(singlePanaData.getPanaList()[i], "0"));
            }
            ViewControll.setRecyclerViewAnimation(activity, activitySinglePanaStarLineBinding.recyclerSinglepanPoint);
            singleDigitAdapter = new SinglePanaStarLinePointAdapter(activity, singleDigitList, activitySinglePanaStarLineBinding.tvTotal);
            activitySinglePanaStarLineBinding.recyclerSinglepanPoint.setAdapter(singleDigitAdapter);

        }
    }

    // Stores the points entered for the previously selected digit before switching
    private void updatePanaList(String prevSelectedDigit) {
        // Does nothing before the first point adapter exists. Otherwise it replaces the stored
        // entry whose digit matches with the adapter's current rows, then recomputes the total
        // from selectedBidsList.
        if (singleDigitAdapter != null) {
            for (int j = 0; j < singlePanaDataList.size(); j++) {
                if (prevSelectedDigit.equals(singlePanaDataList.get(j).getDigit())) {
                    singlePanaDataList.set(j, new SinglePanaData(prevSelectedDigit, singleDigitAdapter.getSingleDigitList()));
                    break;
                }
            }
            activitySinglePanaStarLineBinding.tvTotal.setText(singleDigitAdapter.getTotalPoints(selectedBidsList) + "");
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // There is no return after the back action, so the submit check below still runs; it
        // cannot match the same id.
        if (id == R.id.ic_back) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        if (id == R.id.btn_submit) {
            ViewControll.addClickSound(activity, R.raw.touch_sound);
            // An empty bid list opens no dialog, so nothing is sent.
            if (selectedBidsList.size() != 0) {
                ViewControll.hideKeyBoard(activity);
                // The dialog shows the market type, the game name and the total computed from
                // selectedBidsList, and the returned popup is kept so it can be dismissed after a
                // successful reply.
                bidsPopup = ViewControll.openBidsListDailog(activity, selectedBidsList, selectedMarketType, gameDetails.getName(), String.valueOf(singleDigitAdapter.getTotalPoints(selectedBidsList)), new dialogPositiveClickListener() {
                    @Override
                    public void positiveClick() {
                        // Both branches send the same list to the same call.
                        if (isFrom.equals("single_digit")) {
                            placeBetStarLineAPI(selectedBidsList);
                        } else {
                            placeBetStarLineAPI(selectedBidsList);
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
     * Sends market id, rate id, session id and bids in one request. The rate id comes from the
     * "rate_id" intent extra and is not validated here.
     */
    private void placeBetStarLineAPI(List<AddSingleDigit> bidsNewList) {
        ProgressLoader.show(activity);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("starline_market_id", SessionDetails.getStarline_market_id());
            jsonObject.put("starline_rate_id", getIntent().getStringExtra("rate_id"));
            jsonObject.put("starline_session_id", SessionDetails.getId());
            jsonObject.put("bids", createBidsJSONArray(bidsNewList));
        } catch (JSONException e) {
            // A JSON error while building the request is rethrown unchecked, so the request is
            // never sent.
            throw new RuntimeException(e);
        }

        APIManager.placeBetStarLineAPI(jsonObject, new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T response) {
                // The response is cast to SignupModel, so the API layer must deliver that type for
                // this call.
                SignupModel model = (SignupModel) response;
                ProgressLoader.hide();
                Log.e(TAG, "onSuccess:getStarLinesAPI " + new Gson().toJson(model));
                // On a refusal the server's message is shown and the confirmation popup stays
                // open, so the user can retry or cancel.
                if (!model.getSuccess()) {
                    ViewControll.closeBidsDialog(activity, null, model.getMessage(), false, false);
                    return null;
                }
                ViewControll.addClickSound(activity, R.raw.success_notification);
                // The popup is dismissed only after a successful reply.
                bidsPopup.dismiss();
                // Refreshes the wallet balance from the server; both callbacks are empty because
                // nothing else depends on the refresh here.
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
                        // The screen closes only after the user acknowledges the success alert,
                        // not when the reply arrives.
                        activity.finish();
                    }

                    @Override
                    public void negativeClick() {

                    }
                });
                return null;
            }

            @Override
            public void onFailure() {
                // A failure only hides the loader; the confirmation popup stays open and no
                // message is shown here.
                ProgressLoader.hide();
            }
        });
    }

    /**
     * Turns each bid into {"digits": digit, "amount": integer}. For example, points "25" become
     * amount 25. Points that are not an integer make parseInt throw NumberFormatException, and an
     * empty list gives an empty array.
     */
    private static JSONArray createBidsJSONArray(List<AddSingleDigit> biddingList) {
        JSONArray bidsArray = new JSONArray();

        for (AddSingleDigit singleDigit : biddingList) {
            JSONObject bidObject = new JSONObject();
            try {
                bidObject.put("digits", singleDigit.getDigit());
                bidObject.put("amount", Integer.parseInt(singleDigit.getPoints()));
                bidsArray.put(bidObject);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        return bidsArray;
    }
}
