/*
 * Lists one editable row per digit and keeps a running total of the points typed into them. Each
 * bound row attaches a TextWatcher to its points field. After 400 ms without edits, the watcher
 * validates the text, writes a new AddSingleDigit for that position into the list in place of the
 * old entry, and refreshes the total TextView passed in by the caller. The list is the caller's
 * own instance, so those writes are visible outside the adapter, and getBidsNewList and
 * getUpdatedList read the same list back.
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.instant999.Utils.PrefManager;
import com.example.instant999.Utils.ViewControll;
import com.example.instant999.model.game.AddSingleDigit;
import com.drareno.app.R;
import com.drareno.app.databinding.ItemSingleDigitBinding;

import java.util.ArrayList;
import java.util.List;

public class SingleDigitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AddSingleDigit> singleDigitList = new ArrayList<>();
    private Activity activity;
    private TextView tvTotal;

    public SingleDigitAdapter(Activity mActivity, List<AddSingleDigit> mItems, TextView tvTotal) {
        activity = mActivity;
        singleDigitList = mItems;
        this.tvTotal = tvTotal;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemSingleDigitBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_single_digit, parent, false);
        return new RecyclerViewViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AddSingleDigit modelClass = singleDigitList.get(position);
        RecyclerViewViewHolder mHolder = (RecyclerViewViewHolder) holder;
        mHolder.bindItem(modelClass, position);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return singleDigitList.size();
    }

    /**
     * Sums every entry's points as ints, and every points string must parse, or parseInt throws
     * NumberFormatException. For points "10", "0" and "25" the result is 35.
     */
    public int getTotalPoints() {
        int totalcoin = 0;
        for (AddSingleDigit bid : singleDigitList) {
            Log.println(Log.INFO, "singleDigitList: ", bid.getDigit() + " " + bid.getPoints());
            int intPoint = Integer.parseInt(bid.getPoints());
            totalcoin = totalcoin + intPoint;
        }
        return totalcoin;
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {

        ItemSingleDigitBinding binding;

        public RecyclerViewViewHolder(ItemSingleDigitBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        void bindItem(AddSingleDigit modelClass, int position) {

            binding.tvDigit.setText("" + modelClass.getDigit());
            // The watcher captures this position and item, so edits in this row always write back
            // to this index of the list.
            addValueToList(binding.et0Digit, position, modelClass);
            binding.executePendingBindings();
        }
    }

    /**
     * Keeps entries whose points text is not exactly "0", in list order. The test compares
     * strings, so "00" would be kept.
     */
    public List<AddSingleDigit> getBidsNewList() {
        List<AddSingleDigit> newBidsList = new ArrayList<>();
        for (AddSingleDigit bid : singleDigitList) {
            if (!bid.getPoints().equals("0")) {
                newBidsList.add(bid);
            }
        }
        return newBidsList;
    }

    // Debounces input: the entered points are stored and the total refreshed once typing pauses.
    private void addValueToList(EditText etPoint, int position, AddSingleDigit itemData) {
        etPoint.addTextChangedListener(new TextWatcher() {
            private final int wait_time = 400;
            // Made without a Looper argument, so it posts to the thread that binds the row, which
            // is the UI thread for RecyclerView binding.
            private final Handler handler = new Handler();
            private Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        String punitAmount = etPoint.getText().toString();

                        // A literal "0" gets an error. At position 6 the message is built from the
                        // minimum and maximum bid in the stored settings and the text stays.
                        // Elsewhere the shared min-max message is shown and the field is cleared.
                        if (punitAmount.equals("0")) {
                            if (position == 6) {
                                int minBids = Integer.parseInt(PrefManager.getSettingModelInfo().getResult().getMinimumBid());
                                int maxBids = Integer.parseInt(PrefManager.getSettingModelInfo().getResult().getMaximumBid());
                                etPoint.setError("Min bids " + minBids + " - " + maxBids);
                            } else {
                                etPoint.setError(ViewControll.getBidsMinMaxAmountMessage(activity));
                                // Clearing the text fires afterTextChanged again, so the runnable
                                // runs once more 400 ms later on the empty field.
                                etPoint.setText("");
                            }
                        }

                        // An amount outside the bid limits keeps its error and stores no bid.
                        if (ViewControll.checkMinBidsAmount(activity, punitAmount, etPoint)) {
                            singleDigitList.set(position, new AddSingleDigit(itemData.getDigit(), punitAmount));
                            tvTotal.setText("" + getTotalPoints());
                        } else {
                            singleDigitList.set(position, new AddSingleDigit(itemData.getDigit(), "0"));
                            tvTotal.setText("" + getTotalPoints());
                        }

                    } catch (Exception e) {
                        // Any failure, such as text that does not parse, resets this position to
                        // "0" so the total leaves it out.
                        Log.println(Log.ERROR, "Exception Personal", e.getMessage());
                        e.printStackTrace();
                        singleDigitList.set(position, new AddSingleDigit(itemData.getDigit(), "0"));
                        tvTotal.setText("" + getTotalPoints());

                    }
                }
            };

            // Cancelling the pending run before reposting means only the last edit within 400 ms
            // is validated. If "1", "2" and "5" are typed quickly, the check runs once, on "125".
            public void afterTextChanged(Editable s) {
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, wait_time);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    /**
     * Returns the adapter's own list, not a copy, including the entries whose points are "0".
     */
    public List<AddSingleDigit> getUpdatedList() {
        return singleDigitList;
    }
}
