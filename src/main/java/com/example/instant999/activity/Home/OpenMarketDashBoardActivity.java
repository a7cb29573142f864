/*
 * Shows the game menu for one market passed in by the launching screen, laid out as three grids of
 * quick, bulk and special games. Each grid is built by its own set method, first from initView and
 * again on every pull-to-refresh; some quick and bulk entries are added only when
 * ViewControll.isMarketTimeOpened returns true for the market's getObt() value. A tap is routed by
 * comparing the tapped item's label with string resources, and then starts a game screen. That
 * screen receives the market, the tapped item and an "is_from" tag, which lets one screen serve
 * two or three games. The set methods share the binding, marketDetails, o_time and the three
 * listener fields, so initView must fill marketDetails and o_time before any list is built.
 */
package com.example.instant999.activity.Home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Auth.SessionTimeOutActivity;
import com.example.instant999.activity.Game.ChoicePanaSDDPActivity;
import com.example.instant999.activity.Game.FullSangamActivity;
import com.example.instant999.activity.Game.HalfSangamAActivity;
import com.example.instant999.activity.Game.HalfSangamBActivity;
import com.example.instant999.activity.Game.JodiDifferenceActivity;
import com.example.instant999.activity.Game.JodiFamilyActivity;
import com.example.instant999.activity.Game.JodiTotalActivity;
import com.example.instant999.activity.Game.OddEvenActivity;
import com.example.instant999.activity.Game.PanelGroupBoardActivity;
import com.example.instant999.activity.Game.RedBracketActivity;
import com.example.instant999.activity.Game.SDDPTPActivity;
import com.example.instant999.activity.Game.SingleDigitActivity;
import com.example.instant999.activity.Game.SingleDigitBulkActivity;
import com.example.instant999.activity.Game.SinglePanaActivity;
import com.example.instant999.activity.Game.SinglePanaBulkActivity;
import com.example.instant999.activity.Game.SpMotorBoardActivity;
import com.example.instant999.activity.Game.TwoDigitPanelActivity;
import com.example.instant999.adapter.Home.MarketDashBoardAdapter;
import com.example.instant999.clickListner.RecyclerItemClickListener;
import com.example.instant999.model.Home.GameTypeModel;
import com.example.instant999.model.Home.GetMarketsModel;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityOpenMarketDashBoardBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Game menu for a single market, with the toolbar back icon as its only view click target handled
 * in onClick.
 */
public class OpenMarketDashBoardActivity extends SessionTimeOutActivity implements View.OnClickListener {
    private static final String TAG = "OpenMarketDashBoardActi";
    private ActivityOpenMarketDashBoardBinding marketDashBoardBinding;
    /**
     * Read once from the launching Intent and forwarded unchanged as the "intent_data" extra to
     * every game screen started from here.
     */
    private GetMarketsModel.Result marketDetails;
    /**
     * Same object as this; used as the Context for adapters, touch listeners, click sounds and
     * Intents.
     */
    private Activity activity;
    /**
     * Time label computed once in initView and stored in every GameTypeModel. It is not recomputed
     * on refresh, so a refresh rebuilds the lists with the same label but re-runs the open-time
     * checks.
     */
    String o_time = "";
    // Kept so a refresh replaces the previous touch listeners instead of stacking more
    private RecyclerItemClickListener quickClickListener, bulkClickListener, specialClickListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, because every view access below goes through it.
        marketDashBoardBinding = DataBindingUtil.setContentView(this, R.layout.activity_open_market_dash_board);
        // This window flag is required for setStatusBarColor on the next line to take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        // Assigned before initView because the list builders pass it into adapters and listeners.
        activity = OpenMarketDashBoardActivity.this;
        initView();

    }

    private void initView() {

        // Precondition: the launching Intent must carry a Serializable GetMarketsModel.Result
        // under "intent_data". Every later step, including the toolbar title and the time checks,
        // reads from it.
        marketDetails = (GetMarketsModel.Result) getIntent().getExtras().getSerializable("intent_data");
        marketDashBoardBinding.llToolbar.txtTitleMarketName.setText(marketDetails.getName());
        marketDashBoardBinding.llToolbar.txtTitleMarketName.setAllCaps(true);
        marketDashBoardBinding.llToolbar.icBack.setOnClickListener(this);
        // Nested scrolling is disabled on all three lists, so none of them takes part in nested
        // scrolling with its parent.
        marketDashBoardBinding.recyclerQuickGameList.setNestedScrollingEnabled(false);
        marketDashBoardBinding.recyclerBulkGameList.setNestedScrollingEnabled(false);
        marketDashBoardBinding.recyclerSpecialGameList.setNestedScrollingEnabled(false);


        // Must run before the three set methods, since each item is built with o_time; built
        // earlier, the items would carry the initial empty string.
        o_time = ViewControll.getAddAMandPM(marketDetails.getObt(), marketDetails.getOrt());
        setQuickGameList();
        setBulkGameList();
        setSpecialGameslist();

        // A refresh rebuilds all three lists. The spinner is stopped inside setQuickGameList, not
        // here.
        marketDashBoardBinding.swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setQuickGameList();
                setBulkGameList();
                setSpecialGameslist();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;

        }
    }

    /**
     * Builds the quick grid. Five entries are always present: single digit, single pana, double
     * pana, triple pana and odd even. Five more (jodi digit, red bracket, half A sangam, half B
     * sangam, full sangam) appear only when the open-time check passes, giving 10 in total.
     * Because positions shift with the check, the tap handler matches labels rather than indexes.
     */
    private void setQuickGameList() {
        // Refresh spinner is cleared at the start of the rebuild. This is the only call that
        // clears it, so the refresh listener depends on this method running.
        marketDashBoardBinding.swipRefresh.setRefreshing(false);

        // A fresh local list is made on every build and is captured by the listener below. The
        // listener built from the old list is removed so that taps are not looked up in a list
        // that is no longer shown.
        List<GameTypeModel> dashBoardItemList = new ArrayList<>();
        dashBoardItemList.add(new GameTypeModel(o_time, getString(R.string.single_digit), R.drawable.ic_single_digit));
        // Each gated block calls the check on its own, so the method evaluates it three times per
        // build.
        if (ViewControll.isMarketTimeOpened(marketDetails.getObt())) {
            // When present, jodi digit sits at index 1, directly after single digit, which pushes
            // single pana to index 2.
            dashBoardItemList.add(new GameTypeModel(o_time, getString(R.string.jodi_digit), R.drawable.ic_jodi_digit));
        }
        dashBoardItemList.add(new GameTypeModel(o_time, getString(R.string.single_pana), R.drawable.ic_single_pana));
        dashBoardItemList.add(new GameTypeModel(o_time, getString(R.string.doble_pana), R.drawable.ic_double_pana));
        dashBoardItemList.add(new GameTypeModel(o_time, getString(R.string.triple_pana), R.drawable.ic_tripple_pana));
        if (ViewControll.isMarketTimeOpened(marketDetails.getObt())) {
            dashBoardItemList.add(new GameTypeModel(o_time, getString(R.string.red_bracket), R.drawable.ic_jodi_digit));
        }
        dashBoardItemList.add(new GameTypeModel(o_time, getString(R.string.odd_even), R.drawable.ic_odd_even));
        if (ViewControll.isMarketTimeOpened(marketDetails.getObt())) {
            // The three sangam entries share one gate and are appended last, in the order A, B,
            // full.
            dashBoardItemList.add(new GameTypeModel(o_time, getString(R.string.half_a_sangam), R.drawable.ic_single_pana_bulk));
            dashBoardItemList.add(new GameTypeModel(o_time, getString(R.string.half_b_sangam), R.drawable.ic_single_pana_bulk));
            dashBoardItemList.add(new GameTypeModel(o_time, getString(R.string.full_sangam), R.drawable.ic_single_pana_bulk));
        }

        // A new adapter is set on every build and replaces the previous one along with its data.
        MarketDashBoardAdapter adapter = new MarketDashBoardAdapter(activity, dashBoardItemList);
        marketDashBoardBinding.recyclerQuickGameList.setAdapter(adapter);
        // Null only on the very first build from initView.
        if (quickClickListener != null) {
            marketDashBoardBinding.recyclerQuickGameList.removeOnItemTouchListener(quickClickListener);
        }
        // The listener reports the tapped position. Its item's label is compared in turn with each
        // known game name, and the first match picks the screen.
        quickClickListener = new RecyclerItemClickListener(activity, marketDashBoardBinding.recyclerQuickGameList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, int position) {
                ViewControll.addClickSound(activity, R.raw.touch_sound);

                // Worked example with the gate closed: the list is [single digit, single pana,
                // double pana, triple pana, odd even]. A tap at position 1 matches single pana and
                // opens SinglePanaActivity with is_from "single_digit".
                if (dashBoardItemList.get(position).getMarketItemName().equals(getString(R.string.single_digit))) {
                    // SingleDigitActivity serves three games, told apart only by is_from:
                    // "single_digit", "jodi_digit" and "triple-pana", which is hyphenated where
                    // the others use underscores.
                    startActivity(new Intent(activity, SingleDigitActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", marketDetails).putExtra("game_name", dashBoardItemList.get(position)).putExtra("is_from", "single_digit"));
                } else if (dashBoardItemList.get(position).getMarketItemName().equals(getString(R.string.jodi_digit))) {
                    startActivity(new Intent(activity, SingleDigitActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", marketDetails).putExtra("game_name", dashBoardItemList.get(position)).putExtra("is_from", "jodi_digit"));
                } else if (dashBoardItemList.get(position).getMarketItemName().equals(getString(R.string.triple_pana))) {
                    startActivity(new Intent(activity, SingleDigitActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", marketDetails).putExtra("game_name", dashBoardItemList.get(position)).putExtra("is_from", "triple-pana"));
                } else if (dashBoardItemList.get(position).getMarketItemName().equals(getString(R.string.single_pana))) {
                    // SinglePanaActivity serves both single pana and double pana; double pana is
                    // sent with the "jodi_digit" tag.
                    startActivity(new Intent(activity, SinglePanaActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", marketDetails).putExtra("game_name", dashBoardItemList.get(position)).putExtra("is_from", "single_digit"));
                } else if (dashBoardItemList.get(position).getMarketItemName().equals(getString(R.string.doble_pana))) {
                    startActivity(new Intent(activity, SinglePanaActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", marketDetails).putExtra("game_name", dashBoardItemList.get(position)).putExtra("is_from", "jodi_digit"));
                } else if (dashBoardItemList.get(position).getMarketItemName().equals(getString(R.string.odd_even))) {
                    startActivity(new Intent(activity, OddEvenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", marketDetails).putExtra("game_name", dashBoardItemList.get(position)).putExtra("is_from", "single_digit"));
                } else if (dashBoardItemList.get(position).getMarketItemName().equals(getString(R.string.half_a_sangam))) {
                    // Half A, half B and full sangam each open their own screen, all with the
                    // "single_digit" tag. These taps are only possible when the gate put them in
                    // the list.
                    startActivity(new Intent(activity, HalfSangamAActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", marketDetails).putExtra("game_name", dashBoardItemList.get(position)).putExtra("is_from", "single_digit"));
                } else if (dashBoardItemList.get(position).getMarketItemName().equals(getString(R.string.half_b_sangam))) {
                    startActivity(new Intent(activity, HalfSangamBActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", marketDetails).putExtra("game_name", dashBoardItemList.get(position)).putExtra("is_from", "single_digit"));
                } else if (dashBoardItemList.get(position).getMarketItemName().equals(getString(R.string.full_sangam))) {
                    startActivity(new Intent(activity, FullSangamActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", marketDetails).putExtra("game_name", dashBoardItemList.get(position)).putExtra("is_from", "single_digit"));
                } else if (dashBoardItemList.get(position).getMarketItemName().equals(getString(R.string.red_bracket))) {
                    // Red bracket opens its own screen even though it shares the jodi digit icon.
                    startActivity(new Intent(activity, RedBracketActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", marketDetails).putExtra("game_name", dashBoardItemList.get(position)).putExtra("is_from", "single_digit"));
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        });
        marketDashBoardBinding.recyclerQuickGameList.addOnItemTouchListener(quickClickListener);

    }

    /**
     * Builds the bulk grid: three fixed entries plus jodi digit bulk when the open-time check
     * passes, so 3 or 4 items, with the gated one at index 1. This method does not touch the
     * refresh spinner.
     */
    private void setBulkGameList() {

        List<GameTypeModel> dashBoardItemList = new ArrayList<>();
        dashBoardItemList.add(new GameTypeModel(o_time, getString(R.string.single_digit_bulk), R.drawable.ic_single_bulk));
        if (ViewControll.isMarketTimeOpened(marketDetails.getObt())) {
            dashBoardItemList.add(new GameTypeModel(o_time, getString(R.string.jodi_digit_bulk), R.drawable.ic_jodi_bulk));
        }
        dashBoardItemList.add(new GameTypeModel(o_time, getString(R.string.single_pana_bulk), R.drawable.ic_single_pana_bulk));
        dashBoardItemList.add(new GameTypeModel(o_time, getString(R.string.double_pana_bulk), R.drawable.ic_double_pana));

        MarketDashBoardAdapter adapter = new MarketDashBoardAdapter(activity, dashBoardItemList);
        marketDashBoardBinding.recyclerBulkGameList.setAdapter(adapter);
        // Swaps the old touch listener for a new one, for the same reason as in the quick grid.
        if (bulkClickListener != null) {
            marketDashBoardBinding.recyclerBulkGameList.removeOnItemTouchListener(bulkClickListener);
        }
        bulkClickListener = new RecyclerItemClickListener(activity, marketDashBoardBinding.recyclerBulkGameList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, int position) {
                ViewControll.addClickSound(activity, R.raw.touch_sound);

                // Two screens serve the four bulk games. SingleDigitBulkActivity takes single and
                // jodi digit bulk, and SinglePanaBulkActivity takes single and double pana bulk;
                // the "single_digit" or "jodi_digit" tag picks the variant.
                if (dashBoardItemList.get(position).getMarketItemName().equals(getString(R.string.single_digit_bulk))) {
                    startActivity(new Intent(activity, SingleDigitBulkActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", marketDetails).putExtra("game_name", dashBoardItemList.get(position)).putExtra("is_from", "single_digit"));
                } else if (dashBoardItemList.get(position).getMarketItemName().equals(getString(R.string.jodi_digit_bulk))) {
                    startActivity(new Intent(activity, SingleDigitBulkActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", marketDetails).putExtra("game_name", dashBoardItemList.get(position)).putExtra("is_from", "jodi_digit"));
                } else if (dashBoardItemList.get(position).getMarketItemName().equals(getString(R.string.single_pana_bulk))) {
                    startActivity(new Intent(activity, SinglePanaBulkActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", marketDetails).putExtra("game_name", dashBoardItemList.get(position)).putExtra("is_from", "single_digit"));
                } else if (dashBoardItemList.get(position).getMarketItemName().equals(getString(R.string.double_pana_bulk))) {
                    startActivity(new Intent(activity, SinglePanaBulkActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", marketDetails).putExtra("game_name", dashBoardItemList.get(position)).putExtra("is_from", "jodi_digit"));
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        });
        marketDashBoardBinding.recyclerBulkGameList.addOnItemTouchListener(bulkClickListener);
    }

    /**
     * Builds the special grid from six fixed entries with no open-time gate: family pana, SD DP
     * TP, choice pana, SP motor, DP motor and cycle patti, in that order.
     */
    private void setSpecialGameslist() {
        List<GameTypeModel> dashBoardItemListspecial = new ArrayList<>();
        dashBoardItemListspecial.add(new GameTypeModel(o_time, getString(R.string.family_pana), R.drawable.ic_panel_group));
        dashBoardItemListspecial.add(new GameTypeModel(o_time, getString(R.string.sd_dp_tp), R.drawable.ic_sd_dp_tp));
        dashBoardItemListspecial.add(new GameTypeModel(o_time, getString(R.string.choice_pana), R.drawable.ic_choice_pana));
        dashBoardItemListspecial.add(new GameTypeModel(o_time, getString(R.string.sp_motor), R.drawable.ic_sp_motor));
        dashBoardItemListspecial.add(new GameTypeModel(o_time, getString(R.string.dp_motor), R.drawable.ic_sd_dp_tp));
        dashBoardItemListspecial.add(new GameTypeModel(o_time, getString(R.string.cycle_patti), R.drawable.ic_jodi_digit));

        MarketDashBoardAdapter adapter = new MarketDashBoardAdapter(activity, dashBoardItemListspecial);
        marketDashBoardBinding.recyclerSpecialGameList.setAdapter(adapter);
        // Swaps the old touch listener for a new one, as in the other two grids.
        if (specialClickListener != null) {
            marketDashBoardBinding.recyclerSpecialGameList.removeOnItemTouchListener(specialClickListener);
        }
        specialClickListener = new RecyclerItemClickListener(activity, marketDashBoardBinding.recyclerSpecialGameList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, int position) {
                // Logs the tapped label at error level before routing.
                Log.e(TAG, "onItemClick: " + dashBoardItemListspecial.get(position).getMarketItemName());
                ViewControll.addClickSound(activity, R.raw.touch_sound);
                if (dashBoardItemListspecial.get(position).getMarketItemName().equals(getString(R.string.jodi_family))) {
                    startActivity(new Intent(activity, JodiFamilyActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", marketDetails).putExtra("game_name", dashBoardItemListspecial.get(position)).putExtra("is_from", "single_digit"));
                } else if (dashBoardItemListspecial.get(position).getMarketItemName().equals(getString(R.string.difference))) {
                    startActivity(new Intent(activity, JodiDifferenceActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", marketDetails).putExtra("game_name", dashBoardItemListspecial.get(position)).putExtra("is_from", "single_digit"));
                } else if (dashBoardItemListspecial.get(position).getMarketItemName().equals(getString(R.string.jodi_total))) {
                    startActivity(new Intent(activity, JodiTotalActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", marketDetails).putExtra("game_name", dashBoardItemListspecial.get(position)).putExtra("is_from", "single_digit"));
                } else if (dashBoardItemListspecial.get(position).getMarketItemName().equals(getString(R.string.family_pana))) {
                    // Family pana opens PanelGroupBoardActivity.
                    startActivity(new Intent(activity, PanelGroupBoardActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", marketDetails).putExtra("game_name", dashBoardItemListspecial.get(position)).putExtra("is_from", "single_digit"));
                } else if (dashBoardItemListspecial.get(position).getMarketItemName().equals(getString(R.string.sd_dp_tp))) {
                    startActivity(new Intent(activity, SDDPTPActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", marketDetails).putExtra("game_name", dashBoardItemListspecial.get(position)).putExtra("is_from", "single_digit"));
                } else if (dashBoardItemListspecial.get(position).getMarketItemName().equals(getString(R.string.choice_pana))) {
                    // Choice pana opens ChoicePanaSDDPActivity.
                    startActivity(new Intent(activity, ChoicePanaSDDPActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", marketDetails).putExtra("game_name", dashBoardItemListspecial.get(position)).putExtra("is_from", "single_digit"));
                } else if (dashBoardItemListspecial.get(position).getMarketItemName().equals(getString(R.string.sp_motor))) {
                    // SpMotorBoardActivity serves SP motor ("single_digit") and DP motor
                    // ("jodi_digit"), so the tag is all that separates the two games.
                    startActivity(new Intent(activity, SpMotorBoardActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", marketDetails).putExtra("game_name", dashBoardItemListspecial.get(position)).putExtra("is_from", "single_digit"));
                } else if (dashBoardItemListspecial.get(position).getMarketItemName().equals(getString(R.string.dp_motor))) {
                    startActivity(new Intent(activity, SpMotorBoardActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", marketDetails).putExtra("game_name", dashBoardItemListspecial.get(position)).putExtra("is_from", "jodi_digit"));
                } else if (dashBoardItemListspecial.get(position).getMarketItemName().equals(getString(R.string.cycle_patti))) {
                    // Cycle patti opens TwoDigitPanelActivity with the "single_digit" tag.
                    startActivity(new Intent(activity, TwoDigitPanelActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("intent_data", marketDetails).putExtra("game_name", dashBoardItemListspecial.get(position)).putExtra("is_from", "single_digit"));
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        });
        marketDashBoardBinding.recyclerSpecialGameList.addOnItemTouchListener(specialClickListener);
    }

    @Override
    protected void onResume() {
        // The wallet text is set on every resume, including a return from a game screen, rather
        // than once in onCreate.
        marketDashBoardBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        super.onResume();
    }
}
