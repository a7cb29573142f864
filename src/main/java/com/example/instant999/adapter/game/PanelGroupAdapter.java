/*
 * Lists panel group bids with their digits, points and a colour-coded market session label, and
 * lets the user remove a bid from its row. The list is shared by reference with the creating
 * screen. After a removal, the hosting PanelGroupBoardActivity recomputes its totals through
 * updateTotal instead of the adapter writing labels itself.
 */
package com.example.instant999.adapter.game;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.instant999.activity.Game.PanelGroupBoardActivity;
import com.example.instant999.model.game.AddSingleDigit;
import com.drareno.app.R;
import com.drareno.app.databinding.ItemSelectedPanaBidsBinding;

import java.util.ArrayList;
import java.util.List;

public class PanelGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String marketName;
    private Activity activity;
    private String bidsType;
    private List<AddSingleDigit> singleDigitList = new ArrayList<AddSingleDigit>(0);

    public PanelGroupAdapter(Activity activity,
                             List<AddSingleDigit> singleDigitList,
                             String bidsType,
                             String marketName) {
        this.activity = activity;
        // Held by reference, so a removal here also shrinks the caller's list.
        this.singleDigitList = singleDigitList;
        this.bidsType = bidsType;
        this.marketName = marketName;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectedPanaBidsBinding itemSelectedPanaBidsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_selected_pana_bids, parent, false);
        return new PanelGroupAdapter.RecyclerViewViewHolder(itemSelectedPanaBidsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AddSingleDigit tempObj = singleDigitList.get(position);
        PanelGroupAdapter.RecyclerViewViewHolder mholder = (PanelGroupAdapter.RecyclerViewViewHolder) holder;
        mholder.bindItem(tempObj);
    }

    @Override
    public int getItemCount() {
        return singleDigitList.size();
    }

    public void updateBidsList(List<AddSingleDigit> dashBoardItemList) {
        this.singleDigitList = dashBoardItemList;
        // Swaps the list reference without copying. Later removals act on the given list.
        notifyDataSetChanged();
    }

    /**
     * Adds up each bid's points, parsed as integers: "5", "15" give 20, and an empty list gives 0.
     * A non-numeric value throws NumberFormatException to the caller.
     */
    public int getTotalBidsPoint() {
        int total = 0;
        for (AddSingleDigit model : singleDigitList) {
            total += Integer.parseInt(model.getPoints());
        }
        return total;
    }

    public List<AddSingleDigit> getBidsList() {
        return singleDigitList;
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {
        ItemSelectedPanaBidsBinding binding;

        public RecyclerViewViewHolder(ItemSelectedPanaBidsBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        void bindItem(AddSingleDigit tempObj) {
            binding.tvPana.setText(tempObj.getDigit());
            binding.tvPoints.setText(tempObj.getPoints());
            // Bids whose market type equals the open_ string are green and all others are red. The
            // label joins the market name and the type with a space.
            if (tempObj.getMarketType().equals(activity.getString(R.string.open_))) {
                binding.tvGameType.setTextColor(activity.getColor(R.color.green));
            } else {
                binding.tvGameType.setTextColor(activity.getColor(R.color.red));
            }
            binding.tvGameType.setText(marketName + " " + tempObj.getMarketType());

            binding.llRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    singleDigitList.remove(getAdapterPosition());
                    // Runs after the removal, so any total the activity computes from this list
                    // already leaves out the bid. getInstance must return a live activity here,
                    // because a null would throw NullPointerException inside the click.
                    PanelGroupBoardActivity.getInstance().updateTotal();
                    notifyDataSetChanged();
                }
            });

            binding.executePendingBindings();
        }
    }
}
