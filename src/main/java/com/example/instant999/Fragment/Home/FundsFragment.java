/*
 * Shows the user's id, name and wallet balance, and sends each tap on the funds screen to a
 * history or bank-details activity. Deposit and withdraw taps first fetch fresh settings. The
 * settings response is stored with PrefManager and then read back from there to decide whether the
 * deposit or withdraw activity opens or a stop message is shown instead. The binding and host
 * activity are captured in onCreateView, so initView and updateBalance work only once the view
 * exists.
 */
package com.example.instant999.Fragment.Home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.instant999.Utils.PrefManager;
import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.payment.AddBankDetailsActivity;
import com.example.instant999.activity.payment.BankChangesHistoryActivity;
import com.example.instant999.activity.payment.DepositActivity;
import com.example.instant999.activity.payment.FundsDepositWithdrawActivity;
import com.example.instant999.activity.payment.WithdrawActivity;
import com.example.instant999.apiUtils.APICaller;
import com.example.instant999.apiUtils.APIManager;
import com.example.instant999.loader.ProgressLoader;
import com.example.instant999.model.game.GetSettingModel;
import com.google.gson.Gson;
import com.drareno.app.R;
import com.drareno.app.databinding.FragmentFundsBinding;

public class FundsFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "FundsFragment";
    private FragmentFundsBinding fundsBinding;
    /**
     * Host activity taken in onCreateView; it is the context for every Intent and for the progress
     * loader.
     */
    private Activity activity;

    public FundsFragment() {
        // Required empty public constructor
    }

    public static FundsFragment newInstance() {
        return new FundsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.fundsBinding = FragmentFundsBinding.inflate(inflater, container, false);
        activity = getActivity();
        return this.fundsBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    //set latest balance
    public void updateBalance() {
        // Public and dereferences fundsBinding, so it must not run before onCreateView has set it.
        // The text is the balance, a space, then the point label, the same format initView writes.
        this.fundsBinding.tvTotalBalance.setText(ViewControll.getWalletBalance() + " " + getString(R.string.point));
    }


    private void initView() {
        //user display information
        this.fundsBinding.tvUserId.setText(getString(R.string.user_id_) + PrefManager.getUserWalletInfo().getId());
        this.fundsBinding.tvUserName.setText(PrefManager.getUserWalletInfo().getName());
        this.fundsBinding.tvTotalBalance.setText(ViewControll.getWalletBalance() + " " + getString(R.string.point));

        // All six rows share this fragment as their listener, and onClick tells them apart by view
        // id.
        this.fundsBinding.llDeposit.setOnClickListener(this);
        this.fundsBinding.llWithdraw.setOnClickListener(this);
        this.fundsBinding.llAddBank.setOnClickListener(this);
        this.fundsBinding.llFundDepositHistory.setOnClickListener(this);
        this.fundsBinding.llFundWihdrawHistory.setOnClickListener(this);
        this.fundsBinding.llBankHistory.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

        // These are separate ifs, but a view has one id, so at most one branch runs per tap.
        // Deposit and withdraw go through getSettingAPI; the other rows open their activity at
        // once.
        if (id == R.id.ll_deposit) { //deposit
            getSettingAPI("deposite");
        }
        if (id == R.id.ll_withdraw) { //withdraw
            getSettingAPI("withdraw");
        }
        if (id == R.id.ll_add_bank) { //add bank details
            startActivity(new Intent(activity, AddBankDetailsActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        if (id == R.id.ll_fund_deposit_history) { //fund deposit list
            // The same activity opens for both histories, differing only in the localized label
            // passed as intent_data.
            startActivity(new Intent(activity, FundsDepositWithdrawActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", getString(R.string.deposit)));
        }
        if (id == R.id.ll_fund_wihdraw_history) { //fund withdraw list
            startActivity(new Intent(activity, FundsDepositWithdrawActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", getString(R.string.withdraw)));
        }
        if (id == R.id.ll_bank_history) { //bank changes list
            startActivity(new Intent(activity, BankChangesHistoryActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }


    //Get setting(deposit + withdrawal) API
    private void getSettingAPI(String type) {
        // The loader shown here is hidden in both onSuccess and onFailure, so it goes away
        // whichever way the request ends.
        ProgressLoader.show(activity);
        APIManager.getSettingAPI(new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T result) {
                ProgressLoader.hide();
                GetSettingModel getSettingModel = (GetSettingModel) result;
                Log.e(TAG, "onSuccess:getSettingAPI " + new Gson().toJson(result));

                // The auto and manual deposit flags come from the response object itself and are
                // forwarded as extras to DepositActivity.
                String allow_auto_deposit = getSettingModel.getResult().getAllow_auto_deposit();
                String allow_manual_deposit = getSettingModel.getResult().getAllow_manual_deposit();

                // Saved before the checks below, which read the settings back through
                // PrefManager.getSettingModelInfo() rather than from this response.
                PrefManager.saveSettingInfo(getSettingModel);
                // type is the literal onClick passed: deposite for the deposit row, withdraw for
                // the withdraw row.
                if (type.equalsIgnoreCase("deposite")) {

                    // allow_deposit of 0 shows the deposit stop message and 1 opens
                    // DepositActivity; any other value opens nothing and leaves the user here with
                    // the loader already hidden.
                    if (PrefManager.getSettingModelInfo().getResult().getAllow_deposit().equalsIgnoreCase("0")) {
                        ViewControll.withdrawalanddeposit(getActivity(), PrefManager.getSettingModelInfo().getResult().getDeposit_stop_msg());
                    } else if (PrefManager.getSettingModelInfo().getResult().getAllow_deposit().equalsIgnoreCase("1")) {
                        startActivity(new Intent(activity, DepositActivity.class)
                                .putExtra("allow_auto_deposit", allow_auto_deposit)
                                .putExtra("allow_manual_deposit", allow_manual_deposit)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                } else if (type.equalsIgnoreCase("withdraw")) {
                    // Unlike deposit, only 0 blocks; any other value, not just 1, opens
                    // WithdrawActivity.
                    if (PrefManager.getSettingModelInfo().getResult().getAllow_withdrawl().equalsIgnoreCase("0")) {
                        ViewControll.withdrawalanddeposit(getActivity(), PrefManager.getSettingModelInfo().getResult().getWithdraw_stop_msg());
                    } else {
                        startActivity(new Intent(activity, WithdrawActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }

                return null;
            }

            @Override
            public void onFailure() {
                // A failure only hides the loader, so the tap ends without any message.
                ProgressLoader.hide();
            }
        });
    }

}
