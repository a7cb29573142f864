/*
 * Lets the user enter a bank account and send it to the server. As the IFSC code is typed, each
 * edit sends a lookup through APIManager, and the reply fills in the bank name and branch
 * location. Tapping the add button runs checkValidation, and only if every field is filled does it
 * post the trimmed fields. A successful reply plays a sound and shows a dialog whose confirm
 * button closes the screen, while a refusal shows the server's message as a toast.
 */
package com.example.instant999.activity.payment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Auth.SessionTimeOutActivity;
import com.example.instant999.apiUtils.APICaller;
import com.example.instant999.apiUtils.APIManager;
import com.example.instant999.clickListner.dialogPositiveClickListener;
import com.example.instant999.loader.ProgressLoader;
import com.example.instant999.model.AddBank.AddBankIfscModel;
import com.example.instant999.model.Auth.SignupModel;
import com.google.gson.Gson;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityAddBankDetailsBinding;

import java.util.HashMap;

public class AddBankDetailsActivity extends SessionTimeOutActivity implements View.OnClickListener {

    private static final String TAG = "AddBankDetailsActivity";
    private Activity activity;
    private ActivityAddBankDetailsBinding addBankDetailsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addBankDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_bank_details);
        Window window = getWindow();
        // The status bar color set next takes effect only when the window draws the system bar
        // backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));

        activity = AddBankDetailsActivity.this;
        // initView must run after setContentView, since it reaches its views through the binding
        // that call creates.
        initView();
        // Every edit sends a lookup, including partial and empty codes. Only the reply for the code
        // the field still holds is applied.
        addBankDetailsBinding.etIfscCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String ifscCode = editable.toString();
                // The raw text is sent untrimmed, so a code with trailing spaces is looked up as
                // typed, even though the submit path trims it.
                getValidateIfsc(ifscCode);
            }
        });
    }

    private void initView() {
        addBankDetailsBinding.llToolbar.llWallet.setVisibility(View.GONE);
        addBankDetailsBinding.llToolbar.txtTitleMarketName.setText(getString(R.string.add_bank_detail));
        addBankDetailsBinding.llToolbar.icBack.setOnClickListener(this);
        addBankDetailsBinding.btnAddDetail.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id: the add button submits only after validation passes, and the
        // toolbar back icon behaves like the system back action.
        switch (view.getId()) {
            case R.id.btn_add_detail:
                if (checkValidation()) {
                    addBankDetailsAPI();
                }
                break;

            case R.id.ic_back:
                onBackPressed();
                break;
        }
    }

    private void getValidateIfsc(String ifsc_code) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("ifsc", ifsc_code);
        APIManager.getValidateIfsc(hashMap, new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T response) {
                AddBankIfscModel ifscModel = (AddBankIfscModel) response;
                // A failed lookup or a null result leaves the bank name and location as they were,
                // so details from an earlier code stay on screen.
                if (ifscModel.getSuccess() && ifsc_code.equals(addBankDetailsBinding.etIfscCode.getText().toString())) {
                    Log.e(TAG, "onSuccess:getValidateIfsc " + new Gson().toJson(response));
                    if (ifscModel.getResult() != null) {
                        // Filling the bank name field here makes it pass validation, but the user
                        // can still edit it before submitting.
                        addBankDetailsBinding.etBankName.setText(ifscModel.getResult().getBANK());
                        // Shows two lines, Branch and then State; a null field prints as null.
                        addBankDetailsBinding.txtBankLocation.setText("Branch: " + ifscModel.getResult().getBRANCH() + "\nState: " + ifscModel.getResult().getSTATE());
                    }
                }
                return null;
            }

            @Override
            public void onFailure() {
                ProgressLoader.hide();
            }
        });

    }

    private void addBankDetailsAPI() {
        // The loader shown here is hidden in both callbacks: on success before the reply is read,
        // and on failure.
        ProgressLoader.show(activity);
        // Values are trimmed before sending, which matches the trimmed emptiness checks in
        // checkValidation.
        String etAccountHolder = addBankDetailsBinding.etAccountHolder.getText().toString().trim();
        String etAccountNumber = addBankDetailsBinding.etAccountNumber.getText().toString().trim();
        String etBankName = addBankDetailsBinding.etBankName.getText().toString().trim();
        String etIfscCode = addBankDetailsBinding.etIfscCode.getText().toString().trim();

        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("ac_holder_name", etAccountHolder);
        hashMap.put("account_no", etAccountNumber);
        hashMap.put("bank", etBankName);
        hashMap.put("ifsc", etIfscCode);

        APIManager.addBankDetailsAPI(hashMap, new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T response) {
                SignupModel addBankModel = (SignupModel) response;
                ProgressLoader.hide();
                // Only the dialog's confirm button closes the screen; its negative click does
                // nothing, so the activity stays open.
                if (addBankModel.getSuccess()) {
                    ViewControll.addClickSound(activity, R.raw.success_notification);
                    ViewControll.successAlertDailog(activity, addBankModel.getMessage().toString(), new dialogPositiveClickListener() {
                        @Override
                        public void positiveClick() {
                            ViewControll.addClickSound(activity, R.raw.touch_sound);
                            finish();
                        }

                        @Override
                        public void negativeClick() {

                        }
                    });
                } else {
                    // On refusal the screen stays open with its fields intact, so the user can
                    // correct them and submit again.
                    Toast.makeText(activity, addBankModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return null;
            }

            @Override
            public void onFailure() {
                ProgressLoader.hide();
            }
        });
    }

    /**
     * Checks the fields in order (holder name, account number, bank name, IFSC code) and stops at
     * the first empty one, so only one error shows at a time. Text made only of spaces counts as
     * empty. Returns true only when all four fields hold text.
     */
    private boolean checkValidation() {
        if (addBankDetailsBinding.etAccountHolder.getText().toString().trim().isEmpty()) {
            addBankDetailsBinding.etAccountHolder.setError(getString(R.string.enter_account_name));
            return false;
        } else if (addBankDetailsBinding.etAccountNumber.getText().toString().trim().isEmpty()) {
            addBankDetailsBinding.etAccountNumber.setError(getString(R.string.enter_account_number));
            return false;
        } else if (addBankDetailsBinding.etBankName.getText().toString().trim().isEmpty()) {
            addBankDetailsBinding.etBankName.setError(getString(R.string.bank_name));
            return false;
        } else if (addBankDetailsBinding.etIfscCode.getText().toString().trim().isEmpty()) {
            addBankDetailsBinding.etIfscCode.setError(getString(R.string.enter_ifsc_code));
            return false;
        }
        return true;
    }
}
