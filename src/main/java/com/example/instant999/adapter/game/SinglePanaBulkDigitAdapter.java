/*
 * Shows the digits of the single pana bulk screen as tappable rows and passes each accepted tap to
 * a digitSelectListener. A tap is accepted only when the points field of SinglePanaBulkActivity,
 * reached through its static getInstance, is non-empty. The adapter then records the tapped
 * position, gives the listener the tapped item and the trimmed points, and refreshes all rows.
 * Points are not stored here, so what a selection leads to is up to the listener.
 */
package com.example.instant999.adapter.game;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Game.SinglePanaBulkActivity;
import com.example.instant999.model.game.SinglePanaData;
import com.drareno.app.R;
import com.drareno.app.databinding.ItemSinglePanaBulkDigitBinding;

import java.util.ArrayList;
import java.util.List;

public class SinglePanaBulkDigitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SinglePanaData> singlePanaDataList = new ArrayList<>();
    private Activity activity;
    /**
     * Index of the last accepted tap, which stays -1 until the first one.
     */
    private int seletedPosition = -1;
    /**
     * Set once in the constructor, must be non-null, and is called on every accepted tap.
     */
    private digitSelectListener selectListener;

    public SinglePanaBulkDigitAdapter(Activity mActivity, List<SinglePanaData> mItems, digitSelectListener listener) {
        activity = mActivity;
        singlePanaDataList = mItems;
        selectListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemSinglePanaBulkDigitBinding bidsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_single_pana_bulk_digit, parent, false);
        return new RecyclerViewViewHolder(bidsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SinglePanaData modelClass = singlePanaDataList.get(position);
        RecyclerViewViewHolder mHolder = (RecyclerViewViewHolder) holder;
        mHolder.bindItem(modelClass);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return singlePanaDataList.size();
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {

        ItemSinglePanaBulkDigitBinding binding;

        public RecyclerViewViewHolder(ItemSinglePanaBulkDigitBinding singlePanaBulkDigitBinding) {
            super(singlePanaBulkDigitBinding.getRoot());
            binding = singlePanaBulkDigitBinding;
        }

        void bindItem(SinglePanaData modelClass) {

            // Joining with "" passes a String, so the digit is shown as text even if getDigit
            // returns a number, which setText(int) would treat as a resource id.
            binding.tvDigit.setText("" + modelClass.getDigit());
            binding.llSinglePanaDigit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Empty points end the tap here, and checkValidation has already shown the
                    // error on the field.
                    if (checkValidation()) {

                        String point = SinglePanaBulkActivity.getInstance().singlePanaBulkBinding.etPoint.getText().toString().trim();
                        seletedPosition = getAdapterPosition();
                        // The points are trimmed and non-empty, but they are not checked here as a
                        // number or against the bid limits.
                        selectListener.digitSelected(singlePanaDataList.get(seletedPosition), point);
                        notifyDataSetChanged();
                    }
                }
            });
            binding.executePendingBindings();
        }
    }

    /**
     * Returns false after showing the min-max message on the activity's points field and focusing
     * it when the trimmed text is empty. Any other text passes.
     */
    private boolean checkValidation() {
        if (SinglePanaBulkActivity.getInstance().singlePanaBulkBinding.etPoint.getText().toString().trim().isEmpty()) {
            SinglePanaBulkActivity.getInstance().singlePanaBulkBinding.etPoint.setError(ViewControll.getBidsMinMaxAmountMessage(activity));
            SinglePanaBulkActivity.getInstance().singlePanaBulkBinding.etPoint.requestFocus();
            return false;
        }
        return true;
    }

    // Notifies the listener of the clicked digit together with the entered points.
    public interface digitSelectListener {
        /**
         * Called from a row click on the UI thread, only after the points text has passed
         * checkValidation.
         */
        public void digitSelected(SinglePanaData modelClass, String points);
    }
}
