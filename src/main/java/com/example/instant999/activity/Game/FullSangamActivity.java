/*
 * Builds a list of full-sangam bids, each an open pana and a close pana with a point amount, and
 * sends the list to the place-bet call after the user confirms. onCreate sets the layout and
 * status bar, then initView reads the market and game from the launching intent, wires the buttons
 * and fills both pana dropdowns. The Add button runs checkValidation, which hands valid input to
 * addFullSangamData; that method merges the bid into the adapter's list. Submit opens a
 * confirmation popup whose positive click checks the market's close time before placing the bets.
 * The adapter is created on the first Add, so Submit and Clear All do nothing until then.
 */
package com.example.instant999.activity.Game;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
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
import com.drareno.app.databinding.ActivityFullSangamBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FullSangamActivity extends SessionTimeOutActivity implements View.OnClickListener {

    /**
     * Public so code holding this activity can reach its views; it is assigned in onCreate before
     * any listener is wired.
     */
    public ActivityFullSangamBinding fullSangamBinding;
    private Activity activity;
    private GetMarketsModel.Result marketDetails;
    private GameTypeModel gameDetails;
    private String isFrom;
    /**
     * Every pana offered by both dropdowns, flattened into one array; because the dropdown fields
     * also accept free typing, addFullSangamData uses this to reject typed values that are not
     * real panas.
     */
    private String[] panaArray;
    private HalfSangamListAdapter panaPointAdapter;
    /**
     * Seeds the adapter on the first Add only; later Adds change the list returned by
     * panaPointAdapter.getBidsList() instead.
     */
    private List<AddSingleDigit> fullSangamPointList = new ArrayList<>();
    /**
     * Kept in a field so the confirmation's positive click can pass the open popup on to the
     * place-bet call.
     */
    private PopupWindow bidsPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullSangamBinding = DataBindingUtil.setContentView(this, R.layout.activity_full_sangam);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        activity = FullSangamActivity.this;

        initView();
    }

    private void initView() {
        // The launching intent must carry extras with "intent_data" and "game_name" as
        // serializable models; the title and bid submission both read marketDetails.
        marketDetails = (GetMarketsModel.Result) getIntent().getExtras().getSerializable("intent_data");
        gameDetails = (GameTypeModel) getIntent().getExtras().getSerializable("game_name");
        isFrom = getIntent().getExtras().getString("is_from");
        fullSangamBinding.llToolbar.txtTitleMarketName.setText(marketDetails.getName() + "-" + gameDetails.getMarketItemName());
        fullSangamBinding.llToolbar.txtTitleMarketName.setSelected(true);
        fullSangamBinding.llToolbar.icBack.setOnClickListener(this);
        fullSangamBinding.btnSubmit.setOnClickListener(this);
        fullSangamBinding.btnAdd.setOnClickListener(this);
        // point field check against minimum bid amount
        ViewControll.editTextPointListener(activity, fullSangamBinding.etPoint, new dialogPositiveClickListener() {
            @Override
            public void positiveClick() {
                String enterPoint = fullSangamBinding.etPoint.getText().toString().trim();
                if (!enterPoint.isEmpty()) {
                    ViewControll.checkMinBidsAmount(activity, enterPoint, fullSangamBinding.etPoint);
                }
            }

            @Override
            public void negativeClick() {

            }
        });

        //set pana list value to drop down
        setPanaList(fullSangamBinding.etClosePana, new dropDownItemClickListner() {
            @Override
            public void itemSelected(String item) {
                fullSangamBinding.etClosePana.setText(item);
                fullSangamBinding.etPoint.requestFocus();
            }
        });

        //set pana list value to drop down
        setPanaList(fullSangamBinding.etOpenPana, new dropDownItemClickListner() {
            @Override
            public void itemSelected(String item) {
                fullSangamBinding.etOpenPana.setText(item);
                fullSangamBinding.etClosePana.requestFocus();
            }
        });

        // on click clear all data
        fullSangamBinding.llClearAll.setOnClickListener(new View.OnClickListener() {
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
        // Set on every resume, not just in onCreate, so the balance is refreshed whenever the user
        // returns to this screen.
        fullSangamBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        super.onResume();
    }

    /**
     * Fills one AutoCompleteTextView with every pana and sends the tapped item to the given
     * callback; panaArray is rewritten on each call with the list built here.
     */
    private void setPanaList(AutoCompleteTextView textview, dropDownItemClickListner dropDownItemClickListner) {

        List<String> fullSangamList = new ArrayList<>();

        List<SinglePanaData> panaModelList = ViewControll.getAllPanaList();

        // Each SinglePanaData holds a group of panas; the groups are flattened into one list in
        // their original order.
        for (SinglePanaData singlePanaList : panaModelList) {
            for (int i = 0; i < singlePanaList.getPanaList().length; i++) {
                fullSangamList.add(singlePanaList.getPanaList()[i]);
            }
        }

        this.panaArray = fullSangamList.toArray(new String[0]);
        ArrayAdapter adapter = new ArrayAdapter(activity, R.layout.txt_row_list, R.id.txt_row, fullSangamList);

        textview.setDropDownBackgroundDrawable(activity.getDrawable(R.drawable.bg_popup));  //set Drawable
        // Suggestions appear after one typed character.
        textview.setThreshold(1); //will start working from first character
        textview.setAdapter(adapter);//setting the adapter data into the AutoCompleteTextView
        textview.setOnItemClickListener(new AdapterView.OnItemClickListener() {         //set the listener
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
                // The item comes from the adapter's filtered list, so position refers to the
                // filtered results, not the full pana list.
                String selection = (String) parent.getItemAtPosition(position);
                dropDownItemClickListner.itemSelected(selection);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each id check is separate; a view id matches at most one branch.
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
            // No adapter means nothing has been added yet, so there is nothing to submit.
            if (panaPointAdapter == null) {
                return;
            }
            // An empty list (for example after Clear All) also leaves Submit with no effect.
            if (panaPointAdapter.getBidsList().size() == 0) {
            } else {
                // hide soft keyboard
                ViewControll.hideKeyBoard(activity);
                // open bids confirmation popup
                bidsPopup = ViewControll.openHalfSangamBidsListDailog(activity, panaPointAdapter.getBidsList(), marketDetails.getName(), String.valueOf(panaPointAdapter.getTotalBidsPoint()), new dialogPositiveClickListener() {
                    @Override
                    public void positiveClick() {
                        // The close time is checked when the user confirms, not when the popup
                        // opened, so bets are not sent if the market closed while the popup was
                        // showing.
                        if (ViewControll.isMarketTimeClosed(marketDetails.getCbt())) {
                            ViewControll.closeBidsDialog(activity, marketDetails, getString(R.string.closed), true, true);
                        } else {
                            // The current list is sent with the label "Full" and the number 7; the
                            // popup is passed along with them.
                            PlaceBetModel.sangamPlaceBetAPI(activity, panaPointAdapter.getBidsList(), marketDetails, "Full", 7, bidsPopup);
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
     * Checks in order: open pana present, close pana present, point present, then point at least
     * the minimum bid. The first failure flags its field and stops; the two pana failures also
     * clear the point field.
     */
    private void checkValidation() {
        ViewControll.hideKeyBoard(activity);

        String openPana = fullSangamBinding.etOpenPana.getText().toString().trim();
        String digitPoint = fullSangamBinding.etPoint.getText().toString().trim();
        String closePana = fullSangamBinding.etClosePana.getText().toString().trim();

        if (openPana.isEmpty()) {
            fullSangamBinding.etOpenPana.setError(getString(R.string.invalid_open_pana));
            fullSangamBinding.etOpenPana.requestFocus();
            fullSangamBinding.etPoint.setText("");
            return;
        } else {
            if (closePana.isEmpty()) {
                fullSangamBinding.etClosePana.setError(getString(R.string.invalid_close_pana));
                fullSangamBinding.etClosePana.requestFocus();
                fullSangamBinding.etPoint.setText("");
                return;
            } else if (digitPoint.isEmpty()) {
                fullSangamBinding.etPoint.setError(getString(R.string.enter_point));
                return;
            }

            // point field check against minimum bid amount
            if (!ViewControll.checkMinBidsAmount(activity, digitPoint, fullSangamBinding.etPoint)) {
                return;
            }
        }
        addFullSangamData(openPana, digitPoint, closePana);
    }


    /**
     * Rejects panas not in panaArray, then either adds a new bid or adds the points to an existing
     * bid with the same pair, refreshes the counters and resets the inputs.
     */
    private void addFullSangamData(String openPana, String point, String closePana) {
        // The text is compared exactly with the dropdown entries, so a value that is not a listed
        // pana is refused here even though it passed checkValidation.
        if (!Arrays.asList(panaArray).contains(openPana)) {
            fullSangamBinding.etOpenPana.setError(getString(R.string.invalid_open_pana));
            fullSangamBinding.etOpenPana.requestFocus();
            fullSangamBinding.etPoint.setText("");
            return;
        }

        // close pana check
        if (!Arrays.asList(panaArray).contains(closePana)) {
            fullSangamBinding.etClosePana.setError(getString(R.string.invalid_close_pana));
            fullSangamBinding.etClosePana.requestFocus();
            fullSangamBinding.etPoint.setText("");
            return;
        }

        // Once the adapter exists, its own list is changed and handed back through updateBidsList.
        if (panaPointAdapter != null) {
            List<AddSingleDigit> addSingleDigitList = panaPointAdapter.getBidsList();
            boolean isPanaPresent = false;
            for (int i = 0; i < addSingleDigitList.size(); i++) {
                // A bid is keyed by "open-close", for example "123-456".
                if (addSingleDigitList.get(i).getDigit().equals(openPana + "-" + closePana)) {
                    int existPoint = Integer.parseInt(addSingleDigitList.get(i).getPoints());
                    int enterPoint = Integer.parseInt(point);
                    // Repeated pairs are merged: if "123-456" holds 50 and 20 is entered, the
                    // entry is replaced with 70 and no second row is added.
                    int totalPoints = existPoint + enterPoint;
                    addSingleDigitList.set(i, new AddSingleDigit(addSingleDigitList.get(i).getDigit(), String.valueOf(totalPoints)));
                    isPanaPresent = true;
                    break;
                } else {
                    isPanaPresent = false;
                }
            }

            if (!isPanaPresent) {
                addSingleDigitList.add(new AddSingleDigit(openPana + "-" + closePana, point));
            }
            panaPointAdapter.updateBidsList(addSingleDigitList);
        } else {
            // First Add: the adapter is created around fullSangamPointList and attached to the
            // RecyclerView; it also receives the bid-count and total views.
            fullSangamPointList.add(new AddSingleDigit(openPana + "-" + closePana, point));
            panaPointAdapter = new HalfSangamListAdapter(activity, fullSangamPointList, fullSangamBinding.tvBids, fullSangamBinding.tvTotal, marketDetails.getName());
            fullSangamBinding.recyclerSinglePanaDigit.setAdapter(panaPointAdapter);
        }
        // The bid count and total are written here after every Add, whichever branch ran.
        fullSangamBinding.tvTotal.setText("" + panaPointAdapter.getTotalBidsPoint());
        fullSangamBinding.tvBids.setText("" + panaPointAdapter.getBidsList().size());

        //clear and set focus on Open pana
        fullSangamBinding.etClosePana.setText("");
        fullSangamBinding.etOpenPana.setText("");
        fullSangamBinding.etPoint.setText("");
        fullSangamBinding.etOpenPana.requestFocus();
    }
}
