/*
 * Lists the games of a star line market as rows with a name and an icon. The caller supplies the
 * list at construction, and RecyclerView drives the rest. onCreateViewHolder inflates an
 * item_starline_market_dashboard_list row, and onBindViewHolder passes the element at each
 * position to its holder. The holder sets the name and picks the icon from that name.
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
import com.drareno.app.databinding.ItemStarlineMarketDashboardListBinding;

import java.util.List;

public class OpenMarketStarLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GetMarketsModel.Result> gameMarketsList;
    private Activity activity;

    public OpenMarketStarLineAdapter(Activity activity, List<GetMarketsModel.Result> gameMarketsList) {
        this.activity = activity;
        this.gameMarketsList = gameMarketsList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStarlineMarketDashboardListBinding itemLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_starline_market_dashboard_list,
                parent,
                false
        );
        return new RecyclerViewViewHolder(itemLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        GetMarketsModel.Result modal = gameMarketsList.get(pos);
        RecyclerViewViewHolder myHolder = (RecyclerViewViewHolder) holder;
        myHolder.bindItem(modal);
    }

    @Override
    public int getItemCount() {
        return gameMarketsList.size();
    }

    /**
     * Each position is its own view type, so a holder bound at one position is never rebound to
     * another, and an icon it set cannot carry over onto a row for a different game.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {
        ItemStarlineMarketDashboardListBinding binding;

        public RecyclerViewViewHolder(ItemStarlineMarketDashboardListBinding itemLayoutBinding) {
            super(itemLayoutBinding.getRoot());
            this.binding = itemLayoutBinding;
        }

        void bindItem(GetMarketsModel.Result model) {
            binding.txtGameName.setText(model.getName());

            // The icon is chosen by an exact, case-sensitive match on the name; any other name,
            // such as "single panna", leaves the image view untouched, and a null name makes the
            // string switch throw.
            switch (model.getName()){
                case "Single Panna":
                    binding.imgGameType.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_single_pana));
                    break;
                case "Double Panna":
                    binding.imgGameType.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_double_pana));
                    break;

                case "Triple Panna":
                    binding.imgGameType.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_tripple_pana));
                    break;

                case "Single":
                    binding.imgGameType.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_single_digit));
                    break;
            }

            // Applies the binding's pending changes right away, so the row is complete before
            // RecyclerView measures it.
            binding.executePendingBindings();
        }
    }
}
