/*
 * Shows star line bet history entries in a RecyclerView, using the same row layout as the regular
 * bids list. bindItem hides the played-for section and fills the date with the reformatted bid
 * time, plus the amount, digits, session, market and payout. It then sets a result message from
 * winLoss. The activity field is stored but never read.
 */
package com.example.instant999.adapter.payment;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.instant999.Utils.ViewControll;
import com.example.instant999.model.Home.StarLineBidsHistoryModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ItemBidsHistoryBinding;

import java.util.ArrayList;
import java.util.List;

public class StarLineBidsHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<StarLineBidsHistoryModel.Result> bidsHistoryList = new ArrayList<>();


    public StarLineBidsHistoryAdapter(Activity activity, List<StarLineBidsHistoryModel.Result> bidsHistoryList) {
        this.activity = activity;
        this.bidsHistoryList = bidsHistoryList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemBidsHistoryBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_bids_history, parent, false);
        return new RecyclerViewViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final StarLineBidsHistoryModel.Result bidsHistory = bidsHistoryList.get(position);

        ((StarLineBidsHistoryAdapter.RecyclerViewViewHolder) holder).bindItem(bidsHistory);
    }

    @Override
    public int getItemCount() {
        return bidsHistoryList.size();
    }




    /**
     * One view type per position, so a holder never moves to another position's entry.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {

        ItemBidsHistoryBinding binding;

        public RecyclerViewViewHolder(ItemBidsHistoryBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        void bindItem(final StarLineBidsHistoryModel.Result bidsHistory) {
            // The shared layout has a played-for section that this list never fills, so it is
            // hidden on every bind.
            binding.linearPlayedFor.setVisibility(View.GONE);

            // The bid time goes in with the 24-hour pattern HH:mm:ss and comes out in the 12-hour
            // pattern hh:mm a.
            String formattedTime = ViewControll.formateDateFromstring("HH:mm:ss","hh:mm a",bidsHistory.getBidTime());

            binding.txtDate.setText(bidsHistory.getDate()+" ,"+formattedTime);
            binding.textBetAmount.setText(ViewControll.convertIntToINR(bidsHistory.getAmount()));
            binding.txtDigit.setText(bidsHistory.getDigits());
            binding.txtSession.setText(bidsHistory.getSession());
            binding.txtMarketName.setText(bidsHistory.getMarket());
            binding.textPayout.setText(ViewControll.convertIntToINR(bidsHistory.getWinAmount()));




            // Pending bindings are flushed here, before tvWin is set below. The tvWin text still
            // shows, because setText acts on the view directly.
            binding.executePendingBindings();

            // Logs the raw winLoss value at error level under the tag dscds on every bind.
            Log.e("dscds",""+bidsHistory.getWinLoss());

            // Null, or any string form other than exactly Loss or Win (compared case-sensitively),
            // shows the undeclared message.
            if (bidsHistory.getWinLoss() == null){
                binding.tvWin.setText("Result not declared");
            }else {
                if (bidsHistory.getWinLoss().toString().equals("Loss")){
                    binding.tvWin.setText("Better luck next time");
                }else if (bidsHistory.getWinLoss().toString().equals("Win")){
                    binding.tvWin.setText("Congratulations");
                }
                else {
                    binding.tvWin.setText("Result not declared");
                }
            }

        }
    }
}
