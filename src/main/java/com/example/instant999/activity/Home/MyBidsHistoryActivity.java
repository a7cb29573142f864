/*
 * Lists the user's bid history. onCreate binds the layout and colours the status bar, then
 * initView titles the toolbar, shows the cached wallet balance and loads the history behind the
 * blocking loader. Pull-to-refresh reloads it without that loader, relying on the swipe spinner
 * instead. Both paths go through getBidsHistory, whose callbacks clear both indicators whether the
 * request succeeds or fails.
 */
package com.example.instant999.activity.Home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Auth.SessionTimeOutActivity;
import com.example.instant999.adapter.payment.BidsHistoryAdapter;
import com.example.instant999.apiUtils.APICaller;
import com.example.instant999.apiUtils.APIManager;
import com.example.instant999.loader.ProgressLoader;
import com.example.instant999.model.Home.BidsHistoryModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityMyBidsHistoryBinding;

public class MyBidsHistoryActivity extends SessionTimeOutActivity implements View.OnClickListener {

    private ActivityMyBidsHistoryBinding myBidsHistoryBinding;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bids_history);
        myBidsHistoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_bids_history);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        activity = this;
        initView();
    }

    private void initView() {
        myBidsHistoryBinding.llToolbar.icBack.setOnClickListener(this);
        myBidsHistoryBinding.llToolbar.txtTitleMarketName.setText(getString(R.string.bids_history));
        myBidsHistoryBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        getBidsHistory(true);
        myBidsHistoryBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBidsHistory(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ic_back) {
            onBackPressed();
        }
    }


    /**
     * loaderShow is true only for the first load. Both callbacks call ProgressLoader.hide and
     * setRefreshing(false), so whichever indicator is showing gets cleared.
     */
    private void getBidsHistory(boolean loaderShow) {
        if (loaderShow) {
            ProgressLoader.show(activity);
        }
        APIManager.getBidsHistory(new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T response) {
                BidsHistoryModel bidsHistoryModel = (BidsHistoryModel) response;
                ProgressLoader.hide();
                myBidsHistoryBinding.swipeRefresh.setRefreshing(false);
                // When success is false nothing else changes, so the previous list and the no-data
                // text keep their state.
                if (bidsHistoryModel.getSuccess()) {
                    // An empty result shows the no-data text but still installs an empty adapter,
                    // which clears rows from an earlier load.
                    if (bidsHistoryModel.getResult().size() == 0) {
                        myBidsHistoryBinding.txtNoDataFound.setVisibility(View.VISIBLE);
                    } else {
                        myBidsHistoryBinding.txtNoDataFound.setVisibility(View.GONE);
                    }
                    // A new adapter is built on each load instead of updating the existing one.
                    BidsHistoryAdapter bidsHistoryAdapter = new BidsHistoryAdapter(activity, bidsHistoryModel.getResult());
                    myBidsHistoryBinding.recyclerBidsHistory.setAdapter(bidsHistoryAdapter);
                }
                return null;
            }

            @Override
            public void onFailure() {
                ProgressLoader.hide();
                myBidsHistoryBinding.swipeRefresh.setRefreshing(false);
            }
        });
    }
}
