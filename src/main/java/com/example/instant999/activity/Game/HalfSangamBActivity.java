/*
 * Screen for entering half-sangam bids on one market. The user types a close digit, picks an open
 * pana from an autocomplete list and enters points. Add validates these and merges them into a
 * list adapter keyed by "pana-digit". Submit opens a confirmation popup that, unless the market's
 * close time has passed, sends the list through PlaceBetModel.sangamPlaceBetAPI. The adapter is
 * created on the first valid Add, so Submit and Clear All do nothing before then. Market and game
 * details come from intent extras read in initView and are used by the title, the close-time check
 * and the bet call.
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
import com.drareno.app.databinding.ActivityHalfSangamBactivityBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Handles the back, Add and Submit clicks itself and extends SessionTimeOutActivity for the
 * session-timeout behaviour of that base class.
 */
public class HalfSangamBActivity extends SessionTimeOutActivity implements View.OnClickListener {

    public ActivityHalfSangamBactivityBinding halfSangamBactivityBinding;
    private GetMarketsModel.Result marketDetails;
    private GameTypeModel gameDetails;
    private HalfSangamListAdapter panaPointAdapter;
    /**
     * Every pana from ViewControll.getAllPanaList in one array; addHalfSangamData uses it to
     * reject a typed pana that is not in the list.
     */
    private String[] panaArray;
    /**
     * Starting list handed to the adapter on the first Add; later entries are read and written
     * through panaPointAdapter.getBidsList().
     */
    private List<AddSingleDigit> halfSangamPointList = new ArrayList<>();
    private String isFrom;
    /**
     * Confirmation popup from the last Submit; it is passed to the bet call.
     */
    private PopupWindow bidsPopup;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which wires every view through it.
        halfSangamBactivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_half_sangam_bactivity);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(HalfSangamBActivity.this, R.color.silver));
        activity = HalfSangamBActivity.this;
        initView();

    }

    private void initView() {

        // The screen needs these extras: marketDetails and gameDetails are read with no null
        // checks here, in the Submit handler and in the bet call.
        marketDetails = (GetMarketsModel.Result) getIntent().getExtras().getSerializable("intent_data");
        gameDetails = (GameTypeModel) getIntent().getExtras().getSerializable("game_name");
        isFrom = getIntent().getExtras().getString("is_from");

        halfSangamBactivityBinding.llToolbar.txtTitleMarketName.setText(marketDetails.getName() + "-" + gameDetails.getMarketItemName());
        halfSangamBactivityBinding.llToolbar.txtTitleMarketName.setSelected(true);
        halfSangamBactivityBinding.llToolbar.icBack.setOnClickListener(this);
        halfSangamBactivityBinding.btnSubmit.setOnClickListener(this);
        halfSangamBactivityBinding.btnAdd.setOnClickListener(this);
        halfSangamBactivityBinding.etCloseDigit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty close digit moves focus to the pana field, so the user goes from
                // digit to pana to points.
                if(!s.toString().isEmpty()) {
                    halfSangamBactivityBinding.etOpenPana.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // When the helper reports a positive event for the point field, a non-empty value is
        // checked against the minimum bid. The result is not used here, because checkValidation
        // repeats the check on Add.
        ViewControll.editTextPointListener(activity, halfSangamBactivityBinding.etPoint,new dialogPositiveClickListener() {
            @Override
            public void positiveClick() {
                String point = halfSangamBactivityBinding.etPoint.getText().toString().trim();
                if(!point.isEmpty()){
                    ViewControll.checkMinBidsAmount(activity,point,halfSangamBactivityBinding.etPoint);
                }
            }

            @Override
            public void negativeClick() {
            }
        });

        setPanaList(new dropDownItemClickListner() { // item select click listner
            @Override
            public void itemSelected(String item) {
                // Selecting a dropdown pana fills the field and moves focus to points.
                halfSangamBactivityBinding.etOpenPana.setText(item);
                halfSangamBactivityBinding.etPoint.requestFocus();
            }
        });

        halfSangamBactivityBinding.llClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first Add there is no adapter, so Clear All does nothing.
                if (panaPointAdapter != null) {
                    panaPointAdapter.clearList();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // The wallet balance is refreshed on every resume, so a balance changed while away is
        // shown on return.
        halfSangamBactivityBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ic_back) {
            onBackPressed();
        }
        if (id == R.id.btn_add) {
            ViewControll.addClickSound(activity, R.raw.touch_sound);
            checkValidation();
        }
        if (id == R.id.btn_submit) {
            ViewControll.addClickSound(activity, R.raw.touch_sound);
            // No adapter means nothing has been added yet, so Submit does nothing.
            if (panaPointAdapter == null) {
                return;
            }
            // An empty bid list opens no popup.
            if (panaPointAdapter.getBidsList().size() != 0) {
                ViewControll.hideKeyBoard(activity);
                bidsPopup = ViewControll.openHalfSangamBidsListDailog(activity, panaPointAdapter.getBidsList(), marketDetails.getName(), String.valueOf(panaPointAdapter.getTotalBidsPoint()), new dialogPositiveClickListener() {
                    @Override
                    public void positiveClick() {
                        // Close time is checked again at confirmation, using getCbt. If the market
                        // has closed, the closed dialog is shown and no bet is sent.
                        if (ViewControll.isMarketTimeClosed(marketDetails.getCbt())) {
                            ViewControll.closeBidsDialog(activity, marketDetails, getString(R.string.closed), true, true);
                            return;
                        }
                        PlaceBetModel.sangamPlaceBetAPI(HalfSangamBActivity.this, panaPointAdapter.getBidsList(), marketDetails, "Half-B", 6, bidsPopup);
                    }

                    @Override
                    public void negativeClick() {
                    }
                });
            }
        }
    }

    /**
     * this method is tp set pana list in array and adapter
     *
     * @param itemClickListner
     */
    private void setPanaList(dropDownItemClickListner itemClickListner) {
        // Each SinglePanaData holds an array of panas; these are flattened into one list for the
        // dropdown and the membership test.
        List<String> panaList = new ArrayList<>();
        for (SinglePanaData data : ViewControll.getAllPanaList()) {
            for (int i = 0; i < data.getPanaList().length; i++) {
                panaList.add(data.getPanaList()[i]);
            }
        }
        // The array is a snapshot of the list at setup and is used only for the exact-match check
        // in addHalfSangamData.
        panaArray = panaList.toArray(new String[0]);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.txt_row_list, R.id.txt_row, panaList);
        halfSangamBactivityBinding.etOpenPana.setDropDownBackgroundDrawable(activity.getDrawable(R.drawable.bg_popup));
        // Suggestions appear after the first typed character.
        halfSangamBactivityBinding.etOpenPana.setThreshold(1); //will start working from first character
        halfSangamBactivityBinding.etOpenPana.setAdapter(adapter);

        halfSangamBactivityBinding.etOpenPana.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos, long id) {
                // The selected text is passed to the listener from initView, which fills the pana
                // field.
                String item = (String) parent.getItemAtPosition(pos);
                itemClickListner.itemSelected(item);

            }
        });
    }

    /**
     * this method is to validate user data
     */
    private void checkValidation() {
        ViewControll.hideKeyBoard(activity);
        String singleDigit = halfSangamBactivityBinding.etCloseDigit.getText().toString().trim();
        String pointSingleDigit = halfSangamBactivityBinding.etPoint.getText().toString().trim();
        String openPanaValue = halfSangamBactivityBinding.etOpenPana.getText().toString().trim();
        // An empty digit or one above 9 is rejected; for example, 12 fails. Points are cleared so
        // the user enters them again after fixing the digit.
        if (singleDigit.isEmpty() || Integer.parseInt(singleDigit) > 9) {
            halfSangamBactivityBinding.etCloseDigit.setError(getString(R.string.digit_error));
            halfSangamBactivityBinding.etCloseDigit.requestFocus();
            halfSangamBactivityBinding.etPoint.setText("");
            return;
        } else if (pointSingleDigit.isEmpty()) {
            halfSangamBactivityBinding.etPoint.setError(getString(R.string.enter_point));
            return;
        } else if (!ViewControll.checkMinBidsAmount(activity,pointSingleDigit,halfSangamBactivityBinding.etPoint)) {
            return;
        }
        // The pana is checked inside addHalfSangamData, not here.
        addHalfSangamData(singleDigit, pointSingleDigit, openPanaValue);
    }

    /**
     * this method is to add user data in array as adapter
     *
     * @param singleDigit
     * @param pointSingleDigit
     */
    private void addHalfSangamData(String singleDigit, String pointSingleDigit, String openPanaValue) {
        // The pana must match an entry in panaArray exactly; an empty or partly typed pana is
        // rejected here.
        if (!Arrays.asList(panaArray).contains(openPanaValue)) {
            halfSangamBactivityBinding.etOpenPana.setError(getString(R.string.invalid_pana));
            halfSangamBactivityBinding.etPoint.setText("");
            halfSangamBactivityBinding.etOpenPana.requestFocus();
            return;
        }
        if (panaPointAdapter != null) {
            boolean exist = false;
            List<AddSingleDigit> pointsList = panaPointAdapter.getBidsList();
            // The loop breaks on the first match, so sumPoints is just the new points plus that
            // entry's points. For example, "123-4" at 50 plus a new 20 becomes "123-4" at 70.
            int sumPoints = 0;
            for (int i = 0; i < pointsList.size(); i++) {
                if (pointsList.get(i).getDigit().equals(openPanaValue + "-" + singleDigit)) {
                    sumPoints = sumPoints + Integer.parseInt(pointSingleDigit) + Integer.parseInt(pointsList.get(i).getPoints());
                    pointsList.set(i, new AddSingleDigit(pointsList.get(i).getDigit(), String.valueOf(sumPoints)));
                    exist = true;
                    break;
                }
            }
            // A pana-digit key not yet in the list is appended as a new bid.
            if (!exist) {
                pointsList.add(new AddSingleDigit(openPanaValue + "-" + singleDigit, pointSingleDigit));
            }
            // The same list instance, now changed, is given back so the adapter can refresh.
            panaPointAdapter.updateBidsList(pointsList);
        } else {
            // On the first Add the bid goes into halfSangamPointList and the adapter is built over
            // it. The adapter also receives the bids and total views.
            halfSangamPointList.add(new AddSingleDigit(openPanaValue + "-" + singleDigit, pointSingleDigit));
            panaPointAdapter = new HalfSangamListAdapter(HalfSangamBActivity.this, halfSangamPointList, halfSangamBactivityBinding.tvBids, halfSangamBactivityBinding.tvTotal, marketDetails.getName());
            halfSangamBactivityBinding.recyclerSinglePanaDigit.setAdapter(panaPointAdapter);
        }
        // Totals are shown after each Add. The fields are then reset and focus returns to the
        // close digit for the next bid.
        halfSangamBactivityBinding.tvTotal.setText("" + panaPointAdapter.getTotalBidsPoint());
        halfSangamBactivityBinding.tvBids.setText("" + panaPointAdapter.getBidsList().size());
        halfSangamBactivityBinding.etPoint.setText("");
        halfSangamBactivityBinding.etOpenPana.setText("");
        halfSangamBactivityBinding.etCloseDigit.setText("");
        halfSangamBactivityBinding.etCloseDigit.requestFocus();

    }
}
