/*
 * Lets the user stake one point amount on a fixed set of ten jodis and submit them for the close
 * session only. Two single-choice checkboxes pick the set. initView reads the market and game from
 * the launching intent. Add runs checkValidation, which on success calls setPointList to rebuild
 * the bid adapter from scratch, so each add replaces the list rather than appending to it. Submit
 * shows a confirmation popup with the adapter's bids and total; only on confirm is the market's
 * closing time checked before PlaceBetModel.placeBetAPI is called. clearAdapter, reached from the
 * checkboxes and the clear-all dialog, empties the list and resets both counters.
 */
package com.example.instant999.activity.Game;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Auth.SessionTimeOutActivity;
import com.example.instant999.adapter.game.AddPanaPointListAdapter;
import com.example.instant999.clickListner.dialogPositiveClickListener;
import com.example.instant999.model.Home.GameTypeModel;
import com.example.instant999.model.Home.GetMarketsModel;
import com.example.instant999.model.game.AddSingleDigit;
import com.example.instant999.model.game.PlaceBetModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityRedBracketBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for betting one point amount on all ten full red or all ten half red bracket jodis.
 */
public class RedBracketActivity extends SessionTimeOutActivity implements View.OnClickListener {
    private ActivityRedBracketBinding redBracketBinding;
    private Activity activity;
    // Full red: both digits equal. Half red: the digits differ by five.
    private String[] fullRedArray = new String[]{"00", "11", "22", "33", "44", "55", "66", "77", "88", "99"};
    private String[] halfRedArray = new String[]{"05", "16", "27", "38", "49", "50", "61", "72", "83", "94"};
    /**
     * Set once to the close_ string in initView and never changed here; every bid is built with it
     * and it is passed along on submit.
     */
    private String selectedMarketType;
    /**
     * Null until the first successful add, so submit and clear-all test for null and do nothing
     * before then.
     */
    private AddPanaPointListAdapter panaPointListAdapter;
    private GetMarketsModel.Result marketDetails;
    private GameTypeModel gameDetails;
    /**
     * Kept so the confirm callback can hand the open popup to placeBetAPI.
     */
    private PopupWindow bidsPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        redBracketBinding = DataBindingUtil.setContentView(this, R.layout.activity_red_bracket);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(RedBracketActivity.this, R.color.silver));
        activity = RedBracketActivity.this;
        initView();
    }

    private void initView() {
        // Both extras must be present as Serializable under these keys, since marketDetails and
        // gameDetails are dereferenced right after and again on every add and submit.
        marketDetails = (GetMarketsModel.Result) getIntent().getExtras().getSerializable("intent_data");
        gameDetails = (GameTypeModel) getIntent().getExtras().getSerializable("game_name");

        redBracketBinding.llToolbar.txtTitleMarketName.setText(marketDetails.getName() + "-" + gameDetails.getMarketItemName());
        redBracketBinding.llToolbar.txtTitleMarketName.setSelected(true);
        redBracketBinding.llToolbar.icBack.setOnClickListener(this);
        redBracketBinding.btnSubmit.setOnClickListener(this);
        redBracketBinding.btnAdd.setOnClickListener(this);

        // Red brackets are jodis, and jodi bets are close-session only, so the selector stays
        // disabled.
        redBracketBinding.llChooseMarketType.setEnabled(false);
        redBracketBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.close));
        selectedMarketType = getString(R.string.close_);

        // The callback only warns through checkMinBidsAmount and ignores its result; the amount is
        // checked again in checkValidation before anything is added.
        ViewControll.editTextPointListener(activity, redBracketBinding.etPoint, new dialogPositiveClickListener() {
            @Override
            public void positiveClick() {
                String point = redBracketBinding.etPoint.getText().toString().trim();
                if (!point.isEmpty()) {
                    ViewControll.checkMinBidsAmount(activity, point, redBracketBinding.etPoint);
                }
            }

            @Override
            public void negativeClick() {

            }
        });

        // Checking one bracket unchecks the other and discards existing bids.
        ViewControll.setSingleChoiceCheckBoxes(this::clearAdapter, redBracketBinding.checkboxFullRed, redBracketBinding.checkboxHalfRed);

        redBracketBinding.bidsRecyclerview.llClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the first add, or after a clear, there is nothing to remove, so no dialog
                // is shown.
                if (panaPointListAdapter == null || panaPointListAdapter.getBidsList().size() == 0) {
                    return;
                }
                ViewControll.showAlertDialog(activity, activity.getString(R.string.clear_all), activity.getString(R.string.clear_alert), new dialogPositiveClickListener() {
                    @Override
                    public void positiveClick() {
                        clearAdapter();
                        // The amount is cleared too, so the next add needs a fresh amount.
                        redBracketBinding.etPoint.setText("");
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
        // Read on each resume so a balance that changed on another screen shows on return.
        redBracketBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // The ids are distinct, so at most one of the following branches acts on a click.
        int id = view.getId();
        if (id == R.id.ic_back) {
            onBackPressed();
        }

        if (id == R.id.btn_add) {
            ViewControll.addClickSound(activity, R.raw.touch_sound);
            checkValidation();
        }

        if (id == R.id.btn_submit) {
            ViewControll.addClickSound(activity, R.raw.touch_sound);
            if (panaPointListAdapter == null) {
                return;
            }
            if (panaPointListAdapter.getBidsList().size() != 0) {
                ViewControll.hideKeyBoard(activity);
                // The popup gets the adapter's live list and total; the returned popup is stored
                // so the confirm callback can pass it on.
                bidsPopup = ViewControll.openBidsListDailog(activity, panaPointListAdapter.getBidsList(), selectedMarketType, marketDetails.getName(), String.valueOf(panaPointListAdapter.getTotalBidsPoint()), new dialogPositiveClickListener() {
                    @Override
                    public void positiveClick() {
                        // Closing time is tested at confirm, not at add, so bids listed before
                        // closing but confirmed after go to closeBidsDialog instead of being sent.
                        if (ViewControll.isMarketTimeClosed(marketDetails.getCbt())) {
                            ViewControll.closeBidsDialog(activity, marketDetails, getString(R.string.closed), true, true);
                        } else {
                            // 8 is the "Red Brackets" rate.
                            PlaceBetModel.placeBetAPI(activity, gameDetails.getMarketItemName(), panaPointListAdapter.getBidsList(), marketDetails, selectedMarketType, 8, bidsPopup);
                        }
                    }

                    @Override
                    public void negativeClick() {

                    }
                });
            }
        }
    }

    private void clearAdapter() {
        if (panaPointListAdapter != null) {
            // Clears the adapter's own list in place, the same list submit reads, so the counter
            // views have to be reset by hand below.
            panaPointListAdapter.getBidsList().clear();
            panaPointListAdapter.notifyDataSetChanged();
            redBracketBinding.tvTotal.setText("0");
            redBracketBinding.tvBids.setText("0");
        }
    }

    private void checkValidation() {
        ViewControll.hideKeyBoard(activity);
        // Checks run in order: a bracket chosen, then a non-empty amount, then the minimum; the
        // first failure stops the add with its own message.
        if (!redBracketBinding.checkboxFullRed.isChecked() && !redBracketBinding.checkboxHalfRed.isChecked()) {
            Toast.makeText(activity, getString(R.string.select_game_type), Toast.LENGTH_SHORT).show();
            return;
        }
        String point = redBracketBinding.etPoint.getText().toString().trim();
        if (point.isEmpty()) {
            redBracketBinding.etPoint.setError(getString(R.string.enter_point));
            return;
        }
        if (!ViewControll.checkMinBidsAmount(activity, point, redBracketBinding.etPoint)) {
            return;
        }
        setPointList(point);
    }

    /**
     * Replaces the current bids with the ten jodis of the checked bracket.
     */
    private void setPointList(String point) {
        // Full red is used whenever its box is checked, otherwise half red. Example: half red with
        // amount 10 gives ten bids, 05, 16 and so on through 94, each at 10 points.
        String[] jodiArray = redBracketBinding.checkboxFullRed.isChecked() ? fullRedArray : halfRedArray;
        List<AddSingleDigit> addSingleDigitList = new ArrayList<>();
        for (String jodi : jodiArray) {
            addSingleDigitList.add(new AddSingleDigit(jodi, point, selectedMarketType));
        }
        // A new adapter is built on every add, dropping the previous list; it is also given the
        // two counter views.
        panaPointListAdapter = new AddPanaPointListAdapter(activity, addSingleDigitList, redBracketBinding.tvBids, redBracketBinding.tvTotal, marketDetails.getName());
        redBracketBinding.bidsRecyclerview.recyclerSinglePanaDigit.setAdapter(panaPointListAdapter);
        // The adapter is created with its list already full, so the counters are filled in here.
        redBracketBinding.tvTotal.setText("" + panaPointListAdapter.getTotalBidsPoint());
        redBracketBinding.tvBids.setText("" + panaPointListAdapter.getBidsList().size());
    }
}
