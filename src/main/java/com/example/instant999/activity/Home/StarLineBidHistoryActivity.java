/*
 * Shows the user's starline bid history in a list. onCreate binds the layout, tints the status bar
 * and calls initView. initView sets up the toolbar, loads the history once with the modal loader,
 * and reloads it without the loader on each swipe-to-refresh. Every load ends by hiding the loader
 * and stopping the refresh spinner. On a successful response it then puts a fresh adapter over the
 * returned rows.
 */
package com.example.instant999.activity.Home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.instant999.Utils.ViewControll;
import com.example.instant999.adapter.payment.StarLineBidsHistoryAdapter;
import com.example.instant999.apiUtils.APICaller;
import com.example.instant999.apiUtils.APIManager;
import com.example.instant999.loader.ProgressLoader;
import com.example.instant999.model.Home.StarLineBidsHistoryModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityKingStarLineBidHistoryBinding;

public class StarLineBidHistoryActivity extends AppCompatActivity implements View.OnClickListener {
    private Activity activity;
    private ActivityKingStarLineBidHistoryBinding activityKingStarLineBidHistoryBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityKingStarLineBidHistoryBinding = DataBindingUtil.setContentView(StarLineBidHistoryActivity.this,
                R.layout.activity_king_star_line_bid_history);
        Window window = getWindow();
        // The draws-system-bar-backgrounds flag has to be set before setStatusBarColor can take
        // visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        activity = StarLineBidHistoryActivity.this;
        initView();
    }

    private void initView() {
        activityKingStarLineBidHistoryBinding.llToolbar.icBack.setOnClickListener(this);
        activityKingStarLineBidHistoryBinding.llToolbar.txtTitleMarketName.setText(getString(R.string.king_starline_bid_history));
        // The wallet text is read once here. A pull-to-refresh fetches the history again but does
        // not update this balance.
        activityKingStarLineBidHistoryBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        getStarLineBidsHistory(true);
        activityKingStarLineBidHistoryBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getStarLineBidsHistory(false);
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
    /**
     * isLoaderShow is true only for the first load. A pull-to-refresh already shows its own
     * spinner, so the modal loader is skipped there.
     */
    private void getStarLineBidsHistory(boolean isLoaderShow) {
        if (isLoaderShow) {
            ProgressLoader.show(activity);
        }
        APIManager.getStarLineBidsHistory(new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T object) {
                StarLineBidsHistoryModel bidsHistoryModel = (StarLineBidsHistoryModel) object;
                // The loader and spinner are cleared before the success check, so neither stays on
                // screen when the server reports failure. In that case the list keeps whatever
                // rows it showed before.
                ProgressLoader.hide();
                activityKingStarLineBidHistoryBinding.swipeRefresh.setRefreshing(false);
                if (!bidsHistoryModel.getSuccess()) {
                    return null;
                }
                // An empty result shows the no-data text, and an empty adapter is still installed
                // below. That clears any stale rows from an earlier load.
                if (bidsHistoryModel.getResult().size() == 0){
                    activityKingStarLineBidHistoryBinding.txtNoDataFound.setVisibility(View.VISIBLE);
                } else activityKingStarLineBidHistoryBinding.txtNoDataFound.setVisibility(View.GONE);

                // A new adapter is built for each load and replaces the previous one rather than
                // updating it in place.
                StarLineBidsHistoryAdapter adapter = new StarLineBidsHistoryAdapter(activity,
                        bidsHistoryModel.getResult());
                activityKingStarLineBidHistoryBinding.recyclerBidsHistory.setAdapter(adapter);

                return null;
            }

            @Override
            public void onFailure() {
                // A failed call leaves the current list untouched and only stops both progress
                // indicators.
                ProgressLoader.hide();
                activityKingStarLineBidHistoryBinding.swipeRefresh.setRefreshing(false);
            }
        });
    }


}
