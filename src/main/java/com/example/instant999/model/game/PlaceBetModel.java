/*
 * Builds a JSON bet request from a market, a game rate id, a session or sangam value and a list of
 * AddSingleDigit bids, then posts it through APIManager. Each call shows ProgressLoader first and
 * hides it when the callback reports success or failure. A response whose success flag is false is
 * shown through ViewControll.closeBidsDialog. A true one plays a sound, closes the bid popup,
 * refreshes the wallet and shows an alert whose positive button finishes the activity.
 * createBidsJSONArray is shared by both request builders.
 */
package com.example.instant999.model.game;

import android.app.Activity;
import android.widget.PopupWindow;

import com.example.instant999.Utils.ViewControll;
import com.example.instant999.apiUtils.APICaller;
import com.example.instant999.apiUtils.APIManager;
import com.example.instant999.clickListner.dialogPositiveClickListener;
import com.example.instant999.loader.ProgressLoader;
import com.example.instant999.model.Auth.SignupModel;
import com.example.instant999.model.Home.GetMarketsModel;
import com.drareno.app.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaceBetModel {

    /**
     * Posts the keys market_id, game_rate_id, session, bids and extra; addBitDialog is dismissed
     * only when the server reports success.
     */
    public static void placeBetAPI(Activity activity, String extra, List<AddSingleDigit> list, GetMarketsModel.Result result, String session, int gameRateId, PopupWindow addBitDialog) {
        ProgressLoader.show(activity);
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("market_id", result.getId());
            jsonObject.put("game_rate_id", gameRateId);
            jsonObject.put("session", session);
            jsonObject.put("bids", createBidsJSONArray(list));
            jsonObject.put("extra", extra);
        } catch (JSONException e) {
            // JSONException is checked; rethrowing it unchecked keeps it out of the method
            // signature.
            throw new RuntimeException(e);
        }
        APIManager.placeBetAPI(jsonObject, new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T response) {
                // The callback hands back a generic value; it must be a SignupModel, or this cast
                // throws ClassCastException.
                SignupModel signupModel = (SignupModel) response;
                // Hidden before any dialog appears, so the loader does not sit over the result.
                ProgressLoader.hide();
                if(!signupModel.getSuccess()){
                    // Shows the server message; the bid popup stays open and the activity is not
                    // finished.
                    ViewControll.closeBidsDialog(activity, null, signupModel.getMessage(), false, false);
                }else{
                    ViewControll.addClickSound(activity, R.raw.success_notification);
                    addBitDialog.dismiss();
                    // Wallet refresh; both callbacks are empty, so nothing here reacts to its
                    // outcome.
                    ViewControll.getWalletAPI(activity, new dialogPositiveClickListener() {
                                @Override
                                public void positiveClick() {

                                }

                                @Override
                                public void negativeClick() {

                                }
                            });
                    // Only tapping the positive button finishes the activity, after the touch
                    // sound.
                    ViewControll.successAlertDailog(activity,signupModel.getMessage(), new dialogPositiveClickListener() {
                        @Override
                        public void positiveClick() {
                            ViewControll.addClickSound(activity, R.raw.touch_sound);
                            activity.finish();
                        }

                        @Override
                        public void negativeClick() {

                        }
                    });
                }

                // Null satisfies the generic Class<T> return type.
                return null;
            }

            @Override
            public void onFailure() {
                ProgressLoader.hide();
            }
        });
    }


    /**
     * Same flow as placeBetAPI, but the session argument is sent under the key sangam, no extra
     * key is sent, and APIManager.sangamPlaceBetAPI is called.
     */
    public static void sangamPlaceBetAPI(Activity activity, List<AddSingleDigit> list, GetMarketsModel.Result result, String session, int gameRateId, PopupWindow addBitDialog) {
        ProgressLoader.show(activity);
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("market_id", result.getId());
            jsonObject.put("game_rate_id", gameRateId);
            jsonObject.put("sangam", session);
            jsonObject.put("bids", createBidsJSONArray(list));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        APIManager.sangamPlaceBetAPI(jsonObject, new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T response) {
                SignupModel signupModel = (SignupModel) response;
                ProgressLoader.hide();
                if(!signupModel.getSuccess()){
                    ViewControll.closeBidsDialog(activity, null, signupModel.getMessage(), false, false);
                }else{
                    ViewControll.addClickSound(activity, R.raw.success_notification);
                    addBitDialog.dismiss();
                    ViewControll.getWalletAPI(activity, new dialogPositiveClickListener() {
                        @Override
                        public void positiveClick() {

                        }

                        @Override
                        public void negativeClick() {

                        }
                    });
                    ViewControll.successAlertDailog(activity,signupModel.getMessage(), new dialogPositiveClickListener() {
                        @Override
                        public void positiveClick() {
                            ViewControll.addClickSound(activity, R.raw.touch_sound);
                            activity.finish();
                        }

                        @Override
                        public void negativeClick() {

                        }
                    });
                }

                return null;
            }

            @Override
            public void onFailure() {
                ProgressLoader.hide();
            }
        });
    }

    /**
     * Turns each AddSingleDigit into {digits, amount}, keeping list order; entries ("5","10") and
     * ("12","20") give [{"digits":"5","amount":10},{"digits":"12","amount":20}], and an empty list
     * gives [].
     */
    private static JSONArray createBidsJSONArray(List<AddSingleDigit> list) {
        JSONArray bidsArray = new JSONArray();
        for (AddSingleDigit addSingleDigit : list) {
            JSONObject datasetObject = new JSONObject();
            try {
                datasetObject.put("digits", addSingleDigit.getDigit());
                // Amount goes out as a JSON number; Integer.parseInt throws NumberFormatException
                // for null or for text such as "10.5" or "", and it is not caught here.
                datasetObject.put("amount", Integer.parseInt(addSingleDigit.getPoints()));
                bidsArray.put(datasetObject);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

        }
        return bidsArray;
    }
}
