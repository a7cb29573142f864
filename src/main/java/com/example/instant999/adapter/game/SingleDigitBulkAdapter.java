/*
 * Shows a grid of digits that the user fills by tapping. Each tap reads the amount from the points
 * field of SingleDigitBulkActivity, reached through its static getInstance, and stores it against
 * the tapped digit. A first tap sets the amount and marks the row selected and highlighted. Later
 * taps add the amount to what the row already shows. After every tap the activity's total and
 * bid-count views are refreshed from the list, which is the caller's instance and is changed in
 * place with set.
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
import com.example.instant999.activity.Game.SingleDigitBulkActivity;
import com.example.instant999.model.game.AddSingleDigit;
import com.drareno.app.R;
import com.drareno.app.databinding.ItemSingleDigitBulkBinding;

import java.util.ArrayList;
import java.util.List;

public class SingleDigitBulkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AddSingleDigit> singleDigitList = new ArrayList<>();
    private Activity activity;


    public SingleDigitBulkAdapter(Activity mActivity, List<AddSingleDigit> mItems) {
        activity = mActivity;
        singleDigitList = mItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemSingleDigitBulkBinding singleDigitBulkBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_single_digit_bulk, parent, false);
        return new RecyclerViewViewHolder(singleDigitBulkBinding);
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

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {

        ItemSingleDigitBulkBinding binding;

        public RecyclerViewViewHolder(ItemSingleDigitBulkBinding bidsBinding) {
            super(bidsBinding.getRoot());
            binding = bidsBinding;
        }

        void bindItem(AddSingleDigit modelClass) {

            // Only the digit comes from the list entry; the points label, highlight and selected
            // state are set by taps.
            binding.tvDigit.setText(modelClass.getDigit());

            binding.llCardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewControll.hideKeyBoard(activity);
                    String point = SingleDigitBulkActivity.getInstance().singleDigitBulkBinding.etPoint.getText().toString().trim();

                    // If a selected row shows 10 and the field holds 5, then 15 is shown and
                    // stored. An empty field fails here, then fails again in the else branch, so
                    // nothing changes except the error shown on the field.
                    if (binding.llDigit.isSelected() && checkValidation()) {
                        // Both the label set by an earlier tap and the entered text must parse as
                        // ints, or parseInt throws.
                        int number1 = Integer.parseInt(binding.tvPoints.getText().toString().trim());
                        int number2 = Integer.parseInt(point);
                        int result = number1 + number2;
                        binding.tvPoints.setText(String.valueOf(result));
                        // getAdapterPosition gives the row's current index, so the replacement
                        // lands in this digit's slot.
                        singleDigitList.set(getAdapterPosition(), new AddSingleDigit(modelClass.getDigit(), String.valueOf(result)));
                    } else {
                        if (checkValidation()) {
                            binding.tvPoints.setText(point);
                            binding.tvPoints.setVisibility(View.VISIBLE);
                            binding.llDigit.setBackgroundColor(activity.getColor(R.color.sky_blue));
                            binding.llDigit.setSelected(true);
                            singleDigitList.set(getAdapterPosition(), new AddSingleDigit(modelClass.getDigit(), point));
                        }
                    }
                    SingleDigitBulkActivity.getInstance().singleDigitBulkBinding.tvTotal.setText("" + getTotalPoints());
                    // The count comes from getSelectedBidsList, so it counts the entries whose
                    // points are not "0".
                    SingleDigitBulkActivity.getInstance().singleDigitBulkBinding.tvBids.setText("" + getSelectedBidsList().size());
                }
            });
            binding.executePendingBindings();
        }
    }

    /**
     * Checks only that the activity's points field is non-empty. If it is empty, it shows the
     * min-max message there, focuses the field and returns false.
     */
    private boolean checkValidation() {
        if (SingleDigitBulkActivity.getInstance().singleDigitBulkBinding.etPoint.getText().toString().trim().isEmpty()) {
            SingleDigitBulkActivity.getInstance().singleDigitBulkBinding.etPoint.setError(ViewControll.getBidsMinMaxAmountMessage(activity));
            SingleDigitBulkActivity.getInstance().singleDigitBulkBinding.etPoint.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Sums every entry's points, so entries that were never tapped must still hold numeric text
     * such as "0", or parseInt throws.
     */
    public int getTotalPoints() {
        int totalcoin = 0;
        for (AddSingleDigit bid : singleDigitList) {
            int intPoint = Integer.parseInt(bid.getPoints());
            totalcoin = totalcoin + intPoint;
        }
        return totalcoin;
    }


    /**
     * Returns a new list of the entries whose points text is not exactly "0", in list order.
     */
    public List<AddSingleDigit> getSelectedBidsList() {

        List<AddSingleDigit> SelectedBidsList = new ArrayList<>();
        for (AddSingleDigit bid : singleDigitList) {
            if (!bid.getPoints().equals("0")) {
                SelectedBidsList.add(bid);
            }
        }
        return SelectedBidsList;
    }

}
