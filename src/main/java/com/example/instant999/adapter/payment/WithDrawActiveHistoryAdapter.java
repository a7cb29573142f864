/*
 * Shows bank accounts from BankChangesHistoryModel entries in a RecyclerView. bindItem colours the
 * status and shows the account card only when the status is Active, then fills the holder name,
 * account number, bank and IFSC code. Rows with any other status stay in the list and count toward
 * getItemCount, but show no card.
 */
package com.example.instant999.adapter.payment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.instant999.model.payment.BankChangesHistoryModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ItemWithdrawalMyBankListBinding;

import java.util.ArrayList;
import java.util.List;

public class WithDrawActiveHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<BankChangesHistoryModel.Result> bankHistoryList = new ArrayList<>();

    public WithDrawActiveHistoryAdapter(Activity activity, List<BankChangesHistoryModel.Result> bankHistoryList) {
        this.activity = activity;
        this.bankHistoryList = bankHistoryList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemWithdrawalMyBankListBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_withdrawal_my_bank_list, parent, false);
        return new WithDrawActiveHistoryAdapter.RecyclerViewViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final BankChangesHistoryModel.Result account = bankHistoryList.get(position);

        ((WithDrawActiveHistoryAdapter.RecyclerViewViewHolder) holder).bindItem(account);
    }

    @Override
    public int getItemCount() {
        return bankHistoryList.size();
    }

    /**
     * One view type per position, so holders are reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {

        ItemWithdrawalMyBankListBinding binding;

        public RecyclerViewViewHolder(ItemWithdrawalMyBankListBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        void bindItem(final BankChangesHistoryModel.Result account) {
            binding.textStatus.setText(account.getStatus());
            // Status must be non-null. A case-insensitive match on Active shows the card and
            // colours the status green; anything else hides cardviewList and colours the status
            // yellow. Both branches set visibility, so a rebound holder never keeps an earlier
            // state.
            if (account.getStatus().equalsIgnoreCase("Active")){
                binding.textStatus.setTextColor(activity.getColor(R.color.green));
                binding.cardviewList.setVisibility(View.VISIBLE);
            }else {
                binding.textStatus.setTextColor(activity.getColor(R.color.yellow));
                binding.cardviewList.setVisibility(View.GONE);
            }

            // These fields are filled even when the card is hidden.
            binding.txtAccountHolderName.setText(account.getAcHolderName());
            binding.txtAccountNumber.setText(account.getAccountNo());
            binding.txtBankName.setText(account.getBank());
            binding.txtIfscCode.setText(account.getIfsc());


            binding.executePendingBindings();

        }
    }
}
