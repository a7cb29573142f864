/*
 * Signs a user in with a 10-digit mobile number and a password, and links to sign-up and password
 * reset. onClick validates the fields and calls APIManager.loginAPI. On a successful response,
 * PrefManager stores the token, the user model and the mpin flag before the home screen replaces
 * the task. A response with success false shows the server message; a transport failure only hides
 * the loader. onCreate also starts a Firebase Messaging token request.
 */
package com.example.instant999.activity.Auth;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.instant999.Utils.PrefManager;
import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Home.HomeScreenActivity;
import com.example.instant999.apiUtils.APICaller;
import com.example.instant999.apiUtils.APIManager;
import com.example.instant999.loader.ProgressLoader;
import com.example.instant999.model.Auth.SignupModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityLoginBinding;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "LoginActivity";
    private ActivityLoginBinding loginBinding;
    private Activity activity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        // The token request is asynchronous and does not hold up the view setup that follows.
        returnMeFCMtoken();
        activity = this;
        initView();
    }

    private void initView() {
        loginBinding.btnLogin.setOnClickListener(this);
        loginBinding.txtSignupHere.setOnClickListener(this);
        loginBinding.txtForgetPassword.setOnClickListener(this);
        try {
            // This looks up the app's own package. If the lookup still throws, the exception is
            // rethrown unchecked and onCreate crashes.
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            loginBinding.version.setText("Version "+version);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.btn_login) {
            // The click sound plays on every tap, even when validation then fails.
            ViewControll.addClickSound(activity, R.raw.touch_sound);
            if (checkValidation()) {
                loginAPI();
            }
        }
        if (id == R.id.txt_signup_here) {
                gotoSignUpScreen();
        }
        if (id == R.id.txt_forget_password) {
            gotoForgetPasswordScreen();
        }
    }

    private void gotoHomeScreen() {
        ViewControll.addClickSound(activity, R.raw.success_notification);
        // Same task-clearing start as the pin screen, but "intent_data" is always true here.
        Intent intent = new Intent(activity, HomeScreenActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("intent_data", true);
        startActivity(intent);
        finishAffinity();
    }

    private void gotoSignUpScreen() {
        // FLAG_ACTIVITY_NEW_TASK is set, but this screen is not finished, so it stays in the back
        // stack.
        startActivity(new Intent(activity, SignupActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private void gotoForgetPasswordScreen() {
        startActivity(new Intent(activity, ForgetPasswordActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private boolean checkValidation() {
        // The mobile number is checked before the password, so only the first problem is reported.
        // The password only has to be non-blank after trimming.
        if (!isValidPhoneNumber(loginBinding.etMobileNumber.getText().toString().trim())) {
            Toast.makeText(activity, getString(R.string.enter_valid_mobile), Toast.LENGTH_SHORT).show();
            return false;
        } else if (loginBinding.etPassword.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, getString(R.string.enter_valid_password), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private boolean isValidPhoneNumber(String phoneNumber) {
        return !TextUtils.isEmpty(phoneNumber) && phoneNumber.matches("[0-9]{10}");
    }

    private void loginAPI() {

        ProgressLoader.show(activity);
        // Both fields are trimmed here too, so leading or trailing spaces in the password are
        // dropped before sending.
        APIManager.loginAPI(loginBinding.etMobileNumber.getText().toString().trim(), loginBinding.etPassword.getText().toString().trim(), new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T t) {
                SignupModel loginModel = (SignupModel) t;
                Log.e(TAG, "onSuccess: " + loginModel.getSuccess());
                ProgressLoader.hide();
                if (!loginModel.getSuccess()) {
                    Toast.makeText(activity, loginModel.getMessage(), Toast.LENGTH_SHORT).show();
                    return null;
                }

                // The message of a successful login carries the session token
                PrefManager.putString("token", loginModel.getMessage());
                // The user model is saved and is_mpin_add is set true, the same flag the pin
                // screen sets, before navigating home.
                PrefManager.saveLoginUser(loginModel);
                PrefManager.putBoolean("is_mpin_add", true);
                Toast.makeText(activity, getString(R.string.login_successfull), Toast.LENGTH_SHORT).show();
                gotoHomeScreen();
                return null;
            }

            @Override
            public void onFailure() {
                Log.e(TAG, "onSuccess: failed" );
                ProgressLoader.hide();
            }
        });
    }


    private void returnMeFCMtoken() {
        // A one-element array lets the anonymous listener assign into it, since captured locals
        // must be effectively final.
        String[] defaultToken = {""};
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // getResult throws when the task failed. That exception is swallowed, so the array
                // keeps its empty default.
                if (task.isComplete()) {
                    try {
                        defaultToken[0] = task.getResult();
                        Log.e("AppConstants", "onComplete: new Token got");
                    } catch (Exception ignored) {
                    }
                }
            }
        });

    }
}
