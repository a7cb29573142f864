/*
 * Runs a two-step password reset on one screen by switching layouts instead of starting a new
 * activity. The string screenType acts as the state. "forget_password" shows the mobile field.
 * After the server accepts the number and the user confirms the success dialog, it becomes
 * "otp_screen", which shows the OTP and new-password fields. The continue button validates for the
 * current step and calls the matching APIManager method. The number accepted in step one is kept
 * in mobileNumber and sent with the OTP in step two. Back on the OTP step returns to step one
 * instead of closing.
 */
package com.example.instant999.activity.Auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.instant999.Utils.ViewControll;
import com.example.instant999.apiUtils.APICaller;
import com.example.instant999.apiUtils.APIManager;
import com.example.instant999.clickListner.dialogPositiveClickListener;
import com.example.instant999.loader.ProgressLoader;
import com.example.instant999.model.Auth.SignupModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityForgetPasswordBinding;

public class ForgetPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityForgetPasswordBinding forgetPasswordBinding;
    /**
     * These toolbar views are looked up with findViewById rather than through the binding.
     */
    ImageView img_back;
    TextView txt_title;
    private Activity activity;
    /**
     * Holds either "forget_password" or "otp_screen". initView and the two set...Screen methods
     * write it; onClick, checkValidation and onBackPressed read it.
     */
    private String screenType;
    /**
     * The number the forget-password call accepted. It stays null until that call succeeds. The
     * change-password call uses this value, not the current field text.
     */
    private String mobileNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forgetPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        activity = this;
        initView();
    }

    private void initView() {
        img_back = findViewById(R.id.img_back);
        txt_title = findViewById(R.id.txt_title);
        txt_title.setText("Forgot");
        screenType = "forget_password";
        forgetPasswordBinding.btnContinue.setOnClickListener(this);
        img_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.btn_continue) {
            ViewControll.addClickSound(activity, R.raw.touch_sound);
            if (checkValidation()) {
                if (screenType.equals("forget_password")) {
                    callForgetPaswordApi();

                } else if (screenType.equals("otp_screen")) {
                    changePasswordAPI();
                }
            }
        }
        if (id == R.id.img_back) {
            onBackPressed();
        }
    }

    private boolean checkValidation() {

        // Each check is tied to one step, so fields hidden in the current step are ignored. The
        // checks run in order and only the first failure is shown.
        if (!isValidPhoneNumber(forgetPasswordBinding.etMobile.getText().toString().trim()) && screenType.equals("forget_password")) {
            Toast.makeText(activity, getString(R.string.enter_valid_mobile), Toast.LENGTH_SHORT).show();
            return false;
        } else if (forgetPasswordBinding.etOtp.getText().toString().trim().isEmpty() && screenType.equals("otp_screen")) {
            Toast.makeText(activity, getString(R.string.enter_valid_otp), Toast.LENGTH_SHORT).show();
            return false;
        } else if (forgetPasswordBinding.etNewPassword.getText().toString().trim().isEmpty() && screenType.equals("otp_screen")) {
            Toast.makeText(activity, getString(R.string.enter_valid_password), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Accepts exactly ten ASCII digits, because matches tests the whole string. "0123456789"
     * passes; "+910123456789" and "01234 56789" fail.
     */
    private boolean isValidPhoneNumber(String phoneNumber) {
        return !TextUtils.isEmpty(phoneNumber) && phoneNumber.matches("[0-9]{10}");
    }

    /**
     * Hides the mobile fields and shows the OTP and new-password rows. screenType is updated last,
     * so validation and back handling follow the OTP step from then on.
     */
    private void setVerifyOTPScreen() {
        txt_title.setText(getString(R.string.change_password));
        forgetPasswordBinding.txtTitle.setText(getString(R.string.change_password));
        forgetPasswordBinding.txtDescription.setText(getString(R.string.verify_change_password));
        forgetPasswordBinding.txtContinue.setText(getString(R.string.submit));
        forgetPasswordBinding.llMobileNumber.setVisibility(View.GONE);
        forgetPasswordBinding.etMobile.setVisibility(View.GONE);
        forgetPasswordBinding.llOtp.setVisibility(View.VISIBLE);
        forgetPasswordBinding.llNewPassword.setVisibility(View.VISIBLE);
        screenType = "otp_screen";
    }

    /**
     * Reverses setVerifyOTPScreen. The fields keep their typed text, so going back leaves the
     * earlier number and OTP in place.
     */
    private void setVerifyMobileNumberScreen() {
        txt_title.setText(getString(R.string.forget_password));
        forgetPasswordBinding.txtTitle.setText(getString(R.string.forget_password));
        forgetPasswordBinding.txtDescription.setText(getString(R.string.please_write_your_mobile_number_confirmation));
        forgetPasswordBinding.txtContinue.setText(getString(R.string.continuee));
        forgetPasswordBinding.llMobileNumber.setVisibility(View.VISIBLE);
        forgetPasswordBinding.etMobile.setVisibility(View.VISIBLE);
        forgetPasswordBinding.llOtp.setVisibility(View.GONE);
        forgetPasswordBinding.llNewPassword.setVisibility(View.GONE);
        screenType = "forget_password";

    }

    private void callForgetPaswordApi() {
        ProgressLoader.show(activity);
        // The number is read before the call, so mobileNumber gets the value that was actually
        // sent, even if the field changes while waiting.
        String mobileNr = forgetPasswordBinding.etMobile.getText().toString().trim();
        APIManager.forgetPasswordAPI(mobileNr, new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T t) {
                SignupModel signupModel = (SignupModel) t;
                // A response with success false keeps the user on step one and shows the server's
                // message.
                if (!signupModel.getSuccess()){
                    ProgressLoader.hide();
                    Toast.makeText(activity , signupModel.getMessage() , Toast.LENGTH_SHORT).show();
                    return null;
                }
                ProgressLoader.hide();
                mobileNumber = mobileNr;
                ViewControll.addClickSound(activity, R.raw.success_notification);
                // The negative callback is empty, so screenType changes only through the dialog's
                // positive button.
                ViewControll.successAlertDailog(activity, signupModel.getMessage(), new dialogPositiveClickListener() {
                    @Override
                    public void positiveClick() {
                        setVerifyOTPScreen();
                    }

                    @Override
                    public void negativeClick() {

                    }
                });

                return null;
            }

            @Override
            public void onFailure() {
                ProgressLoader.hide();
            }
        });
    }


    private void changePasswordAPI() {

        ProgressLoader.show(activity);
        String otp = forgetPasswordBinding.etOtp.getText().toString().trim();
        String newPassword = forgetPasswordBinding.etNewPassword.getText().toString().trim();

        // Sends the saved number with the trimmed OTP and new password. The loader is hidden
        // before the result is checked, so both outcomes clear it.
        APIManager.changePasswordAPI(mobileNumber, otp, newPassword, new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T t) {
                SignupModel signupModel = (SignupModel) t;
                ProgressLoader.hide();
                if (!signupModel.getSuccess()){
                    Toast.makeText(activity, signupModel.getMessage(), Toast.LENGTH_SHORT).show();
                    return null;
                }
                ViewControll.successAlertDailog(activity , getString(R.string.change_password_msg) , new dialogPositiveClickListener() {
                    @Override
                    public void positiveClick() {
                        // Confirming the success dialog finishes this screen.
                        finish();
                    }

                    @Override
                    public void negativeClick() {

                    }
                });

                return null;
            }

            @Override
            public void onFailure() {
                ProgressLoader.hide();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (screenType.equals("otp_screen")) {
            setVerifyMobileNumberScreen();
        } else {
            super.onBackPressed();
        }
    }
}
