/*
 * Each method turns its arguments into a JSON body, posts it to one path through APICaller and
 * names the model the reply is parsed into. Callers cast the response to that same model. String
 * arguments go into a flat object of string values in argument order, and calls without arguments
 * send "{}". Bet calls send the given JSONObject's own text, and the IFSC and add-bank calls send
 * the map's entries. Several paths share a model: SignupModel for the account, bet, withdraw and
 * add-bank calls, GetMarketsModel for markets, starline markets and starline rates, GetUpiData for
 * both UPI calls, and FundDepositHistory for deposit and withdraw history.
 */
package com.example.instant999.apiUtils;

import com.example.instant999.model.AddBank.AddBankIfscModel;
import com.example.instant999.model.Auth.SignupModel;
import com.example.instant999.model.Home.BidsHistoryModel;
import com.example.instant999.model.Home.GetMarketsModel;
import com.example.instant999.model.Home.MarketRatesModel;
import com.example.instant999.model.Home.StarLineBidsHistoryModel;
import com.example.instant999.model.game.GetSettingModel;
import com.example.instant999.model.game.GetWalletModel;
import com.example.instant999.model.notification.NotificationModel;
import com.example.instant999.model.payment.BankChangesHistoryModel;
import com.example.instant999.model.payment.DepositAmountModel;
import com.example.instant999.model.payment.FundDepositHistory;
import com.example.instant999.model.payment.GetUpiData;
import com.example.instant999.model.payment.WalletHistoryModel;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One method per server call. Each names its path and the model its callers cast the reply to.
 */
public class APIManager {

    public static void loginAPI(String mobile, String password, APICaller.APICallBack callBack) {
        // Sends {"mobile":…,"password":…}, with keys in this order.
        APICaller.post("api/login", body("mobile", mobile, "password", password), SignupModel.class, callBack);
    }

    public static void signUpAPI(String mobile, APICaller.APICallBack callBack) {
        APICaller.post("api/signup", body("mobile", mobile), SignupModel.class, callBack);
    }

    public static void verifyOTPAPI(String mobile, String otp, APICaller.APICallBack callBack) {
        APICaller.post("api/verify_otp", body("mobile", mobile, "otp", otp), SignupModel.class, callBack);
    }

    public static void completeSignUpAPI(String name, String password, String mobile, APICaller.APICallBack callBack) {
        APICaller.post("api/complete_signup", body("name", name, "password", password, "mobile", mobile),
                SignupModel.class, callBack);
    }

    public static void forgetPasswordAPI(String mobile, APICaller.APICallBack callBack) {
        APICaller.post("api/forget_password", body("mobile", mobile), SignupModel.class, callBack);
    }

    public static void changePasswordAPI(String mobile, String otp, String password, APICaller.APICallBack callBack) {
        APICaller.post("api/change_password", body("mobile", mobile, "otp", otp, "password", password),
                SignupModel.class, callBack);
    }

    public static void updateFirebaseToken(String fcmToken, APICaller.APICallBack callBack) {
        APICaller.post("api/update_firebase_token", body("fcm_token", fcmToken), SignupModel.class, callBack);
    }

    public static void getSettingAPI(APICaller.APICallBack callBack) {
        // The body is "{}"; the server needs only the token header APICaller adds.
        APICaller.post("api/settings", body(), GetSettingModel.class, callBack);
    }

    public static void getWalletAPI(APICaller.APICallBack callBack) {
        APICaller.post("api/wallet", body(), GetWalletModel.class, callBack);
    }

    public static void getMarketsAPI(APICaller.APICallBack callBack) {
        APICaller.post("api/markets", body(), GetMarketsModel.class, callBack);
    }

    public static void getMarketsRatesAPI(APICaller.APICallBack callBack) {
        APICaller.post("api/market_rates", body(), MarketRatesModel.class, callBack);
    }

    public static void getStarLinesAPI(APICaller.APICallBack callBack) {
        APICaller.post("api/starline_markets", body(), GetMarketsModel.class, callBack);
    }

    public static void getStarLinesRates(String id, APICaller.APICallBack callBack) {
        // The rates reply is parsed with GetMarketsModel, whose Result carries a rate field.
        APICaller.post("api/starline_rates", body("id", id), GetMarketsModel.class, callBack);
    }

    public static void placeBetAPI(JSONObject bet, APICaller.APICallBack callBack) {
        // The bet object is sent as its own text and skips body(), so its keys are whatever the
        // caller built.
        APICaller.post("api/place_bet", bet.toString(), SignupModel.class, callBack);
    }

    public static void sangamPlaceBetAPI(JSONObject bet, APICaller.APICallBack callBack) {
        APICaller.post("api/place_sangam_bet", bet.toString(), SignupModel.class, callBack);
    }

    public static void placeBetStarLineAPI(JSONObject bet, APICaller.APICallBack callBack) {
        APICaller.post("api/place_starline_bet", bet.toString(), SignupModel.class, callBack);
    }

    public static void getBidsHistory(APICaller.APICallBack callBack) {
        APICaller.post("api/bids_history", body(), BidsHistoryModel.class, callBack);
    }

    public static void getStarLineBidsHistory(APICaller.APICallBack callBack) {
        APICaller.post("api/starline_bids_history", body(), StarLineBidsHistoryModel.class, callBack);
    }

    public static void getWalletHistory(APICaller.APICallBack callBack) {
        APICaller.post("api/wallet_history", body(), WalletHistoryModel.class, callBack);
    }

    public static void getNotification(APICaller.APICallBack callBack) {
        APICaller.post("api/notifications", body(), NotificationModel.class, callBack);
    }

    public static void getPaymentUPI(APICaller.APICallBack callBack) {
        APICaller.post("api/upi", body(), GetUpiData.class, callBack);
    }

    public static void getPaymentUPIMANUAL(APICaller.APICallBack callBack) {
        APICaller.post("api/upi_manual", body(), GetUpiData.class, callBack);
    }

    public static void depositData(String amount, String transactionDetails, APICaller.APICallBack callBack) {
        // The keys are amount and transaction_details, both sent as strings.
        APICaller.post("api/deposit", body("amount", amount, "transaction_details", transactionDetails),
                DepositAmountModel.class, callBack);
    }

    public static void withdrawRequestAPI(String amount, APICaller.APICallBack callBack) {
        // The amount is the string the withdraw screen passes, sent as {"amount":"…"}.
        APICaller.post("api/withdraw", body("amount", amount), SignupModel.class, callBack);
    }

    public static void getFundDepositHistoryAPI(APICaller.APICallBack callBack) {
        APICaller.post("api/deposit_history", body(), FundDepositHistory.class, callBack);
    }

    public static void getFundWithDrawHistoryAPI(APICaller.APICallBack callBack) {
        // Parsed with the same model as deposit history.
        APICaller.post("api/withdraw_history", body(), FundDepositHistory.class, callBack);
    }

    public static void getValidateIfsc(HashMap<String, String> ifsc, APICaller.APICallBack callBack) {
        // The map's keys become the JSON keys unchanged.
        APICaller.post("api/validate_ifsc", body(ifsc), AddBankIfscModel.class, callBack);
    }

    public static void addBankDetailsAPI(HashMap<String, String> bank, APICaller.APICallBack callBack) {
        APICaller.post("api/add_bank", body(bank), SignupModel.class, callBack);
    }

    public static void getBankChangesHistory(APICaller.APICallBack callBack) {
        APICaller.post("api/bank_history", body(), BankChangesHistoryModel.class, callBack);
    }

    /**
     * Takes key, value pairs, so the count must be even: body("mobile","98","otp","12") gives
     * {"mobile":"98","otp":"12"}. A key with no value would index past the end of the array.
     */
    private static String body(String... keysAndValues) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return body(map);
    }

    /**
     * A serialization error is rethrown unchecked, so it surfaces in the caller before any request
     * is queued.
     */
    private static String body(Map<String, String> map) {
        try {
            return APICaller.MAPPER.writeValueAsString(map);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
