/*
 * Shows the user's history of bank detail changes in a list fetched from the server. onCreate sets
 * the layout and calls initView. initView loads the history once with the ProgressLoader and wires
 * pull-to-refresh to load it again without the loader. Each successful reply builds a new
 * BankChangesHistoryAdapter over the returned list, installs it, and shows or hides the no-data
 * text depending on whether the list is empty.
 */
package com.example.instant999.activity.payment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.instant999.activity.Auth.SessionTimeOutActivity;
import com.example.instant999.adapter.payment.BankChangesHistoryAdapter;
import com.example.instant999.apiUtils.APICaller;
import com.example.instant999.apiUtils.APIManager;
import com.example.instant999.loader.ProgressLoader;
import com.example.instant999.model.payment.BankChangesHistoryModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityBankChangesHistoryBinding;

public class BankChangesHistoryActivity extends SessionTimeOutActivity implements View.OnClickListener {

    private ActivityBankChangesHistoryBinding bankChangesHistoryBinding;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bankChangesHistoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_bank_changes_history);
        Window window = BankChangesHistoryActivity.this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Setting the status bar color needs the system-bar-backgrounds flag added just above.
        window.setStatusBarColor(ContextCompat.getColor(BankChangesHistoryActivity.this, R.color.silver));

        activity = BankChangesHistoryActivity.this;
        initView();
    }


    private void initView() {
        bankChangesHistoryBinding.llToolbar.icBack.setOnClickListener(this);
        bankChangesHistoryBinding.llToolbar.llWallet.setVisibility(View.GONE);
        bankChangesHistoryBinding.llToolbar.txtTitleMarketName.setText(getString(R.string.bank_history));

        // The first load shows the ProgressLoader; refreshes pass false because the swipe layout
        // shows its own spinner.
        getBankChangesHistory(true);

        bankChangesHistoryBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBankChangesHistory(false);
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
     * The loader and the refresh spinner are both cleared in each callback, so either entry point
     * ends in the same idle state whatever the outcome.
     */
    private void getBankChangesHistory(boolean isProgressVisible) {
        if (isProgressVisible)
            ProgressLoader.show(activity);

        APIManager.getBankChangesHistory(new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T response) {
                BankChangesHistoryModel bankChangesHistoryModel = (BankChangesHistoryModel) response;
                ProgressLoader.hide();
                bankChangesHistoryBinding.swipeRefresh.setRefreshing(false);

                // When the server reports no success, the previous adapter and no-data state are
                // kept, so the list still shows the last data loaded.
                if (bankChangesHistoryModel.getSuccess()) {
                    if (bankChangesHistoryModel.getResult().size() == 0)
                        bankChangesHistoryBinding.txtNoDataFound.setVisibility(View.VISIBLE);
                    else
                        bankChangesHistoryBinding.txtNoDataFound.setVisibility(View.GONE);

                    // A fresh adapter is installed for each reply instead of updating the old one,
                    // so each refresh replaces the whole list.
                    BankChangesHistoryAdapter bankChangesHistoryAdapter = new BankChangesHistoryAdapter(activity, bankChangesHistoryModel.getResult());
                    bankChangesHistoryBinding.recyclerBankHistory.setAdapter(bankChangesHistoryAdapter);
                }

                return null;
            }

            @Override
            public void onFailure() {
                ProgressLoader.hide();
                bankChangesHistoryBinding.swipeRefresh.setRefreshing(false);
            }
        });
    }
}
