/*
 * Collects a 4-digit mpin, either to create one after signup or to unlock the app on later
 * launches, and offers a fingerprint shortcut. The boolean extra "is_from" read in initView picks
 * the mode. True means signup: the login button saves the typed pin. False means login: a text
 * watcher checks the pin as soon as four characters are typed. Every path that succeeds, including
 * a fingerprint match, ends in gotoHomeScreen, which clears the task and passes the mode on as
 * "intent_data". The pin is kept in PrefManager under "mpin". The flag "is_mpin_add" is set true
 * before each save or comparison.
 */
package com.example.instant999.activity.Auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.instant999.Utils.PrefManager;
import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Home.HomeScreenActivity;
import com.example.instant999.clickListner.dialogPositiveClickListener;
import com.example.instant999.loader.ProgressLoader;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityEnterPinBinding;

import java.util.concurrent.Executor;

public class EnterPinActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityEnterPinBinding enterPinBinding;
    /**
     * True when this screen was reached from signup. It is read once from the launching intent and
     * then used by the click handler, the text watcher and the biometric callback.
     */
    private boolean isFromSignup;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enterPinBinding = DataBindingUtil.setContentView(this, R.layout.activity_enter_pin);
        activity = this;
        initView();
    }

    private void initView() {
        // The launching intent must carry extras. A missing "is_from" key reads as false, which
        // selects login mode.
        Bundle bundle = this.getIntent().getExtras();
        isFromSignup = bundle.getBoolean("is_from");
        // In login mode the labels switch to the login text and the forgot-pin link is shown.
        // Signup mode keeps the layout defaults.
        if (!isFromSignup) {
            enterPinBinding.btnLogina.setText(getString(R.string.login));
            enterPinBinding.txtForgotPin.setVisibility(View.VISIBLE);
            enterPinBinding.txt1.setText(getString(R.string.login));
        }
        // Fingerprint setup runs in both modes, so a successful scan skips pin entry entirely.
        setFingerPrint();
        enterPinBinding.btnLogin.setOnClickListener(this);
        enterPinBinding.txtForgotPin.setOnClickListener(this);
        enterPinBinding.etMpin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String text = charSequence.toString();
                // On login, a complete 4-digit pin is checked automatically
                if (text.length() == 4 && !isFromSignup){
                    ProgressLoader.show(activity);

                    // The check runs 1500 ms later on the main looper while the loader shows. The
                    // closure captures the text, so later edits do not change what is compared.
                    // Typing a fifth character does not start another check, because only a length
                    // of exactly 4 matches.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ProgressLoader.hide();
                            PrefManager.putBoolean("is_mpin_add", true);
                            // An empty stored pin never matches, so with no saved pin every
                            // attempt shows the wrong-pin dialog.
                            String mPin = PrefManager.getString("mpin","");
                            if(mPin != null && !mPin.isEmpty() && text.equals(mPin)) {
                                PrefManager.putString("mpin", text);
                                gotoHomeScreen(isFromSignup);
                            }else {
                                ViewControll.closeBidsDialog(activity , null , getString(R.string.wrong_mpin),false , false);
                            }
                        }
                    } ,1500);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Starts home as a fresh task and finishes every activity in this affinity, so Back cannot
     * return to the pin screen. The parameter is passed on as "intent_data".
     */
    private void gotoHomeScreen(boolean isFromSignup) {
        ViewControll.addClickSound(activity, R.raw.success_notification);
        Intent intent = new Intent(activity, HomeScreenActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("intent_data", isFromSignup);
        startActivity(intent);
        finishAffinity();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The button acts only in signup mode. In login mode the text watcher checks the pin
        // instead.
        if (id == R.id.btn_login) {
            if (isFromSignup) {
                if (checkValidation()) {
                    ProgressLoader.show(activity);

                    // After the same 1500 ms delay the trimmed pin is saved as the new mpin.
                    // checkValidation only enforces a minimum of 4 characters, so longer input is
                    // stored as typed.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ProgressLoader.hide();
                            PrefManager.putBoolean("is_mpin_add", true);
                            PrefManager.putString("mpin", enterPinBinding.etMpin.getText().toString().trim());
                            gotoHomeScreen(isFromSignup);
                        }
                    } ,1500);
                }
            }
        }
        // Forgot-pin shows a contact-admin dialog whose positive button calls
        // ViewControll.openWhatsApp. The negative callback does nothing.
        if (id == R.id.txt_forgot_pin) {
            ViewControll.closeBidsDialogListener(activity, null, getString(R.string.contact_admin), false, new dialogPositiveClickListener() {
                @Override
                public void positiveClick() {
                    ViewControll.openWhatsApp(activity);
                }

                @Override
                public void negativeClick() {

                }
            });
        }
    }

    private boolean checkValidation() {
        // A trimmed length under 4, such as "12 " becoming "12", sets the field error and blocks
        // saving.
        if (enterPinBinding.etMpin.getText().toString().trim().length() < 4) {
            enterPinBinding.etMpin.setError(getString(R.string.mpin_error));
            return false;
        }
        return true;
    }

    private void setFingerPrint() {
        BiometricManager biometricManager = BiometricManager.from(this);
        // Only three outcomes change the view. No hardware hides the icon and the message.
        // Unavailable hardware or no enrolled fingerprint shows a reason. Any other result,
        // success included, leaves the layout as it is, and the prompt is still built and wired to
        // the icon in every case.
        switch (biometricManager.canAuthenticate()) {
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                enterPinBinding.imgFingerprint.setVisibility(View.GONE);
                enterPinBinding.txtFprintError.setVisibility(View.GONE);
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                enterPinBinding.txtFprintError.setText(R.string.sensor_unavailable);
                enterPinBinding.txtFprintError.setVisibility(View.VISIBLE);
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                enterPinBinding.txtFprintError.setText(R.string.finer_print_not_saved);
                enterPinBinding.txtFprintError.setVisibility(View.VISIBLE);
                break;

        }

        Executor executor = ContextCompat.getMainExecutor(this);
        BiometricPrompt biometricPrompt = new BiometricPrompt(this, executor,
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode,
                                                      @NonNull CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);

                    }

                    @Override
                    public void onAuthenticationSucceeded(
                            @NonNull BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        // Success goes straight to home in the current mode. The error and failure
                        // callbacks only call the base class, leaving the user on the pin screen.
                        gotoHomeScreen(isFromSignup);


                    }

                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                    }
                });

        // A negative button text is set because this builder requires one when device credentials
        // are not allowed.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.biometric_login))
                .setDescription(getString(R.string.login_biometric))
                .setNegativeButtonText(getString(R.string.use_account))
                .build();

        // The prompt appears only when the fingerprint icon is tapped. Nothing starts it
        // automatically.
        enterPinBinding.imgFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                biometricPrompt.authenticate(promptInfo);
            }
        });

    }
}
