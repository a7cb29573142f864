/*
 * Lists the bids chosen on the single pana bulk screen. Each row shows the pana, its points, and
 * the market name with the entry's market type, colored green when the type equals the open_
 * string and red otherwise. Tapping a row's remove control deletes that entry and sends the new
 * total and bid count to SinglePanaBulkActivity through its static getInstance. updateBidsList
 * swaps in another list, and getBidsList returns the same instance the adapter edits.
 */
package com.example.instant999.adapter.game;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.instant999.activity.Game.SinglePanaBulkActivity;
import com.example.instant999.model.game.AddSingleDigit;
import com.drareno.app.R;
import com.drareno.app.databinding.ItemSelectedPanaBidsBinding;

import java.util.ArrayList;
import java.util.List;

public class SinglePanaBulkBidsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AddSingleDigit> singleDigitList = new ArrayList<>();
    private Activity activity;
    private String bidsType;
    private String marketName;

    public SinglePanaBulkBidsAdapter(Activity mActivity, List<AddSingleDigit> mItems, String type, String name) {
        activity = mActivity;
        singleDigitList = mItems;
        bidsType = type;
        marketName = name;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemSelectedPanaBidsBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_selected_pana_bids, parent, false);
        return new RecyclerViewViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AddSingleDigit modelClass = singleDigitList.get(position);

        RecyclerViewViewHolder mHolder = (RecyclerViewViewHolder) holder;
        mHolder.bindItem(modelClass);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return singleDigitList.size();
    }

    /**
     * Replaces the list reference rather than its contents and redraws every row, so later
     * removals change the new list.
     */
    public void updateBidsList(List<AddSingleDigit> mItems) {
        singleDigitList = mItems;
        notifyDataSetChanged();
    }

    /**
     * Sums every entry's points as ints. For "20" and "30" it returns 50, and a value that does
     * not parse throws.
     */
    public int getTotalBidsPoint() {
        int totalcoin = 0;
        for (AddSingleDigit bid : singleDigitList) {
            int intPoint = Integer.parseInt(bid.getPoints());
            totalcoin = totalcoin + intPoint;
        }
        return totalcoin;
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {


        ItemSelectedPanaBidsBinding binding;

        public RecyclerViewViewHolder(ItemSelectedPanaBidsBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        void bindItem(AddSingleDigit modelClass) {

            binding.tvPana.setText(modelClass.getDigit());
            binding.tvPoints.setText(modelClass.getPoints());

            // equals is called on getMarketType, so it must not be null here.
            if (modelClass.getMarketType().equals(activity.getString(R.string.open_))) {

                binding.tvGameType.setTextColor(activity.getColor(android.R.color.holo_green_dark));

            } else {

                binding.tvGameType.setTextColor(activity.getColor(android.R.color.holo_red_dark));
            }

            binding.tvGameType.setText(marketName + " " + modelClass.getMarketType());

            binding.llRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The index is read at click time rather than captured at bind time, so it
                    // follows the row's current place in the list.
                    singleDigitList.remove(getAdapterPosition());

                    SinglePanaBulkActivity.getInstance().singlePanaBulkBinding.tvTotal.setText("" + getTotalBidsPoint());
                    SinglePanaBulkActivity.getInstance().singlePanaBulkBinding.tvBids.setText("" + getBidsList().size());
                    // A full refresh rebinds every row so the views match the shortened list
                    // again.
                    notifyDataSetChanged();
                }
            });


            binding.executePendingBindings();
        }
    }


    public List<AddSingleDigit> getBidsList() {
        return singleDigitList;
    }
}
