/*
 * Shows three settings, each written to PrefManager as soon as it changes, with no separate save
 * step. A switch stores the sound flag under sound_on. A dialog stores the chosen language code,
 * applies it and rebuilds the screen. An entry opens EnterPinActivity with is_from set to true.
 * The wallet part of the shared toolbar is hidden on this screen.
 */
package com.example.instant999.activity.payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.instant999.Utils.PrefManager;
import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Auth.EnterPinActivity;
import com.example.instant999.activity.Auth.SessionTimeOutActivity;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivitySelectLanguageBinding;
import com.drareno.app.databinding.ActivitySettingBinding;

/**
 * Settings: the app sound switch, the app language and setting a new MPIN.
 */
public class SettingActivity extends SessionTimeOutActivity implements View.OnClickListener {
    private ActivitySettingBinding settingBinding;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        activity = this;
        initView();
    }

    private void initView() {
        settingBinding.llToolbar.icBack.setOnClickListener(this);
        settingBinding.llToolbar.llWallet.setVisibility(View.GONE);
        settingBinding.llToolbar.txtTitleMarketName.setText(getString(R.string.settings));

        // ViewControll.addClickSound plays only while this is on.
        settingBinding.switchSound.setChecked(PrefManager.getBoolean("sound_on"));
        // Attached after setChecked, so the initial state loaded above does not trigger a write.
        settingBinding.switchSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefManager.putBoolean("sound_on", isChecked);
            }
        });
        settingBinding.llChangeLanguage.setOnClickListener(this);
        settingBinding.llSetMpin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ic_back) {
            onBackPressed();
        }
        if (id == R.id.ll_change_language) {
            openLanguageDialog();
        }
        if (id == R.id.ll_set_mpin) {
            // is_from true opens EnterPinActivity to set a new MPIN rather than to log in.
            startActivity(new Intent(activity, EnterPinActivity.class).putExtra("is_from", true));
        }
    }

    private void openLanguageDialog() {
        // A new view on every opening, so the radio selection below is rebuilt from the stored
        // code each time.
        ActivitySelectLanguageBinding languageBinding = ActivitySelectLanguageBinding.inflate(getLayoutInflater());
        // A missing or unrecognised code checks English, matching the default the dialog falls
        // back to on update.
        String language = PrefManager.getString("selected_language", "en");
        if (language.equals("hi")) {
            languageBinding.rbHindi.setChecked(true);
        } else if (language.equals("mr")) {
            languageBinding.rbMarathi.setChecked(true);
        } else if (language.equals("te")) {
            languageBinding.rbTelugu.setChecked(true);
        } else {
            languageBinding.rbEnglish.setChecked(true);
        }

        // There is no negative button, so dismissing the dialog leaves the stored language
        // unchanged.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.change_language)
                .setView(languageBinding.getRoot())
                .setPositiveButton(R.string.update_language, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // getCheckedRadioButtonId returns -1 when nothing is checked, in which
                        // case the code stays en.
                        int checkedId = languageBinding.radioGroup.getCheckedRadioButtonId();
                        String code = "en";
                        if (checkedId == R.id.rb_hindi) {
                            code = "hi";
                        } else if (checkedId == R.id.rb_marathi) {
                            code = "mr";
                        } else if (checkedId == R.id.rb_telugu) {
                            code = "te";
                        }
                        PrefManager.putString("selected_language", code);
                        // The code is stored, then applied, then recreate rebuilds this screen so
                        // its views reload their strings.
                        ViewControll.updateLanguage(activity, code);
                        recreate();
                    }
                })
                .show();
    }
}
