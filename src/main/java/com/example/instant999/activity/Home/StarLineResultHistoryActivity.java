/*
 * Sets up the starline result history screen. It binds the layout, tints the status bar, and fills
 * the shared toolbar with the title and the wallet balance read at creation time. The back icon is
 * the only click it handles.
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

import com.example.instant999.Utils.ViewControll;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityKingStarLineResultHistoryBinding;

public class StarLineResultHistoryActivity extends AppCompatActivity implements View.OnClickListener {
    private Activity activity;
    private ActivityKingStarLineResultHistoryBinding activityKingStarLineResultHistoryBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityKingStarLineResultHistoryBinding = DataBindingUtil.setContentView(StarLineResultHistoryActivity.this,
                R.layout.activity_king_star_line_result_history);
        Window window = getWindow();
        // The flag must be set for the status bar colour on the next line to be drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        activity = StarLineResultHistoryActivity.this;
        initView();
    }

    private void initView() {
        activityKingStarLineResultHistoryBinding.llToolbar.icBack.setOnClickListener(this);
        activityKingStarLineResultHistoryBinding.llToolbar.txtTitleMarketName.setText(getString(R.string.king_starline_result_history));
        // The balance is read once when the screen is created and is not refreshed while the
        // screen stays open.
        activityKingStarLineResultHistoryBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
    }


    /**
     * Only the back icon is registered with this listener, so one case covers every click it can
     * receive.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
        }
    }
}
