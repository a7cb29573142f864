/*
 * Builds a list of half-sangam bids, each an open digit and a pana with a point amount, and
 * submits them after confirmation. onCreate sets the layout and status bar, then initView reads
 * the market and game from the intent, wires the buttons, moves focus from the digit field to the
 * pana field, and fills the pana dropdown. The Add button runs checkValidation, which checks the
 * digit and points and passes the input to addHalfSangamData; that method checks the pana and
 * merges the bid into the adapter's list. Submit opens a confirmation popup whose positive click
 * checks the market's close time before placing the bets.
 */
package com.example.instant999.activity.Game;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Auth.SessionTimeOutActivity;
import com.example.instant999.adapter.game.HalfSangamListAdapter;
import com.example.instant999.clickListner.dialogPositiveClickListener;
import com.example.instant999.clickListner.dropDownItemClickListner;
import com.example.instant999.model.Home.GameTypeModel;
import com.example.instant999.model.Home.GetMarketsModel;
import com.example.instant999.model.game.AddSingleDigit;
import com.example.instant999.model.game.PlaceBetModel;
import com.example.instant999.model.game.SinglePanaData;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityHalfSangamAactivityBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HalfSangamAActivity extends SessionTimeOutActivity implements View.OnClickListener {

    /**
     * Public binding for this screen's layout; it is assigned in onCreate before initView uses it.
     */
    public ActivityHalfSangamAactivityBinding halfSangamAactivityBinding;
    private Activity activity;
    private GetMarketsModel.Result marketDetails;
    private GameTypeModel gameDetails;
    private String isFrom;
    /**
     * Flattened list of all panas shown in the dropdown; the pana field also accepts typed text,
     * so addHalfSangamData checks membership here.
     */
    private String[] panaArray;
    private HalfSangamListAdapter panaPointAdapter;
    /**
     * Used only to create the adapter on the first Add; later bids go into the adapter's own list.
     */
    private List<AddSingleDigit> halfSangamPointList = new ArrayList<>();
    /**
     * Stored so the confirmation's positive click can pass the popup to the place-bet call.
     */
    private PopupWindow bidsPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        halfSangamAactivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_half_sangam_aactivity);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        activity = HalfSangamAActivity.this;

        //initialization of activity ui view
        initView();
    }

    private void initView() {
        // Requires extras "intent_data" and "game_name" holding serializable models; marketDetails
        // is used for the title, the close-time check and submission.
        marketDetails = (GetMarketsModel.Result) getIntent().getExtras().getSerializable("intent_data");
        gameDetails = (GameTypeModel) getIntent().getExtras().getSerializable("game_name");
        isFrom = getIntent().getExtras().getString("is_from");
        halfSangamAactivityBinding.llToolbar.txtTitleMarketName.setText(marketDetails.getName() + "-" + gameDetails.getMarketItemName());
        halfSangamAactivityBinding.llToolbar.txtTitleMarketName.setSelected(true);
        halfSangamAactivityBinding.llToolbar.icBack.setOnClickListener(this);
        halfSangamAactivityBinding.btnSubmit.setOnClickListener(this);
        halfSangamAactivityBinding.btnAdd.setOnClickListener(this);
        // point field check against minimum bid amount
        ViewControll.editTextPointListener(activity, halfSangamAactivityBinding.etPoint, new dialogPositiveClickListener() {
            @Override
            public void positiveClick() {
                String enterPoint = halfSangamAactivityBinding.etPoint.getText().toString().trim();
                if ((!enterPoint.isEmpty() && enterPoint != null)) {
                    ViewControll.checkMinBidsAmount(activity, enterPoint, halfSangamAactivityBinding.etPoint);
                }
            }

            @Override
            public void negativeClick() {

            }
        });

        // As soon as the digit field has any text, focus jumps to the pana field.
        halfSangamAactivityBinding.etOpenDigit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty()) {
                    halfSangamAactivityBinding.etPana.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //set pana list value to drop down
        setPanaList(new dropDownItemClickListner() {
            @Override
            public void itemSelected(String item) {
                halfSangamAactivityBinding.etPana.setText(item);
                halfSangamAactivityBinding.etPoint.requestFocus();
            }
        });

        // on click clear all data
        halfSangamAactivityBinding.llClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (panaPointAdapter != null) {
                    panaPointAdapter.clearList();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Refreshed on every resume so the wallet shows the current balance after returning from
        // other screens.
        halfSangamAactivityBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        super.onResume();
    }


    @Override
    public void onClick(View view) {
        // The id checks are independent; only one can match a given view.
        int id = view.getId();

        if (id == R.id.ic_back) {
            onBackPressed();
        }

        if (id == R.id.btn_add) {
            //playing click sound
            ViewControll.addClickSound(activity, R.raw.touch_sound);
            checkValidation();
        }

        if (id == R.id.btn_submit) {
            //playing click sound
            ViewControll.addClickSound(activity, R.raw.touch_sound);
            // There is nothing to submit before the first Add creates the adapter.
            if (panaPointAdapter == null) {
                return;
            }
            // An empty bid list, for example after Clear All, leaves Submit with no effect.
            if (panaPointAdapter.getBidsList().size() == 0) {
            } else {
                // hide soft keyboard
                ViewControll.hideKeyBoard(activity);
                // open bids confirmation popup
                bidsPopup = ViewControll.openHalfSangamBidsListDailog(activity, panaPointAdapter.getBidsList(), marketDetails.getName(), String.valueOf(panaPointAdapter.getTotalBidsPoint()), new dialogPositiveClickListener() {
                    @Override
                    public void positiveClick() {
                        // The close time is checked when the user confirms, so a market that
                        // closed while the popup was open gets the closed dialog instead of a bet
                        // call.
                        if (ViewControll.isMarketTimeClosed(marketDetails.getCbt())) {
                            ViewControll.closeBidsDialog(activity, marketDetails, getString(R.string.closed), true, true);
                        } else {
                            // The current list is sent with the label "Half-A" and the number 6,
                            // together with the popup.
                            PlaceBetModel.sangamPlaceBetAPI(activity, panaPointAdapter.getBidsList(), marketDetails, "Half-A", 6, bidsPopup);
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
     * Fills the pana AutoCompleteTextView from every SinglePanaData group in order, stores the
     * flattened list in panaArray, and sends each tapped suggestion to the callback.
     */
    private void setPanaList(dropDownItemClickListner dropDownItemClickListner) {

        List<String> halfSangamList = new ArrayList<>();

        List<SinglePanaData> panaModelList = ViewControll.getAllPanaList();

        for (SinglePanaData singlePanaList : panaModelList) {
            for (int i = 0; i < singlePanaList.getPanaList().length; i++) {
                halfSangamList.add(singlePanaList.getPanaList()[i]);
            }
        }

        this.panaArray = halfSangamList.toArray(new String[0]);
        // Suggestions start after one typed character and use the row layout's text view.
        ArrayAdapter adapter = new ArrayAdapter(activity, R.layout.txt_row_list, R.id.txt_row, halfSangamList);
        halfSangamAactivityBinding.etPana.setDropDownBackgroundDrawable(activity.getDrawable(R.drawable.bg_popup));  //set Drawable
        halfSangamAactivityBinding.etPana.setThreshold(1); //will start working from first character
        halfSangamAactivityBinding.etPana.setAdapter(adapter);//setting the adapter data into the AutoCompleteTextView
        halfSangamAactivityBinding.etPana.setOnItemClickListener(new AdapterView.OnItemClickListener() {         //set the listener
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
                // position refers to the filtered suggestions, so the item is read from the
                // adapter view and not from panaArray.
                String selection = (String) parent.getItemAtPosition(position);
                dropDownItemClickListner.itemSelected(selection);
            }
        });
    }

    /**
     * Checks the open digit first (present and not above 9), then the points (present and at least
     * the minimum bid). The pana is not checked here; addHalfSangamData does that.
     */
    private void checkValidation() {
        ViewControll.hideKeyBoard(activity);

        String openDigit = halfSangamAactivityBinding.etOpenDigit.getText().toString().trim();
        String digitPoint = halfSangamAactivityBinding.etPoint.getText().toString().trim();
        String openPana = halfSangamAactivityBinding.etPana.getText().toString().trim();

        // Numbers above 9 are refused, for example "12"; a failure clears the point field and
        // returns focus to the digit.
        if (openDigit.isEmpty() || Integer.parseInt(openDigit) > 9) {
            halfSangamAactivityBinding.etOpenDigit.setError(getString(R.string.digit_error));
            halfSangamAactivityBinding.etOpenDigit.requestFocus();
            halfSangamAactivityBinding.etPoint.setText("");
            return;
        } else {
            if (digitPoint.isEmpty()) {
                halfSangamAactivityBinding.etPoint.setError(getString(R.string.enter_point));
                return;
            }

            // point field check against minimum bid amount
            if (!ViewControll.checkMinBidsAmount(activity, digitPoint, halfSangamAactivityBinding.etPoint)) {
                return;
            }
        }
        addHalfSangamData(openDigit, digitPoint, openPana);
    }

    /**
     * Refuses a pana that is not in panaArray, then merges or appends the bid, refreshes the
     * counters and resets the inputs.
     */
    private void addHalfSangamData(String openDigit, String point, String openPana) {
        // Exact match against the dropdown entries, so free text that is not a listed pana is
        // refused and focus returns to the pana field.
        if (!Arrays.asList(panaArray).contains(openPana)) {
            halfSangamAactivityBinding.etPana.setError(getString(R.string.invalid_pana));
            halfSangamAactivityBinding.etPoint.setText("");
            halfSangamAactivityBinding.etPana.requestFocus();
            return;
        }

        if (panaPointAdapter != null) {
            List<AddSingleDigit> addSingleDigitList = panaPointAdapter.getBidsList();
            boolean isPanaPresent = false;
            for (int i = 0; i < addSingleDigitList.size(); i++) {
                // A bid is keyed by "digit-pana", for example "5-123".
                if (addSingleDigitList.get(i).getDigit().equals(openDigit + "-" + openPana)) {
                    int existPoint = Integer.parseInt(addSingleDigitList.get(i).getPoints());
                    int enterPoint = Integer.parseInt(point);
                    // A repeated key adds to the existing points: "5-123" holding 100 plus an
                    // entry of 50 becomes 150 in the same row.
                    int totalPoints = existPoint + enterPoint;
                    addSingleDigitList.set(i, new AddSingleDigit(addSingleDigitList.get(i).getDigit(), String.valueOf(totalPoints)));
                    isPanaPresent = true;
                    break;
                } else {
                    isPanaPresent = false;
                }
            }

            if (!isPanaPresent) {
                addSingleDigitList.add(new AddSingleDigit(openDigit + "-" + openPana, point));
            }
            panaPointAdapter.updateBidsList(addSingleDigitList);
        } else {
            // First Add: the adapter is created around halfSangamPointList and attached; it also
            // receives the bid-count and total views.
            halfSangamPointList.add(new AddSingleDigit(openDigit + "-" + openPana, point));
            panaPointAdapter = new HalfSangamListAdapter(activity, halfSangamPointList, halfSangamAactivityBinding.tvBids, halfSangamAactivityBinding.tvTotal, marketDetails.getName());
            halfSangamAactivityBinding.recyclerSinglePanaDigit.setAdapter(panaPointAdapter);
        }
        // The count and total are set after every Add, whichever branch ran.
        halfSangamAactivityBinding.tvTotal.setText("" + panaPointAdapter.getTotalBidsPoint());
        halfSangamAactivityBinding.tvBids.setText("" + panaPointAdapter.getBidsList().size());

        //clear and set focus on Open digit
        halfSangamAactivityBinding.etPoint.setText("");
        halfSangamAactivityBinding.etPana.setText("");
        halfSangamAactivityBinding.etOpenDigit.setText("");
        halfSangamAactivityBinding.etOpenDigit.requestFocus();
    }
}
