/*
 * Inflates the new-password layout through data binding and lets the window draw system bar
 * backgrounds. No listeners, status bar color or other behaviour are set up.
 */
package com.example.instant999.activity.Auth;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.drareno.app.R;
import com.drareno.app.databinding.ActivityNewPasswordCreateBinding;

public class NewPasswordCreateActivity extends AppCompatActivity {

    ActivityNewPasswordCreateBinding activityNewPasswordCreateBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityNewPasswordCreateBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_password_create);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
