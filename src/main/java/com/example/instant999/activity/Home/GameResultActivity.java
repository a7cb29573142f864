/*
 * Shows the game-result screen. On creation it inflates its bound layout, titles the shared
 * toolbar, and fills the toolbar's wallet text from the balance ViewControll currently holds. The
 * back icon behaves like the system back button.
 */
package com.example.instant999.activity.Home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Auth.SessionTimeOutActivity;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityGameResultBinding;

public class GameResultActivity extends SessionTimeOutActivity implements View.OnClickListener {
    private Activity activity;

    private ActivityGameResultBinding gameResultBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView reads the toolbar views through it. The balance
        // is read only here and is not refreshed while the screen stays open.
        gameResultBinding = DataBindingUtil.setContentView(this, R.layout.activity_game_result);
        activity = this;
        initView();
    }

    private void initView() {
        gameResultBinding.llToolbar.icBack.setOnClickListener(this);
        gameResultBinding.llToolbar.txtTitleMarketName.setText(getString(R.string.game_result));
        gameResultBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.ic_back)
        {
            onBackPressed();
        }
    }
}
