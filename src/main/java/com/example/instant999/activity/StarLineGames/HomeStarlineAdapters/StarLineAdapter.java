/*
 * Lists the sessions of one star line market, showing for each its result time, the time bidding
 * opens, whether bidding is still open, and an optional result count. The caller passes the
 * sessions plus a JSON object string that maps session times to counts. RecyclerView inflates an
 * item_starline_open_list row per position, and the holder's bindItem fills it. Each bind compares
 * the session time with the current time through ViewControll, so the status reflects the moment
 * the row is bound, not a live clock.
 */
package com.example.instant999.activity.StarLineGames.HomeStarlineAdapters;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.instant999.Utils.ViewControll;
import com.example.instant999.model.Home.GetMarketsModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ItemStarlineOpenListBinding;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StarLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GetMarketsModel.Sessions> gameMarketsList;
    private Activity activity;
    private String open_time = "";
    /**
     * JSON object text whose keys are session times and whose values are the counts shown on
     * matching rows; it is parsed again on every bind.
     */
    private String result_count_list = "";

    public StarLineAdapter(Activity activity, List<GetMarketsModel.Sessions> gameMarketsList, String open_time, String result_count_list) {
        this.activity = activity;
        this.gameMarketsList = gameMarketsList;
        this.open_time = open_time;
        this.result_count_list = result_count_list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStarlineOpenListBinding itemLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_starline_open_list,
                parent,
                false
        );
        return new RecyclerViewViewHolder(itemLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        GetMarketsModel.Sessions modal = gameMarketsList.get(pos);
        RecyclerViewViewHolder holder2 = (RecyclerViewViewHolder) holder;
        holder2.bindItem(modal);
    }

    @Override
    public int getItemCount() {
        return gameMarketsList.size();
    }

    /**
     * One view type per position keeps each holder tied to a single session, so a count made
     * visible on one row never reappears on another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {
        ItemStarlineOpenListBinding binding;

        public RecyclerViewViewHolder(ItemStarlineOpenListBinding itemLayoutBinding) {
            super(itemLayoutBinding.getRoot());
            this.binding = itemLayoutBinding;
        }

        void bindItem(GetMarketsModel.Sessions model) {
            binding.txtResultTime.setText(ViewControll.getSingleTimeAMandPM(model.getSession_time()));
            // java.time needs API level 26; on older devices the open time text is not set here
            // and keeps what the layout gives it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                LocalDateTime localDateTime = LocalDateTime.ofInstant(
                        Instant.ofEpochMilli(ViewControll.getCurrentTimeMilliseconds(model.getSession_time())),
                        ZoneId.systemDefault());

                // Bidding opens five minutes before the session time
                localDateTime = localDateTime.minusMinutes(5);

                // Format the result as a string
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("hh:mm a");
                // The pattern gives a zero-padded 12-hour time in the device's zone, so a session
                // at 10:00 shows 09:55 AM and one at 12:02 shows 11:57 AM.
                String formattedDateTime = localDateTime.format(formatter);

                binding.txtOpenTime.setText(formattedDateTime);
            }

            // Bidding counts as open only while the session time is strictly later than now; at
            // the exact session time the row already reads Closed for Today.
            if (ViewControll.getCurrentTimeMilliseconds(model.getSession_time()) > ViewControll.getCurrentTimeMilliseconds(ViewControll.getCurrentTime())) {
                binding.txtMarketStatus.setText("Bidding Open");
                binding.txtMarketStatus.setTextColor(activity.getColor(android.R.color.holo_green_dark));
            } else {
                binding.txtMarketStatus.setText("Closed for Today");
                binding.txtMarketStatus.setTextColor(activity.getColor(android.R.color.holo_red_dark));
            }

            try {
                // Text that is not a JSON object makes this throw, and the exception is rethrown
                // unchecked out of the bind.
                JSONObject resultListObj = new JSONObject(result_count_list);

                List<Pair<String, String>> keyValuePairs = new ArrayList<>();

                // Iterate through the keys and add them to the list of pairs
                Iterator<String> keys = resultListObj.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = resultListObj.getString(key);
                    keyValuePairs.add(new Pair<>(key, value));
                }

                // Access each key-value pair
                for (Pair<String, String> pair : keyValuePairs) {
                    String key = pair.first;
                    String value = pair.second;
                    Log.d("Key-Value Pair", "Key: " + key + ", Value: " + value);

                    // Keys are matched to the session time ignoring case. When none match, the
                    // count view's visibility is left untouched. When several match, the last one
                    // iterated sets the text.
                    if (key.equalsIgnoreCase(model.getSession_time())) {
                        binding.txtStatusCount.setVisibility(View.VISIBLE);
                        // The value is padded with one space on each side, so a count of 3 shows
                        // as " 3 ".
                        binding.txtStatusCount.setText(" " + value + " ");
                    }
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

            binding.executePendingBindings();
        }
    }
}
