/*
 * Runs a three-step sign-up flow in one layout: mobile number, then OTP, then name and password.
 * The current step lives in screenType, which the set*Screen methods write and which
 * submitCurrentScreen, checkValidation and onBackPressed read to choose the API call, the input
 * checks and the back behaviour. One EditText, etMobileNumber, holds the number, then the OTP,
 * then the name, so mobileNumber keeps the number captured after sign-up for the two later calls.
 * A step advances only when the server reports success and the user taps the dialog's positive
 * button; the last step saves the user and opens the home screen.
 */
package com.example.instant999.activity.Auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.instant999.Utils.PrefManager;
import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Home.HomeScreenActivity;
import com.example.instant999.apiUtils.APICaller;
import com.example.instant999.apiUtils.APIManager;
import com.example.instant999.clickListner.dialogPositiveClickListener;
import com.example.instant999.loader.ProgressLoader;
import com.example.instant999.model.Auth.SignupModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivitySignupBinding;

public class SignupActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Context for toasts, sounds, dialogs and intents, set in onCreate before initView runs.
     */
    private Activity activity;
    private ActivitySignupBinding signupBinding;
    /**
     * screenType is one of "mobile_number", "otp_screen" or "password_screen"; mobileNumber stays
     * null until a sign-up call succeeds.
     */
    private String screenType, mobileNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which attaches listeners to its views and sets
        // the first step.
        signupBinding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        activity = SignupActivity.this;
        initView();

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
    }

    private void initView() {
        signupBinding.btnContinue.setOnClickListener(SignupActivity.this);
        signupBinding.txtLoginHere.setOnClickListener(SignupActivity.this);
        signupBinding.icBack.setOnClickListener(SignupActivity.this);
        // Sets the first step; without it screenType would be null and the equals calls in
        // submitCurrentScreen and onBackPressed would throw.
        setEnterMobileNumberScreen();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_continue:
                // The sound plays before validation, so it is heard even when the input is
                // rejected.
                ViewControll.addClickSound(activity, R.raw.touch_sound);
                if (checkValidation())
                    submitCurrentScreen();
                break;
            case R.id.txt_login_here:
                gotoLoginScreen();
                break;
            case R.id.ic_back:
                onBackPressed();
                break;
        }
    }

    private void submitCurrentScreen() {
        // Any other value, in practice "mobile_number", falls through to the sign-up call.
        if (screenType.equals("password_screen"))
            setUserPasswordAPI();
        else if (screenType.equals("otp_screen"))
            verifyOTPApi();
        else
            callSignUpApi();
    }

    /**
     * NEW_TASK with CLEAR_TASK removes the existing back stack, so pressing back on the home
     * screen cannot return to sign-up.
     */
    private void gotoHomeScreenFromSignup() {
        ViewControll.addClickSound(activity, R.raw.success_notification);
        startActivity(new Intent(activity, HomeScreenActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("intent_data", true));
        finishAffinity();
    }

    /**
     * The field is cleared so the phone number is not sent as the OTP; the number itself is kept
     * in mobileNumber.
     */
    private void setVerifyOTPScreen() {
        signupBinding.txtTitle.setText(getString(R.string.otp));
        signupBinding.txtDescr.setText(getString(R.string.txt_descr_1));
        signupBinding.txtEtTitle.setText(getString(R.string.otp));
        signupBinding.etMobileNumber.setHint(getString(R.string.enter_otp));
        signupBinding.etMobileNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        signupBinding.btnContinue.setText(getString(R.string.verify));
        signupBinding.etMobileNumber.setText("");
        signupBinding.llPassword.setVisibility(View.GONE);
        screenType = "otp_screen";
    }

    private void setEnterMobileNumberScreen() {
        signupBinding.txtTitle.setText(getString(R.string.welcome_to_sara));
        signupBinding.txtDescr.setText(getString(R.string.txt_descr_2));
        signupBinding.txtEtTitle.setText(getString(R.string.mobile_number));
        signupBinding.etMobileNumber.setHint(getString(R.string.enter_mobile_number));
        signupBinding.etMobileNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        signupBinding.btnContinue.setText(getString(R.string.continuee));
        signupBinding.etMobileNumber.setText("");
        signupBinding.llPassword.setVisibility(View.GONE);
        screenType = "mobile_number";
    }

    /**
     * Here etMobileNumber collects the user's name and the password row is shown; the OTP field
     * contents are discarded.
     */
    private void setUserPasswordScreen() {
        signupBinding.txtTitle.setText(getString(R.string.set_password));
        signupBinding.txtDescr.setText(getString(R.string.txt_descr_3));
        signupBinding.txtEtTitle.setText(getString(R.string.name));
        signupBinding.etMobileNumber.setHint(getString(R.string.enter_name));
        signupBinding.btnContinue.setText(getString(R.string.submit));
        signupBinding.etMobileNumber.setText("");
        signupBinding.etPassword.setText("");
        // Switched to text input because a name is not numeric; the other two steps set number
        // input.
        signupBinding.etMobileNumber.setInputType(InputType.TYPE_CLASS_TEXT);
        signupBinding.llPassword.setVisibility(View.VISIBLE);
        screenType = "password_screen";
    }

    /**
     * Back from the OTP or password step jumps straight to the mobile step with an empty field,
     * not to the previous step; only on the mobile step does back leave the activity.
     */
    @Override
    public void onBackPressed() {
        if (screenType.equals("otp_screen") || screenType.equals("password_screen"))
            setEnterMobileNumberScreen();
        else
            super.onBackPressed();
    }

    /**
     * Login opens on top without finishing this activity, so back from login returns here.
     */
    private void gotoLoginScreen() {
        startActivity(new Intent(activity, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Only the current step's inputs are checked, in order, and the first failure shows a toast
     * and returns false. Example: on the mobile step "98765" fails; on the OTP step any non-empty
     * trimmed text passes; on the password step the name is checked before the password.
     */
    private boolean checkValidation() {
        if (!isValidPhoneNumber(signupBinding.etMobileNumber.getText().toString().trim()) && screenType.equals("mobile_number")) {
            Toast.makeText(activity, getString(R.string.enter_valid_mobile), Toast.LENGTH_SHORT).show();
            return false;
        } else if (signupBinding.etMobileNumber.getText().toString().trim().isEmpty() && screenType.equals("otp_screen")) {
            Toast.makeText(activity, getString(R.string.enter_valid_otp), Toast.LENGTH_SHORT).show();
            return false;
        } else if (signupBinding.etMobileNumber.getText().toString().trim().isEmpty() && screenType.equals("password_screen")) {
            Toast.makeText(activity, getString(R.string.enter_valid_username), Toast.LENGTH_SHORT).show();
            return false;
        } else if (signupBinding.etPassword.getText().toString().trim().isEmpty() && screenType.equals("password_screen")) {
            Toast.makeText(activity, getString(R.string.enter_valid_password), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    private boolean isValidPhoneNumber(String phoneNumber) {
        // The whole trimmed string must be exactly ten digits, so "9876543210" passes while
        // "+919876543210" or "98765 43210" fail.
        return !TextUtils.isEmpty(phoneNumber) && phoneNumber.matches("[0-9]{10}");
    }

    /* APIs */

    private void callSignUpApi() {
        // The loader is shown before the request and hidden in every callback branch, including
        // failure.
        ProgressLoader.show(activity);
        APIManager.signUpAPI(signupBinding.etMobileNumber.getText().toString().trim(), new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T object) {
                // The cast relies on the callback delivering a SignupModel for this request.
                SignupModel signupModel = (SignupModel) object;
                if (signupModel.getSuccess()) {
                    ProgressLoader.hide();
                    // The number is read from the field when the response arrives, before the
                    // dialog's positive button clears it via setVerifyOTPScreen.
                    mobileNumber = signupBinding.etMobileNumber.getText().toString().trim();

                    ViewControll.addClickSound(activity, R.raw.success_notification);
                    // Only the positive button advances to the OTP step; the negative button does
                    // nothing, leaving the mobile step with the number still filled in.
                    ViewControll.successAlertDailog(activity, signupModel.getMessage(), new dialogPositiveClickListener() {
                        @Override
                        public void positiveClick() {
                            setVerifyOTPScreen();
                        }

                        @Override
                        public void negativeClick() {
                        }
                    });
                } else {
                    ProgressLoader.hide();
                    Toast.makeText(activity, signupModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return null;
            }

            @Override
            public void onFailure() {
                // Failure just hides the loader: no message is shown and the current step is
                // unchanged.
                ProgressLoader.hide();
            }
        });
    }

    private void verifyOTPApi() {
        ProgressLoader.show(activity);
        String otp = signupBinding.etMobileNumber.getText().toString().trim();
        // The stored mobileNumber is sent rather than the field, which now holds the OTP.
        APIManager.verifyOTPAPI(mobileNumber, otp, new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T object) {
                SignupModel otpModel = (SignupModel) object;
                // The loader is hidden before branching, so it closes whether or not verification
                // succeeded.
                ProgressLoader.hide();
                if (otpModel.getSuccess()) {
                    ViewControll.addClickSound(activity, R.raw.success_notification);
                    // The response message is saved as "token"; SplashScreenActivity skips login
                    // whenever "token" is non-empty, so this takes effect on the next launch even
                    // if the password step is never finished.
                    PrefManager.putString("token", otpModel.getMessage());
                    ViewControll.successAlertDailog(activity, getString(R.string.otp_verify_success), new dialogPositiveClickListener() {
                        @Override
                        public void positiveClick() {
                            setUserPasswordScreen();
                        }

                        @Override
                        public void negativeClick() {
                        }
                    });
                } else {
                    Toast.makeText(activity, otpModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return null;
            }

            @Override
            public void onFailure() {
                ProgressLoader.hide();
            }
        });
    }

    private void setUserPasswordAPI() {
        ProgressLoader.show(activity);
        // Arguments are the name from etMobileNumber, the trimmed password and the number kept
        // since the sign-up step.
        APIManager.completeSignUpAPI(signupBinding.etMobileNumber.getText().toString().trim(), signupBinding.etPassword.getText().toString().trim(), mobileNumber, new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T object) {
                SignupModel signupModel = (SignupModel) object;
                ProgressLoader.hide();
                if (signupModel.getSuccess()) {
                    // The user is saved before navigation so the home screen can read it.
                    PrefManager.saveLoginUser(signupModel);
                    ViewControll.addClickSound(activity, R.raw.success_notification);
                    Toast.makeText(activity, signupModel.getMessage(), Toast.LENGTH_SHORT).show();
                    gotoHomeScreenFromSignup();
                    finishAffinity();
                } else {
                    Toast.makeText(activity, signupModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return null;
            }

            @Override
            public void onFailure() {
                ProgressLoader.hide();
            }
        });
    }
}
