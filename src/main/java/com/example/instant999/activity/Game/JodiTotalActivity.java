/*
 * Lets the user bid on a whole family of digits at once. A total that appears in
 * Constant.JODI_TOTAL is mapped by getPositionOfSelectedItem to one of the ten arrays from
 * getJodiTotallist, and addPanelData turns each entry of that array into an AddSingleDigit bid at
 * the entered points. Bids build up in singleDigitList over repeated adds and are shown through a
 * new AddPanaPointListAdapter each time. clearAdapter and the clear-all action empty that list.
 * The session is preset to close, and submit shows a confirmation popup, rechecks the market's
 * closing time, then hands the adapter's bids to PlaceBetModel.placeBetAPI.
 */
package com.example.instant999.activity.Game;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.instant999.Utils.Constant;
import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Auth.SessionTimeOutActivity;
import com.example.instant999.adapter.game.AddPanaPointListAdapter;
import com.example.instant999.clickListner.dialogItemClickListener;
import com.example.instant999.clickListner.dialogPositiveClickListener;
import com.example.instant999.model.Home.GameTypeModel;
import com.example.instant999.model.Home.GetMarketsModel;
import com.example.instant999.model.game.AddSingleDigit;
import com.example.instant999.model.game.PlaceBetModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityJodiTotalBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class JodiTotalActivity extends SessionTimeOutActivity implements View.OnClickListener {
    private ActivityJodiTotalBinding jodiTotalBinding;
    private Activity activity;
    /**
     * Session string stamped into every new bid; compared case-insensitively against close_ and
     * open_ when the session is switched.
     */
    private String selectedMarketType;
    private AddPanaPointListAdapter jodiTotalListAdapter;
    private GetMarketsModel.Result marketDetails;
    private GameTypeModel gameDetails;
    /**
     * Bids collected over every successful add and handed to each new adapter, so it outlives
     * individual adapters and is emptied only by clearAdapter.
     */
    List<AddSingleDigit> singleDigitList = new ArrayList<>();
    /**
     * Confirmation popup from the latest submit, kept so placeBetAPI receives it.
     */
    private PopupWindow bidsPopup;
    private String isFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jodiTotalBinding = DataBindingUtil.setContentView(this, R.layout.activity_jodi_total);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(JodiTotalActivity.this, R.color.silver));
        activity = JodiTotalActivity.this;
        initView();
    }

    private void initView() {
        // getExtras() is dereferenced directly, so starting this screen without extras or without
        // these keys fails here; the market and game details feed the title, the session label and
        // submit.
        marketDetails = (GetMarketsModel.Result) getIntent().getExtras().getSerializable("intent_data");
        gameDetails = (GameTypeModel) getIntent().getExtras().getSerializable("game_name");
        isFrom = getIntent().getExtras().getString("is_from");

        jodiTotalBinding.llToolbar.txtTitleMarketName.setText(marketDetails.getName() + "-" + gameDetails.getMarketItemName());
        jodiTotalBinding.llToolbar.txtTitleMarketName.setSelected(true);
        jodiTotalBinding.llToolbar.icBack.setOnClickListener(this);
        jodiTotalBinding.btnAdd.setOnClickListener(this);
        jodiTotalBinding.llChooseMarketType.setOnClickListener(this);
        jodiTotalBinding.btnSubmit.setOnClickListener(this);
        // The session selector is disabled and the session preset to close, so bids built here
        // carry the close_ session string.
        jodiTotalBinding.llChooseMarketType.setEnabled(false);
        jodiTotalBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.close));
        selectedMarketType = getString(R.string.close_);
        // On the point field's positive callback, a non-empty amount is checked against the
        // minimum bid; the boolean result is ignored here, unlike in checkValidation.
        ViewControll.editTextPointListener(activity, jodiTotalBinding.etPoint, new dialogPositiveClickListener() {
            @Override
            public void positiveClick() {
                String point = jodiTotalBinding.etPoint.getText().toString().trim();
                if (!point.isEmpty()) {
                    ViewControll.checkMinBidsAmount(activity, point, jodiTotalBinding.etPoint);
                }
            }

            @Override
            public void negativeClick() {

            }
        });

        jodiTotalBinding.etTotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Once a total is typed, focus moves to the point field so the two values are
                // entered in sequence.
                if (!charSequence.toString().isEmpty()) {
                    jodiTotalBinding.etPoint.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        jodiTotalBinding.bidsRecyclerview.llClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is nothing to confirm while no adapter exists or it holds no bids.
                if (jodiTotalListAdapter == null || jodiTotalListAdapter.getBidsList().size() == 0) {
                    return;
                }
                ViewControll.showAlertDialog(activity, activity.getString(R.string.clear_all), activity.getString(R.string.clear_alert), new dialogPositiveClickListener() {
                    @Override
                    public void positiveClick() {
                        // Both inputs are reset and focus returns to the total field so the next
                        // entry starts there.
                        clearAdapter();
                        jodiTotalBinding.etTotal.setText("");
                        jodiTotalBinding.etPoint.setText("");
                        jodiTotalBinding.etTotal.requestFocus();
                    }

                    @Override
                    public void negativeClick() {

                    }
                });

            }
        });
    }

    @Override
    protected void onResume() {
        // The wallet text is read again each time the screen comes back to the foreground.
        jodiTotalBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        super.onResume();
    }

    /**
     * When a digit already has a bid, point is parsed with Integer.parseInt together with that
     * bid's points, so both must be whole-number strings.
     */
    private void addPanelData(String total, String point) {
        String[] jodiTotal = Constant.JODI_TOTAL;
        List<String[]> jodiTotalList = getJodiTotallist();
        // A total not listed in Constant.JODI_TOTAL is rejected with an error on the total field
        // and nothing is added.
        if (!Arrays.asList(jodiTotal).contains(total)) {
            jodiTotalBinding.etTotal.setError(getString(R.string.invalid_family));
            return;
        }

        // The index of total within JODI_TOTAL selects the digit array from getJodiTotallist, so
        // both must list their entries in the same order.
        int positionOfSelectedItem = getPositionOfSelectedItem(total);
        // First add: no adapter exists yet, so every digit of the family is appended at the
        // entered points.
        if (jodiTotalListAdapter == null) {
            for (int i = 0; i < jodiTotalList.get(positionOfSelectedItem).length; i++) {
                singleDigitList.add(new AddSingleDigit(jodiTotalList.get(positionOfSelectedItem)[i], point, selectedMarketType));
            }
        } else {
            boolean isDigitAvailable = false;

            // A digit that already has a bid gets the new points added to its existing amount
            for (int i = 0; i < jodiTotalList.get(positionOfSelectedItem).length; i++) {

                for (int j = 0; j < jodiTotalListAdapter.getBidsList().size(); j++) {
                    AddSingleDigit addSingleDigit = jodiTotalListAdapter.getBidsList().get(j);
                    if (addSingleDigit.getDigit().equals(jodiTotalList.get(positionOfSelectedItem)[i])) {
                        // Example: a digit already bid at 50 with a new point of 20 gets a fresh
                        // entry of 70, and the old entry is removed from singleDigitList.
                        int totalAddedPoint = Integer.parseInt(point) + Integer.parseInt(addSingleDigit.getPoints());
                        singleDigitList.add(new AddSingleDigit(jodiTotalList.get(positionOfSelectedItem)[i], String.valueOf(totalAddedPoint), selectedMarketType));
                        singleDigitList.remove(addSingleDigit);
                        isDigitAvailable = true;
                        break;
                    }
                }

                if (!isDigitAvailable) {
                    singleDigitList.add(new AddSingleDigit(jodiTotalList.get(positionOfSelectedItem)[i], point, selectedMarketType));
                }
                // Reset for each digit so a match on one digit does not suppress adding the next
                // one.
                isDigitAvailable = false;
            }
        }

        // The whole list is reversed on every add. A new adapter is built and attached instead of
        // notifying the old one, and the bid and total counters are then written from it.
        Collections.reverse(singleDigitList);
        jodiTotalListAdapter = new AddPanaPointListAdapter(activity, singleDigitList, jodiTotalBinding.tvBids,
                jodiTotalBinding.tvTotal, marketDetails.getName());
        jodiTotalBinding.bidsRecyclerview.recyclerSinglePanaDigit.setAdapter(jodiTotalListAdapter);
        jodiTotalBinding.tvTotal.setText("" + jodiTotalListAdapter.getTotalBidsPoint());
        jodiTotalBinding.tvBids.setText("" + jodiTotalListAdapter.getBidsList().size());
    }

    private boolean checkValidation() {
        String point = jodiTotalBinding.etPoint.getText().toString().trim();

        // An empty total is reported first; the point field is also cleared so both entries are
        // redone together.
        if (jodiTotalBinding.etTotal.getText().toString().trim().isEmpty()) {
            jodiTotalBinding.etTotal.setError(getString(R.string.enter_total_0_9));
            jodiTotalBinding.etTotal.requestFocus();
            jodiTotalBinding.etPoint.setText("");
            return false;
        }

        if (point.isEmpty()) {
            jodiTotalBinding.etPoint.setError(getString(R.string.enter_point));
            return false;
        }

        // With both fields filled, the minimum-bid check alone decides the result.
        return ViewControll.checkMinBidsAmount(activity, point, jodiTotalBinding.etPoint);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each id is tested in a separate if; since the ids differ, one click runs at most one
        // branch.
        if (id == R.id.ic_back) {
            onBackPressed();
        }
        if (id == R.id.btn_add) {
            ViewControll.addClickSound(activity, R.raw.touch_sound);
            if (checkValidation()) {
                ViewControll.hideKeyBoard(activity);
                addPanelData(jodiTotalBinding.etTotal.getText().toString().trim(), jodiTotalBinding.etPoint.getText().toString().trim());
            }
        }

        if (id == R.id.ll_choose_market_type) {
            // Picking the other session clears the current bids first, because each stored bid
            // carries the session it was made for; picking the same session keeps them.
            ViewControll.showOpenCloseMarketDialog(activity, marketDetails.getName() + getString(R.string.open), marketDetails.getName() + getString(R.string.close), new dialogItemClickListener() {
                @Override
                public void onClickItem(String item, boolean isCheckOpen) {
                    jodiTotalBinding.tvMarketType.setText(item);
                    if (isCheckOpen && selectedMarketType.equalsIgnoreCase(getString(R.string.close_))) {
                        clearAdapter();
                    } else if (!isCheckOpen && selectedMarketType.equalsIgnoreCase(getString(R.string.open_))) {
                        clearAdapter();
                    }
                    if (isCheckOpen) {
                        selectedMarketType = getString(R.string.open_);
                    } else {
                        selectedMarketType = getString(R.string.close_);
                    }
                }
            });
        }

        if (id == R.id.btn_submit) {
            ViewControll.addClickSound(activity, R.raw.touch_sound);
            if (jodiTotalListAdapter == null) {
                return;
            }
            if (jodiTotalListAdapter.getBidsList().size() != 0) {
                ViewControll.hideKeyBoard(activity);
                bidsPopup = ViewControll.openBidsListDailog(activity, jodiTotalListAdapter.getBidsList(), selectedMarketType, marketDetails.getName(), String.valueOf(jodiTotalListAdapter.getTotalBidsPoint()), new dialogPositiveClickListener() {
                    @Override
                    public void positiveClick() {
                        // The closing time is checked again at confirmation, since the market can
                        // close while the screen is open; a closed market shows the closed dialog
                        // instead of placing bets.
                        if (ViewControll.isMarketTimeClosed(marketDetails.getCbt())) {
                            ViewControll.closeBidsDialog(activity, marketDetails, getString(R.string.closed), true, true);
                        } else {
                            PlaceBetModel.placeBetAPI(activity, gameDetails.getMarketItemName(), jodiTotalListAdapter.getBidsList(), marketDetails, selectedMarketType, 2, bidsPopup);
                        }
                    }

                    @Override
                    public void negativeClick() {

                    }
                });
            }
        }
    }

    /**
     * Empties the adapter's list, refreshes the view, zeroes both counters and also empties
     * singleDigitList so the next add starts fresh; before the first add there is nothing to
     * clear.
     */
    private void clearAdapter() {
        if (jodiTotalListAdapter != null) {
            jodiTotalListAdapter.getBidsList().clear();
            jodiTotalListAdapter.notifyDataSetChanged();
            jodiTotalBinding.tvTotal.setText("0");
            jodiTotalBinding.tvBids.setText("0");
            singleDigitList.clear();
        }
    }

    /**
     * Ten digit arrays, in the order that the index from getPositionOfSelectedItem expects.
     */
    private List<String[]> getJodiTotallist() {
        List<String[]> allTotalList = new ArrayList<>();
        allTotalList.add(Constant.JODI_TOTAL_1);
        allTotalList.add(Constant.JODI_TOTAL_2);
        allTotalList.add(Constant.JODI_TOTAL_3);
        allTotalList.add(Constant.JODI_TOTAL_4);
        allTotalList.add(Constant.JODI_TOTAL_5);
        allTotalList.add(Constant.JODI_TOTAL_6);
        allTotalList.add(Constant.JODI_TOTAL_7);
        allTotalList.add(Constant.JODI_TOTAL_8);
        allTotalList.add(Constant.JODI_TOTAL_9);
        allTotalList.add(Constant.JODI_TOTAL_10);

        return allTotalList;

    }

    /**
     * Linear search of JODI_TOTAL that falls back to 0 when total is absent; addPanelData checks
     * membership first, so that fallback is not reached from there.
     */
    private int getPositionOfSelectedItem(String total) {
        int positionOfSelectedItem = 0;
        String[] jodiTotal = Constant.JODI_TOTAL;
        for (int i = 0; i < jodiTotal.length; i++) {
            String name = jodiTotal[i];
            if (name.equals(total)) {
                positionOfSelectedItem = i;
                break;
            }
        }
        return positionOfSelectedItem;
    }

}
