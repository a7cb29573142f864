/*
 * Shows the payout rate for eight game types, fetched once when the screen opens. The fetch shows
 * a blocking loader. On a successful response the callback reveals the main layout and writes each
 * rate into its own text view as a label, " := " and the rate. Rates are matched to views by their
 * position in the result list, not by any field.
 */
package com.example.instant999.activity.payment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.example.instant999.activity.Auth.SessionTimeOutActivity;
import com.example.instant999.apiUtils.APICaller;
import com.example.instant999.apiUtils.APIManager;
import com.example.instant999.loader.ProgressLoader;
import com.example.instant999.model.Home.MarketRatesModel;
import com.google.gson.Gson;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityGameRatesBinding;

public class GameRatesActivity extends SessionTimeOutActivity implements View.OnClickListener {
    private static final String TAG = "GameRatesActivity";
    private ActivityGameRatesBinding gameRatesBinding;
    private Activity activity;
    private MarketRatesModel gameRatesModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameRatesBinding = DataBindingUtil.setContentView(this, R.layout.activity_game_rates);
        activity = this;
        initView();
    }

    private void initView() {
        gameRatesBinding.llToolbar.icBack.setOnClickListener(this);
        gameRatesBinding.llToolbar.llWallet.setVisibility(View.GONE);
        gameRatesBinding.llToolbar.txtTitleMarketName.setText(getString(R.string.game_rate));
        getMarketsRatesAPI();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ic_back) {
            onBackPressed();
        }
    }


    /**
     * Called only from initView, with no refresh, so a failed call leaves the rates unfilled until
     * the screen is opened again. onFailure only hides the loader.
     */
    private void getMarketsRatesAPI() {
        ProgressLoader.show(activity);
        APIManager.getMarketsRatesAPI(new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T mResult) {
                MarketRatesModel result = (MarketRatesModel) mResult;
                ProgressLoader.hide();
                // A response whose success flag is false leaves llMain at its layout visibility,
                // since only this branch makes it visible.
                if (result.getSuccess()) {

                    // Logs the whole response as JSON at error level on each success.
                    Log.e(TAG, "onSuccess:getMarketsRatesAPI " + new Gson().toJson(mResult));
                    gameRatesBinding.llMain.setVisibility(View.VISIBLE);
                    // The result must hold at least eight entries in this fixed order. A shorter
                    // list throws at the first missing index: with seven entries, get(7) fails
                    // after the first seven views have already been set.
                    setGameRates(getString(R.string.single_digit) + " := " + result.getResult().get(0).getRate(), gameRatesBinding.tvSingleDigit);
                    setGameRates(getString(R.string.jodi_digit) + " := " + result.getResult().get(1).getRate(), gameRatesBinding.tvJodiDigit);
                    setGameRates(getString(R.string.single_pana) + " := " + result.getResult().get(2).getRate(), gameRatesBinding.tvSinglePana);
                    setGameRates(getString(R.string.doble_pana) + " := " + result.getResult().get(3).getRate(), gameRatesBinding.tvDoublePana);
                    setGameRates(getString(R.string.triple_pana) + " := " + result.getResult().get(4).getRate(), gameRatesBinding.tvTripplePana);
                    setGameRates(getString(R.string.half_a_sangam_rate) + " := " + result.getResult().get(5).getRate(), gameRatesBinding.tvHalfSangamA);
                    setGameRates(getString(R.string.full_sangam) + " := " + result.getResult().get(6).getRate(), gameRatesBinding.tvFullSangam);
                    setGameRates("Red Brackets" + " := " + result.getResult().get(7).getRate(), gameRatesBinding.tvRedBukket);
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
     * Sets the text on whichever view is passed.
     */
    private void setGameRates(String rateText, TextView textView) {
        textView.setText(rateText);
    }

}
