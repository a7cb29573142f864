/*
 * Lists half sangam bids as rows of digits and points, with a remove button on each row and a
 * confirmed clear-all. The bid list is shared by reference with the creating screen. The screen's
 * count and total TextViews are rewritten after a single-row removal.
 */
package com.example.instant999.adapter.game;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.instant999.Utils.ViewControll;
import com.example.instant999.clickListner.dialogPositiveClickListener;
import com.example.instant999.model.game.AddSingleDigit;
import com.drareno.app.R;
import com.drareno.app.databinding.ItemSangamBidsBinding;

import java.util.ArrayList;
import java.util.List;

public class HalfSangamListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String marketName;
    private Activity activity;
    private TextView txtTotal, txtBids;
    private List<AddSingleDigit> singleDigitList = new ArrayList<AddSingleDigit>(0);

    public HalfSangamListAdapter(Activity activity,
                                 List<AddSingleDigit> singleDigitList,
                                 TextView txtBids, TextView txtTotal,
                                 String marketName) {
        this.activity = activity;
        // Kept by reference, so removals and clearList change the caller's list, which therefore
        // has to be mutable.
        this.singleDigitList = singleDigitList;
        this.txtBids = txtBids;
        this.txtTotal = txtTotal;
        this.marketName = marketName;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSangamBidsBinding itemSangamBidsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sangam_bids, parent, false);
        return new RecyclerViewViewHolder(itemSangamBidsBinding);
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

    public void updateBidsList(List<AddSingleDigit> dashBoardItemList) {
        // Replaces the list reference without copying. From then on, removals and clearList act on
        // the new list.
        this.singleDigitList = dashBoardItemList;
        notifyDataSetChanged();
    }

    /**
     * Shows a confirmation dialog first. Only the positive choice empties the list and refreshes
     * the rows, and the negative choice does nothing. The txtTotal and txtBids labels are not
     * updated on this path.
     */
    public void clearList(){
        ViewControll.showAlertDialog(activity, activity.getString(R.string.clear_all), activity.getString(R.string.clear_alert), new dialogPositiveClickListener() {
            @Override
            public void positiveClick() {
                singleDigitList.clear();
                notifyDataSetChanged();
            }

            @Override
            public void negativeClick() {

            }
        });
    }


    /**
     * Adds up each bid's points, parsed as integers: "20" and "30" give 50, and an empty list
     * gives 0. A non-numeric value is not caught here, so the NumberFormatException reaches the
     * caller.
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
        ItemSangamBidsBinding binding;

        public RecyclerViewViewHolder(ItemSangamBidsBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        void bindItem(AddSingleDigit tempObj) {
            // Rows show only digits and points. No market session label or colour is set.
            binding.tvPana.setText(tempObj.getDigit());
            binding.tvPoints.setText(tempObj.getPoints());


            binding.llRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is removed before the labels are recomputed, so the count and total
                    // exclude it. A full rebind follows because later positions shift.
                    singleDigitList.remove(getAdapterPosition());
                    txtTotal.setText(getTotalBidsPoint() + "");
                    txtBids.setText(getBidsList().size() + "");
                    notifyDataSetChanged();
                }
            });

            binding.executePendingBindings();
        }
    }
}
