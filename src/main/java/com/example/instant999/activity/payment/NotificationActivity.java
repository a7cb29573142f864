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
import com.example.instant999.adapter.payment.NotificationAdapter;
import com.example.instant999.apiUtils.APICaller;
import com.example.instant999.apiUtils.APIManager;
import com.example.instant999.loader.ProgressLoader;
import com.example.instant999.model.notification.NotificationModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityNotificationBinding;

import java.util.ArrayList;

/**
 * Lists notifications, and pull-to-refresh reloads them.
 */
public class NotificationActivity extends SessionTimeOutActivity implements View.OnClickListener {
    private ActivityNotificationBinding notificationBinding;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notificationBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        activity = this;
        initView();
    }

    private void initView() {
        notificationBinding.llToolbar.icBack.setOnClickListener(this);
        notificationBinding.llToolbar.llWallet.setVisibility(View.GONE);
        notificationBinding.llToolbar.txtTitleMarketName.setText(getString(R.string.notification));
        // The loader is shown here rather than inside getNotificationsAPI, so refresh pulls only
        // show the swipe spinner.
        ProgressLoader.show(this);
        getNotificationsAPI();
        notificationBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNotificationsAPI();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ic_back) {
            onBackPressed();
        }
    }


    /**
     * Calls the same endpoint as getNotificationsAPI, but shows the no-data label for an empty result
     * and leaves the refresh spinner alone. It shows no loader itself. A successful response must
     * have a non-null result, because size() is called on it.
     */
    public void getNotification() {
        APIManager.getNotification(new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T mResult) {
                NotificationModel result = (NotificationModel) mResult;
                ProgressLoader.hide();
                if (result.getSuccess()) {
                    if (result.getResult().size() == 0) {
                        notificationBinding.txtNoDataFound.setVisibility(View.VISIBLE);
                    } else {
                        notificationBinding.txtNoDataFound.setVisibility(View.GONE);
                    }
                    NotificationAdapter adapter = new NotificationAdapter(activity, result.getResult());
                    notificationBinding.recyclerNotificationHistory.setAdapter(adapter);
                }
                return null;
            }

            @Override
            public void onFailure() {
                ProgressLoader.hide();
            }
        });
    }

    public void getNotificationsAPI() {
        APIManager.getNotification(new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T mResult) {
                // Stopped first, so the spinner ends on every success callback, including a
                // response where getSuccess() is false.
                notificationBinding.swipeRefresh.setRefreshing(false);
                NotificationModel result = (NotificationModel) mResult;
                ProgressLoader.hide();
                if (result.getSuccess()) {
                    // A null result hides the list until a later result shows it again. An empty
                    // list keeps it visible with no rows, and no no-data label is shown on this path.
                    if (result.getResult() == null) {
                        notificationBinding.recyclerNotificationHistory.setVisibility(View.GONE);
                    } else {
                        notificationBinding.recyclerNotificationHistory.setVisibility(View.VISIBLE);
                    }
                    // The refresh layout lays out even a hidden list, so a null result gives it no rows.
                    NotificationAdapter adapter = new NotificationAdapter(activity, result.getResult() == null ? new ArrayList<>() : result.getResult());
                    notificationBinding.recyclerNotificationHistory.setAdapter(adapter);
                }
                return null;
            }


            @Override
            public void onFailure() {
                ProgressLoader.hide();
                notificationBinding.swipeRefresh.setRefreshing(false);
            }
        });
    }
}
