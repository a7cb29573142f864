/*
 * Shows market rows built from GetMarketsModel.Result items, each row an item_home_list binding.
 * The list passed to the constructor is held by reference, so filterItemsBasedOnCondition reorders
 * the caller's own list in place and then rebinds every row. Each bound row derives a status text
 * and colour from the market's days value and its open and close times, which ViewControll checks
 * against the current time. Calling the filter puts markets still playable today ahead of the
 * rest.
 */
package com.example.instant999.adapter.Home;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.instant999.Utils.ViewControll;
import com.example.instant999.model.Home.GetMarketsModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ItemHomeListBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<GetMarketsModel.Result> gameMarketsList = new ArrayList<GetMarketsModel.Result>(0);

    public HomeAdapter(Activity activity, List<GetMarketsModel.Result> gameMarketsList) {
        this.activity = activity;
        // Kept by reference, not copied. The caller's list must be mutable because
        // filterItemsBasedOnCondition clears and refills it.
        this.gameMarketsList = gameMarketsList;
    }

    /**
     * Stable partition: markets whose close time has not passed and whose days value is at least
     * today's weekday number (Monday 1 to Sunday 7) stay in front, in their original order. All
     * others follow, also in order. On a Wednesday, DAY_OF_WEEK is 4 and converts to 3, so an open
     * market with days "5" stays in front and one with days "2" moves to the end. A non-integer
     * days value makes Integer.parseInt throw NumberFormatException, and the list is left
     * unchanged because it is only cleared after the loop.
     */
    public void filterItemsBasedOnCondition() {
        List<GetMarketsModel.Result> filteredList = new ArrayList<>();
        List<GetMarketsModel.Result> closedMarkets = new ArrayList<>();

        for (GetMarketsModel.Result item : gameMarketsList) {
            if (ViewControll.isMarketTimeClosed(item.getCbt())) {
                closedMarkets.add(item); // Add closed markets to a separate list
            } else {
                Calendar calendar = new GregorianCalendar();
                int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
                // Calendar counts Sunday as 1 and Saturday as 7. This maps Sunday to 7 and moves
                // every other day down by one, so Monday is 1 and Saturday is 6.
                int convertedWeekDay = (weekDay == Calendar.SUNDAY) ? 7 : weekDay - 1;

                Log.e("===+++====+++===", "filterItemsBasedOnCondition: ...." + convertedWeekDay);

                if (Integer.parseInt(item.getDays()) >= convertedWeekDay) {
                    filteredList.add(item);
                } else {
                    closedMarkets.add(item); // Add unclosed but condition-not-met markets to closedMarkets
                }
            }
        }

        // Append all closed markets to the end of filteredList
        filteredList.addAll(closedMarkets);

        // Clear the original list
        gameMarketsList.clear();

        // Add the new prioritized list back
        gameMarketsList.addAll(filteredList);

        // Notify the adapter
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomeListBinding itemHomeListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_list, parent, false);
        return new RecyclerViewViewHolder(itemHomeListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GetMarketsModel.Result tempObj = gameMarketsList.get(position);
        RecyclerViewViewHolder mholder = (RecyclerViewViewHolder) holder;
        mholder.bindItem(tempObj);
    }

    @Override
    public int getItemCount() {
        return gameMarketsList.size();
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {
        ItemHomeListBinding binding;

        public RecyclerViewViewHolder(ItemHomeListBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        /**
         * Status checks run in a fixed priority. A market not active today is closed whatever the
         * time. Next, a current time strictly between the open and close times shows it running
         * for close. Next, a passed close time marks it closed. Otherwise the days comparison
         * chooses between running for both and closed. Only the closed branches change the name
         * colour, to black.
         */
        void bindItem(GetMarketsModel.Result tempObj) {

            binding.txtMarketName.setText(tempObj.getName());
            binding.txtOpenMarketTime.setText(ViewControll.getAddAMandPM(tempObj.getObt(), tempObj.getOrt()));
            binding.txtCloseMarketTime.setText(ViewControll.getAddAMandPM(tempObj.getCbt(), tempObj.getCrt()));

            // All three times go through the same ViewControll conversion so they can be compared
            // as longs. At exactly the open or close time the strict comparisons fail and the
            // later branches decide.
            long obt = ViewControll.getCurrentTimeMilliseconds(tempObj.getObt());
            long cbt = ViewControll.getCurrentTimeMilliseconds(tempObj.getCbt());
            long current = ViewControll.getCurrentTimeMilliseconds(ViewControll.getCurrentTime());

            if (!ViewControll.isMarketActiveToday(tempObj.getDays())){
                binding.txtMarketName.setTextColor(activity.getColor(android.R.color.black));
                binding.txtMarketStatus.setText("Closed for Today");
                binding.txtMarketStatus.setTextColor(activity.getColor(android.R.color.holo_red_dark));
            } else if (current > obt && current < cbt){
                binding.txtMarketStatus.setText("Running now for Close");
                binding.txtMarketStatus.setTextColor(activity.getColor(android.R.color.holo_orange_dark));
            }
            else if (ViewControll.isMarketTimeClosed(tempObj.getCbt())) {
                binding.txtMarketName.setTextColor(activity.getColor(android.R.color.black));
                binding.txtMarketStatus.setText("Closed for Today");
                binding.txtMarketStatus.setTextColor(activity.getColor(android.R.color.holo_red_dark));
            } else{
                Log.e("cdscsdc", String.valueOf(current));

                // Get the current day of the week
                Calendar calendar = new GregorianCalendar();
                int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
                // Adjust the days count to get 1 for Monday and 7 for Sunday
                int convertedWeekDay = (weekDay == Calendar.SUNDAY) ? 7 : weekDay - 1;


                // Compare the converted day with the day in the item
                if (Integer.parseInt(tempObj.getDays()) >= convertedWeekDay) {
                    binding.txtMarketStatus.setText("Running Now For Both");
                    binding.txtMarketStatus.setTextColor(activity.getColor(android.R.color.holo_green_dark));
                } else {
                    binding.txtMarketName.setTextColor(activity.getColor(android.R.color.black));
                    binding.txtMarketStatus.setText("Closed for Today");
                    binding.txtMarketStatus.setTextColor(activity.getColor(android.R.color.holo_red_dark));
                }
            }
            binding.txtMarketScore.setText(tempObj.getResult());
            // Applies the binding immediately, so the row holds its final values before it is
            // measured instead of on the next frame.
            binding.executePendingBindings();
        }
    }
}
