/*
 * Lets the user pick a pana type (SP, DP or TP) and the digits allowed at each of the three
 * positions, then bets one point amount on every matching pana and submits the bets. initView
 * reads the market and game from the intent and picks the starting session. The Add button runs
 * checkValidation, which calls setPointList to build a new adapter holding the bids. The Submit
 * button opens a confirmation popup, and confirming re-checks the close time before calling
 * placeBetAPI. The session, the adapter and gameRateId are shared between these paths, and
 * changing the session or the pana type empties the list.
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
import com.example.instant999.clickListner.dialogItemClickListener;
import com.example.instant999.clickListner.dialogPositiveClickListener;
import com.example.instant999.model.Home.GameTypeModel;
import com.example.instant999.model.Home.GetMarketsModel;
import com.example.instant999.model.game.AddSingleDigit;
import com.example.instant999.model.game.PlaceBetModel;
import com.example.instant999.model.game.SinglePanaData;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityChoicePanaSddpBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for betting one point amount on every single (SP), double (DP) or triple (TP) pana whose
 * left, middle and right digits are among the digits typed for that position.
 */
public class ChoicePanaSDDPActivity extends SessionTimeOutActivity implements View.OnClickListener {
    private ActivityChoicePanaSddpBinding choicePanaBinding;
    private Activity activity;
    /**
     * Holds the open_ or close_ string resource. It is stored in every bid built by setPointList
     * and sent again with the whole list on submit.
     */
    private String selectedMarketType;
    /**
     * Stays null until the first add that finds a match, and every later matching add replaces it.
     * For this reason the clear-all and submit handlers check it for null before reading bids.
     */
    private AddPanaPointListAdapter panaPointListAdapter;
    private GetMarketsModel.Result marketDetails;
    private GameTypeModel gameDetails;
    /**
     * Holds the popup returned by openBidsListDailog so the confirm callback can pass it on to
     * placeBetAPI.
     */
    private PopupWindow bidsPopup;
    /**
     * Set by each add from the checked box, so a box unchecked afterwards does not change the
     * code the listed bids are sent with.
     */
    private int gameRateId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        choicePanaBinding = DataBindingUtil.setContentView(this, R.layout.activity_choice_pana_sddp);
        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // this flag has to be added before the color is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(ChoicePanaSDDPActivity.this, R.color.silver));
        activity = ChoicePanaSDDPActivity.this;
        initView();
    }

    private void initView() {
        // The launching intent must carry both serializable extras, "intent_data" and "game_name".
        // If it does not, getExtras or these casts fail here.
        marketDetails = (GetMarketsModel.Result) getIntent().getExtras().getSerializable("intent_data");
        gameDetails = (GameTypeModel) getIntent().getExtras().getSerializable("game_name");

        choicePanaBinding.llToolbar.txtTitleMarketName.setText(marketDetails.getName() + "-" + gameDetails.getMarketItemName());
        choicePanaBinding.llToolbar.txtTitleMarketName.setSelected(true);
        choicePanaBinding.llToolbar.icBack.setOnClickListener(this);
        choicePanaBinding.llChooseMarketType.setOnClickListener(this);
        choicePanaBinding.btnSubmit.setOnClickListener(this);
        choicePanaBinding.btnAdd.setOnClickListener(this);

        // If ViewControll.isMarketTimeOpened returns false for the market's open time, only the
        // close session is offered and the session chooser is disabled. Otherwise the screen
        // starts in the open session.
        if (!ViewControll.isMarketTimeOpened(marketDetails.getObt())) {
            choicePanaBinding.llChooseMarketType.setEnabled(false);
            choicePanaBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.close));
            selectedMarketType = getString(R.string.close_);
        } else {
            choicePanaBinding.llChooseMarketType.setEnabled(true);
            choicePanaBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.open));
            selectedMarketType = getString(R.string.open_);
        }
        // The boolean result of checkMinBidsAmount is ignored here. checkValidation runs the same
        // check again and stops the add when it returns false.
        ViewControll.editTextPointListener(activity, choicePanaBinding.etPoint, new dialogPositiveClickListener() {
            @Override
            public void positiveClick() {
                String point = choicePanaBinding.etPoint.getText().toString().trim();
                if (!point.isEmpty()) {
                    ViewControll.checkMinBidsAmount(activity, point, choicePanaBinding.etPoint);
                }
            }

            @Override
            public void negativeClick() {

            }
        });

        // Checking one pana type unchecks the other two and discards existing bids.
        ViewControll.setSingleChoiceCheckBoxes(this::clearAdapter, choicePanaBinding.checkboxSp, choicePanaBinding.checkboxDp, choicePanaBinding.checkboxTp);

        // Does nothing when there are no bids. Once confirmed, it also empties the three digit
        // fields and the point field, so the next add starts from scratch.
        choicePanaBinding.bidsRecyclerview.llClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (panaPointListAdapter == null || panaPointListAdapter.getBidsList().size() == 0) {
                    return;
                }
                ViewControll.showAlertDialog(activity, activity.getString(R.string.clear_all), activity.getString(R.string.clear_alert), new dialogPositiveClickListener() {
                    @Override
                    public void positiveClick() {
                        clearAdapter();
                        choicePanaBinding.etLeftDigit.setText("");
                        choicePanaBinding.etMiddleDigit.setText("");
                        choicePanaBinding.etRightDigit.setText("");
                        choicePanaBinding.etPoint.setText("");
                        choicePanaBinding.etLeftDigit.requestFocus();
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
        // The wallet text is refreshed on every resume, so it follows any balance change made
        // while another screen was in front.
        choicePanaBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // The id is tested with separate ifs rather than else-ifs, but a view has only one id, so
        // at most one branch runs.
        int id = view.getId();
        if (id == R.id.ic_back) {
            onBackPressed();
        }

        if (id == R.id.ll_choose_market_type) {
            ViewControll.showOpenCloseMarketDialog(activity, marketDetails.getName() + getString(R.string.open), marketDetails.getName() + getString(R.string.close), new dialogItemClickListener() {
                @Override
                public void onClickItem(String item, boolean isCheckOpen) {
                    // The label always takes the chosen item, even when the same session is picked
                    // again.
                    choicePanaBinding.tvMarketType.setText(item);
                    // Each bid stores its session, so switching session discards the list.
                    if (isCheckOpen && selectedMarketType.equalsIgnoreCase(getString(R.string.close_))) {
                        clearAdapter();
                    } else if (!isCheckOpen && selectedMarketType.equalsIgnoreCase(getString(R.string.open_))) {
                        clearAdapter();
                    }
                    // The new session is stored only after the comparison above, which must still
                    // see the old value to decide whether the list has to be cleared.
                    if (isCheckOpen) {
                        selectedMarketType = getString(R.string.open_);
                    } else {
                        selectedMarketType = getString(R.string.close_);
                    }
                }
            });
        }

        if (id == R.id.btn_add) {
            ViewControll.addClickSound(activity, R.raw.touch_sound);
            checkValidation();
        }

        if (id == R.id.btn_submit) {
            ViewControll.addClickSound(activity, R.raw.touch_sound);
            // Submit is ignored before the first matching add and also when the list has been
            // cleared to empty.
            if (panaPointListAdapter == null) {
                return;
            }
            if (panaPointListAdapter.getBidsList().size() != 0) {
                ViewControll.hideKeyBoard(activity);
                bidsPopup = ViewControll.openBidsListDailog(activity, panaPointListAdapter.getBidsList(), selectedMarketType, marketDetails.getName(), String.valueOf(panaPointListAdapter.getTotalBidsPoint()), new dialogPositiveClickListener() {
                    @Override
                    public void positiveClick() {
                        // The close time is checked again at confirmation, because the popup can
                        // stay open past the market's close time.
                        if (ViewControll.isMarketTimeClosed(marketDetails.getCbt())) {
                            ViewControll.closeBidsDialog(activity, marketDetails, getString(R.string.closed), true, true);
                        } else {
                            // gameRateId comes from the most recent add, not from whichever box is
                            // checked now.
                            PlaceBetModel.placeBetAPI(activity, gameDetails.getMarketItemName(), panaPointListAdapter.getBidsList(), marketDetails, selectedMarketType, gameRateId, bidsPopup);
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
     * Empties the list in place and keeps the adapter, so gameRateId and the RecyclerView binding
     * stay as they are. It does nothing while no adapter exists.
     */
    private void clearAdapter() {
        if (panaPointListAdapter != null) {
            panaPointListAdapter.getBidsList().clear();
            panaPointListAdapter.notifyDataSetChanged();
            choicePanaBinding.tvTotal.setText("0");
            choicePanaBinding.tvBids.setText("0");
        }
    }

    /**
     * Hides the keyboard, then checks left, middle and right digits, the pana type, the point and
     * the minimum amount in that order. Only the first failure is reported and the add stops
     * there.
     */
    private void checkValidation() {
        ViewControll.hideKeyBoard(activity);
        String leftDigits = choicePanaBinding.etLeftDigit.getText().toString().trim();
        String middleDigits = choicePanaBinding.etMiddleDigit.getText().toString().trim();
        String rightDigits = choicePanaBinding.etRightDigit.getText().toString().trim();
        String point = choicePanaBinding.etPoint.getText().toString().trim();
        // Each digit field is read as a set of allowed characters, and duplicates change nothing.
        // Characters that are not digits are accepted here but never match a pana.
        if (leftDigits.isEmpty()) {
            choicePanaBinding.etLeftDigit.setError(getString(R.string.enter_left_digit));
            choicePanaBinding.etLeftDigit.requestFocus();
            return;
        }
        if (middleDigits.isEmpty()) {
            choicePanaBinding.etMiddleDigit.setError(getString(R.string.enter_middle_digit));
            choicePanaBinding.etMiddleDigit.requestFocus();
            return;
        }
        if (rightDigits.isEmpty()) {
            choicePanaBinding.etRightDigit.setError(getString(R.string.enter_right_digit));
            choicePanaBinding.etRightDigit.requestFocus();
            return;
        }
        if (!choicePanaBinding.checkboxSp.isChecked() && !choicePanaBinding.checkboxDp.isChecked() && !choicePanaBinding.checkboxTp.isChecked()) {
            Toast.makeText(activity, getString(R.string.select_game_type), Toast.LENGTH_SHORT).show();
            return;
        }
        if (point.isEmpty()) {
            choicePanaBinding.etPoint.setError(getString(R.string.enter_point));
            return;
        }
        if (!ViewControll.checkMinBidsAmount(activity, point, choicePanaBinding.etPoint)) {
            return;
        }
        setPointList(leftDigits, middleDigits, rightDigits, point);
    }

    /**
     * Replaces the current bids with every pana of the checked type whose digits are allowed at
     * their positions. getAllPanaList holds the single panas of digits 0-9, then the double, then
     * the triple; their rates are 3, 4 and 5. No match keeps the current list.
     */
    private void setPointList(String leftDigits, String middleDigits, String rightDigits, String point) {
        // The boxes are tested in the order SP, DP, TP, giving 0, 1 and 2. The single-choice
        // wiring in initView keeps at most one box checked.
        int panaType = choicePanaBinding.checkboxSp.isChecked() ? 0 : choicePanaBinding.checkboxDp.isChecked() ? 1 : 2;
        List<AddSingleDigit> addSingleDigitList = new ArrayList<>();
        // Each type covers ten groups: SP reads groups 0 to 9, DP reads 10 to 19 and TP reads 20
        // to 29.
        for (SinglePanaData panaGroup : ViewControll.getAllPanaList().subList(panaType * 10, panaType * 10 + 10)) {
            for (String pana : panaGroup.getPanaList()) {
                // Each of the three characters is looked up in its own field. For example, with
                // left "12", middle "3" and right "47", the pana "137" passes all three lookups
                // and is added, while "138" fails on '8'.
                if (leftDigits.indexOf(pana.charAt(0)) >= 0 && middleDigits.indexOf(pana.charAt(1)) >= 0
                        && rightDigits.indexOf(pana.charAt(2)) >= 0) {
                    addSingleDigitList.add(new AddSingleDigit(pana, point, selectedMarketType));
                }
            }
        }
        if (addSingleDigitList.size() == 0) {
            // The error is always placed on the left field, even when the middle or right digits
            // are what excluded every pana.
            choicePanaBinding.etLeftDigit.setError(getString(R.string.invalid_digit));
            choicePanaBinding.etLeftDigit.requestFocus();
            return;
        }
        // For example, a DP add gives panaType 1, so gameRateId is 4.
        gameRateId = 3 + panaType;
        panaPointListAdapter = new AddPanaPointListAdapter(activity, addSingleDigitList, choicePanaBinding.tvBids, choicePanaBinding.tvTotal, marketDetails.getName());
        choicePanaBinding.bidsRecyclerview.recyclerSinglePanaDigit.setAdapter(panaPointListAdapter);
        // The counters are set straight from the new adapter, so they match the replaced list
        // without waiting for any callback from the adapter.
        choicePanaBinding.tvTotal.setText("" + panaPointListAdapter.getTotalBidsPoint());
        choicePanaBinding.tvBids.setText("" + panaPointListAdapter.getBidsList().size());
    }
}
