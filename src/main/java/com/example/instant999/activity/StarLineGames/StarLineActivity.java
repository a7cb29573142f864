/*
 * Shows the starline sessions of the market chosen on the previous screen, together with a rates
 * list. A tapped session goes either to its game list or to a closed-market dialog. initView reads
 * the title and the market Result from the intent, then starts two separate requests:
 * getStarLinesRates fills the rates list and getStarLinesAPI fills the session list. A
 * swipe-to-refresh repeats both. Only getStarLinesAPI drives the modal loader and the refresh
 * spinner, so the spinner can stop while the rates request is still pending. Each success installs
 * a new adapter and replaces that list's touch listener.
 */
package com.example.instant999.activity.StarLineGames;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.StarLineGames.HomeStarlineAdapters.StarLineAdapter;
import com.example.instant999.activity.StarLineGames.StarLineRates.StarLineRatesAdapter;
import com.example.instant999.apiUtils.APICaller;
import com.example.instant999.apiUtils.APIManager;
import com.example.instant999.clickListner.RecyclerItemClickListener;
import com.example.instant999.loader.ProgressLoader;
import com.example.instant999.model.Home.GetMarketsModel;
import com.google.gson.Gson;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityStarLineBinding;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class StarLineActivity extends AppCompatActivity implements View.OnClickListener {
    private Activity activity;
    /**
     * Read from the intent in initView. Only its id is used, to find the matching entry in the
     * sessions response.
     */
    private GetMarketsModel.Result marketDetails;
    private static final String TAG = StarLineActivity.class.getSimpleName();
    List<GetMarketsModel.Sessions> starlinearrayList;
    /**
     * Kept as a field so the session click handler can pass the same title on to
     * OpenMarketStarLineDashBoardActivity.
     */
    String Intent_Name = "";
    ActivityStarLineBinding activityStarLineBinding;
    // Kept so a refresh replaces the previous touch listeners instead of stacking more
    private RecyclerItemClickListener sessionClickListener, ratesClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityStarLineBinding = DataBindingUtil.setContentView(StarLineActivity.this, R.layout.activity_star_line);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        activity = StarLineActivity.this;
        initView();

    }

    private void initView() {
        Intent_Name = getIntent().getExtras().getString("Intent_Name", "");
        marketDetails = (GetMarketsModel.Result) getIntent().getExtras().getSerializable("intent_data");

        activityStarLineBinding.llToolbar.icBack.setOnClickListener(this);
        activityStarLineBinding.llToolbar.txtTitleMarketName.setText(Intent_Name);
        activityStarLineBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        // The two requests run independently, and their callbacks may arrive in either order.
        getStarLinesRates();
        getStarLinesAPI(true);

        activityStarLineBinding.swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getStarLinesRates();
                getStarLinesAPI(false);
            }
        });
    }

    //Starline Rates

    private void getStarLinesRates() {
        // Passes the fixed id "1" rather than the id of a session, unlike the rates request in
        // OpenMarketStarLineDashBoardActivity.
        APIManager.getStarLinesRates("1", new APICaller.APICallBack() {

            @Override
            public <T> Class<T> onSuccess(T object) {
                // This callback neither hides the loader nor stops the refresh spinner;
                // getStarLinesAPI handles both.
                GetMarketsModel getMarketsModel = (GetMarketsModel) object;
                Log.e(TAG, "onSuccess:getStarLinesRates " + new Gson().toJson(getMarketsModel));
                if (!getMarketsModel.getSuccess()) {
                    return null;
                }
                StarLineRatesAdapter ratesAdapter = new StarLineRatesAdapter(activity, getMarketsModel.getResult());
                activityStarLineBinding.recyclerStartlineRates.setAdapter(ratesAdapter);
                if (ratesClickListener != null) {
                    activityStarLineBinding.recyclerStartlineRates.removeOnItemTouchListener(ratesClickListener);
                }
                // Taps and long presses on rate rows are both ignored. The listener is still
                // swapped on every load, as with the session list.
                ratesClickListener = new RecyclerItemClickListener(activity, activityStarLineBinding.recyclerStartlineRates, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {

                    }
                });
                activityStarLineBinding.recyclerStartlineRates.addOnItemTouchListener(ratesClickListener);


                return null;
            }

            // A failed rates request has no visible effect, and the previously loaded rates stay
            // shown.
            @Override
            public void onFailure() {

            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
        }
    }

    private void getStarLinesAPI(boolean isShowLoader) {
        if (isShowLoader) {
            ProgressLoader.show(activity);
        }
        starlinearrayList = new ArrayList<>();
        APIManager.getStarLinesAPI(new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T object) {
                // The indicators are cleared before the success check, so a failed response still
                // ends the loader and the spinner.
                ProgressLoader.hide();
                activityStarLineBinding.swipRefresh.setRefreshing(false);

                GetMarketsModel getMarketsModel = (GetMarketsModel) object;
                Log.e(TAG, "onSuccess:getStarLinesAPI " + new Gson().toJson(getMarketsModel));
                if (!getMarketsModel.getSuccess()) {
                    return null;
                }

                // Expects at least one result entry; the entry of the market tapped on the home
                // screen is used.
                int index = tappedMarketIndex(getMarketsModel.getResult());
                List<GetMarketsModel.Sessions> mGetStarlinearrayList = getMarketsModel.getResult().get(index).getSessions();

                // The adapter receives the sessions together with that entry's open time and
                // result.
                StarLineAdapter starLineAdapter = new StarLineAdapter(activity, mGetStarlinearrayList, getMarketsModel.getResult().get(index).getOpen_time(), getMarketsModel.getResult().get(index).getResult());
                activityStarLineBinding.recyclerStartlineList.setAdapter(starLineAdapter);
                if (sessionClickListener != null) {
                    activityStarLineBinding.recyclerStartlineList.removeOnItemTouchListener(sessionClickListener);
                }
                sessionClickListener = new RecyclerItemClickListener(activity, activityStarLineBinding.recyclerStartlineList, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // A session counts as open only when its session time is strictly later
                        // than the current time, both converted to milliseconds by ViewControll.
                        // An equal time counts as closed. Open sessions go to
                        // OpenMarketStarLineDashBoardActivity with that Sessions object as
                        // intent_data.
                        if (ViewControll.getCurrentTimeMilliseconds(getMarketsModel.getResult().get(index).getSessions().get(position).getSession_time()) > ViewControll.getCurrentTimeMilliseconds(ViewControll.getCurrentTime())) {
                            startActivity(new Intent(activity, OpenMarketStarLineDashBoardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("Intent_Name", Intent_Name).putExtra("intent_data", getMarketsModel.getResult().get(index).getSessions().get(position)));
                        } else {
                            // strTime is the session time itself in AM/PM form, shown in the
                            // dialog next to the derived close time.
                            String strTime = ViewControll.getSingleTimeAMandPM(getMarketsModel.getResult().get(index).getSessions().get(position).getSession_time());

                            // java.time needs API 26, so on older devices tapping a closed session
                            // shows nothing.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // The close time is the session time minus five minutes, formatted
                                // as hh:mm a. For example, a session time that converts to 2:00 PM
                                // gives "01:55 PM". The same string is passed as both of the
                                // dialog's first two arguments.
                                String MarketCloseTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(ViewControll.getCurrentTimeMilliseconds(getMarketsModel.getResult().get(index).getSessions().get(position).getSession_time())), ZoneId.systemDefault()).minusMinutes(5).format(DateTimeFormatter.ofPattern("hh:mm a"));
                                ViewControll.showStarLineMarketCloseDialog(StarLineActivity.this, MarketCloseTime, MarketCloseTime, strTime);
                            }
                        }
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {

                    }
                });
                activityStarLineBinding.recyclerStartlineList.addOnItemTouchListener(sessionClickListener);


                return null;
            }

            @Override
            public void onFailure() {
                ProgressLoader.hide();
                activityStarLineBinding.swipRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Linear search for the entry whose id equals the id of the market passed in. Because equals
     * is called on each response id, entries need non-null ids. When nothing matches it falls back
     * to index 0: for example, entries with ids 7 and 9 checked against a market id of 4 return 0,
     * and the first entry's sessions are shown.
     */
    private int tappedMarketIndex(List<GetMarketsModel.Result> markets) {
        for (int i = 0; i < markets.size(); i++) {
            if (markets.get(i).getId().equals(marketDetails.getId())) {
                return i;
            }
        }
        return 0;
    }
}
