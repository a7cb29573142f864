/*
 * Shows game types as rows of an item_market_dashboard binding, each with a name and an image
 * taken from a GameTypeModel. The adapter only reads the list it is given.
 */
package com.example.instant999.adapter.Home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.instant999.model.Home.GameTypeModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ItemMarketDashboardBinding;

import java.util.ArrayList;
import java.util.List;

public class MarketDashBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<GameTypeModel> marketDashBoardItemList = new ArrayList<GameTypeModel>(0);

    public MarketDashBoardAdapter(Activity activity, List<GameTypeModel> marketDashBoardItemList) {
        this.activity = activity;
        // The caller's list is kept, not copied. Later changes to it appear only after its owner
        // notifies this adapter.
        this.marketDashBoardItemList = marketDashBoardItemList;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only recycled for the same position.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMarketDashboardBinding itemMarketDashboardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_market_dashboard, parent, false);
        return new RecyclerViewViewHolder(itemMarketDashboardBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GameTypeModel tempObj = marketDashBoardItemList.get(position);
        RecyclerViewViewHolder mholder = (RecyclerViewViewHolder) holder;
        mholder.bindItem(tempObj);
    }

    @Override
    public int getItemCount() {
        return marketDashBoardItemList.size();
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {
        ItemMarketDashboardBinding binding;

        public RecyclerViewViewHolder(ItemMarketDashboardBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        void bindItem(GameTypeModel tempObj) {
            binding.txtGameName.setText(tempObj.getMarketItemName());
            // getMarketItemImage has to return a drawable resource id, because setImageResource
            // resolves that id on every bind.
            binding.imgGameType.setImageResource(tempObj.getMarketItemImage());
            binding.executePendingBindings();
        }
    }
}
