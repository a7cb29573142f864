/*
 * Drives a deposit screen where the user either enters a point amount and pays it over UPI, or
 * reads and copies a UPI id for a manual transfer. Tapping continue validates the entry, refreshes
 * the server settings, checks the entry against the cached minimum, scans for supported UPI apps
 * and offers the installed ones in a bottom sheet. The chosen app is launched through
 * EasyUpiPayment, whose status callbacks come back to this activity. A successful payment is then
 * reported to the server with its transaction id, and the returned amount is cached as the wallet
 * value. Two UPI ids are fetched asynchronously at start: one feeds the payment request, the other
 * the manual-transfer text.
 */
package com.example.instant999.activity.payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.instant999.Utils.PrefManager;
import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Auth.SessionTimeOutActivity;
import com.example.instant999.activity.Home.HomeScreenActivity;
import com.example.instant999.apiUtils.APICaller;
import com.example.instant999.apiUtils.APIManager;
import com.example.instant999.clickListner.dialogPositiveClickListener;
import com.example.instant999.loader.ProgressLoader;
import com.example.instant999.model.game.GetSettingModel;
import com.example.instant999.model.game.GetWalletModel;
import com.example.instant999.model.payment.DepositAmountModel;
import com.example.instant999.model.payment.GetUpiData;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityDepositBinding;

import dev.shreyaspatil.easyupipayment.EasyUpiPayment;
import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener;
import dev.shreyaspatil.easyupipayment.model.PaymentApp;
import dev.shreyaspatil.easyupipayment.model.TransactionDetails;

import java.util.LinkedList;

/**
 * Screen for auto and manual deposits. It handles its own continue and back clicks and also
 * receives UPI payment status from the library, so the listener registration in makePayment must
 * point at this instance for the result methods below to run.
 */
@SuppressWarnings("deprecation")
public class DepositActivity extends SessionTimeOutActivity implements View.OnClickListener, PaymentStatusListener {

    private static final String TAG = "DepositActivity";
    private ActivityDepositBinding depositBinding;
    private Activity activity;
    /**
     * Amount of the payment in progress, parsed from the string passed to makePayment. It is kept
     * as a float, so "100" becomes 100.0 and reaches the UPI app as "100.0".
     */
    float amount = 0.0f;
    /**
     * Built anew for each payment attempt in makePayment, and holds that attempt's listener
     * registration.
     */
    private EasyUpiPayment easyUpiPayment;
    /**
     * Package names of supported UPI apps found on the device. It is null until the first
     * checkBalance run and is then rebuilt from scratch on every run.
     */
    private LinkedList<String> listOfPaymentAppNames;
    /**
     * Payee UPI id for app payments, filled by getPaymentUPI. It stays empty until that call
     * succeeds, and every payment row refuses to start a payment while it is empty.
     */
    private String upiAddress = "";
    /**
     * Flags from the launching intent, compared against "1". They decide which deposit buttons
     * show and which one starts highlighted.
     */
    private String allow_auto_deposit = "", allow_manual_deposit = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding replaces setContentView, and every view below is reached through it, so it
        // must be assigned before initView runs.
        depositBinding = DataBindingUtil.setContentView(this, R.layout.activity_deposit);
        Window window = getWindow();
        // This flag is needed for setStatusBarColor on the next line to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));

        activity = this;

        // initView also starts both UPI lookups, so they are already in flight before the
        // deposit-mode views are set up.
        initView();

        // Only the manual flag's presence is tested, then both extras are read. Without that
        // extra, neither button is made visible here and both flags stay empty.
        if (getIntent().hasExtra("allow_manual_deposit")) {
            allow_auto_deposit = getIntent().getStringExtra("allow_auto_deposit");
            allow_manual_deposit = getIntent().getStringExtra("allow_manual_deposit");
            // With auto allowed, the auto button is shown highlighted (white text on the blue
            // drawable) together with llManualDeposit. This is the same pairing the autoDeposit
            // click handler produces.
            if (allow_auto_deposit.equalsIgnoreCase("1")) {
                depositBinding.autoDeposit.setVisibility(View.VISIBLE);
                depositBinding.llManualDeposit.setVisibility(View.VISIBLE);

                depositBinding.autoDeposit.setTextColor(getResources().getColor(R.color.white));
                depositBinding.autoDeposit.setBackgroundResource(R.drawable.bg_btn_blue);
            }
            // With manual allowed, its button first shows unhighlighted. Only when auto is not
            // allowed does it take the highlight, with llAutoDeposit shown, matching the
            // manualDeposit click handler. With both flags "1", auto starts selected.
            if (allow_manual_deposit.equalsIgnoreCase("1")) {
                depositBinding.manualDeposit.setVisibility(View.VISIBLE);
                depositBinding.manualDeposit.setTextColor(getResources().getColor(R.color.black));
                depositBinding.manualDeposit.setBackgroundResource(R.color.white);
                if (!allow_auto_deposit.equalsIgnoreCase("1")) {
                    depositBinding.manualDeposit.setTextColor(getResources().getColor(R.color.white));
                    depositBinding.manualDeposit.setBackgroundResource(R.drawable.bg_btn_blue);
                    depositBinding.llAutoDeposit.setVisibility(View.VISIBLE);
                }
            }
        }

        // Mode toggle: the tapped button is highlighted, the other reverts to black on white, and
        // the two layouts swap, so one of them is visible after any tap.
        depositBinding.manualDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                depositBinding.manualDeposit.setTextColor(getResources().getColor(R.color.white));
                depositBinding.manualDeposit.setBackgroundResource(R.drawable.bg_btn_blue);
                depositBinding.autoDeposit.setTextColor(getResources().getColor(R.color.black));
                depositBinding.autoDeposit.setBackgroundResource(R.color.white);
                depositBinding.llManualDeposit.setVisibility(View.GONE);
                depositBinding.llAutoDeposit.setVisibility(View.VISIBLE);


            }
        });
        depositBinding.autoDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                depositBinding.autoDeposit.setTextColor(getResources().getColor(R.color.white));
                depositBinding.autoDeposit.setBackgroundResource(R.drawable.bg_btn_blue);
                depositBinding.manualDeposit.setTextColor(getResources().getColor(R.color.black));
                depositBinding.manualDeposit.setBackgroundResource(R.color.white);
                depositBinding.llAutoDeposit.setVisibility(View.GONE);
                depositBinding.llManualDeposit.setVisibility(View.VISIBLE);
            }
        });

        // An upiAddress extra is shown at once. getPaymentUPIMANUAL overwrites this text when its
        // call succeeds, so the server value replaces the extra.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String upiaddress = extras.getString("upiAddress");
            depositBinding.tvUpiId.setText(upiaddress);
        }


        // The copy icon and the id text behave the same: whatever tvUpiId shows at tap time is put
        // on the clipboard as plain text.
        depositBinding.copyUpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", depositBinding.tvUpiId.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(DepositActivity.this, "Copied Successfully", Toast.LENGTH_SHORT).show();
            }
        });
        depositBinding.tvUpiId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", depositBinding.tvUpiId.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(DepositActivity.this, "Copied Successfully", Toast.LENGTH_SHORT).show();
            }
        });
        // Done leaves through gotoHomeScreen, which clears the task rather than only closing this
        // screen.
        depositBinding.llDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoHomeScreen();
            }
        });
        depositBinding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Opens a chat with the support number from the cached settings, using a fixed dialing
        // prefix and a preset greeting, but only if the messaging app's package is installed. Any
        // exception, for example from reading the cached settings or starting the intent, is only
        // printed.
        depositBinding.icWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String contact = PrefManager.getSettingModelInfo().getResult().getAppContact();
                    if (appInstalledOrNot(DepositActivity.this, "com.whatsapp")) {
                        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                        sendIntent.setData(Uri.parse("http://api.whatsapp.com/send?phone="+"+91"+contact+"&text=Hii"));
                        startActivity(sendIntent);
                    } else
                        Toast.makeText(DepositActivity.this, "Whats app not installed on your device", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * NEW_TASK with CLEAR_TASK starts the home screen on an emptied task. finishAffinity then
     * finishes this activity and those below it with the same affinity, so back cannot return to
     * the deposit flow.
     */
    private void gotoHomeScreen() {
        startActivity(new Intent(this, HomeScreenActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("intent_data", true));
        finishAffinity();
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which maps
     * to false. Any return from the call counts as installed.
     */
    private static boolean appInstalledOrNot(Activity activity, String packageName) {
        PackageManager packageManager = activity.getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Fills the header from the cached wallet info, routes continue and toolbar back to this
     * class's onClick, and starts both UPI lookups. The lookups are asynchronous, so upiAddress
     * can still be empty when the user first opens the payment sheet.
     */
    private void initView() {
        depositBinding.llToolbar.txtTitleMarketName.setText(getString(R.string.deposit));
        depositBinding.llToolbar.llWallet.setVisibility(View.GONE);

        depositBinding.tvUserId.setText(getString(R.string.user_id_) + PrefManager.getUserWalletInfo().getId());
        depositBinding.tvUserName.setText(PrefManager.getUserWalletInfo().getName());
        // The balance text comes from ViewControll rather than from the wallet model, followed by
        // the localized point label.
        depositBinding.tvTotalBalance.setText(ViewControll.getWalletBalance()+" "+getString(R.string.point));

        depositBinding.llContinue.setOnClickListener(this);
        depositBinding.llToolbar.icBack.setOnClickListener(this);

        depositBinding.etPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an exact "0" is rejected. Typing a lone zero shows the range error and
                // clears the field, and so does deleting the "1" from "10". Entries such as "10"
                // pass because the text is never just "0". The setText call re-enters this watcher
                // with "", which fails the check, so there is no loop.
                if (s.toString().equals("0")) {
                    depositBinding.etPoint.setError(getString(R.string.enter_point_btwn));
                    depositBinding.etPoint.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getPaymentUPI();
        getPaymentUPIMANUAL();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Continue validates first. Only a non-empty amount hides the keyboard and starts the
        // settings request, and the rest of the flow continues from that request's success
        // callback.
        if (id == R.id.ll_continue) {
            if (checkValidation()) {
                hideKeyboard(this);
                getSettingAPI();
            }
        } else if (id == R.id.ic_back) {
            onBackPressed();
        }
    }

    /**
     * Hides the soft keyboard using the window token of the activity's content root, and returns
     * early when that view is not found.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.findViewById(android.R.id.content);
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Settings are fetched again on every continue, so the minimum checked in checkBalance is
     * current. The loader stays up until either callback hides it, and on failure the flow stops
     * without a message.
     */
    private void getSettingAPI() {
        ProgressLoader.show(activity);
        APIManager.getSettingAPI(new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T data) {
                ProgressLoader.hide();
                GetSettingModel getSettingModel = (GetSettingModel) data;
                Log.e(TAG, "onSuccess:getSettingAPI " + new Gson().toJson(data));
                // Saved before checkBalance runs because checkBalance reads the minimum from
                // PrefManager, not from this response.
                PrefManager.saveSettingInfo(getSettingModel);
                checkBalance();
                return null;
            }

            @Override
            public void onFailure() {
                ProgressLoader.hide();
            }
        });

    }

    /**
     * This function is to build Easy Upi Payment and initialize it
     *
     * @param amount        Amount to be paid
     * @param payeeVpa      Payee Vpa is id of payee where amount transferred
     * @param payeeName     Payee name to whom amount transferred
     * @param description   Transaction description
     * @param transactionId Unique transaction Id
     * @param paymentApp    UPI app used for the payment
     */
    private void makePayment(String amount, String payeeVpa, String payeeName, String description, String transactionId, PaymentApp paymentApp) {
        Toast.makeText(getApplicationContext(), getString(R.string.connect), Toast.LENGTH_SHORT).show();

        // Worked example: amount "250" parses to 250.0f, and setAmount receives "250.0". A string
        // that is not a number throws NumberFormatException here, outside the try block below.
        this.amount = Float.parseFloat(amount);
        EasyUpiPayment.Builder builder = new EasyUpiPayment.Builder(activity)
                .with(paymentApp)
                .setPayeeVpa(payeeVpa)
                .setPayeeName(payeeName)
                .setTransactionId(transactionId)
                .setTransactionRefId(transactionId)
                .setPayeeMerchantCode("5045")
                .setDescription(description)
                .setAmount(this.amount + "");
        // Build, listener registration and launch share one try block. Any exception from them is
        // shown as a toast with its text and is also logged.
        try {
            easyUpiPayment = builder.build();
            easyUpiPayment.setPaymentStatusListener(this);
            easyUpiPayment.startPayment();
        } catch (Exception exception) {
            Toast.makeText(activity, exception + "", Toast.LENGTH_SHORT).show();
            exception.printStackTrace();
            Log.e("eee", exception + "");
        }
    }

    @Override
    public void onTransactionCompleted(@NonNull TransactionDetails transactionDetails) {
        Log.d("TransactionDetails", transactionDetails.toString());
        if (transactionDetails.getTransactionId() != ("null") && transactionDetails.getTransactionId().length() >= 5) {
            switch (transactionDetails.getTransactionStatus()) {
                case SUCCESS:
                    onTransactionSuccess(transactionDetails);
                    break;
                case FAILURE:
                    onTransactionFailed();
                    break;
                case SUBMITTED:
                    onTransactionSubmitted();
                    break;
            }
            Log.d("TransactionDetails", "onTransactionCompleted: Activity Finished");
        } else {
            ViewControll.closeBidsDialog(activity, null, getString(R.string.payment_aborted), false, false);
        }

    }

    /**
     * Checks only that the trimmed amount is non-empty. The minimum is checked later in
     * checkBalance against the server setting.
     */
    private boolean checkValidation() {
        boolean flage = true;
        if (depositBinding.etPoint.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.please_enter_point), Toast.LENGTH_SHORT).show();
            flage = false;
        }
        return flage;
    }

    @Override
    public void onTransactionCancelled() {
        ViewControll.closeBidsDialog(activity, null, getString(R.string.payment_aborted), false, false);

    }

    /**
     * Shows a blocking "payment received" dialog, then reports the transaction id to the server
     * after a fixed 2000 ms delay on the main thread. The same dialog is handed to
     * depositAmountAPI, which dismisses it on success, refusal and failure.
     */
    private void onTransactionSuccess(TransactionDetails transactionDetails) {
        AlertDialog alertDialog = ViewControll.showProgressDialog(activity, getString(R.string.payment_received));
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                depositAmountAPI(transactionDetails.getTransactionId(), alertDialog);
            }
        }, 2000);
    }

    /**
     * A submitted (pending) payment is not reported to the server here. Confirming the dialog just
     * closes the screen.
     */
    private void onTransactionSubmitted() {
        ViewControll.successAlertDailog(activity, getString(R.string.payment_pending), new dialogPositiveClickListener() {
            @Override
            public void positiveClick() {
                finish();
            }

            @Override
            public void negativeClick() {

            }
        });

    }

    /**
     * Failure keeps the screen open with an error dialog so the user can try again.
     */
    private void onTransactionFailed() {
        ViewControll.closeBidsDialog(activity, null, getString(R.string.payment_failed) + "\n" + "Something went wrong, Please try again!", false, false);
    }

    /**
     * Runs only after fresh settings are saved. Worked example: with a minimum of "100", an entry
     * of "50" shows the minimum-amount dialog ending in 100, while "150" goes on to the app scan.
     * Integer.parseInt throws on text that is not a whole number, such as "12.5".
     */
    private void checkBalance() {
        ViewControll.hideKeyBoard(activity);


        int depositPoint = Integer.parseInt(depositBinding.etPoint.getText().toString().trim());

        int userAccountBalance = Integer.parseInt(PrefManager.getUserWalletInfo().getWallet());
        int minimumDepositAmount = Integer.parseInt(PrefManager.getSettingModelInfo().getResult().getMinimumDeposit());
        if (depositPoint < minimumDepositAmount) {
            ViewControll.closeBidsDialog(activity, null, getString(R.string.minimum_amount) + minimumDepositAmount, false, false);
        } else {
            // The app list is rebuilt just before use, so apps installed or removed since the last
            // attempt are reflected. An empty list means none of the four scanned apps is present.
            paymentAppsPresent();
            if (listOfPaymentAppNames != null) {
                if (listOfPaymentAppNames.size() != 0) {
                    openPaymentDialog(depositBinding.etPoint.getText().toString());
                } else {
                    Toast.makeText(activity, getString(R.string.no_payment_app_available), Toast.LENGTH_SHORT).show();
                }
            } else
                Toast.makeText(activity, getString(R.string.no_payment_app_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the list with a fresh empty one before scanning, so repeated continues never
     * accumulate duplicates.
     */
    private void paymentAppsPresent() {
        listOfPaymentAppNames = new LinkedList<>();
        checkAppIsInstalledInDeviceOrNot();
    }

    /**
     * Builds the app picker: each row starts in the layout's own visibility, and each installed
     * supported app makes its row visible. Each row click checks upiAddress at tap time, calls
     * makePayment with the entered amount, a timestamp transaction id and a "Bought ... Rs"
     * description, then dismisses the sheet.
     */
    private void openPaymentDialog(String amount) {
        View sheetView = getLayoutInflater().inflate(R.layout.payment_apps_dialog, null);
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogStyle);
        mBottomSheetDialog.setContentView(sheetView);
        // The transparent window background lets the sheet layout's own background show through.
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout ll_phone_pay = sheetView.findViewById(R.id.ll_phone);
        LinearLayout ll_gpay = sheetView.findViewById(R.id.ll_gp);
        LinearLayout ll_paytm = sheetView.findViewById(R.id.ll_paytm);
        LinearLayout ll_bhim = sheetView.findViewById(R.id.ll_bhim);

        // Each package name maps to one row. Names are matched case-insensitively, and names with
        // no branch are ignored.
        if (listOfPaymentAppNames != null && listOfPaymentAppNames.size() != 0) {
            for (int i = 0; i < listOfPaymentAppNames.size(); i++) {
                String appName = listOfPaymentAppNames.get(i);

                if (appName.equalsIgnoreCase("in.amazon.mShop.android.shopping")) {
                    // Amazon Pay gets no visibility change
                } else if (appName.equalsIgnoreCase("in.org.npci.upiapp")) {
                    ll_bhim.setVisibility(View.VISIBLE);
                } else if (appName.equalsIgnoreCase("com.google.android.apps.nbu.paisa.user")) {
                    ll_gpay.setVisibility(View.VISIBLE);
                } else if (appName.equalsIgnoreCase("com.phonepe.app")) {
                    ll_phone_pay.setVisibility(View.VISIBLE);
                } else if (appName.equalsIgnoreCase("net.one97.paytm")) {
                    ll_paytm.setVisibility(View.VISIBLE);
                }
            }
        }


        View tv_cancel = sheetView.findViewById(R.id.tv_cancel);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });

        // The payee id is captured once when the sheet opens, while each click re-reads upiAddress
        // for its empty check.
        String upiId = upiAddress;

        // Every payment row follows this pattern and differs only in the PaymentApp passed on. The
        // empty-id check shows a toast and dismisses the sheet instead of starting a payment with
        // no payee.
        sheetView.findViewById(R.id.ll_paytm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (upiAddress.isEmpty()) {
                    Toast.makeText(activity, "Something went wrong, Please try again!", Toast.LENGTH_SHORT).show();
                    mBottomSheetDialog.dismiss();
                    return;
                }
                // System.currentTimeMillis() as a string gives a numeric id that changes every
                // millisecond, used as the transaction id for this attempt.
                makePayment(amount, upiId, getString(R.string.app_name), "Bought " + amount + " Rs", System.currentTimeMillis() + "", PaymentApp.PAYTM);

                mBottomSheetDialog.dismiss();
            }
        });
        sheetView.findViewById(R.id.ll_gp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (upiAddress.isEmpty()) {
                    Toast.makeText(activity, "Something went wrong, Please try again!", Toast.LENGTH_SHORT).show();
                    mBottomSheetDialog.dismiss();
                    return;
                }
                makePayment(amount, upiId, getString(R.string.app_name), "Bought " + amount + " Rs", System.currentTimeMillis() + "", PaymentApp.GOOGLE_PAY);
                mBottomSheetDialog.dismiss();
            }
        });
        sheetView.findViewById(R.id.ll_amazon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (upiAddress.isEmpty()) {
                    Toast.makeText(activity, "Something went wrong, Please try again!", Toast.LENGTH_SHORT).show();
                    mBottomSheetDialog.dismiss();
                    return;
                }
                makePayment(amount, upiId, getString(R.string.app_name), "Bought " + amount + " Rs", System.currentTimeMillis() + "", PaymentApp.AMAZON_PAY);
                mBottomSheetDialog.dismiss();
            }
        });
        sheetView.findViewById(R.id.ll_bhim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (upiAddress.isEmpty()) {
                    Toast.makeText(activity, "Something went wrong, Please try again!", Toast.LENGTH_SHORT).show();
                    mBottomSheetDialog.dismiss();
                    return;
                }
                makePayment(amount, upiId, getString(R.string.app_name), "Bought " + amount + " Rs", System.currentTimeMillis() + "", PaymentApp.BHIM_UPI);
                mBottomSheetDialog.dismiss();
            }
        });
        sheetView.findViewById(R.id.ll_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (upiAddress.isEmpty()) {
                    Toast.makeText(activity, "Something went wrong, Please try again!", Toast.LENGTH_SHORT).show();
                    mBottomSheetDialog.dismiss();
                    return;
                }
                makePayment(amount, upiId, getString(R.string.app_name), "Bought " + amount + " Rs", System.currentTimeMillis() + "", PaymentApp.PHONE_PE);
                mBottomSheetDialog.dismiss();
            }
        });
        mBottomSheetDialog.show();
    }
    /**
     * Fetches the payee id used for app payments. A null id is stored as empty so the rows'
     * isEmpty checks cannot throw, and a failed call leaves the previous value.
     */
    private void getPaymentUPI(){
        APIManager.getPaymentUPI(new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T data) {
                GetUpiData upiData = (GetUpiData) data;
                upiAddress = (upiData.getUpi()==null?"":upiData.getUpi());

                return null;
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Fetches the manual-transfer id shown in tvUpiId. A null id becomes empty text, and a failure
     * leaves whatever the intent extra put there.
     */
    private void getPaymentUPIMANUAL(){
        APIManager.getPaymentUPIMANUAL(new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T data) {
                GetUpiData upiData = (GetUpiData) data;
                depositBinding.tvUpiId.setText(upiData.getUpi_manual()==null?"":upiData.getUpi_manual());
                return null;
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Reports a completed payment. The amount is re-read from the input field when the call
     * starts, not taken from makePayment. A server refusal shows the server's message. Success
     * plays a sound and shows a confirmation, and the wallet cache is updated only when the user
     * confirms that dialog.
     */
    private void depositAmountAPI(String transactionId, AlertDialog alertDialog) {
        APIManager.depositData(depositBinding.etPoint.getText().toString().trim(), transactionId, new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T data) {
                DepositAmountModel depositAmountModel = ((DepositAmountModel) data);
                if (!depositAmountModel.getSuccess()) {
                    Toast.makeText(activity, depositAmountModel.getMessage(), Toast.LENGTH_SHORT).show();
                    alertDialog.dismiss();
                    return null;
                }
                alertDialog.dismiss();
                ViewControll.addClickSound(activity, R.raw.success_notification);
                ViewControll.successAlertDailog(activity, getString(R.string.pyment_successfully), new dialogPositiveClickListener() {
                    @Override
                    public void positiveClick() {
                        ViewControll.addClickSound(activity, R.raw.touch_sound);
                        // The amount from the server result is written as the new cached wallet
                        // value before the screen closes.
                        updateBalance(String.valueOf(depositAmountModel.getResult().getAmount()));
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
                // A failed call only dismisses the progress dialog, and the payment is not
                // reported again.
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Read-modify-write on the cached wallet model: only the wallet field changes, and the rest is
     * saved back as it was read.
     */
    private void updateBalance(String updatedBalance) {
        GetWalletModel getWalletModel = PrefManager.getUserWalletInfo();
        getWalletModel.setWallet(updatedBalance);
        PrefManager.saveWalletInfo(getWalletModel);
    }

    /**
     * Checks four UPI package names in a fixed order and appends each one found. A missing package
     * throws NameNotFoundException, which is printed and skipped. The caller must have created
     * listOfPaymentAppNames first.
     */
    private void checkAppIsInstalledInDeviceOrNot() {
        PackageManager pm = getPackageManager();

        String[] apps = new String[]{
                "in.org.npci.upiapp",
                "com.google.android.apps.nbu.paisa.user",
                "com.phonepe.app",
                "net.one97.paytm",
        };

        for (String app : apps) {
            try {
                PackageInfo packageInfo = pm.getPackageInfo(app, PackageManager.GET_ACTIVITIES);
                if (packageInfo != null) {
                    listOfPaymentAppNames.add(app);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

}
