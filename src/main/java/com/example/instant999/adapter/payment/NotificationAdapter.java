/*
 * Shows notifications in a RecyclerView, each row with the title, the message and how long ago it
 * was created. bindItem passes the createdAt string to covertTimeToText. That method parses the
 * string, subtracts it from the current time and expresses the gap in one rounded-down unit, such
 * as minutes or weeks. The activity field is stored but never read.
 */
package com.example.instant999.adapter.payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.icu.text.SimpleDateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.instant999.model.notification.NotificationModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ItemNotificationBinding;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<NotificationModel.Result> notificationList = new ArrayList<>();

    public NotificationAdapter(Activity activity, List<NotificationModel.Result> notificationList) {
        this.activity = activity;
        this.notificationList = notificationList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemNotificationBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_notification, parent, false);
        return new RecyclerViewViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final NotificationModel.Result notification = notificationList.get(position);

        ((RecyclerViewViewHolder) holder).bindItem(notification);
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    /**
     * Returning the position gives each row its own view type, so holders are not shared between
     * positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {

        ItemNotificationBinding binding;

        public RecyclerViewViewHolder(ItemNotificationBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        void bindItem(final NotificationModel.Result notification) {
            // The title goes into txtDate and the relative time into textStatus, so these view ids
            // do not match what they show here.
            binding.txtDate.setText(notification.getTitle());
            binding.txtDescription.setText(notification.getMessage());
            binding.textStatus.setText(covertTimeToText(notification.getCreatedAt()));


            binding.executePendingBindings();

        }
    }

    /**
     * NewApi is suppressed because android.icu.text.SimpleDateFormat requires API level 24 or
     * higher.
     */
    @SuppressLint("NewApi")
    public String covertTimeToText(String dataDate) {

        String convTime = null;

        String suffix = "Ago";

        try {
            // The pattern carries no zone, so the text is read in the device's default time zone.
            // A string that does not match throws ParseException, and the method then returns
            // null.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date pasTime = dateFormat.parse(dataDate);

            Date nowTime = new Date();

            // A creation time in the future gives a negative difference, which falls into the
            // seconds branch.
            long dateDiff = nowTime.getTime() - pasTime.getTime();

            long second = TimeUnit.MILLISECONDS.toSeconds(dateDiff);
            long minute = TimeUnit.MILLISECONDS.toMinutes(dateDiff);
            long hour = TimeUnit.MILLISECONDS.toHours(dateDiff);
            long day = TimeUnit.MILLISECONDS.toDays(dateDiff);

            // Every unit truncates. For example, 150 seconds give "2 Minutes Ago", and 30 hours
            // give day 1 and so "1 Days Ago".
            if (second < 60) {
                convTime = second + " Seconds " + suffix;
            } else if (minute < 60) {
                convTime = minute + " Minutes " + suffix;
            } else if (hour < 24) {
                convTime = hour + " Hours " + suffix;
            } else if (day >= 7) {
                if (day > 360) {
                    convTime = (day / 360) + " Years " + suffix;
                } else if (day > 30) {
                    convTime = (day / 30) + " Months " + suffix;
                } else {
                    convTime = (day / 7) + " Week " + suffix;
                }
            } else if (day < 7) {
                convTime = day + " Days " + suffix;
            }


        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("ConvTimeE", e.getMessage());
        }


        return convTime;
    }
}
