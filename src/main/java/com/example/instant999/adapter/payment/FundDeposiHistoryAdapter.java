/*
 * Shows fund deposit entries in a RecyclerView, each row with its date, its amount with an INR
 * suffix and a colour-coded status. The holder's bindItem receives each entry from
 * onBindViewHolder. updateListFromStatus is a separate helper that filters a given list by a
 * filter word. It reads and changes no adapter state, so the caller decides what to do with its
 * result.
 */
package com.example.instant999.adapter.payment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.instant999.model.payment.FundDepositHistory;
import com.drareno.app.R;
import com.drareno.app.databinding.ItemFundHistoryBinding;

import java.util.ArrayList;
import java.util.List;

public class FundDeposiHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<FundDepositHistory.Result> fundDepositHistoryList = new ArrayList<>();

    public FundDeposiHistoryAdapter(Activity activity, List<FundDepositHistory.Result> fundDepositHistoryList) {
        this.activity = activity;
        this.fundDepositHistoryList = fundDepositHistoryList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemFundHistoryBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_fund_history, parent, false);
        return new RecyclerViewViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final FundDepositHistory.Result fundDeposit = fundDepositHistoryList.get(position);

        ((RecyclerViewViewHolder) holder).bindItem(fundDeposit);
    }

    @Override
    public int getItemCount() {
        return fundDepositHistoryList.size();
    }

    /**
     * The filter word is matched case-sensitively. "All" returns the same list object,
     * "successful" keeps entries with status Approved, and "unsuccessful" keeps Pending or
     * Cancelled entries (entry statuses are compared ignoring case). Any other word yields an
     * empty list. For example, statuses [Approved, Pending, Rejected] with "unsuccessful" give
     * [Pending]. The word must be non-null, and each entry status must be non-null once filtering
     * runs.
     */
    public List<FundDepositHistory.Result> updateListFromStatus(List<FundDepositHistory.Result> list,String status){
        List<FundDepositHistory.Result> itemList = new ArrayList<>();

        if (status.equals("All")){
            return list;
        }

        for (int l =0 ; l<list.size();l++){
            if (status.equals("successful")){
                if (list.get(l).getStatus().equalsIgnoreCase("Approved")){
                    itemList.add(list.get(l));
                }
            }else if (status.equals("unsuccessful")){
                if (list.get(l).getStatus().equalsIgnoreCase("Pending") || list.get(l).getStatus().equalsIgnoreCase("Cancelled")){
                    itemList.add(list.get(l));

                }
            }
        }
        return itemList;
    }


    /**
     * One view type per position, so holders are reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {

        ItemFundHistoryBinding binding;

        public RecyclerViewViewHolder(ItemFundHistoryBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        void bindItem(final FundDepositHistory.Result fundDeposit) {
            binding.txtDate.setText(fundDeposit.getDate());
            // An amount of 500 shows as "500 INR"; no other formatting is applied here.
            binding.txtAmount.setText(fundDeposit.getAmount()+" INR");
            binding.textStatus.setText(fundDeposit.getStatus());

            // Status must be non-null. Compared ignoring case, Pending is yellow, Approved is
            // green, and every other value, such as Cancelled, is red.
            if (fundDeposit.getStatus().equalsIgnoreCase("Pending")){
                binding.textStatus.setTextColor(activity.getColor(R.color.yellow));
            }else if (fundDeposit.getStatus().equalsIgnoreCase("Approved")){
                binding.textStatus.setTextColor(activity.getColor(R.color.green));
            }else {
                binding.textStatus.setTextColor(activity.getColor(R.color.red));
            }

            binding.executePendingBindings();

        }
    }
}
