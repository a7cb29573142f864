/*
 * Shows bank account change records in a RecyclerView, one row per entry. The constructor keeps
 * the caller's list. onCreateViewHolder inflates a data-bound row, and onBindViewHolder hands the
 * entry at the position to the holder's bindItem. bindItem copies the date, status, holder name,
 * account number, bank and IFSC code into the row and colours the status. The activity is used
 * only to resolve colour resources.
 */
package com.example.instant999.adapter.payment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.instant999.model.payment.BankChangesHistoryModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ItemBankChangesHistoryBinding;

import java.util.ArrayList;
import java.util.List;

public class BankChangesHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<BankChangesHistoryModel.Result> bankHistoryList = new ArrayList<>();

    /**
     * Keeps the caller's list by reference and discards the empty list from the field initializer,
     * so later changes to that list appear only after the adapter is notified.
     */
    public BankChangesHistoryAdapter(Activity activity, List<BankChangesHistoryModel.Result> bankHistoryList) {
        this.activity = activity;
        this.bankHistoryList = bankHistoryList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemBankChangesHistoryBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_bank_changes_history, parent, false);
        return new RecyclerViewViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final BankChangesHistoryModel.Result account = bankHistoryList.get(position);

        ((RecyclerViewViewHolder) holder).bindItem(account);
    }

    @Override
    public int getItemCount() {
        return bankHistoryList.size();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position and calls onCreateViewHolder for each new one.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {

        ItemBankChangesHistoryBinding binding;

        public RecyclerViewViewHolder(ItemBankChangesHistoryBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        void bindItem(final BankChangesHistoryModel.Result account) {
            binding.txtDate.setText(account.getDate());
            binding.textStatus.setText(account.getStatus());
            // Status must be non-null. The match ignores case, so "active" or "ACTIVE" turn green,
            // and every other value, including an empty string, turns yellow.
            if (account.getStatus().equalsIgnoreCase("Active")){
                binding.textStatus.setTextColor(activity.getColor(R.color.green));
            }else {
                binding.textStatus.setTextColor(activity.getColor(R.color.yellow));
            }

            binding.txtAccountHolderName.setText(account.getAcHolderName());
            binding.txtAccountNumber.setText(account.getAccountNo());
            binding.txtBankName.setText(account.getBank());
            binding.txtIfscCode.setText(account.getIfsc());


            binding.executePendingBindings();

        }
    }
}
