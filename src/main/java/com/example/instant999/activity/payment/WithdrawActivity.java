/*
 * Shows the withdraw form with the user's id, name and wallet balance read from stored
 * preferences, then loads the bank history to learn whether any account is Active. On Continue,
 * the typed points are checked against the stored minimum, the wallet balance and that Active
 * flag, in that order, before the withdraw request goes out. A successful reply shows a dialog
 * whose buttons both refresh the wallet and then close the screen. The hasActiveAccount flag links
 * the bank-history callback to the Continue check. Until a successful history reply sets it,
 * Continue is refused.
 */
package com.example.instant999.activity.payment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.instant999.Utils.PrefManager;
import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Auth.SessionTimeOutActivity;
import com.example.instant999.adapter.payment.WithDrawActiveHistoryAdapter;
import com.example.instant999.apiUtils.APICaller;
import com.example.instant999.apiUtils.APIManager;
import com.example.instant999.clickListner.dialogPositiveClickListener;
import com.example.instant999.loader.ProgressLoader;
import com.example.instant999.model.Auth.SignupModel;
import com.example.instant999.model.payment.BankChangesHistoryModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityWithdrawBinding;

/**
 * Withdraw form: the user's active bank accounts and the points to withdraw. The points leave the
 * wallet when the server accepts the request.
 */
public class WithdrawActivity extends SessionTimeOutActivity implements View.OnClickListener {

    /**
     * Set in onCreate; every view access goes through this binding, so it must exist before
     * initView runs.
     */
    private ActivityWithdrawBinding withdrawBinding;
    /**
     * The activity itself, kept as the context for the loader, dialogs, adapter and wallet helper.
     */
    private Activity activity;
    /**
     * Written only by the bank-history callback. It stays false before the reply arrives, after a
     * failed call or a reply with success false, so Continue in those cases shows the
     * bank-not-added dialog.
     */
    private boolean hasActiveAccount = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is bound before initView, which reads the binding's child views.
        withdrawBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        Window window = getWindow();
        // setStatusBarColor takes effect only while the window draws the system bar backgrounds,
        // hence this flag first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        // Assigned before initView because getBankChangesHistory passes it to ProgressLoader.
        activity = this;
        initView();
    }

    private void initView() {
        withdrawBinding.llToolbar.txtTitleMarketName.setText(getString(R.string.withdraw));
        // The toolbar wallet is hidden because the balance is already shown in tvTotalBalance
        // below.
        withdrawBinding.llToolbar.llWallet.setVisibility(View.GONE);

        withdrawBinding.tvUserId.setText(getString(R.string.user_id_) + PrefManager.getUserWalletInfo().getId());
        withdrawBinding.tvUserName.setText(PrefManager.getUserWalletInfo().getName());
        withdrawBinding.tvTotalBalance.setText(ViewControll.getWalletBalance() + " " + getString(R.string.point));

        // FundsFragment stores fresh settings just before it opens this screen.
        String withdrawMsg = PrefManager.getSettingModelInfo().getResult().getWithdrawMsg();
        // A null or empty server text falls back to the built-in withdraw_info string.
        if (withdrawMsg != null && !withdrawMsg.isEmpty()) {
            withdrawBinding.txtImps.setText(withdrawMsg);
        } else {
            withdrawBinding.txtImps.setText(getString(R.string.withdraw_info));
        }

        withdrawBinding.llContinue.setOnClickListener(this);
        withdrawBinding.llToolbar.icBack.setOnClickListener(this);

        // Called last, after the listeners are set; its reply decides hasActiveAccount.
        getBankChangesHistory();
    }

    @Override
    public void onClick(View view) {
        // Both listeners set in initView arrive here and are told apart by view id.
        int id = view.getId();
        if (id == R.id.ll_continue) {
            checkBalance();
        } else if (id == R.id.ic_back) {
            onBackPressed();
        }
    }

    private void checkBalance() {
        ViewControll.hideKeyBoard(activity);

        // Trimmed, so input of only spaces counts as empty and shows the please-enter-point toast.
        String point = withdrawBinding.etPoint.getText().toString().trim();
        if (point.isEmpty()) {
            Toast.makeText(activity, getString(R.string.please_enter_point), Toast.LENGTH_SHORT).show();
            return;
        }
        // The typed points, the wallet balance string and the settings minimum are all compared as
        // whole points.
        int withdrawPoint = Integer.parseInt(point);
        int userAccountBalance = Integer.parseInt(ViewControll.getWalletBalance());
        int minimumWithdrawAmount = Integer.parseInt(PrefManager.getSettingModelInfo().getResult().getMinimumWithdraw());

        // Checks run minimum, then balance, then account. With a minimum of 500 and a balance of
        // 1200: 300 gives the minimum dialog, 1500 the not-enough dialog, and 800 with no Active
        // account the bank dialog. Only 800 with an Active account is sent.
        if (withdrawPoint < minimumWithdrawAmount) {
            ViewControll.closeBidsDialog(activity, null, getString(R.string.minimum_amount_withdraw) + minimumWithdrawAmount, false, false);
        } else if (withdrawPoint > userAccountBalance) {
            ViewControll.closeBidsDialog(activity, null, getString(R.string.not_enough_blance), false, false);
        } else if (!hasActiveAccount) {
            ViewControll.closeBidsDialog(activity, null, getString(R.string.bank_not_added), false, false);
        } else {
            // The trimmed text is sent, not the parsed int, so the server gets the digits as
            // typed.
            withdrawRequestAPI(point);
        }
    }

    // Only Active accounts can receive a withdrawal; the adapter hides the others.
    private void getBankChangesHistory() {
        // Shown here and hidden in both callbacks, so the loader never outlives the call.
        ProgressLoader.show(activity);
        APIManager.getBankChangesHistory(new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T response) {
                ProgressLoader.hide();
                BankChangesHistoryModel bankChangesHistoryModel = (BankChangesHistoryModel) response;
                if (bankChangesHistoryModel.getSuccess()) {
                    // Reset before the scan so a reply whose accounts are all inactive cannot keep
                    // a true value from earlier.
                    hasActiveAccount = false;
                    for (BankChangesHistoryModel.Result account : bankChangesHistoryModel.getResult()) {
                        // Case-insensitive match; one Active row is enough and later rows cannot
                        // clear the flag.
                        if (account.getStatus().equalsIgnoreCase("Active")) {
                            hasActiveAccount = true;
                        }
                    }
                    // The no-data text shows whenever no row is Active, even if the list holds
                    // only inactive rows.
                    withdrawBinding.txtNoDataFound.setVisibility(hasActiveAccount ? View.GONE : View.VISIBLE);
                    withdrawBinding.recyclerBankHistory.setAdapter(new WithDrawActiveHistoryAdapter(activity, bankChangesHistoryModel.getResult()));
                }
                // APICaller ignores the return value.
                return null;
            }

            @Override
            public void onFailure() {
                // Only the loader is hidden; no message is shown and hasActiveAccount keeps its
                // value.
                ProgressLoader.hide();
            }
        });
    }

    private void withdrawRequestAPI(String amount) {
        ProgressLoader.show(activity);
        APIManager.withdrawRequestAPI(amount, new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T response) {
                ProgressLoader.hide();
                SignupModel signupModel = (SignupModel) response;
                // Both dialog buttons lead to the same refresh-then-close path, so the screen
                // closes however the dialog is dismissed.
                if (signupModel.getSuccess()) {
                    ViewControll.successAlertDailog(activity, signupModel.getMessage(), new dialogPositiveClickListener() {
                        @Override
                        public void positiveClick() {
                            updateWalletAndFinish();
                        }

                        @Override
                        public void negativeClick() {
                            updateWalletAndFinish();
                        }
                    });
                } else {
                    // The server's refusal text is shown and the form stays open for another try.
                    ViewControll.closeBidsDialog(activity, null, signupModel.getMessage(), false, false);
                }
                return null;
            }

            @Override
            public void onFailure() {
                // On a transport or parse failure the form stays as it was, with no message.
                ProgressLoader.hide();
            }
        });
    }

    // The server has already taken the points; the screen closes once the stored wallet shows it,
    // so the Funds tab reads the new balance when it comes back.
    private void updateWalletAndFinish() {
        // finish runs from either wallet callback, so the screen closes whatever the refresh
        // reports.
        ViewControll.getWalletAPI(activity, new dialogPositiveClickListener() {
            @Override
            public void positiveClick() {
                finish();
            }

            @Override
            public void negativeClick() {
                finish();
            }
        });
    }
}
