/*
 * Shows a read-only list of placed bids, one row per AddSingleDigit, with its digit and its
 * points. The list passed in is kept by reference, not copied, and the adapter never changes it,
 * so each row shows that entry's contents at bind time. Each bind copies the two values into the
 * row's data binding and flushes it.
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
import com.drareno.app.databinding.ItemSelectedSangamBidsBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectedSangamBidsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AddSingleDigit> singleDigitList = new ArrayList<>();
    private Activity activity;

    public SelectedSangamBidsAdapter(Activity mActivity, List<AddSingleDigit> mItems) {
        activity = mActivity;
        singleDigitList = mItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemSelectedSangamBidsBinding bidsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_selected_sangam_bids, parent, false);
        return new RecyclerViewViewHolder(bidsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AddSingleDigit modelClass = singleDigitList.get(position);
        RecyclerViewViewHolder mHolder = (RecyclerViewViewHolder) holder;
        mHolder.bindItem(modelClass);
    }

    /**
     * Returning the position gives every row its own view type, so a holder made for one position
     * is only reused for that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return singleDigitList.size();
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {

        ItemSelectedSangamBidsBinding binding;

        public RecyclerViewViewHolder(ItemSelectedSangamBidsBinding bidsBinding) {
            super(bidsBinding.getRoot());
            binding = bidsBinding;
        }

        void bindItem(AddSingleDigit modelClass) {

            binding.tvDigit.setText(modelClass.getDigit());
            binding.tvPoint.setText(modelClass.getPoints());
            // Applies the binding now rather than on the next frame, so the row has its final text
            // when it is measured.
            binding.executePendingBindings();
        }
    }
}
