/*
 * Shows a user's deposit or withdrawal history in a list with three status tabs. A string extra in
 * the starting intent picks which history to show. Startup fetches that history once behind a
 * blocking loader. The callback stores the full list in fundHistoryList and puts it on the
 * recycler unfiltered. A tab tap goes through onClick, which restyles the tabs, records the tab
 * index in selectedType and has updateList rebuild the adapter from the full list filtered by
 * status; horizontal swipes step selectedType and fire the same tab click, and pull-to-refresh
 * resets to the All tab and fetches again.
 */
package com.example.instant999.activity.payment;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.instant999.Utils.SwipeDetector;
import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Auth.SessionTimeOutActivity;
import com.example.instant999.adapter.payment.FundDeposiHistoryAdapter;
import com.example.instant999.apiUtils.APICaller;
import com.example.instant999.apiUtils.APIManager;
import com.example.instant999.loader.ProgressLoader;
import com.example.instant999.model.payment.FundDepositHistory;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityFundsDepositWithdrawBinding;

import java.util.ArrayList;
import java.util.List;

public class FundsDepositWithdrawActivity extends SessionTimeOutActivity implements View.OnClickListener {
    /**
     * Kept so the anonymous API callbacks can pass the activity as context, since inside those
     * callbacks this refers to the callback object.
     */
    private Activity activity;
    private ActivityFundsDepositWithdrawBinding depositWithdrawBinding;
    /**
     * Null until the first successful fetch, and updateList returns early while it is null, so tab
     * taps and swipes before then change only the tab styling and selectedType.
     */
    private FundDeposiHistoryAdapter historyAdapter;
    /**
     * The last fetched, unfiltered list, which updateList passes to every filter. Only the fetch
     * callbacks reassign it, so switching from successful to unsuccessful starts again from the
     * fetched data.
     */
    private List<FundDepositHistory.Result> fundHistoryList = new ArrayList<>();
    /**
     * Compared with the withdraw string both at startup and on refresh to choose which history
     * endpoint to call.
     */
    private String isFrom;
    /**
     * Index of the active tab: 0 is All, 1 is successful and 2 is unsuccessful. The swipe handlers
     * keep it within 0 to 2.
     */
    private int selectedType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        depositWithdrawBinding = DataBindingUtil.setContentView(this, R.layout.activity_funds_deposit_withdraw);
        Window window = this.getWindow();
        // This flag is needed for the status bar colour set on the next line to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        activity = this;
        initView();
    }

    private void initView() {
        // The starting intent must carry extras holding an intent_data string, or getExtras() or
        // the later equals call fails on null. Any value other than the withdraw label opens
        // deposit history.
        isFrom = getIntent().getExtras().getString("intent_data");
        depositWithdrawBinding.llToolbar.icBack.setOnClickListener(this);
        depositWithdrawBinding.txtSuccessful.setOnClickListener(this);
        depositWithdrawBinding.txtUnsuccessful.setOnClickListener(this);
        depositWithdrawBinding.txtAll.setOnClickListener(this);
        depositWithdrawBinding.recyclerFundDeposit.setNestedScrollingEnabled(false);
        // All starts bold to match selectedType 0 and the unfiltered first load.
        depositWithdrawBinding.txtAll.setTypeface(depositWithdrawBinding.txtAll.getTypeface(), Typeface.BOLD);

        if (isFrom.equals(getString(R.string.withdraw))) {
            depositWithdrawBinding.llToolbar.txtTitleMarketName.setText(getString(R.string.withdraw_history));
            // Passing true shows the blocking loader, while refresh passes false because the pull
            // spinner is already showing.
            getFundWithDrawHistory(true);
        } else {
            depositWithdrawBinding.llToolbar.txtTitleMarketName.setText(getString(R.string.deposit_history));
            getFundDepositHistory(true);
        }
        depositWithdrawBinding.llToolbar.llWallet.setVisibility(View.GONE);

        // Swipes are watched on both the list and its container, so a swipe over either one
        // changes the tab. A left-to-right swipe moves one tab back and a right-to-left swipe one
        // tab forward; for example, on successful (1) a left-to-right swipe fires the All tab.
        new SwipeDetector(depositWithdrawBinding.recyclerFundDeposit).setOnSwipeListener(new SwipeDetector.onSwipeEvent() {
            @Override
            public void SwipeEventDetected(View v, SwipeDetector.SwipeTypeEnum swipeType) {
                if (swipeType == SwipeDetector.SwipeTypeEnum.LEFT_TO_RIGHT) {
                    swipLeftChangeData();
                } else if (swipeType == SwipeDetector.SwipeTypeEnum.RIGHT_TO_LEFT) {
                    swipRightChangeData();
                }
            }
        });


        new SwipeDetector(depositWithdrawBinding.rlRecycler).setOnSwipeListener(new SwipeDetector.onSwipeEvent() {
            @Override
            public void SwipeEventDetected(View v, SwipeDetector.SwipeTypeEnum swipeType) {
                if (swipeType == SwipeDetector.SwipeTypeEnum.LEFT_TO_RIGHT) {

                    swipLeftChangeData();
                } else if (swipeType == SwipeDetector.SwipeTypeEnum.RIGHT_TO_LEFT) {

                    swipRightChangeData();
                }
            }
        });

        depositWithdrawBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh();

            }
        });

    }

    /**
     * Returns to the All tab and fetches again without the loader. It does not call updateList,
     * because the fetch callback puts the unfiltered list on the recycler, which is what All
     * shows.
     */
    private void swipeRefresh() {
        selectedType = 0;
        if (isFrom.equals(getString(R.string.withdraw))) {
            getFundWithDrawHistory(false);
        } else {
            getFundDepositHistory(false);
        }
        depositWithdrawBinding.txtAll.setTextColor(getColor(R.color.white));
        depositWithdrawBinding.txtUnsuccessful.setTextColor(getColor(R.color.silver));
        depositWithdrawBinding.txtSuccessful.setTextColor(getColor(R.color.silver));
        depositWithdrawBinding.txtAll.setTypeface(depositWithdrawBinding.txtAll.getTypeface(), Typeface.BOLD);
        depositWithdrawBinding.txtSuccessful.setTypeface(depositWithdrawBinding.txtAll.getTypeface(), Typeface.NORMAL);
        depositWithdrawBinding.txtUnsuccessful.setTypeface(depositWithdrawBinding.txtAll.getTypeface(), Typeface.NORMAL);
    }

    /**
     * Runs on a left-to-right swipe and moves one tab toward All. At 0 it does nothing and no
     * click fires.
     */
    private void swipLeftChangeData() {
        if (selectedType > 0) {
            selectedType = selectedType - 1;
            updateListOnSwipe();
        }
    }

    /**
     * Runs on a right-to-left swipe and moves one tab toward unsuccessful, stopping at 2.
     */
    private void swipRightChangeData() {

        if (selectedType < 2) {
            selectedType = selectedType + 1;

            updateListOnSwipe();
        }
    }

    /**
     * Goes through performClick so a swipe restyles and filters exactly as a tap would. onClick
     * then sets selectedType to the value it already has.
     */
    private void updateListOnSwipe() {
        if (selectedType == 0) {
            depositWithdrawBinding.txtAll.performClick();
        } else if (selectedType == 1) {
            depositWithdrawBinding.txtSuccessful.performClick();
        } else {
            depositWithdrawBinding.txtUnsuccessful.performClick();
        }
    }


    /**
     * Each tab branch makes the tapped tab black and bold and the others black_overlay and normal,
     * stores its index and filters with the matching status key. The checks are separate ifs, but
     * a view has one id, so at most one branch runs.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();


        if (id == R.id.ic_back) {
            onBackPressed();
        }

        if (id == R.id.txt_all) {
            depositWithdrawBinding.txtAll.setTextColor(getColor(R.color.black));
            depositWithdrawBinding.txtAll.setTypeface(depositWithdrawBinding.txtAll.getTypeface(), Typeface.BOLD);
            depositWithdrawBinding.txtSuccessful.setTypeface(depositWithdrawBinding.txtAll.getTypeface(), Typeface.NORMAL);
            depositWithdrawBinding.txtUnsuccessful.setTypeface(depositWithdrawBinding.txtAll.getTypeface(), Typeface.NORMAL);
            depositWithdrawBinding.txtUnsuccessful.setTextColor(getColor(R.color.black_overlay));
            depositWithdrawBinding.txtSuccessful.setTextColor(getColor(R.color.black_overlay));
            selectedType = 0;
            updateList("All");
        }
        if (id == R.id.txt_successful) {
            depositWithdrawBinding.txtAll.setTextColor(getColor(R.color.black_overlay));
            depositWithdrawBinding.txtUnsuccessful.setTextColor(getColor(R.color.black_overlay));
            depositWithdrawBinding.txtSuccessful.setTextColor(getColor(R.color.black));
            depositWithdrawBinding.txtAll.setTypeface(depositWithdrawBinding.txtAll.getTypeface(), Typeface.NORMAL);
            depositWithdrawBinding.txtSuccessful.setTypeface(depositWithdrawBinding.txtAll.getTypeface(), Typeface.BOLD);
            depositWithdrawBinding.txtUnsuccessful.setTypeface(depositWithdrawBinding.txtAll.getTypeface(), Typeface.NORMAL);
            selectedType = 1;
            updateList("successful");
        }
        if (id == R.id.txt_unsuccessful) {
            depositWithdrawBinding.txtAll.setTextColor(getColor(R.color.black_overlay));
            depositWithdrawBinding.txtUnsuccessful.setTextColor(getColor(R.color.black));
            depositWithdrawBinding.txtSuccessful.setTextColor(getColor(R.color.black_overlay));

            depositWithdrawBinding.txtAll.setTypeface(depositWithdrawBinding.txtAll.getTypeface(), Typeface.NORMAL);
            depositWithdrawBinding.txtSuccessful.setTypeface(depositWithdrawBinding.txtAll.getTypeface(), Typeface.NORMAL);
            depositWithdrawBinding.txtUnsuccessful.setTypeface(depositWithdrawBinding.txtAll.getTypeface(), Typeface.BOLD);
            selectedType = 2;
            updateList("unsuccessful");
        }

    }

    /**
     * The key must be one of the strings passed from onClick ("All", "successful",
     * "unsuccessful"). Until a fetch has succeeded there is no adapter and nothing to filter. The
     * no-data label is shown when the filtered result is empty. A new adapter built on that result
     * then replaces the current one.
     */
    private void updateList(String status) {
        if (historyAdapter == null) {
            return;
        }
        if (historyAdapter.updateListFromStatus(fundHistoryList, status).size() == 0) {
            depositWithdrawBinding.txtNoDataFound.setVisibility(View.VISIBLE);
        } else {
            depositWithdrawBinding.txtNoDataFound.setVisibility(View.GONE);
        }
        ViewControll.setRecyclerViewAnimation(activity, depositWithdrawBinding.recyclerFundDeposit);
        // The current adapter only supplies the filter before it is replaced, and the new adapter
        // holds just the filtered rows.
        historyAdapter = new FundDeposiHistoryAdapter(activity, historyAdapter.updateListFromStatus(fundHistoryList, status));
        depositWithdrawBinding.recyclerFundDeposit.setAdapter(historyAdapter);
    }

    /**
     * Only the first load passes true and shows the loader. Both callbacks call hide and stop the
     * refresh spinner, whichever path started the request. A response whose success flag is false
     * leaves the list, adapter and no-data label as they were.
     */
    private void getFundDepositHistory(boolean isLoader) {
        if (isLoader) {
            ProgressLoader.show(activity);
        }
        APIManager.getFundDepositHistoryAPI(new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T mResult) {
                FundDepositHistory result = (FundDepositHistory) mResult;
                ProgressLoader.hide();
                depositWithdrawBinding.swipeRefresh.setRefreshing(false);
                if (result.getSuccess()) {
                    // Replaces the stored full list, so later tab filters use the new data. The
                    // new adapter shows that list unfiltered, whatever tab was active before.
                    fundHistoryList = result.getResult();
                    if (fundHistoryList.size() == 0) {
                        depositWithdrawBinding.txtNoDataFound.setVisibility(View.VISIBLE);
                    } else {
                        depositWithdrawBinding.txtNoDataFound.setVisibility(View.GONE);
                    }
                    historyAdapter = new FundDeposiHistoryAdapter(activity, result.getResult());
                    depositWithdrawBinding.recyclerFundDeposit.setAdapter(historyAdapter);
                }
                return null;
            }

            @Override
            public void onFailure() {
                ProgressLoader.hide();
                depositWithdrawBinding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Follows the same flow as getFundDepositHistory against the withdraw endpoint. The response
     * is read as the same FundDepositHistory model, so both kinds share the adapter and the
     * filters.
     */
    private void getFundWithDrawHistory(boolean isLoader) {
        if (isLoader) {
            ProgressLoader.show(activity);
        }
        APIManager.getFundWithDrawHistoryAPI(new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T mResult) {
                FundDepositHistory result = (FundDepositHistory) mResult;
                ProgressLoader.hide();
                depositWithdrawBinding.swipeRefresh.setRefreshing(false);
                if (result.getSuccess()) {
                    fundHistoryList = result.getResult();

                    if (fundHistoryList.size() == 0) {
                        depositWithdrawBinding.txtNoDataFound.setVisibility(View.VISIBLE);
                    } else {
                        depositWithdrawBinding.txtNoDataFound.setVisibility(View.GONE);
                    }
                    historyAdapter = new FundDeposiHistoryAdapter(activity, result.getResult());
                    depositWithdrawBinding.recyclerFundDeposit.setAdapter(historyAdapter);
                }
                return null;
            }

            @Override
            public void onFailure() {
                ProgressLoader.hide();
                depositWithdrawBinding.swipeRefresh.setRefreshing(false);
            }
        });
    }
}
