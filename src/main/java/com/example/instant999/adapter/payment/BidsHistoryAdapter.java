/*
 * Shows bet history entries in a RecyclerView. onBindViewHolder takes the entry at the position
 * and hands it to the holder's bindItem. bindItem fills a data-bound row with the date and
 * reformatted bid time, amount, digits, session, market, played-for value and payout, then picks a
 * result message. Amounts pass through ViewControll.convertIntToINR before display. The activity
 * field is stored but never read.
 */
package com.example.instant999.adapter.payment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.instant999.Utils.ViewControll;
import com.example.instant999.model.Home.BidsHistoryModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ItemBidsHistoryBinding;

import java.util.ArrayList;
import java.util.List;

public class BidsHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<BidsHistoryModel.Result> bidsHistoryList = new ArrayList<>();


    public BidsHistoryAdapter(Activity activity, List<BidsHistoryModel.Result> bidsHistoryList) {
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
        final BidsHistoryModel.Result bidsHistory = bidsHistoryList.get(position);

        ((BidsHistoryAdapter.RecyclerViewViewHolder) holder).bindItem(bidsHistory);
    }

    @Override
    public int getItemCount() {
        return bidsHistoryList.size();
    }




    /**
     * Each position is its own view type, so a holder is never handed to another position's entry.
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

        void bindItem(final BidsHistoryModel.Result bidsHistory) {

            // The bid time is passed with the 24-hour input pattern HH:mm:ss and the 12-hour
            // output pattern hh:mm a. Under those patterns, 14:05:00 corresponds to 02:05 PM.
            String formattedTime = ViewControll.formateDateFromstring("HH:mm:ss","hh:mm a",bidsHistory.getBidTime());

            binding.txtDate.setText(bidsHistory.getDate()+" ,"+formattedTime);
            binding.textBetAmount.setText(ViewControll.convertIntToINR(bidsHistory.getAmount()));
            binding.txtDigit.setText(bidsHistory.getDigits());
            binding.txtSession.setText(bidsHistory.getSession());
            binding.txtMarketName.setText(bidsHistory.getMarket());
            // Appending an empty string turns the played-for value into its string form before it
            // is displayed.
            binding.textPlayedFor.setText(bidsHistory.getPlayedFor()+"");
            binding.textPayout.setText(ViewControll.convertIntToINR(bidsHistory.getWinAmount()));

            // Only a positive win amount writes txtWinAmount. A zero or negative amount leaves
            // whatever text the layout or an earlier bind of this holder set.
            if (bidsHistory.getWinAmount()>0){
                binding.txtWinAmount.setText("\ud83c\udfc6 Rs: "+bidsHistory.getWinAmount());
            }

            // The message depends on winLoss. Null, or any string form other than exactly "Loss"
            // or "Win" (compared case-sensitively), shows the undeclared message.
            if (bidsHistory.getWinLoss() == null){
                binding.tvWin.setText("Result not declared");
            }else {
                if (bidsHistory.getWinLoss().toString().equals("Loss")){
                    binding.tvWin.setText("Better luck next time");
                }else if (bidsHistory.getWinLoss().toString().equals("Win")){
                    binding.tvWin.setText("Congratulations");
                }else {
                    binding.tvWin.setText("Result not declared");
                }
            }



            binding.executePendingBindings();

        }
    }
}
