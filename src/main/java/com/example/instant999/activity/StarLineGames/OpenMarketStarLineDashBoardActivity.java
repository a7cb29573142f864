/*
 * Lists the game types of one starline session and opens the betting screen for the type tapped.
 * initView reads the toolbar title and the Sessions object from the intent extras.
 * getStarLinesRates then fetches the games for that session's id, first with the modal loader and
 * later on each swipe-to-refresh without it. Each successful response installs a new adapter and
 * replaces the row touch listener. That listener matches the tapped game's name and starts a bet
 * screen with the session, a rate id, the game entry and a mode tag.
 */
package com.example.instant999.activity.StarLineGames;

import android.app.Activity;
import android.content.Intent;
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
import com.example.instant999.activity.StarLineGames.GameSelectionActivity.SingleDigitStarLineActivity;
import com.example.instant999.activity.StarLineGames.GameSelectionActivity.SinglePanaStarLineActivity;
import com.example.instant999.activity.StarLineGames.HomeStarlineAdapters.OpenMarketStarLineAdapter;
import com.example.instant999.apiUtils.APICaller;
import com.example.instant999.apiUtils.APIManager;
import com.example.instant999.clickListner.RecyclerItemClickListener;
import com.example.instant999.loader.ProgressLoader;
import com.example.instant999.model.Home.GetMarketsModel;
import com.google.gson.Gson;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityOpenMarketStarLineDashBoardBinding;

public class OpenMarketStarLineDashBoardActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityOpenMarketStarLineDashBoardBinding activityOpenMarketStarLineDashBoardBinding;
    private Activity activity;
    private static final String TAG = "OpenMarketStarLineDashB";
    /**
     * Set once from the intent in initView. It supplies the request id and is passed on as the
     * intent_data extra to each bet screen.
     */
    GetMarketsModel.Sessions SessionDetails;
    // Kept so a refresh replaces the previous touch listener instead of stacking another one
    private RecyclerItemClickListener itemClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityOpenMarketStarLineDashBoardBinding = DataBindingUtil.setContentView(OpenMarketStarLineDashBoardActivity.this,
                R.layout.activity_open_market_star_line_dash_board);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        activity = OpenMarketStarLineDashBoardActivity.this;
        initView();

    }

    private void initView() {

        // The launching intent must carry extras. A missing title falls back to an empty string,
        // but intent_data must hold a Sessions object because getStarLinesRates reads its id.
        String Intent_Name = getIntent().getExtras().getString("Intent_Name", "");
        SessionDetails = (GetMarketsModel.Sessions) getIntent().getExtras().getSerializable("intent_data");

        activityOpenMarketStarLineDashBoardBinding.llToolbar.icBack.setOnClickListener(this);
        activityOpenMarketStarLineDashBoardBinding.llToolbar.txtTitleMarketName.setText(Intent_Name);
        activityOpenMarketStarLineDashBoardBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        getStarLinesRates(true);
        activityOpenMarketStarLineDashBoardBinding.swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getStarLinesRates(false);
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

    private void getStarLinesRates(boolean isShowLoader) {
        if (isShowLoader) {
            ProgressLoader.show(activity);
        }
        // The session id is turned into a String because this API call takes its id as text.
        APIManager.getStarLinesRates(String.valueOf(SessionDetails.getId()), new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T object) {
                // Both indicators are cleared before the success check. A refresh therefore ends
                // even when the server reports failure, and the old list stays.
                ProgressLoader.hide();
                activityOpenMarketStarLineDashBoardBinding.swipRefresh.setRefreshing(false);

                GetMarketsModel getMarketsModel = (GetMarketsModel) object;
                // Logs the whole response as JSON, at error level, on every success.
                Log.e(TAG, "onSuccess:getStarLinesRates " + new Gson().toJson(getMarketsModel));
                if (!getMarketsModel.getSuccess()) {
                    return null;
                }

                // The adapter and the click handler below read the same result list, so a position
                // from the touch listener indexes the row the user sees.
                OpenMarketStarLineAdapter openMarketStarLineAdapter = new OpenMarketStarLineAdapter(activity, getMarketsModel.getResult());
                activityOpenMarketStarLineDashBoardBinding.recyclerStartlineList.setAdapter(openMarketStarLineAdapter);

                // Without this removal, each refresh would add another listener, and one tap would
                // start the chosen screen once per completed load.
                if (itemClickListener != null) {
                    activityOpenMarketStarLineDashBoardBinding.recyclerStartlineList.removeOnItemTouchListener(itemClickListener);
                }
                itemClickListener = new RecyclerItemClickListener(activity, activityOpenMarketStarLineDashBoardBinding.recyclerStartlineList, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Names are compared ignoring case, and a row matching none of the four
                        // branches does nothing when tapped. For example, a row named "single
                        // panna" takes the second branch and opens SinglePanaStarLineActivity with
                        // rate_id "2".
                        if (getMarketsModel.getResult().get(position).getName().equalsIgnoreCase("Single")) {
                            // game_name carries the whole tapped result entry, not just its name
                            // string.
                            startActivity(new Intent(activity, SingleDigitStarLineActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .putExtra("intent_data", SessionDetails)
                                    .putExtra("rate_id", "1")
                                    .putExtra("game_name", getMarketsModel.getResult().get(position))
                                    .putExtra("is_from", "single_digit"));
                        } else if (getMarketsModel.getResult().get(position).getName().equalsIgnoreCase("Single Panna")) {

                            // Single Panna and Double Panna share SinglePanaStarLineActivity and
                            // differ only in rate_id and is_from. Single and Triple Panna likewise
                            // share SingleDigitStarLineActivity.
                            startActivity(new Intent(activity, SinglePanaStarLineActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .putExtra("intent_data", SessionDetails)
                                    .putExtra("rate_id", "2")
                                    .putExtra("game_name", getMarketsModel.getResult().get(position))
                                    .putExtra("is_from", "single_digit"));

                        } else if (getMarketsModel.getResult().get(position).getName().equalsIgnoreCase("Double Panna")) {
                            startActivity(new Intent(activity, SinglePanaStarLineActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .putExtra("intent_data", SessionDetails)
                                    .putExtra("rate_id", "3")
                                    .putExtra("game_name", getMarketsModel.getResult().get(position))
                                    .putExtra("is_from", "jodi_digit"));


                        } else if (getMarketsModel.getResult().get(position).getName().equalsIgnoreCase("Triple Panna")) {
                            startActivity(new Intent(activity, SingleDigitStarLineActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .putExtra("intent_data", SessionDetails)
                                    .putExtra("rate_id", "4")
                                    .putExtra("game_name", getMarketsModel.getResult().get(position))
                                    .putExtra("is_from", "triple-pana"));


                        }
                    }

                    // Long presses reach the listener but have no effect.
                    @Override
                    public void onLongItemClick(View view, int position) {

                    }
                });
                activityOpenMarketStarLineDashBoardBinding.recyclerStartlineList.addOnItemTouchListener(itemClickListener);

                return null;
            }

            @Override
            public void onFailure() {
                // On failure, the list and its existing touch listener stay in place, so earlier
                // rows remain tappable.
                ProgressLoader.hide();
                activityOpenMarketStarLineDashBoardBinding.swipRefresh.setRefreshing(false);
            }
        });
    }
}
