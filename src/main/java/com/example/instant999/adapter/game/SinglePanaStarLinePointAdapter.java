/*
 * Shows one row per single pana digit for a star line game, with a points field on each row, and
 * keeps two lists matched to the typed values. Each field's watcher waits 400 ms after the last
 * keystroke. It then stores the points in this adapter's list at the row's position and in the
 * selected bids list of the running SinglePanaStarLineActivity, and puts that shared list's sum in
 * the total view. A zero or empty field removes the bid: the row keeps "0" and the digit is
 * dropped from the shared list. getBidsNewList returns the rows that have a bid, and
 * updatePointList swaps in a new list.
 */
package com.example.instant999.adapter.game;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.StarLineGames.GameSelectionActivity.SinglePanaStarLineActivity;
import com.example.instant999.model.game.AddSingleDigit;
import com.drareno.app.R;
import com.drareno.app.databinding.ItemSingleDigitBinding;

import java.util.ArrayList;
import java.util.List;

public class SinglePanaStarLinePointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * *************************************************************************
     * Define Variables
     * *************************************************************************
     */

    private List<AddSingleDigit> singleDigitList = new ArrayList<>();
    private Activity mContext;
    /**
     * Total view supplied by the screen. It is refreshed whenever an edit settles.
     */
    private TextView tvTotal;
    /**
     * *************************************************************************
     * Adapter Constructor
     * *************************************************************************
     */

    public SinglePanaStarLinePointAdapter(Activity context, List<AddSingleDigit> singleDigitList, TextView tvTotal) {
        this.mContext = context;
        this.singleDigitList = singleDigitList;
        this.tvTotal = tvTotal;
    }

    /**
     * *************************************************************************
     * Recycler View Related Methods
     * *************************************************************************
     */

    //Recycler View ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSingleDigitBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_single_digit, parent, false);
        return new RecyclerViewViewHolder(binding);
    }

    //Recycler View Holder Items
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddSingleDigit item = singleDigitList.get(position);
        ((RecyclerViewViewHolder) holder).bindItem(item, position);
    }

    //Recycler View Items Count
    @Override
    public int getItemCount() {
        return singleDigitList.size();
    }

    /**
     * *************************************************************************
     * Add Values to List
     * *************************************************************************
     */

    private TextWatcher addValueToList(EditText etPoint, int position, AddSingleDigit itemData) {
        // Made again on each bind. It captures the row's position, its item and its own handler.
        TextWatcher watcher = new TextWatcher() {

            // Quiet time in milliseconds required before an edit is applied.
            private final int wait_time = 400;
            // Tied to the looper of the creating thread, which is the thread that binds rows, so
            // the delayed work can update views.
            private final Handler handler = new Handler();
            private Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        String etValue = etPoint.getText().toString();
                        // Only the exact text "0" or an empty field clear the bid. Any other text
                        // must pass the minimum check.
                        if (etValue.equals("0") || etValue.isEmpty() || etValue.equalsIgnoreCase("")) {
                            singleDigitList.set(position, new AddSingleDigit(itemData.getDigit(), "0"));
                            getSelectedBidsList(SinglePanaStarLineActivity.getInstance().selectedBidsList, itemData.getDigit(), "0");
                            tvTotal.setText("" + getTotalPoints(SinglePanaStarLineActivity.getInstance().selectedBidsList));
                        } else if (ViewControll.checkMinBidsAmount(mContext, etValue, etPoint)) {
                            singleDigitList.set(position, new AddSingleDigit(itemData.getDigit(), etValue));
                            getSelectedBidsList(SinglePanaStarLineActivity.getInstance().selectedBidsList, itemData.getDigit(), etValue);
                            tvTotal.setText("" + getTotalPoints(SinglePanaStarLineActivity.getInstance().selectedBidsList));
                        }
                    } catch (Exception e) {
                        // Exceptions are only logged, for example a value Integer.parseInt cannot
                        // read while totalling. Earlier writes in this run stay in place.
                        Log.println(Log.ERROR, "Exception Personal", e.getMessage());
                        e.printStackTrace();
                    }
                }
            };

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Removing the queued run before posting again applies a quick series of
                // keystrokes only once. For example, "4", "40" and "400" typed within 400 ms store
                // only "400".
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, wait_time);
            }

        };
        etPoint.addTextChangedListener(watcher);
        return watcher;
    }

    /**
     * Parses each points string as an int and sums them. No bids give 0, and "15" plus "30" give
     * 45.
     */
    public int getTotalPoints(List<AddSingleDigit> selectedBidsList) {
        int total = 0;
        for (AddSingleDigit bid : selectedBidsList) {
            total += Integer.parseInt(bid.getPoints());
        }
        return total;
    }

    /**
     * *************************************************************************
     * for Selected Bids LIst
     * *************************************************************************
     */

    public List<AddSingleDigit> getSelectedBidsList(List<AddSingleDigit> selectedBidsList, String digit, String points) {
        // Changes the passed list in place and returns it. The first entry with the same digit is
        // replaced, or removed when points are "0" or empty. A new digit is added only with a
        // nonzero amount. For example, [("200","20")] with digit "200" and points "" becomes [],
        // and digit "210" with points "8" adds ("210","8").
        boolean itemFound = false;
        for (int i = 0; i < selectedBidsList.size(); i++) {
            if (selectedBidsList.get(i).getDigit().equals(digit)) {
                if (points.equalsIgnoreCase("0") || points.isEmpty()) {
                    selectedBidsList.remove(i);
                } else {
                    selectedBidsList.set(i, new AddSingleDigit(selectedBidsList.get(i).getDigit(), points));
                }
                itemFound = true;
                // Leaving the loop after the first match keeps the removal from disturbing later
                // iterations.
                break;
            }
        }
        if (!itemFound && !(points.equalsIgnoreCase("0") || points.isEmpty())) {
            selectedBidsList.add(new AddSingleDigit(digit, points));
        }
        return selectedBidsList;
    }

    /**
     * Hands out the adapter's own list, not a copy.
     */
    public List<AddSingleDigit> getSingleDigitList() {
        return singleDigitList;
    }

    /**
     * Keeps every row whose points differ from "0", reusing the same row objects.
     */
    public List<AddSingleDigit> getBidsNewList() {
        List<AddSingleDigit> newDigitList = new ArrayList<>();
        for (AddSingleDigit item : singleDigitList) {
            if (!item.getPoints().equals("0")) {
                newDigitList.add(item);
            }
        }
        return newDigitList;
    }

    /**
     * Takes the new list without copying and rebinds all rows from it.
     */
    public void updatePointList(List<AddSingleDigit> newList) {
        this.singleDigitList = newList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With a distinct view type per position, a holder and its field always stay with one row.
        return position;
    }

    /**
     * *************************************************************************
     * Recycler View Holder
     * *************************************************************************
     */

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {

        ItemSingleDigitBinding binding;
        TextWatcher pointWatcher;

        public RecyclerViewViewHolder(ItemSingleDigitBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
        }

        void bindItem(AddSingleDigit item, int position) {
            binding.tvDigit.setText(item.getDigit() + "");
            // The watcher of the row this field showed before goes first, so it neither sees the
            // new text nor writes under its own digit.
            binding.et0Digit.removeTextChangedListener(pointWatcher);
            // Points of "0" show an empty field instead of a literal 0.
            binding.et0Digit.setText(item.getPoints().equals("0") ? "" : item.getPoints());
            // Added only after setText, so loading the stored points into the field does not
            // trigger a write.
            pointWatcher = addValueToList(binding.et0Digit, position, item);
            binding.executePendingBindings();
        }

    }

}
