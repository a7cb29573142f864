/*
 * Runs a betting screen with ten digit tabs (0 to 9), each tied to a set of pana numbers, plus an
 * editable points list for the chosen digit. The intent extras supply the market and game, and
 * choose whether the single-pana or double-pana constants are loaded. allPanaList drives the digit
 * strip. singlePanaDataList keeps one stored point list per digit, and the current points are
 * saved back into it before the next digit's list is shown. Swipes move currentPosition, and
 * submit confirms the bids in a popup before placing the bet.
 */
package com.example.instant999.activity.Game;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.instant999.Utils.Constant;
import com.example.instant999.Utils.SwipeDetector;
import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Auth.SessionTimeOutActivity;
import com.example.instant999.adapter.game.SinglePanaDigitAdapter;
import com.example.instant999.adapter.game.SinglePanaPointAdapter;
import com.example.instant999.clickListner.dialogItemClickListener;
import com.example.instant999.clickListner.dialogPositiveClickListener;
import com.example.instant999.model.Home.GameTypeModel;
import com.example.instant999.model.Home.GetMarketsModel;
import com.example.instant999.model.game.AddSingleDigit;
import com.example.instant999.model.game.PlaceBetModel;
import com.example.instant999.model.game.SinglePanaData;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivitySinglePanaBinding;

import java.util.ArrayList;
import java.util.List;

public class SinglePanaActivity extends SessionTimeOutActivity implements View.OnClickListener {

    /**
     * Holds the most recently created screen so that other classes can reach it through
     * getInstance; onDestroy clears it only when it still points at the instance being destroyed.
     */
    public static SinglePanaActivity instance;
    private Activity activity;
    private GetMarketsModel.Result marketDetails;
    private GameTypeModel gameDetails;
    private String isFrom;
    private String selectedMarketType;
    private PopupWindow bidsPopup;
    private ActivitySinglePanaBinding singlePanaBinding;
    private int gameRatesId = 1;
    /**
     * Digit whose point list the points adapter is showing; it is read by updatePanaList before
     * being replaced, so it always names the outgoing digit during a selection.
     */
    private String prevSelectedDigit = "0";
    /**
     * One entry per digit (0 to 9), each pairing the digit with an AddSingleDigit list that starts
     * at "0" points for every pana; it is the store that keeps entered points while the user moves
     * between digits.
     */
    private List<SinglePanaData> singlePanaDataList = new ArrayList<>();
    private SinglePanaDigitAdapter singlePanaDigitAdapter;
    /**
     * Points adapter for the digit on screen; it stays null until the first digit is selected, and
     * setPanaDigitPointList and updatePanaList branch on that.
     */
    private SinglePanaPointAdapter singleDigitAdapter;
    /**
     * Bids sent for confirmation and placement on submit; this class only reads it, and submit
     * does nothing while it is empty.
     */
    public List<AddSingleDigit> selectedBidsList = new ArrayList<>();
    private int currentPosition=0;       //->Index of the digit currently shown, used for swiping

    /**
     * The ten digit tabs in order 0 to 9, each carrying its pana array; its size bounds
     * currentPosition when swiping.
     */
    List<SinglePanaData> allPanaList = new ArrayList<>();

    /**
     * @Method: onCreate
     * @Description: sets up the layout, status bar colour and views of the screen
     * @Arguments: saved instance state
     * @return: void
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        singlePanaBinding = DataBindingUtil.setContentView(this, R.layout.activity_single_pana);

        // Lets the window draw the status bar background so that the silver colour set next takes
        // effect.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));

        activity = this;
        instance = this;
        initView();
    }

    /**
     * @Method: getInstance
     * @Description: returns the last created instance, or a new object if there is none
     * @Arguments: no arguments
     * @return: SinglePanaActivity
     */
    public static SinglePanaActivity getInstance() {
        // When no screen is alive, this returns a bare object built with new instead of one
        // started by the system, so its binding and views are never set up.
        if(instance == null) {
            instance = new SinglePanaActivity();
        }
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) instance = null;
    }

    private void initView() {
        // Expects the extras "intent_data", "game_name" and "is_from" to be present; initView
        // dereferences each of them without a null check.
        marketDetails = (GetMarketsModel.Result) getIntent().getExtras().getSerializable("intent_data");
        gameDetails = (GameTypeModel) getIntent().getExtras().getSerializable("game_name");
        isFrom = getIntent().getExtras().getString("is_from");
        singlePanaBinding.llToolbar.txtTitleMarketName.setText(marketDetails.getName() + "-" + gameDetails.getMarketItemName());
        singlePanaBinding.llToolbar.txtTitleMarketName.setSelected(true);

        singlePanaBinding.llToolbar.icBack.setOnClickListener(this);
        singlePanaBinding.llChooseMarketType.setOnClickListener(this);
        singlePanaBinding.btnSubmit.setOnClickListener(this);

        // If the market's open time has not been reached, the open/close chooser is disabled and
        // bets default to the close session; otherwise the user may switch, starting from open.
        if (!ViewControll.isMarketTimeOpened(marketDetails.getObt())) {
            singlePanaBinding.llChooseMarketType.setEnabled(false);
            singlePanaBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.close));
            selectedMarketType = getString(R.string.close_);
        } else {
            singlePanaBinding.llChooseMarketType.setEnabled(true);
            singlePanaBinding.tvMarketType.setText(marketDetails.getName() + getString(R.string.open));
            selectedMarketType = getString(R.string.open_);
        }

        // Any value of "is_from" other than "single_digit" loads the double-pana sets, and onClick
        // makes the same test to pick the game code when placing bets.
        if (isFrom.equals("single_digit")) {
            setSinglePanaPointList();
        } else {
            setDoublePanaPointList();
        }


        //-->Swiping left or right on either list changes the selected digit
        SwipeDetector swipeDetector = new SwipeDetector(singlePanaBinding.recyclerSinglepanPoint);
        swipeDetector.setOnSwipeListener(new SwipeDetector.onSwipeEvent() {
            @Override
            public void SwipeEventDetected(View v, SwipeDetector.SwipeTypeEnum SwipeType) {
                if(SwipeType == SwipeDetector.SwipeTypeEnum.LEFT_TO_RIGHT){
                    swipLeftChangeData();
                }else if(SwipeType == SwipeDetector.SwipeTypeEnum.RIGHT_TO_LEFT){
                    swipRightChangeData();
                }
            }
        });

        // Registers the same swipe handling on the digit strip as on the points list, so a swipe
        // on either one moves the selection.
        new SwipeDetector(singlePanaBinding.recyclerSinglePanaDigit)
                .setOnSwipeListener(new SwipeDetector.onSwipeEvent() {
                    @Override
                    public void SwipeEventDetected(View v, SwipeDetector.SwipeTypeEnum SwipeType) {
                        if(SwipeType == SwipeDetector.SwipeTypeEnum.LEFT_TO_RIGHT) {
                            swipLeftChangeData();
                        } else if(SwipeType == SwipeDetector.SwipeTypeEnum.RIGHT_TO_LEFT){
                            swipRightChangeData();
                        }
                    }
                });



    }

    /**
     * @Method: onResume
     * @Description: refreshes the wallet balance and hides the keyboard when the screen comes back
     * @Arguments: none
     * @return: void
     */
    @Override
    protected void onResume() {
        // Refreshes the wallet text on every return to the screen, so a balance changed elsewhere
        // is shown without reloading the activity.
        singlePanaBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        ViewControll.hideKeyBoard(activity);
        super.onResume();
    }



    //============================================ SWIPE IMPLEMENTATION =========================================================//
    private void swipLeftChangeData(){
        // Keeps currentPosition at 0 or above; at the first digit a left-to-right swipe is
        // ignored.
        if(currentPosition > 0){
            --currentPosition;
            singlePanaDigitAdapter.changeDataOnSwipe(currentPosition);
        }
    }

    private void swipRightChangeData(){
        // Keeps currentPosition at or below the last index; with ten digits, a swipe from position
        // 9 is ignored, while a swipe from position 8 moves to 9.
        if(currentPosition < allPanaList.size() - 1){
            ++currentPosition;
            singlePanaDigitAdapter.changeDataOnSwipe(currentPosition);
        }
    }






    //================================= SINGLE PANA ======================================//
    private void setSinglePanaPointList() {
        // The third argument starts each digit tab at "0"; only the digit and its pana array are
        // used further on, by the loop below and by setPanaDigitPointList.
        SinglePanaData item = new SinglePanaData("0", Constant.SINGLE_PANA_0 ,"0");
        allPanaList.add(item);
        item = new SinglePanaData("1", Constant.SINGLE_PANA_1 ,"0");
        allPanaList.add(item);
        item = new SinglePanaData("2", Constant.SINGLE_PANA_2 ,"0");
        allPanaList.add(item);
        item = new SinglePanaData("3", Constant.SINGLE_PANA_3 ,"0");
        allPanaList.add(item);
        item = new SinglePanaData("4", Constant.SINGLE_PANA_4 ,"0");
        allPanaList.add(item);
        item = new SinglePanaData("5", Constant.SINGLE_PANA_5 ,"0");
        allPanaList.add(item);
        item = new SinglePanaData("6", Constant.SINGLE_PANA_6 ,"0");
        allPanaList.add(item);
        item = new SinglePanaData("7", Constant.SINGLE_PANA_7 ,"0");
        allPanaList.add(item);
        item = new SinglePanaData("8", Constant.SINGLE_PANA_8 ,"0");
        allPanaList.add(item);
        item = new SinglePanaData("9", Constant.SINGLE_PANA_9 ,"0");
        allPanaList.add(item);

        // The selection order matters: the outgoing digit's points are saved under
        // prevSelectedDigit before that field is overwritten, and only then is the new digit's
        // list shown. Reversing the steps would save the current points under the wrong digit.
        singlePanaDigitAdapter = new SinglePanaDigitAdapter(activity, allPanaList, new SinglePanaDigitAdapter.digitSelectListener() {
            @Override
            public void digitSelected(SinglePanaData singlePanaData,int position) {
                ViewControll.hideKeyBoard(activity);
                currentPosition = position;
                updatePanaList(prevSelectedDigit);
                prevSelectedDigit = singlePanaData.getDigit();
                setPanaDigitPointList(singlePanaData);
            }
        });
        singlePanaBinding.recyclerSinglePanaDigit.setAdapter(singlePanaDigitAdapter);

        // Builds the per-digit store: for each tab, every pana from its array gets an
        // AddSingleDigit entry with "0" points. A digit whose array has 12 panas, for example,
        // gets 12 entries.
        for (SinglePanaData singlePana : allPanaList) {
            List<AddSingleDigit> panaPointList = new ArrayList<>();
            for (int i = 0; i < singlePana.getPanaList().length; i++){
                panaPointList.add(new AddSingleDigit(singlePana.getPanaList()[i],"0"));
            }
            singlePanaDataList.add(new SinglePanaData(singlePana.getDigit(),panaPointList));
        }
    }


    //=================================================== DOUBLE PANA ========================================================//
    private void setDoublePanaPointList() {
        // Same order and structure as setSinglePanaPointList, but it fills the digit tabs from the
        // double-pana constants.
        SinglePanaData item = new SinglePanaData("0", Constant.DOUBLE_PANA_0 ,"0");
        allPanaList.add(item);
        item = new SinglePanaData("1", Constant.DOUBLE_PANA_1 ,"0");
        allPanaList.add(item);
        item = new SinglePanaData("2", Constant.DOUBLE_PANA_2 ,"0");
        allPanaList.add(item);
        item = new SinglePanaData("3", Constant.DOUBLE_PANA_3 ,"0");
        allPanaList.add(item);
        item = new SinglePanaData("4", Constant.DOUBLE_PANA_4 ,"0");
        allPanaList.add(item);
        item = new SinglePanaData("5", Constant.DOUBLE_PANA_5 ,"0");
        allPanaList.add(item);
        item = new SinglePanaData("6", Constant.DOUBLE_PANA_6 ,"0");
        allPanaList.add(item);
        item = new SinglePanaData("7", Constant.DOUBLE_PANA_7 ,"0");
        allPanaList.add(item);
        item = new SinglePanaData("8", Constant.DOUBLE_PANA_8 ,"0");
        allPanaList.add(item);
        item = new SinglePanaData("9", Constant.DOUBLE_PANA_9 ,"0");
        allPanaList.add(item);

        singlePanaDigitAdapter = new SinglePanaDigitAdapter(activity, allPanaList, new SinglePanaDigitAdapter.digitSelectListener() {
            @Override
            public void digitSelected(SinglePanaData singlePanaData,int position) {
                ViewControll.hideKeyBoard(activity);
                currentPosition = position;
                updatePanaList(prevSelectedDigit);
                prevSelectedDigit = singlePanaData.getDigit();
                setPanaDigitPointList(singlePanaData);
            }
        });
        singlePanaBinding.recyclerSinglePanaDigit.setAdapter(singlePanaDigitAdapter);

        // Builds the per-digit point store for double pana exactly as in the single-pana path.
        for (SinglePanaData singlePana : allPanaList) {
            List<AddSingleDigit> panaPointList = new ArrayList<>();
            for (int i = 0; i < singlePana.getPanaList().length; i++){
                panaPointList.add(new AddSingleDigit(singlePana.getPanaList()[i],"0"));
            }
            singlePanaDataList.add(new SinglePanaData(singlePana.getDigit(), panaPointList));
        }
    }

    /**
     * Shows the point list for the chosen digit. Once an adapter exists, it reuses the stored list
     * for that digit from singlePanaDataList, so points entered earlier reappear. On the very
     * first selection it builds a fresh list from the digit's pana array.
     */
    private void setPanaDigitPointList(SinglePanaData panaSeriesData) {
        if (singleDigitAdapter != null) {
            for (SinglePanaData digit : singlePanaDataList) {
                if (panaSeriesData.getDigit().equals(digit.getDigit())) {
                    ViewControll.setRecyclerViewAnimation(activity,singlePanaBinding.recyclerSinglepanPoint);
                    // A new adapter is built on each switch, and it gets tvTotal so that the point
                    // list can work with the total view shown on screen.
                    singleDigitAdapter = new SinglePanaPointAdapter(activity, digit.getPointList(), singlePanaBinding.tvTotal);
                    singlePanaBinding.recyclerSinglepanPoint.setAdapter(singleDigitAdapter);
                    break;
                }
            }
        } else {
            // First selection only: this list is separate from the store. updatePanaList writes it
            // into singlePanaDataList when the user next changes digit.
            List<AddSingleDigit> panaPointList = new ArrayList<>();
            for (int i = 0; i < panaSeriesData.getPanaList().length; i++){
                panaPointList.add(new AddSingleDigit(panaSeriesData.getPanaList()[i],"0"));
            }
            ViewControll.setRecyclerViewAnimation(activity,singlePanaBinding.recyclerSinglepanPoint);
            singleDigitAdapter = new SinglePanaPointAdapter(activity, panaPointList, singlePanaBinding.tvTotal);
            singlePanaBinding.recyclerSinglepanPoint.setAdapter(singleDigitAdapter);
        }
    }

    /**
     * Saves the points adapter's current list into the store entry for the given digit and
     * refreshes the total. It does nothing before the first adapter exists, which is the case on
     * the first digit selection.
     */
    private void updatePanaList(String digit) {
        if (singleDigitAdapter != null) {
            for (int i = 0; i < singlePanaDataList.size(); i++) {
                if (digit.equals(singlePanaDataList.get(i).getDigit())) {
                    // Replaces the whole store entry rather than editing it, so the stored list
                    // becomes the list the adapter is holding right now.
                    singlePanaDataList.set(i, new SinglePanaData(digit, singleDigitAdapter.getSingleDigitList()));
                    break;
                }
            }
            // The total is calculated by the adapter from selectedBidsList, not from the stored
            // per-digit lists.
            singlePanaBinding.tvTotal.setText(singleDigitAdapter.getTotalPoints(selectedBidsList) + "");
        }
    }


    @Override
    public void onClick(View v) {
        // The three checks are independent if-statements; each view id matches at most one of
        // them, so a click triggers only one action.
        if(v.getId() == R.id.ic_back)
            onBackPressed();

        // Offers the open and close sessions by market name; the choice updates both the label and
        // selectedMarketType, which is later sent with the bets.
        if(v.getId() == R.id.ll_choose_market_type)
            ViewControll.showOpenCloseMarketDialog(activity, marketDetails.getName() + getString(R.string.open), marketDetails.getName() + getString(R.string.close), new dialogItemClickListener() {
                @Override
                public void onClickItem(String selectedItem, boolean isOpenClick) {
                    singlePanaBinding.tvMarketType.setText(selectedItem);
                    if (isOpenClick)
                        selectedMarketType = getString(R.string.open_);
                    else
                        selectedMarketType = getString(R.string.close_);
                }
            });

        if(v.getId() == R.id.btn_submit){
            ViewControll.addClickSound(activity,R.raw.touch_sound);
            // With an empty bid list, submit only plays the click sound; with bids, it shows them
            // in a popup with the session, the market name and the total points.
            if(selectedBidsList.size() != 0){
                ViewControll.hideKeyBoard(activity);
                bidsPopup = ViewControll.openBidsListDailog(activity, selectedBidsList, selectedMarketType, marketDetails.getName(), String.valueOf(singleDigitAdapter.getTotalPoints(selectedBidsList)), new dialogPositiveClickListener() {
                    @Override
                    public void positiveClick() {
                        // The close time is checked again when the user confirms, because the
                        // market may have closed while the popup was open; in that case the closed
                        // dialog is shown instead of placing the bet.
                        if(ViewControll.isMarketTimeClosed(marketDetails.getCbt())){
                            ViewControll.closeBidsDialog(activity,marketDetails,getString(R.string.closed),true,true);
                        }else{
                            // The mode decides the numeric code passed to placeBetAPI: 3 for
                            // "single_digit", 4 otherwise. The popup is passed along with it.
                            if(isFrom.equals("single_digit")) PlaceBetModel.placeBetAPI(activity, gameDetails.getMarketItemName(), selectedBidsList, marketDetails, selectedMarketType, 3, bidsPopup);
                            else PlaceBetModel.placeBetAPI(activity, gameDetails.getMarketItemName(), selectedBidsList, marketDetails, selectedMarketType, 4, bidsPopup);
                        }

                    }

                    @Override
                    public void negativeClick() {}
                });
            }
        }
    }


}
