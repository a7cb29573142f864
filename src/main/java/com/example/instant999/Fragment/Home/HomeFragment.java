/*
 * Builds the home screen from three separate requests: app settings, which feed the scrolling
 * minimum deposit and withdrawal hint; the starline list; and the market list. initView sends all
 * three on first display and again on each pull-to-refresh. Only the market request shows the
 * blocking loader, and only on first display, and only that request ends the refresh spinner. Each
 * successful list response replaces its RecyclerView adapter and swaps in a new item touch
 * listener whose taps read entries from that same response. A market tap checks days and open and
 * close times before opening the dashboard or a closed dialog.
 */
package com.example.instant999.Fragment.Home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.instant999.Utils.PrefManager;
import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Home.OpenMarketDashBoardActivity;
import com.example.instant999.activity.StarLineGames.HomeStarlineAdapters.HomeStarLineAdapter;
import com.example.instant999.activity.StarLineGames.StarLineActivity;
import com.example.instant999.adapter.Home.HomeAdapter;
import com.example.instant999.apiUtils.APICaller;
import com.example.instant999.apiUtils.APIManager;
import com.example.instant999.clickListner.RecyclerItemClickListener;
import com.example.instant999.loader.ProgressLoader;
import com.example.instant999.model.Home.GetMarketsModel;
import com.example.instant999.model.game.GetSettingModel;
import com.google.gson.Gson;
import com.drareno.app.R;
import com.drareno.app.databinding.FragmentHomeBinding;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class HomeFragment extends Fragment {

    private static final String TAG = "HomeFragment";
    /**
     * Set in onCreateView; every callback below writes to the views through it.
     */
    public FragmentHomeBinding homeBinding;
    private Activity activity;
    // Kept so a refresh replaces the previous touch listeners instead of stacking more
    private RecyclerItemClickListener starlineClickListener, marketClickListener;

    public HomeFragment() {
        // Required empty public constructor
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.homeBinding = FragmentHomeBinding.inflate(inflater, container, false);
        activity = getActivity();
        return this.homeBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    private void initView() {
        getSettingAPI();
        getStarLinesAPI();
        // true shows the blocking loader for the first load; nothing here orders the three
        // responses, so they may arrive in any order.
        getMarketsAPI(true);

        this.homeBinding.swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSettingAPI();
                getStarLinesAPI();
                // false skips the loader because the swipe spinner already shows progress. The
                // spinner is stopped only by getMarketsAPI, on success or failure.
                getMarketsAPI(false);
            }
        });
    }

    //Get setting API
    private void getSettingAPI() {
        APIManager.getSettingAPI(new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T result) {
                GetSettingModel getSettingModel = (GetSettingModel) result;
                Log.e(TAG, "onSuccess:getSettingAPI " + new Gson().toJson(result));
                // Stored first because startTextAnimation reads the settings back from
                // PrefManager, not from this response.
                PrefManager.saveSettingInfo(getSettingModel);
                startTextAnimation();

                return null;
            }

            // A failed settings request is ignored, and the hint keeps its previous text.
            @Override
            public void onFailure() {

            }
        });
    }

    //starting the limit of deposit and withdrawal amount text animation
    private void startTextAnimation() {
        // Without a result the text stays as it was. For minimums of 500 and 1000 it reads
        // "Minimum Deposit 500. Minimum Withdrawl 1000.". Selecting the view runs either way,
        // since a TextView set up for marquee scrolls only while selected.
        if (PrefManager.getSettingModelInfo().getResult() != null) {
            this.homeBinding.txtDepositHint.setText("Minimum Deposit " + PrefManager.getSettingModelInfo().getResult().getMinimumDeposit().toString() + ". Minimum Withdrawl " + PrefManager.getSettingModelInfo().getResult().getMinimumWithdraw().toString() + ".");
        }
        this.homeBinding.txtDepositHint.setSelected(true);
    }

    //Get StarLines API
    public void getStarLinesAPI() {
        // A response with success false returns early, keeping the previous adapter and touch
        // listener.
        APIManager.getStarLinesAPI(new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T result) {
                GetMarketsModel getMarketsModel = (GetMarketsModel) result;

                Log.e(TAG, "onSuccess:getStarLinesAPI " + new Gson().toJson(getMarketsModel));
                if (!getMarketsModel.getSuccess()) {
                    return null;
                }

                // A null result hides the starline list until a later result shows it again.
                if (getMarketsModel.getResult() == null) {
                    homeBinding.recyclerStarline.setVisibility(View.GONE);
                } else {
                    homeBinding.recyclerStarline.setVisibility(View.VISIBLE);
                }
                // The adapter is built even when the result is null, in the same pass that hides
                // the list.
                HomeStarLineAdapter homeStarLineAdapter = new HomeStarLineAdapter(activity, getMarketsModel.getResult());
                homeBinding.recyclerStarline.setAdapter(homeStarLineAdapter);
                // Removing the previous listener before adding the new one keeps a tap from
                // opening StarLineActivity once for every earlier response.
                if (starlineClickListener != null) {
                    homeBinding.recyclerStarline.removeOnItemTouchListener(starlineClickListener);
                }
                starlineClickListener = new RecyclerItemClickListener(activity, homeBinding.recyclerStarline, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The tapped entry and its name are read by position from the response
                        // this listener was built with.
                        startActivity(new Intent(activity, StarLineActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("Intent_Name", getMarketsModel.getResult().get(position).getName())
                                .putExtra("intent_data", getMarketsModel.getResult().get(position)));
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {

                    }
                });
                homeBinding.recyclerStarline.addOnItemTouchListener(starlineClickListener);

                return null;
            }

            @Override
            public void onFailure() {
                // Failure is only logged, and the current starline list stays on screen.
                Log.e(TAG, "onFailure: failed");
            }
        });

    }

    //Get Markets API
    private void getMarketsAPI(boolean isShow) {
        if (isShow)
            ProgressLoader.show(activity);
        APIManager.getMarketsAPI(new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T result) {
                GetMarketsModel getMarketsModel = (GetMarketsModel) result;
                Log.e(TAG, "onSuccess:getMarketsAPI " + new Gson().toJson(result));
                // Loader and spinner are cleared before the success check, so a response with
                // success false still ends both while leaving the old market list in place.
                ProgressLoader.hide();
                homeBinding.swipRefresh.setRefreshing(false);
                if (!getMarketsModel.getSuccess()) {
                    return null;
                }

                HomeAdapter homeMarketsAdapter = new HomeAdapter(activity, getMarketsModel.getResult());
                homeBinding.recyclerHomeList.setAdapter(homeMarketsAdapter);
                homeMarketsAdapter.filterItemsBasedOnCondition();

                if (marketClickListener != null) {
                    homeBinding.recyclerHomeList.removeOnItemTouchListener(marketClickListener);
                }
                marketClickListener = new RecyclerItemClickListener(activity, homeBinding.recyclerHomeList, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        ViewControll.addClickSound(activity,R.raw.touch_sound);

                        // day of week with Monday = 1 ... Sunday = 7
                        Calendar calendar = new GregorianCalendar();
                        int day = calendar.get(Calendar.DAY_OF_WEEK);
                        // Calendar numbers Sunday 1 through Saturday 7, so Wednesday's 4 becomes 3
                        // and Sunday becomes 7.
                        day = (day == Calendar.SUNDAY) ? 7 : day - 1;

                        // If isMarketActiveToday rejects the market's days, it gets the closed
                        // dialog without any time check.
                        if (!ViewControll.isMarketActiveToday(getMarketsModel.getResult().get(position).getDays())) {
                            ViewControll.showMarketCloseDialog(requireActivity(), getMarketsModel.getResult().get(position));
                        } else {
                            long obt = ViewControll.getCurrentTimeMilliseconds(getMarketsModel.getResult().get(position).getObt());
                            long cbt = ViewControll.getCurrentTimeMilliseconds(getMarketsModel.getResult().get(position).getCbt());
                            // All three times pass through the same conversion, so they are
                            // compared on one scale.
                            long currentTime = ViewControll.getCurrentTimeMilliseconds(ViewControll.getCurrentTime());

                            // Both bounds are strict, so a tap exactly at the open or close time
                            // falls through to the checks below. Past the close time per
                            // isMarketTimeClosed, the closed dialog is shown.
                            if (currentTime > obt && currentTime < cbt) {
                                startActivity(new Intent(activity, OpenMarketDashBoardActivity.class)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .putExtra("intent_data", getMarketsModel.getResult().get(position)));
                            } else if (ViewControll.isMarketTimeClosed(getMarketsModel.getResult().get(position).getCbt())) {
                                ViewControll.showMarketCloseDialog(requireActivity(), getMarketsModel.getResult().get(position));
                            } else {
                                // Reached when the time is outside the open window and the close
                                // time is not judged past. getDays() is parsed as a number and
                                // compared with today's Monday-based day: on a Wednesday (3), days
                                // 5 opens the dashboard and days 2 shows the closed dialog.
                                if (Integer.parseInt(getMarketsModel.getResult().get(position).getDays()) >= day) {
                                    startActivity(new Intent(activity, OpenMarketDashBoardActivity.class)
                                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            .putExtra("intent_data", getMarketsModel.getResult().get(position)));
                                } else {
                                    ViewControll.showMarketCloseDialog(requireActivity(), getMarketsModel.getResult().get(position));
                                }
                            }

                        }

                    }

                    @Override
                    public void onLongItemClick(View view, int position) {

                    }
                });
                homeBinding.recyclerHomeList.addOnItemTouchListener(marketClickListener);
                return null;
            }

            @Override
            public void onFailure() {
                // Clears the loader and spinner the same way as success, so a failed refresh
                // leaves neither showing and both lists unchanged.
                ProgressLoader.hide();
                homeBinding.swipRefresh.setRefreshing(false);
            }
        });
    }

}
