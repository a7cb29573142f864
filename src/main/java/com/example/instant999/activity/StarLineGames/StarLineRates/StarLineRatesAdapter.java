/*
 * Lists star line games with the payout rate of each. The caller supplies the list, RecyclerView
 * inflates an item_starline_rates_list row per position, and each holder writes the game name and
 * its rate into the row.
 */
package com.example.instant999.activity.StarLineGames.StarLineRates;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.instant999.model.Home.GetMarketsModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ItemStarlineRatesListBinding;

import java.util.List;

public class StarLineRatesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GetMarketsModel.Result> gameMarketsList;
    private Activity activity;

    public StarLineRatesAdapter(Activity activity, List<GetMarketsModel.Result> gameMarketsList) {
        this.activity = activity;
        this.gameMarketsList = gameMarketsList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStarlineRatesListBinding itemLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_starline_rates_list,
                parent,
                false
        );
        return new RecyclerViewViewHolder(itemLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        GetMarketsModel.Result modal = gameMarketsList.get(pos);
        RecyclerViewViewHolder holder2 = (RecyclerViewViewHolder) holder;
        holder2.bindItem(modal);
    }

    @Override
    public int getItemCount() {
        return gameMarketsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so holders are created per position and are only
        // reused for that same position.
        return position;
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {
        ItemStarlineRatesListBinding binding;

        public RecyclerViewViewHolder(ItemStarlineRatesListBinding itemLayoutBinding) {
            super(itemLayoutBinding.getRoot());
            this.binding = itemLayoutBinding;
        }

        void bindItem(GetMarketsModel.Result model) {
            binding.txtGameName.setText(model.getName());
            // The rate is prefixed with "1-", so a game whose rate is 95 reads 1-95; a null rate
            // shows as 1-null, since string concatenation prints it.
            binding.txtGameRate.setText("1-" + model.getRate());

            // Forces the pending binding updates now, so the row shows both texts before it is
            // laid out.
            binding.executePendingBindings();
        }
    }
}
