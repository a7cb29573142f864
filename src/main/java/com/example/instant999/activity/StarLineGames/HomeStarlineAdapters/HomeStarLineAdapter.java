/*
 * Shows a scrolling list of star line markets in which each row displays only the market name. The
 * caller passes the list at construction. RecyclerView asks getItemCount for its size, and
 * onCreateViewHolder inflates one item_startline_list row per holder. onBindViewHolder then hands
 * the element at that position to the holder, which writes its name into the row.
 */
package com.example.instant999.activity.StarLineGames.HomeStarlineAdapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.instant999.model.Home.GetMarketsModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ItemStartlineListBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeStarLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list object itself, so later changes to it show only after the adapter is
     * notified; the initial empty list is replaced in the constructor.
     */
    private List<GetMarketsModel.Result> gameMarketsList = new ArrayList<>();
    private Activity activity;

    public HomeStarLineAdapter(Activity activity, List<GetMarketsModel.Result> gameMarketsList) {
        this.activity = activity;
        this.gameMarketsList = gameMarketsList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStartlineListBinding itemLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_startline_list,
                parent,
                false
        );
        return new RecyclerViewViewHolder(itemLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GetMarketsModel.Result itemMarketModel = gameMarketsList.get(position);
        RecyclerViewViewHolder recyclerViewViewHolder = (RecyclerViewViewHolder) holder;
        recyclerViewViewHolder.bindItem(itemMarketModel);
    }

    @Override
    public int getItemCount() {
        return gameMarketsList.size();
    }

    /**
     * Returning the position makes every row its own view type, so a holder is created per
     * position and is never reused for a different one.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {
        ItemStartlineListBinding binding;

        public RecyclerViewViewHolder(ItemStartlineListBinding itemLayoutBinding) {
            super(itemLayoutBinding.getRoot());
            this.binding = itemLayoutBinding;
        }

        void bindItem(GetMarketsModel.Result model) {
            binding.txtName.setText(model.getName());
            binding.executePendingBindings();
        }
    }
}
