/*
 * Full-screen splash that plays an opening sound, applies the stored language (default "en"), and
 * after 3000 ms sends the user to login when no "token" is stored, or to the home screen with the
 * back stack cleared otherwise. Each time onCreate runs it also writes "sound_on" as false before
 * any of this happens.
 */
package com.example.instant999.activity.Auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.instant999.Utils.PrefManager;
import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Home.HomeScreenActivity;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivitySplashScreenBinding;

public class SplashScreenActivity extends AppCompatActivity {
    private Activity activity;
    private ActivitySplashScreenBinding splashScreenBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the layout is shown without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        splashScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);

        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        // Overwritten on every onCreate, so any value stored in an earlier run does not survive a
        // fresh splash launch.
        PrefManager.putBoolean("sound_on", false);

        activity = SplashScreenActivity.this;
        initView();
    }

    private void initView() {
        gotoNextScreen();
    }

    private void gotoHomeScreen() {
        ViewControll.addClickSound(activity, R.raw.success_notification);
        startActivity(new Intent(activity, HomeScreenActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("intent_data", true));
        finishAffinity();
    }

    private void gotoNextScreen() {
        ViewControll.addClickSound(activity, R.raw.app_open_sound);
        // The language is applied before the delayed navigation, so the next screen opens in it.
        String language = PrefManager.getString("selected_language", "en");
        ViewControll.updateLanguage(activity, language);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // An absent or empty token leads to login; finish removes the splash so back from
                // login does not return to it.
                if (PrefManager.getString("token", "").isEmpty()) {
                    startActivity(new Intent(activity, LoginActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    finish();
                } else {
                    // A non-empty token, for example one saved by OTP verification, skips login
                    // entirely.
                    gotoHomeScreen();
                }
            }
        }, 3000);

    }
}
