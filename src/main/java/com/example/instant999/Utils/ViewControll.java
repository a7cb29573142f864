/*
 * Gathers static helpers the screens share, with no state of their own beyond the constant tables.
 * Time helpers parse the server's "HH:mm:ss" strings onto today's date, so market checks compare
 * epoch milliseconds with now. Wallet and bid checks read the wallet and settings models that
 * PrefManager stores, and getWalletAPI refreshes the wallet first. Popups and dialogs are built
 * from layout bindings, mostly through createDialog, and report the user's choice through
 * positiveClick or negativeClick. Leaving for login clears the token and the whole task.
 */
package com.example.instant999.Utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drareno.app.R;
import com.drareno.app.databinding.OpenCloseMarketDialogBinding;
import com.drareno.app.databinding.PopupBidsItemDataBinding;
import com.drareno.app.databinding.PopupCloseBidsBinding;
import com.drareno.app.databinding.PopupPaymentProcessBinding;
import com.drareno.app.databinding.PopupSangamBidsItemDataBinding;
import com.drareno.app.databinding.PopupWithDipBinding;
import com.drareno.app.databinding.SuccessPopupBinding;
import com.drareno.app.databinding.TokenErrorPopupBinding;
import com.example.instant999.Fragment.Home.FundsFragment;
import com.example.instant999.activity.Auth.LoginActivity;
import com.example.instant999.activity.Home.HomeScreenActivity;
import com.example.instant999.adapter.game.SelectedBidsAdapter;
import com.example.instant999.adapter.game.SelectedSangamBidsAdapter;
import com.example.instant999.apiUtils.APICaller;
import com.example.instant999.apiUtils.APIManager;
import com.example.instant999.clickListner.dialogItemClickListener;
import com.example.instant999.clickListner.dialogPositiveClickListener;
import com.example.instant999.model.Home.GetMarketsModel;
import com.example.instant999.model.game.AddSingleDigit;
import com.example.instant999.model.game.GetSettingModel;
import com.example.instant999.model.game.GetWalletModel;
import com.example.instant999.model.game.SinglePanaData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The UI work the screens share: times of day, the wallet, the bid checks, the popups and dialogs,
 * and navigation out of the app.
 */
public class ViewControll {

    // The server sends every time of day in this form, in the device's time zone.
    private static final String TIME_FORMAT = "HH:mm:ss";
    /**
     * 12-hour display form. For example, "18:30:00" shows as "06:30 PM".
     */
    private static final String DISPLAY_TIME_FORMAT = "hh:mm a";
    /**
     * Request code for the notification permission. The result reaches the activity's
     * onRequestPermissionsResult with this code.
     */
    private static final int NOTIFICATION_PERMISSION_CODE = 101;
    /**
     * Indexed by digit: SINGLE_PANAS[3] is the single pana group for digit 3. getAllPanaList
     * relies on this order.
     */
    private static final String[][] SINGLE_PANAS = {Constant.SINGLE_PANA_0, Constant.SINGLE_PANA_1,
            Constant.SINGLE_PANA_2, Constant.SINGLE_PANA_3, Constant.SINGLE_PANA_4, Constant.SINGLE_PANA_5,
            Constant.SINGLE_PANA_6, Constant.SINGLE_PANA_7, Constant.SINGLE_PANA_8, Constant.SINGLE_PANA_9};
    private static final String[][] DOUBLE_PANAS = {Constant.DOUBLE_PANA_0, Constant.DOUBLE_PANA_1,
            Constant.DOUBLE_PANA_2, Constant.DOUBLE_PANA_3, Constant.DOUBLE_PANA_4, Constant.DOUBLE_PANA_5,
            Constant.DOUBLE_PANA_6, Constant.DOUBLE_PANA_7, Constant.DOUBLE_PANA_8, Constant.DOUBLE_PANA_9};
    private static final String[][] TRIPLE_PANAS = {Constant.TRIPLE_PANA_0, Constant.TRIPLE_PANA_1,
            Constant.TRIPLE_PANA_2, Constant.TRIPLE_PANA_3, Constant.TRIPLE_PANA_4, Constant.TRIPLE_PANA_5,
            Constant.TRIPLE_PANA_6, Constant.TRIPLE_PANA_7, Constant.TRIPLE_PANA_8, Constant.TRIPLE_PANA_9};

    /**
     * Times are read and written in English whatever language the app is switched to. A value
     * that does not match inputFormat is returned as it is.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String value) {
        try {
            // DateFormat.parse(String) reads from the start of the text, so text after a matching
            // prefix is ignored.
            Date date = new SimpleDateFormat(inputFormat, Locale.ENGLISH).parse(value);
            return new SimpleDateFormat(outputFormat, Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            // Only a ParseException is caught; the unchanged input is shown instead.
            return value;
        }
    }

    public static String getSingleTimeAMandPM(String time) {
        // Example: "09:05:00" gives "09:05 AM". A value not in "HH:mm:ss" stays as given.
        return formateDateFromstring(TIME_FORMAT, DISPLAY_TIME_FORMAT, time);
    }

    public static String getAddAMandPM(String time, String resultTime) {
        // Joins the bid and result times, e.g. "03:00 PM - 04:00 PM".
        return getSingleTimeAMandPM(time) + " - " + getSingleTimeAMandPM(resultTime);
    }

    public static String getCurrentTime() {
        // Current time of day truncated to whole seconds, in the form the market checks parse.
        return new SimpleDateFormat(TIME_FORMAT, Locale.ENGLISH).format(new Date());
    }

    /**
     * Today's date at the given time of day, in the device's time zone. A time that cannot be read
     * gives 0, so it counts as long past.
     */
    public static long getCurrentTimeMilliseconds(String time) {
        Calendar timeOfDay = Calendar.getInstance();
        try {
            // Parsing gives a date in 1970; only its hour, minute and second are copied onto today
            // below.
            timeOfDay.setTime(new SimpleDateFormat(TIME_FORMAT, Locale.ENGLISH).parse(time));
        } catch (ParseException e) {
            return 0;
        }
        Calendar today = Calendar.getInstance();
        // HOUR_OF_DAY keeps the 24-hour value, so "18:30:00" lands at 18:30 today.
        today.set(Calendar.HOUR_OF_DAY, timeOfDay.get(Calendar.HOUR_OF_DAY));
        today.set(Calendar.MINUTE, timeOfDay.get(Calendar.MINUTE));
        today.set(Calendar.SECOND, timeOfDay.get(Calendar.SECOND));
        // Milliseconds are cleared so that two equal times of day compare equal.
        today.set(Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }

    /**
     * True while the open session can still be bet, that is while now is before obt.
     */
    public static boolean isMarketTimeOpened(String obt) {
        // Both sides pass through the same conversion, so now is cut to whole seconds. Example: at
        // 10:15:00 with obt "11:00:00" this is true; at 11:00:00 it is false. An unreadable obt
        // becomes 0, so the market counts as not open.
        return getCurrentTimeMilliseconds(getCurrentTime()) < getCurrentTimeMilliseconds(obt);
    }

    /**
     * True from cbt on. Like a starline session, a market whose close time is now is closed.
     */
    public static boolean isMarketTimeClosed(String cbt) {
        // An unreadable cbt also becomes 0, which makes the market closed.
        return getCurrentTimeMilliseconds(getCurrentTime()) >= getCurrentTimeMilliseconds(cbt);
    }

    /**
     * days is the number of the last weekday the market runs, Monday = 1 ... Sunday = 7.
     */
    public static boolean isMarketActiveToday(String days) {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // Calendar counts Sunday = 1 ... Saturday = 7.
        int today = day == Calendar.SUNDAY ? 7 : day - 1;
        // With days "5" the market runs Monday to Friday: on Saturday 5 >= 6 is false. A days
        // value that is not a number throws NumberFormatException.
        return Integer.parseInt(days) >= today;
    }

    /**
     * Indian digit grouping: the last three digits, then pairs, e.g. "₹1,00,000".
     */
    public static String convertIntToINR(int amount) {
        // The long cast lets Integer.MIN_VALUE be negated without overflow.
        String digits = String.valueOf(Math.abs((long) amount));
        int end = digits.length();
        // Starts from the last three digits, or all of them when there are fewer.
        StringBuilder grouped = new StringBuilder(digits.substring(Math.max(0, end - 3)));
        // Each step prepends the next two digits and a comma. For 100000: "000", then "00,000",
        // then "1,00,000". end becomes -1 and the loop stops.
        for (end = end - 3; end > 0; end -= 2) {
            grouped.insert(0, digits.substring(Math.max(0, end - 2), end) + ",");
        }
        // The sign goes before the rupee sign, e.g. -1500 gives "-₹1,500".
        return (amount < 0 ? "-" : "") + "\u20B9" + grouped;
    }

    /**
     * true gives every single pana, false every double pana, each once thanks to the set. Triple
     * panas are never included.
     */
    public static Set<String> getPanaList(boolean singlePana) {
        Set<String> panas = new HashSet<>();
        // A ternary picks the source table; each of its ten digit groups is added.
        for (String[] group : singlePana ? SINGLE_PANAS : DOUBLE_PANAS) {
            panas.addAll(Arrays.asList(group));
        }
        return panas;
    }

    /**
     * Every pana group, each with its digit: single panas 0 to 9, then double, then triple.
     */
    public static List<SinglePanaData> getAllPanaList() {
        List<SinglePanaData> panaList = new ArrayList<>();
        // 30 entries when each table holds ten groups: indexes 0 to 9 are single, 10 to 19 double,
        // 20 to 29 triple.
        for (String[][] kind : new String[][][]{SINGLE_PANAS, DOUBLE_PANAS, TRIPLE_PANAS}) {
            for (int digit = 0; digit < kind.length; digit++) {
                // The loop index is the digit, matching the table order. The third value starts at
                // "0" for every group.
                panaList.add(new SinglePanaData(String.valueOf(digit), kind[digit], "0"));
            }
        }
        return panaList;
    }

    /**
     * Fetches the wallet and stores it; positiveClick once it is stored, negativeClick when the
     * call fails or the server refuses it.
     */
    public static void getWalletAPI(Activity activity, dialogPositiveClickListener listener) {
        // Both outcomes arrive through the listener; nothing is returned to the caller.
        APIManager.getWalletAPI(new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T response) {
                GetWalletModel walletModel = (GetWalletModel) response;
                // Boolean.TRUE.equals treats a missing success flag as a refusal.
                if (Boolean.TRUE.equals(walletModel.getSuccess())) {
                    // Stored before positiveClick, so the listener can read the new balance
                    // through getWalletBalance.
                    PrefManager.saveWalletInfo(walletModel);
                    listener.positiveClick();
                } else {
                    listener.negativeClick();
                }
                // The result is not used by the caller, so null is returned.
                return null;
            }

            @Override
            public void onFailure() {
                listener.negativeClick();
            }
        });
    }

    public static String getWalletBalance() {
        String wallet = PrefManager.getUserWalletInfo().getWallet();
        // Before any wallet is stored the empty model has no wallet, shown as "0".
        return wallet == null ? "0" : wallet;
    }

    public static String getBidsMinMaxAmountMessage(Activity activity) {
        GetSettingModel.Result settings = PrefManager.getSettingModelInfo().getResult();
        // Example output: the bids_between text, then "10 - 10000" for a minimum of 10 and a
        // maximum of 10000.
        return activity.getString(R.string.bids_between) + " " + settings.getMinimumBid() + " - " + settings.getMaximumBid();
    }

    /**
     * True when the points lie within the minimum and maximum bid of the stored settings.
     * Otherwise the field shows the allowed range.
     */
    public static boolean checkMinBidsAmount(Activity activity, String points, EditText etPoint) {
        GetSettingModel.Result settings = PrefManager.getSettingModelInfo().getResult();
        // Both limits come from the stored settings and must be whole numbers; otherwise parseInt
        // throws here, outside the try.
        int minimumBid = Integer.parseInt(settings.getMinimumBid());
        int maximumBid = Integer.parseInt(settings.getMaximumBid());
        boolean inRange;
        try {
            // Spaces around the number are allowed: " 50 " reads as 50.
            int point = Integer.parseInt(points.trim());
            inRange = point >= minimumBid && point <= maximumBid;
        } catch (NumberFormatException e) {
            // Empty or non-numeric input counts as out of range.
            inRange = false;
        }
        // A null error clears any earlier message. Example: with limits 10 to 10000, "5" shows the
        // range message and returns false.
        etPoint.setError(inRange ? null : getBidsMinMaxAmountMessage(activity));
        return inRange;
    }

    /**
     * positiveClick when the user confirms the field from the keyboard or leaves it.
     */
    public static void editTextPointListener(Activity activity, EditText editText, dialogPositiveClickListener listener) {
        editText.setOnEditorActionListener((view, actionId, event) -> {
            // Only DONE and NEXT are handled; other editor actions do nothing here.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                listener.positiveClick();
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs.
            return false;
        });
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            // Gaining focus is ignored; only losing it counts.
            if (!hasFocus) {
                listener.positiveClick();
            }
        });
    }

    /**
     * positiveClick once typing has paused for 400 ms.
     */
    public static void editTextPointListenerWithTimer(Activity activity, EditText editText, dialogPositiveClickListener listener) {
        editText.addTextChangedListener(new TextWatcher() {
            // One handler and runnable per field, so timers of different fields do not cancel each
            // other.
            private final Handler handler = new Handler(Looper.getMainLooper());
            private final Runnable runnable = listener::positiveClick;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change drops the pending call and starts the 400 ms wait again. Typing "1",
                // "12", "123" 100 ms apart gives one call, 400 ms after "123".
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 400);
            }
        });
    }

    /**
     * The confirmation of a bet. Submit calls positiveClick and leaves the popup open, so the
     * caller dismisses it once the bet is placed; Cancel closes it.
     */
    public static PopupWindow openBidsListDailog(Activity activity, List<AddSingleDigit> bids, String marketType, String marketName, String totalPoints, dialogPositiveClickListener listener) {
        PopupBidsItemDataBinding binding = PopupBidsItemDataBinding.inflate(activity.getLayoutInflater());
        // The adapter gets the market type so the rows can show the session.
        return showBidsPopup(activity, binding, bids.size(), marketName, totalPoints, new SelectedBidsAdapter(activity, bids, marketType), listener);
    }

    /**
     * The same confirmation for sangam bets, whose rows carry no session.
     */
    public static PopupWindow openHalfSangamBidsListDailog(Activity activity, List<AddSingleDigit> bids, String marketName, String totalPoints, dialogPositiveClickListener listener) {
        // popup_sangam_bids_item_data holds the same views as popup_bids_item_data, so one binding
        // class reads both.
        View root = PopupSangamBidsItemDataBinding.inflate(activity.getLayoutInflater()).getRoot();
        // Sangam rows use their own adapter, which takes no market type.
        return showBidsPopup(activity, PopupBidsItemDataBinding.bind(root), bids.size(), marketName, totalPoints, new SelectedSangamBidsAdapter(activity, bids), listener);
    }

    private static PopupWindow showBidsPopup(Activity activity, PopupBidsItemDataBinding binding, int bidCount, String marketName, String totalPoints, RecyclerView.Adapter<?> adapter, dialogPositiveClickListener listener) {
        binding.tvMarketName.setText(marketName);
        // The count of bids, not their total points.
        binding.tvTotalBids.setText(String.valueOf(bidCount));
        binding.tvTotalAmount.setText(totalPoints);
        binding.tvBeforeDeduction.setText(getWalletBalance());
        // Stored wallet minus the bet. A balance of "500" and totalPoints "120" shows 380. Both
        // must be whole numbers, or parseInt throws before the popup appears.
        binding.tvAfterDeduction.setText(String.valueOf(Integer.parseInt(getWalletBalance()) - Integer.parseInt(totalPoints)));
        binding.recyclerBidsItem.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerBidsItem.setAdapter(adapter);
        // Focusable true lets the popup take key input from the window beneath.
        PopupWindow popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Centred over the activity's decor view, which must already be attached for
        // showAtLocation to work.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        binding.btnSubmit.setOnClickListener(v -> listener.positiveClick());
        binding.btnCancle.setOnClickListener(v -> {
            // Dismissed before negativeClick, so the listener sees the popup already closed.
            popupWindow.dismiss();
            listener.negativeClick();
        });
        return popupWindow;
    }

    /**
     * A message that OK or the cross closes. showMarketName and showMarketTimes add the market's
     * name and its bid and result times, when a market is given.
     */
    public static void closeBidsDialog(Activity activity, GetMarketsModel.Result market, String message, boolean showMarketName, boolean showMarketTimes) {
        // No listener: OK only closes the dialog.
        showCloseBidsPopup(activity, market, message, showMarketName, showMarketTimes, null);
    }

    /**
     * closeBidsDialog whose OK also calls positiveClick.
     */
    public static void closeBidsDialogListener(Activity activity, GetMarketsModel.Result market, String message, boolean showMarket, dialogPositiveClickListener listener) {
        // One flag controls both the name and the times.
        showCloseBidsPopup(activity, market, message, showMarket, showMarket, listener);
    }

    public static void showMarketCloseDialog(Activity activity, GetMarketsModel.Result market) {
        // The closed text with the market's name and all four times.
        closeBidsDialog(activity, market, activity.getString(R.string.closed), true, true);
    }

    /**
     * A starline session has one bid time and one result time, so only the open rows show.
     */
    public static void showStarLineMarketCloseDialog(Activity activity, String openTime, String closeTime, String resultTime) {
        // No market is passed, so the name and the bid detail rows start hidden. The lines below
        // fill and show only the open ones.
        PopupCloseBidsBinding binding = showCloseBidsPopup(activity, null, activity.getString(R.string.closed), false, false, null);
        // The times are set as given, without the AM/PM conversion used for markets.
        binding.tvObt.setText(openTime);
        binding.tvOrt.setText(resultTime);
        binding.llCloseBidLastTime.setVisibility(View.GONE);
        binding.llCloseResult.setVisibility(View.GONE);
        // Made visible again after the helper hid it for the null market.
        binding.llBidsDetail.setVisibility(View.VISIBLE);
    }

    private static PopupCloseBidsBinding showCloseBidsPopup(Activity activity, GetMarketsModel.Result market, String message, boolean showMarketName, boolean showMarketTimes, dialogPositiveClickListener listener) {
        PopupCloseBidsBinding binding = PopupCloseBidsBinding.inflate(activity.getLayoutInflater());
        binding.tvMessage.setText(message);
        // A null market hides the name even when showMarketName is true.
        if (market != null && showMarketName) {
            binding.tvMarketName.setText(market.getName());
            binding.tvMarketName.setVisibility(View.VISIBLE);
        } else {
            binding.tvMarketName.setVisibility(View.GONE);
        }
        // Each time is shown in 12-hour form, or as received when it does not parse.
        if (market != null && showMarketTimes) {
            binding.tvObt.setText(getSingleTimeAMandPM(market.getObt()));
            binding.tvOrt.setText(getSingleTimeAMandPM(market.getOrt()));
            binding.tvCbt.setText(getSingleTimeAMandPM(market.getCbt()));
            binding.tvCrt.setText(getSingleTimeAMandPM(market.getCrt()));
            binding.llBidsDetail.setVisibility(View.VISIBLE);
        } else {
            binding.llBidsDetail.setVisibility(View.GONE);
        }
        // Cancelable, so back or an outside tap also close it, without calling the listener.
        Dialog dialog = createDialog(activity, binding.getRoot(), true);
        binding.btnOk.setOnClickListener(v -> {
            // Dismissed first, so a listener that opens another dialog does not stack it on this
            // one.
            dialog.dismiss();
            if (listener != null) {
                listener.positiveClick();
            }
        });
        // The cross closes without a callback, just like a cancel.
        binding.imgCross.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // Returned after show so callers can still change the views, as
        // showStarLineMarketCloseDialog does.
        return binding;
    }

    private static Dialog createDialog(Activity activity, View view, boolean cancelable) {
        Dialog dialog = new Dialog(activity);
        // Window features must be requested before content is set, so this must stay ahead of
        // setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setContentView(view);
        // Full width and content height. This is set after setContentView so the window exists
        // with its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background leaves only the layout's own background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    /**
     * Only OK goes on, through positiveClick; the cross closes it with negativeClick.
     */
    public static void successAlertDailog(Activity activity, String message, dialogPositiveClickListener listener) {
        SuccessPopupBinding binding = SuccessPopupBinding.inflate(activity.getLayoutInflater());
        binding.tvMessage.setText(message);
        // setCancelable(false): back and outside taps do nothing, so the user must press OK or the
        // cross.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialogInterface, which) -> listener.positiveClick())
                .create();
        binding.imgCross.setOnClickListener(v -> {
            dialog.dismiss();
            listener.negativeClick();
        });
        dialog.show();
    }

    public static void showAlertDialog(Activity activity, String title, String message, dialogPositiveClickListener listener) {
        // Yes and No each dismiss and call one listener method. Cancelling with back calls
        // neither, since the dialog stays cancelable.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.yes, (dialogInterface, which) -> listener.positiveClick())
                .setNegativeButton(R.string.no, (dialogInterface, which) -> listener.negativeClick())
                .show();
    }

    /**
     * Lets the user pick the open or the close session: onClickItem gets the picked label and
     * whether it was the open one.
     */
    public static void showOpenCloseMarketDialog(Activity activity, String openLabel, String closeLabel, dialogItemClickListener itemListener) {
        OpenCloseMarketDialogBinding binding = OpenCloseMarketDialogBinding.inflate(activity.getLayoutInflater());
        binding.tvMarketOpen.setText(openLabel);
        binding.tvMarketClose.setText(closeLabel);
        Dialog dialog = createDialog(activity, binding.getRoot(), true);
        // Either label dismisses the dialog, then reports its text with true for open and false
        // for close.
        binding.tvMarketOpen.setOnClickListener(v -> {
            dialog.dismiss();
            itemListener.onClickItem(openLabel, true);
        });
        binding.tvMarketClose.setOnClickListener(v -> {
            dialog.dismiss();
            itemListener.onClickItem(closeLabel, false);
        });
        dialog.show();
    }

    /**
     * A spinner with a message that the user cannot close; the caller dismisses it.
     */
    public static AlertDialog showProgressDialog(Activity activity, String message) {
        PopupPaymentProcessBinding binding = PopupPaymentProcessBinding.inflate(activity.getLayoutInflater());
        binding.tvMessage.setText(message);
        // With no buttons and setCancelable(false), only the returned dialog's dismiss closes it.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .setCancelable(false)
                .create();
        dialog.show();
        return dialog;
    }

    public static void withdrawalanddeposit(Activity activity, String message) {
        PopupWithDipBinding binding = PopupWithDipBinding.inflate(activity.getLayoutInflater());
        binding.tvMessage.setText(message);
        // OK and the cross both just close it; back or an outside tap do as well.
        Dialog dialog = createDialog(activity, binding.getRoot(), true);
        binding.btnOk.setOnClickListener(v -> dialog.dismiss());
        binding.imgCross.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The server no longer accepts the stored token: both OK and the cross drop it and go to login.
     */
    public static void TokenErrorDailog(Activity activity, String message) {
        TokenErrorPopupBinding binding = TokenErrorPopupBinding.inflate(activity.getLayoutInflater());
        binding.tvMessage.setText(message);
        // Not cancelable, so the user can only leave through one of the two buttons below.
        Dialog dialog = createDialog(activity, binding.getRoot(), false);
        View.OnClickListener goToLogin = v -> {
            dialog.dismiss();
            // The token is cleared before navigating, so the login screen starts with no session.
            PrefManager.putString("token", "");
            openLoginScreen(activity);
        };
        binding.txtOk.setOnClickListener(goToLogin);
        binding.imgCross.setOnClickListener(goToLogin);
        dialog.show();
    }

    public static void logoutUser(Activity activity, String message) {
        showAlertDialog(activity, activity.getString(R.string.logout), message, new dialogPositiveClickListener() {
            @Override
            public void positiveClick() {
                // Also clears the MPIN and its flag, so after login no PIN screen is offered until
                // one is set again.
                PrefManager.putString("token", "");
                PrefManager.putString("mpin", "");
                PrefManager.putBoolean("is_mpin_add", false);
                openLoginScreen(activity);
            }

            @Override
            public void negativeClick() {
            }
        });
    }

    private static void openLoginScreen(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Finishes this activity and those below it in the task, so back cannot return to them.
        activity.finishAffinity();
    }

    /**
     * Puts the fragment in nav_host_fragment in place of the one shown, so it is made afresh from
     * the stored wallet and settings, and HomeScreenActivity.updateBalance finds it there.
     */
    public static void loadDashBoardFragment(Activity activity, Fragment fragment, String title, List<Fragment> fragments) {
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment, fragment)
                .commit();
        ((HomeScreenActivity) activity).updateToolbar(title, fragment instanceof FundsFragment);
    }

    public static void openWhatsApp(Activity activity) {
        String contact = PrefManager.getSettingModelInfo().getResult().getAppContact();
        // Adds the +91 prefix to the stored contact. The link only sends when an app can handle
        // it; otherwise openUrl shows the toast.
        openUrl(activity, "http://api.whatsapp.com/send?phone=" + "+91" + contact + "&text=Hii", "Whats app not installed on your device");
    }

    public static void openLinkInBrowser(Activity activity, String url) {
        openUrl(activity, url, "No browser found on your device");
    }

    private static void openUrl(Activity activity, String url, String notFoundMessage) {
        try {
            // NEW_TASK lets the external app open in its own task.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // Only a missing handler is caught; the toast shows the given message instead of
            // crashing.
            Toast.makeText(activity, notFoundMessage, Toast.LENGTH_SHORT).show();
        }
    }

    public static void hideKeyBoard(Activity activity) {
        // The content view's window token identifies the window whose keyboard is hidden.
        View view = activity.findViewById(android.R.id.content);
        if (view == null) {
            // No content view: nothing to hide.
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Makes the boxes one choice: checking a box unchecks the others, then onChecked runs.
     * Unchecking a box changes nothing else.
     */
    public static void setSingleChoiceCheckBoxes(Runnable onChecked, CheckBox... checkBoxes) {
        for (CheckBox checkBox : checkBoxes) {
            // Each box gets a listener that sees the whole array, so any box can clear the rest.
            checkBox.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    for (CheckBox other : checkBoxes) {
                        if (other != button) {
                            // Unchecking fires the other boxes' listeners with checked false,
                            // which do nothing, so there is no loop. With boxes A, B, C, checking
                            // B clears A and C, then onChecked runs once.
                            other.setChecked(false);
                        }
                    }
                    onChecked.run();
                }
            });
        }
    }

    public static void setRecyclerViewAnimation(Activity activity, RecyclerView recyclerView) {
        // The animation runs on each row as it is laid out.
        recyclerView.setLayoutAnimation(new LayoutAnimationController(AnimationUtils.loadAnimation(activity, R.anim.slow_down_text)));
        // Runs on the next layout pass.
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * Plays a sound from res/raw, only while the app sound is switched on.
     */
    public static void addClickSound(Activity activity, int rawRes) {
        // A key never set reads false, so sound stays off until "sound_on" is stored as true.
        if (!PrefManager.getBoolean("sound_on")) {
            return;
        }
        // A new player per click, so overlapping clicks each play fully.
        MediaPlayer mediaPlayer = MediaPlayer.create(activity, rawRes);
        // null when the device cannot play it
        if (mediaPlayer == null) {
            return;
        }
        // The player frees itself when playback ends, so no reference has to be kept.
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
    }

    /**
     * Asks for the notification permission on Android 13 and later; true when it is granted
     * already.
     */
    public static boolean isFirebaseNotificationPermissionGranted(Activity activity) {
        // Below Android 13, notifications need no runtime permission, so true is returned at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // false here only means the request is pending; the user's answer arrives later.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, NOTIFICATION_PERMISSION_CODE);
        return false;
    }

    @SuppressWarnings("deprecation")
    public static void updateLanguage(Activity activity, String languageCode) {
        Locale locale = new Locale(languageCode);
        // Changes the default for the whole process; the time formats above keep English because
        // they pass Locale.ENGLISH.
        Locale.setDefault(locale);
        // Copies the current configuration, so only the locale changes.
        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.setLocale(locale);
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        Resources appResources = activity.getApplicationContext().getResources();
        // The application resources are updated too, so strings read through the application
        // context switch language as well.
        appResources.updateConfiguration(configuration, appResources.getDisplayMetrics());
    }
}
