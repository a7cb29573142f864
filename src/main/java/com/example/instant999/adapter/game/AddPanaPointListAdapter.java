/*
 * Lists the pana bids chosen so far, showing each bid's digits, points and market session, and
 * lets the user remove a bid from its row. The adapter shares its bid list with the screen that
 * created it. It writes the bid count and point total straight into two TextViews that this screen
 * passes in. A removal changes the shared list, recomputes both labels from it, and then rebinds
 * the rows.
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

import com.example.instant999.model.game.AddSingleDigit;
import com.drareno.app.R;
import com.drareno.app.databinding.ItemSelectedPanaBidsBinding;

import java.util.ArrayList;
import java.util.List;

public class AddPanaPointListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String marketName;
    private Activity activity;
    /**
     * Labels owned by the hosting screen. This adapter overwrites them after each removal.
     */
    private TextView txtTotal, txtBids;
    private List<AddSingleDigit> singleDigitList = new ArrayList<AddSingleDigit>(0);

    public AddPanaPointListAdapter(Activity activity,
                                   List<AddSingleDigit> singleDigitList,
                                   TextView txtBids, TextView txtTotal,
                                   String marketName) {
        this.activity = activity;
        // Held by reference, so the caller's list shrinks when a row is removed here and must
        // support remove.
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
        ItemSelectedPanaBidsBinding itemSelectedPanaBidsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_selected_pana_bids, parent, false);
        return new RecyclerViewViewHolder(itemSelectedPanaBidsBinding);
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
        // Swaps in the given list without copying it. Later removals act on this list, and the
        // previous one is no longer touched.
        this.singleDigitList = dashBoardItemList;
        notifyDataSetChanged();
    }

    /**
     * Adds up each bid's points, parsed as an integer. A non-numeric value ends the loop early,
     * and the sum of the bids before it is returned: points "10", "x", "5" give 10. An empty list
     * gives 0.
     */
    public int getTotalBidsPoint() {
        int total = 0;
        try {
            for (AddSingleDigit model : singleDigitList) {
                total += Integer.parseInt(model.getPoints());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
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
            // A bid whose market type equals the open_ string shows green, and any other type
            // shows red. The label reads the market name, a space, then the type.
            if (tempObj.getMarketType().equals(activity.getString(R.string.open_))) {
                binding.tvGameType.setTextColor(activity.getColor(R.color.green));
            } else {
                binding.tvGameType.setTextColor(activity.getColor(R.color.red));
            }
            binding.tvGameType.setText(marketName + " " + tempObj.getMarketType());

            binding.llRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bid is removed first, so the total and count written next already leave
                    // it out. notifyDataSetChanged then rebinds every row, because each later
                    // position has moved up by one.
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
