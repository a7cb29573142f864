/*
 * Shows a read-only list of chosen bids. Each row has the bid's digit and points plus the same
 * bid-type label. Rows cannot be removed or edited from here, and the list is read through the
 * reference given to the constructor.
 */
package com.example.instant999.adapter.game;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.instant999.model.game.AddSingleDigit;
import com.drareno.app.R;
import com.drareno.app.databinding.ItemSelectedBidsBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectedBidsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String bidsType;
    private Activity activity;
    private List<AddSingleDigit> singleDigitList = new ArrayList<AddSingleDigit>(0);

    public SelectedBidsAdapter(Activity activity, List<AddSingleDigit> singleDigitList, String bidsType) {
        this.activity = activity;
        this.singleDigitList = singleDigitList;
        // One bid-type value for the whole adapter, shown unchanged on every row.
        this.bidsType = bidsType;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectedBidsBinding itemSelectedBidsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_selected_bids, parent, false);
        return new RecyclerViewViewHolder(itemSelectedBidsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AddSingleDigit tempObj = singleDigitList.get(position);
        RecyclerViewViewHolder mholder = (RecyclerViewViewHolder) holder;
        mholder.bindItem(tempObj);
    }

    @Override
    public int getItemCount() {
        return singleDigitList.size();
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {
        ItemSelectedBidsBinding binding;

        public RecyclerViewViewHolder(ItemSelectedBidsBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        void bindItem(AddSingleDigit tempObj) {
            binding.tvDigit.setText(tempObj.getDigit());
            binding.tvPoint.setText(tempObj.getPoints());
            // Every row shows the same bidsType text, whatever each AddSingleDigit holds.
            binding.tvType.setText(bidsType);

            binding.executePendingBindings();
        }
    }
}
