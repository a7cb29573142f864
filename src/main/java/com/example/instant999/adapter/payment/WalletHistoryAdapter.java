/*
 * Shows wallet transactions in a RecyclerView. bindItem fills each row with the date, status,
 * amount, previous and current amount, transaction type and details. The three money values pass
 * through ViewControll.convertIntToINR. The status colour is resolved through the stored activity.
 */
package com.example.instant999.adapter.payment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.instant999.Utils.ViewControll;
import com.example.instant999.model.payment.WalletHistoryModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ItemWalletHistoryBinding;

import java.util.ArrayList;
import java.util.List;

public class WalletHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * The constructor replaces this with its argument, and every bind and count reads from that
     * list.
     */
    private List<WalletHistoryModel.Result> walletHistoryList = new ArrayList<>();

    public WalletHistoryAdapter(Activity activity, List<WalletHistoryModel.Result> walletHistoryList) {
        this.activity = activity;
        this.walletHistoryList = walletHistoryList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemWalletHistoryBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_wallet_history, parent, false);
        return new WalletHistoryAdapter.RecyclerViewViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final WalletHistoryModel.Result walletHistory = walletHistoryList.get(position);

        ((WalletHistoryAdapter.RecyclerViewViewHolder) holder).bindItem(walletHistory);
    }

    @Override
    public int getItemCount() {
        return walletHistoryList.size();
    }

    /**
     * One view type per position, so holders are reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {

        ItemWalletHistoryBinding binding;

        public RecyclerViewViewHolder(ItemWalletHistoryBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        void bindItem(final WalletHistoryModel.Result walletHistory) {

            binding.txtDate.setText(walletHistory.getDate());
            binding.textStatus.setText(walletHistory.getStatus());
            binding.txtAmount.setText(ViewControll.convertIntToINR(walletHistory.getAmount()));

            // Status must be non-null. Compared ignoring case, Approved is green, Pending is
            // yellow and any other value is red. Only textStatus is recoloured.
            if (walletHistory.getStatus().equalsIgnoreCase("Approved")){
                binding.textStatus.setTextColor(activity.getColor(R.color.green));
            }else if (walletHistory.getStatus().equalsIgnoreCase("Pending")){
                binding.textStatus.setTextColor(activity.getColor(R.color.yellow));
            }
            else {
                binding.textStatus.setTextColor(activity.getColor(R.color.red));
            }

            // Both amounts are shown as given; no difference between them is computed here.
            binding.txtPreviousAmount.setText(ViewControll.convertIntToINR(walletHistory.getPreviousAmount()));
            binding.txtCurrentAmount.setText(ViewControll.convertIntToINR(walletHistory.getCurrentAmount()));

            binding.txtTransactionType.setText(walletHistory.getTransactionType());
            binding.txtTransDetail.setText(walletHistory.getDetails());

            binding.executePendingBindings();

        }
    }
}
