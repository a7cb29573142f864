/*
 * Shows the notice board screen with the app's contact number read from stored settings. Tapping
 * the number calls ViewControll.openWhatsApp, and the toolbar back icon leaves the screen.
 */
package com.example.instant999.activity.payment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.instant999.Utils.PrefManager;
import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Auth.SessionTimeOutActivity;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityNoticeBoardRulesBinding;

public class NoticeBoardRulesActivity extends SessionTimeOutActivity implements View.OnClickListener {
    private ActivityNoticeBoardRulesBinding noticeBoardRulesBinding;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noticeBoardRulesBinding = DataBindingUtil.setContentView(this, R.layout.activity_notice_board_rules);
        Window window = this.getWindow();
        // This flag is needed for the status bar colour set on the next line to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        activity = this;
        initView();
    }

    private void initView() {
        // Stored settings must already hold a result when the screen opens, since each step of
        // this chain is dereferenced with no null check.
        String number = PrefManager.getSettingModelInfo().getResult().getAppContact();
        // Looked up by id rather than through the binding. This view both shows the number and
        // takes the tap.
        TextView textView = findViewById(R.id.notif_number);
        textView.setText(number);
        textView.setOnClickListener(this);
        noticeBoardRulesBinding.llToolbar.icBack.setOnClickListener(this);
        noticeBoardRulesBinding.llToolbar.llWallet.setVisibility(View.GONE);
        noticeBoardRulesBinding.llToolbar.txtTitleMarketName.setText(getString(R.string.notice_board));
    }

    @Override
    public void onClick(View v) {
        // These are separate ifs, but a view has a single id, so at most one branch runs.
        int id = v.getId();
        if (id == R.id.ic_back) {
            onBackPressed();
        }
        if (id == R.id.notif_number) {
            ViewControll.openWhatsApp(activity);
        }

    }
}
