/*
 * Lets the user enter a motor number and a point amount, turns the number's distinct digits into
 * every three-digit pana found in ViewControll's pana set, and shows those as bids in an
 * AddPanaPointListAdapter. The extras read in initView set the market, the game and the is_from
 * flag. That flag picks both the pana set and the numeric argument passed to
 * PlaceBetModel.placeBetAPI. The selected market type (open or close) is stored in each bid when
 * it is created, so changing the type clears the list. Submit shows a confirmation popup of the
 * adapter's bids and places them only if the market's close time has not passed.
 */
package com.example.instant999.activity.Game;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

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
import com.drareno.app.R;
import com.drareno.app.databinding.ActivitySpMotorBoardBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SpMotorBoardActivity extends SessionTimeOutActivity implements
        View.OnClickListener {
    public ActivitySpMotorBoardBinding spMotorBoardBinding;
    private Activity activity;
    /**
     * Market passed in under "intent_data"; its obt and cbt values gate bidding, and its name
     * prefixes the title, the market-type labels and the adapter.
     */
    private GetMarketsModel.Result marketDetails;
    private GameTypeModel gameDetails;
    private PopupWindow bidsPopup;
    /**
     * selectedMarketType holds the open_ or close_ string resource, not the label on screen;
     * isFrom is the is_from extra and is compared against "single_digit".
     */
    private String selectedMarketType, isFrom;
    /**
     * Null until the first valid Add; each Add replaces it with a new adapter, so submit and
     * clear-all check it for null first.
     */
    private AddPanaPointListAdapter panaPointListAdapter;
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance can hand out the screen that is
     * currently alive.
     */
    private static SpMotorBoardActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spMotorBoardBinding = DataBindingUtil.setContentView(this, R.layout.activity_sp_motor_board);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        instance=this;
        activity = this;
        initView();
    }

    /**
     * Returns the instance stored by onCreate; the fallback object is built with the constructor
     * alone, so onCreate has not run on it.
     */
    public static SpMotorBoardActivity getInstance() {
        if (instance == null)
            instance = new SpMotorBoardActivity();
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check keeps this call from clearing a newer instance that registered itself
        // before this one was destroyed.
        if (instance == this) instance = null;
    }

    private void initView() {
        // initView expects all three extras to be present; the two Serializable extras are cast
        // straight to their model types.
        marketDetails = (GetMarketsModel.Result) getIntent().getExtras().getSerializable("intent_data");
        gameDetails = (GameTypeModel) getIntent().getExtras().getSerializable("game_name");
        isFrom = getIntent().getExtras().getString("is_from");
        spMotorBoardBinding.llToolbar.txtTitleMarketName.setText(marketDetails.getName() + "-" + gameDetails.getMarketItemName());
        spMotorBoardBinding.llToolbar.txtTitleMarketName.setSelected(true);

        spMotorBoardBinding.llToolbar.icBack.setOnClickListener(this);
        spMotorBoardBinding.llChooseMarketType.setOnClickListener(this);
        spMotorBoardBinding.btnSubmit.setOnClickListener(this);
        spMotorBoardBinding.btnAdd.setOnClickListener(this);

        // Before the open time only the close session can take bids, so the chooser is disabled
        // and close_ is preselected; otherwise open_ is the default and the user may switch.
        if (!ViewControll.isMarketTimeOpened(marketDetails.getObt())) {
            spMotorBoardBinding.llChooseMarketType.setEnabled(false);
            spMotorBoardBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.close));
            selectedMarketType = getString(R.string.close_);
        } else {
            spMotorBoardBinding.llChooseMarketType.setEnabled(true);
            spMotorBoardBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.open));
            selectedMarketType = getString(R.string.open_);
        }

        // The minimum-amount check runs only on a non-empty value; an empty field is left for
        // checkValidation to report when Add is pressed.
        ViewControll.editTextPointListener(activity, spMotorBoardBinding.etPoint, new dialogPositiveClickListener() {
            @Override
            public void positiveClick() {
                String setPoint = spMotorBoardBinding.etPoint.getText().toString().trim();
                if (!setPoint.isEmpty())
                    ViewControll.checkMinBidsAmount(activity, setPoint, spMotorBoardBinding.etPoint);
            }

            @Override
            public void negativeClick() {
            }
        });


        // Clear-all asks for confirmation only when bids exist, then empties the list, blanks both
        // fields and returns focus to the motor field for the next entry.
        spMotorBoardBinding.bidsRecyclerview.llClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (panaPointListAdapter != null) {
                    if (panaPointListAdapter.getBidsList().size() != 0) {
                        ViewControll.showAlertDialog(activity, activity.getString(R.string.clear_all),
                                activity.getString(R.string.clear_alert), new dialogPositiveClickListener() {
                                    @Override
                                    public void positiveClick() {
                                        clearAdapter();
                                        spMotorBoardBinding.etMotor.setText("");
                                        spMotorBoardBinding.etPoint.setText("");
                                        spMotorBoardBinding.etMotor.requestFocus();
                                    }

                                    @Override
                                    public void negativeClick() {
                                    }
                                });
                    }
                }

            }
        });

    }

    @Override
    protected void onResume() {
        // Refreshed on every resume, so a balance that changed while the activity was in the
        // background is shown on return.
        spMotorBoardBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ic_back:
                onBackPressed();
                break;

            case R.id.btn_add:
                ViewControll.addClickSound(activity, R.raw.touch_sound);
                // Bids are built only when the motor and point fields pass checkValidation; the
                // keyboard is hidden first so the list is visible.
                if (checkValidation()) {
                    ViewControll.hideKeyBoard(activity);
                    String point = spMotorBoardBinding.etPoint.getText().toString().trim();
                    addSpMotorList(spMotorBoardBinding.etMotor.getText().toString().trim(), point);
                }
                break;

            case R.id.ll_choose_market_type:
                ViewControll.showOpenCloseMarketDialog(activity, marketDetails.getName() + getString(R.string.open),
                        marketDetails.getName() + getString(R.string.close), new dialogItemClickListener() {
                            @Override
                            public void onClickItem(String marketType, boolean isOpen) {
                                spMotorBoardBinding.tvMarketType.setText(marketType);

                                // Bids keep the market type they were created with, so switching
                                // between open and close discards the list, while picking the same
                                // type again keeps it. Example: selectedMarketType is close_ and
                                // the user picks open, so clearAdapter runs and the type becomes
                                // open_.
                                if (isOpen) {
                                    if (selectedMarketType.equalsIgnoreCase(getString(R.string.close_)))
                                        clearAdapter();
                                } else {
                                    if (selectedMarketType.equalsIgnoreCase(getString(R.string.open_)))
                                        clearAdapter();
                                }

                                if (isOpen) {
                                    selectedMarketType = getString(R.string.open_);
                                } else {
                                    selectedMarketType = getString(R.string.close_);
                                }
                            }
                        });
                break;

            case R.id.btn_submit:
                ViewControll.addClickSound(activity, R.raw.touch_sound);
                // Nothing has been added yet, so there is no list to submit.
                if (panaPointListAdapter == null)
                    return;
                if (panaPointListAdapter.getBidsList().size() != 0) {
                    ViewControll.hideKeyBoard(activity);
                    bidsPopup = ViewControll.openBidsListDailog(activity, panaPointListAdapter.getBidsList(),
                            selectedMarketType, marketDetails.getName(),
                            String.valueOf(panaPointListAdapter.getTotalBidsPoint()),
                            new dialogPositiveClickListener() {
                                @Override
                                public void positiveClick() {
                                    // The close time is checked again at confirmation because it
                                    // may have passed while the popup was open; a closed market
                                    // gets the closed dialog instead of a bet.
                                    if (ViewControll.isMarketTimeClosed(marketDetails.getCbt()))
                                        ViewControll.closeBidsDialog(activity, marketDetails, getString(R.string.closed),
                                                true, true);
                                    else {
                                        // is_from picks the numeric argument for placeBetAPI: 3
                                        // for single_digit and 4 otherwise, the same test that
                                        // picked the pana set in addSpMotorList.
                                        if (isFrom.equals("single_digit")) {
                                            PlaceBetModel.placeBetAPI(activity, gameDetails.getMarketItemName(),
                                                    panaPointListAdapter.getBidsList(), marketDetails, selectedMarketType
                                                    , 3, bidsPopup);
                                        } else {
                                            PlaceBetModel.placeBetAPI(activity, gameDetails.getMarketItemName(),
                                                    panaPointListAdapter.getBidsList(), marketDetails, selectedMarketType
                                                    , 4, bidsPopup);
                                        }

                                    }
                                }

                                @Override
                                public void negativeClick() {
                                }
                            });
                }
                break;
        }
    }

    /**
     * Empties the adapter's own list in place and zeroes both totals; the adapter itself stays
     * set, so a later submit finds an empty list and shows nothing.
     */
    private void clearAdapter() {
        if (panaPointListAdapter != null) {
            panaPointListAdapter.getBidsList().clear();
            panaPointListAdapter.notifyDataSetChanged();
            spMotorBoardBinding.tvTotal.setText("0");
            spMotorBoardBinding.tvBids.setText("0");
        }
    }


    /**
     * Checks the motor, then the point, then the minimum amount, and returns false at the first
     * failure. A missing motor also clears the point so both are entered again together.
     */
    private boolean checkValidation() {
        String point = spMotorBoardBinding.etPoint.getText().toString().trim();
        String digit = spMotorBoardBinding.etMotor.getText().toString().trim();

        if (digit.isEmpty()) {
            spMotorBoardBinding.etMotor.setError(getString(R.string.enter_motor));
            spMotorBoardBinding.etMotor.requestFocus();
            spMotorBoardBinding.etPoint.setText("");
            return false;
        }
        if (point.isEmpty()) {
            spMotorBoardBinding.etPoint.setError(getString(R.string.enter_point));
            return false;
        }
        if (!ViewControll.checkMinBidsAmount(activity, point, spMotorBoardBinding.etPoint)) {
            return false;
        }
        return true;
    }


    /**
     * Expands the motor number into pana bids and replaces the current adapter, so each Add starts
     * a fresh list rather than adding to the old one.
     */
    private void addSpMotorList(String motor, String setPoint) {
        String number = motor;
        int last = 0;
        // Accepted input is 4 to 9 characters, all decimal digits; anything else only sets an
        // error on the motor field. Example: "1123" passes, while "123" and "12a4" do not.
        if (number.length() >= 4 && number.length() <= 9 && number.matches("\\d+")) {
            // Collect the distinct digits of the motor number
            StringBuilder builder = new StringBuilder();
            // Only the map's keys are read, so it acts as a set of the distinct digits; the counts
            // go unused, and HashMap iteration order decides the digit order in strNum.
            HashMap<Character, Integer> hMap = new HashMap<>();
            for (char ch : number.toCharArray()) {
                if (hMap.containsKey(ch)) {
                    hMap.put(ch, (hMap.get(ch) + 1));
                } else
                    hMap.put(ch, 1);
            }

            for (Map.Entry m : hMap.entrySet()) {
                builder.append(m.getKey().toString());
            }

            String strNum = builder.toString();
            // The single_digit flag chooses which pana set filters the generated triples.
            Set<String> panaList = ViewControll.getPanaList(isFrom.equals("single_digit"));
            // Every three-digit combination of those digits that is a valid pana
            ArrayList<String> newPanaList = new ArrayList<>();
            // With n distinct digits this tries all n*n*n ordered triples, repeats allowed.
            // Example: "1123" gives a strNum of 3 digits and 27 triples such as 111, 123 and 321,
            // and only those in panaList are kept. Because the digits are distinct, no triple
            // string is produced twice.
            for (int i = 0; i < strNum.length(); i++) {
                for (int j = 0; j < strNum.length(); j++) {
                    for (int k = 0; k < strNum.length(); k++) {
                        String newNumber = "" + strNum.charAt(i) + "" + strNum.charAt(j) + "" + strNum.charAt(k);
                        Log.e("nd", newNumber);
                        if (panaList.contains(newNumber)) {
                            newPanaList.add(newNumber);
                        }
                    }
                }
            }

            // If no triple matched, this list stays empty, the adapter is still installed with it,
            // and both totals show 0.
            List<AddSingleDigit> digitList = new ArrayList<>();
            // last is 0, so every matched pana becomes a bid carrying the same point and the
            // current market type.
            for (int i = last; i < newPanaList.size(); i++) {
                digitList.add(new AddSingleDigit(newPanaList.get(i), setPoint, selectedMarketType));

            }

            //Bind Recycler view
            panaPointListAdapter = new AddPanaPointListAdapter(activity, digitList, spMotorBoardBinding.tvBids,
                    spMotorBoardBinding.tvTotal, marketDetails.getName());
            spMotorBoardBinding.bidsRecyclerview.recyclerSinglePanaDigit.setAdapter(panaPointListAdapter);

            //Set Totalpoints and total bids
            spMotorBoardBinding.tvTotal.setText("" + panaPointListAdapter.getTotalBidsPoint());
            spMotorBoardBinding.tvBids.setText("" + panaPointListAdapter.getBidsList().size());

        } else {
            spMotorBoardBinding.etMotor.setError(getString(R.string.motor_valid));
        }

    }
}
