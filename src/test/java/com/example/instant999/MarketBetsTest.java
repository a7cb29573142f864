/*
 * Drives the app's real screens under Robolectric against a stub server and checks what that
 * server records after each bet. openMenu sets market 4's open-bid and close-bid times, logs in
 * the demo user, starts the home screen, taps the market's row and keeps the game menu. tile or
 * untiled then starts one game screen from that menu, and each test types its bids there. placeBet
 * submits, checks the confirm popup's wallet figures, confirms, closes the success dialog and
 * checks the debited wallet, and assertBids compares the stored bids. The market, user and menu
 * fields are set by openMenu and read by every later helper, so openMenu must run first in each
 * test.
 */
package com.example.instant999;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.drareno.app.R;
import com.example.instant999.Fragment.Home.HomeFragment;
import com.example.instant999.Utils.Constant;
import com.example.instant999.Utils.PrefManager;
import com.example.instant999.Utils.ViewControll;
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
import com.example.instant999.activity.Home.HomeScreenActivity;
import com.example.instant999.activity.Home.OpenMarketDashBoardActivity;
import com.example.instant999.model.Home.GameTypeModel;
import com.example.instant999.model.Home.GetMarketsModel;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.ServerState;

/**
 * J15–J31, bets on a regular market: from the home tab's market row through the game menu's tile
 * to the game screen, the confirm popup, the bet the server records, the wallet it debits and the
 * success dialog whose OK closes the screen. Then the rules those screens share. On a phone's
 * screen: the default one leaves the lists of added bids no height.
 */
@Config(qualifiers = "w360dp-h800dp")
public class MarketBetsTest extends AppTestCase {

    /**
     * Starting balance that placeBet and timesPassingWhileConfirming expect the demo user to hold,
     * so the stub server's user must start with exactly this amount.
     */
    private static final int WALLET = 5000;
    /**
     * Set by openMenu to the stub server's market 4; tests move its obt or cbt and compare screen
     * titles against its name.
     */
    private ServerState.Market market;
    /**
     * The logged-in user's state on the stub server; its bids and wallet are read after each bet
     * to see what the server kept.
     */
    private ServerState.User user;
    /**
     * The game menu reached from the market row: tile searches its lists, untiled copies its
     * intent extras, and placeBet resumes it to read the wallet again.
     */
    private OpenMarketDashBoardActivity menu;

    // ---------------------------------------------------------------- J15

    @Test
    public void singleDigitGrid() {
        SingleDigitActivity game = openGame(true, R.string.single_digit, SingleDigitActivity.class);
        RecyclerView grid = game.findViewById(R.id.recycler_single_digit);
        // Grid rows are indexed by digit, so row 3 bets on digit 3 and row 7 on digit 7; 20 + 30
        // gives the 50 checked as the total.
        type(grid, 3, "20");
        type(grid, 7, "30");
        assertEquals("50", text(game, R.id.tv_total));
        placeBet(game);
        // Game rate 1 in the Open session, because the menu was opened before the open-bid time.
        assertBids(1, "Open", "3=20", "7=30");
    }

    @Test
    public void jodiGridBetsTheCloseSession() {
        SingleDigitActivity game = openGame(true, R.string.jodi_digit, SingleDigitActivity.class);
        // Even from a menu that still offers the open session, the jodi grid is fixed on Close and
        // its session chooser is disabled.
        assertEquals(market.name + " Close", text(game, R.id.tv_market_type));
        assertFalse(game.findViewById(R.id.ll_choose_market_type).isEnabled());
        RecyclerView grid = game.findViewById(R.id.recycler_single_digit);
        // Jodi rows run with two-digit labels, so row 5 is recorded as "05" and row 42 as "42".
        type(grid, 5, "10");
        type(grid, 42, "25");
        placeBet(game);
        assertBids(2, "Close", "05=10", "42=25");
    }

    @Test
    public void triplePanaGrid() {
        // From a close-only menu, row 0 is recorded as "000" and row 9 as "999", at game rate 5.
        SingleDigitActivity game = openGame(false, R.string.triple_pana, SingleDigitActivity.class);
        RecyclerView grid = game.findViewById(R.id.recycler_single_digit);
        type(grid, 0, "10");
        type(grid, 9, "15");
        placeBet(game);
        assertBids(5, "Close", "000=10", "999=15");
    }

    // ---------------------------------------------------------------- J16

    @Test
    public void singleDigitBulkAddsTheAmountPerTap() {
        SingleDigitBulkActivity game = openGame(true, R.string.single_digit_bulk, SingleDigitBulkActivity.class);
        set(game, R.id.et_point, "10");
        RecyclerView grid = game.findViewById(R.id.recycler_single_digit);
        // Each tap adds the typed 10 points to that digit, so two taps on 3 give 3=20. tv_bids
        // counts distinct digits (2), and the total is 20 + 10 = 30.
        row(grid, 3).performClick();
        row(grid, 3).performClick();
        row(grid, 8).performClick();
        assertEquals("2", text(game, R.id.tv_bids));
        assertEquals("30", text(game, R.id.tv_total));
        placeBet(game);
        assertBids(1, "Open", "3=20", "8=10");
    }

    @Test
    public void jodiBulk() {
        // Same bulk screen with two-digit rows; the jodi game still records the Close session.
        SingleDigitBulkActivity game = openGame(true, R.string.jodi_digit_bulk, SingleDigitBulkActivity.class);
        set(game, R.id.et_point, "40");
        RecyclerView grid = game.findViewById(R.id.recycler_single_digit);
        row(grid, 12).performClick();
        row(grid, 67).performClick();
        placeBet(game);
        assertBids(2, "Close", "12=40", "67=40");
    }

    // ---------------------------------------------------------------- J17

    @Test
    public void singlePanaKeepsBidsAcrossDigits() {
        SinglePanaActivity game = openGame(true, R.string.single_pana, SinglePanaActivity.class);
        RecyclerView panas = game.findViewById(R.id.recycler_singlepan_point);
        type(panas, 0, "10");
        // Switching to digit 1 reloads the pana list with that digit's panas. The amount typed
        // under digit 0 is kept, so the total is 10 + 20 = 30.
        row(game.findViewById(R.id.recycler_single_pana_digit), 1).performClick();
        type(panas, 2, "20");
        assertEquals("30", text(game, R.id.tv_total));
        placeBet(game);
        assertBids(3, "Open", Constant.SINGLE_PANA_0[0] + "=10", Constant.SINGLE_PANA_1[2] + "=20");
        // The closed screen is let go once destroyed.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(game);
        assertNull(SinglePanaActivity.instance);
    }

    @Test
    public void doublePana() {
        // Rows index into DOUBLE_PANA_0, and the close-only menu makes the session Close at game
        // rate 4.
        SinglePanaActivity game = openGame(false, R.string.doble_pana, SinglePanaActivity.class);
        RecyclerView panas = game.findViewById(R.id.recycler_singlepan_point);
        type(panas, 0, "10");
        type(panas, 4, "15");
        placeBet(game);
        assertBids(4, "Close", Constant.DOUBLE_PANA_0[0] + "=10", Constant.DOUBLE_PANA_0[4] + "=15");
    }

    // ---------------------------------------------------------------- J18

    @Test
    public void singlePanaBulkBetsEveryPanaOfTheTappedDigit() {
        // A tap on a digit bets every pana of that digit at the typed points; digit 1 has 12
        // panas, as tv_bids shows.
        SinglePanaBulkActivity game = openGame(true, R.string.single_pana_bulk, SinglePanaBulkActivity.class);
        set(game, R.id.et_point, "10");
        RecyclerView digits = game.findViewById(R.id.recycler_single_pana);
        row(digits, 1).performClick();
        // A second tap on the same digit raises its 12 panas to 20 each instead of adding rows, so
        // the count stays 12.
        row(digits, 1).performClick();
        assertEquals("12", text(game, R.id.tv_bids));
        // 36 bids: more than the confirm popup can list at once, so its list scrolls
        row(digits, 2).performClick();
        row(digits, 4).performClick();
        assertEquals("36", text(game, R.id.tv_bids));
        placeBet(game);
        // Expected bids: digit 1's panas at 20 from the two taps, digits 2 and 4 at 10 from one
        // tap each.
        List<String> bids = new ArrayList<>(Arrays.asList(each(Constant.SINGLE_PANA_1, 20)));
        bids.addAll(Arrays.asList(each(Constant.SINGLE_PANA_2, 10)));
        bids.addAll(Arrays.asList(each(Constant.SINGLE_PANA_4, 10)));
        assertBids(3, "Open", bids.toArray(new String[0]));
    }

    @Test
    public void doublePanaBulk() {
        SinglePanaBulkActivity game = openGame(true, R.string.double_pana_bulk, SinglePanaBulkActivity.class);
        set(game, R.id.et_point, "10");
        // One tap on digit 2 bets every entry of DOUBLE_PANA_2 at 10.
        row(game.findViewById(R.id.recycler_single_pana), 2).performClick();
        placeBet(game);
        assertBids(4, "Open", each(Constant.DOUBLE_PANA_2, 10));
    }

    // ---------------------------------------------------------------- J19

    @Test
    public void oddEven() {
        OddEvenActivity game = openGame(true, R.string.odd_even, OddEvenActivity.class);
        // The even box with 10 points becomes five separate bids, one on each even digit.
        click(game, R.id.checkbox_even);
        add(game, "10");
        placeBet(game);
        assertBids(1, "Open", each(new String[]{"0", "2", "4", "6", "8"}, 10));
    }

    // ---------------------------------------------------------------- J20–J22

    @Test
    public void halfSangamASumsARepeatedBid() {
        HalfSangamAActivity game = openGame(true, R.string.half_a_sangam, HalfSangamAActivity.class);
        // The first two adds share the pair 5 and 123, so they merge into one bid of 10 + 20 = 30
        // and tv_bids reads 2, not 3.
        addSangam(game, R.id.et_open_digit, "5", R.id.et_pana, "123", "10");
        addSangam(game, R.id.et_open_digit, "5", R.id.et_pana, "123", "20");
        addSangam(game, R.id.et_open_digit, "0", R.id.et_pana, "479", "10");
        assertEquals("2", text(game, R.id.tv_bids));
        placeBet(game);
        // Half-A records the open digit before the pana, joined by "-", at game rate 6.
        assertBids(6, "Half-A", "5-123=30", "0-479=10");
    }

    @Test
    public void halfSangamB() {
        HalfSangamBActivity game = openGame(true, R.string.half_b_sangam, HalfSangamBActivity.class);
        addSangam(game, R.id.et_close_digit, "4", R.id.et_open_pana, "123", "10");
        addSangam(game, R.id.et_close_digit, "9", R.id.et_open_pana, "550", "15");
        placeBet(game);
        // Half-B records the pana first and the close digit second, also at game rate 6.
        assertBids(6, "Half-B", "123-4=10", "550-9=15");
    }

    @Test
    public void fullSangam() {
        FullSangamActivity game = openGame(true, R.string.full_sangam, FullSangamActivity.class);
        addSangam(game, R.id.et_open_pana, "123", R.id.et_close_pana, "456", "10");
        addSangam(game, R.id.et_open_pana, "777", R.id.et_close_pana, "118", "20");
        placeBet(game);
        // Full sangam records open pana then close pana, at game rate 7 with session "Full".
        assertBids(7, "Full", "123-456=10", "777-118=20");
    }

    // ---------------------------------------------------------------- J23–J28

    @Test
    public void redBracket() {
        RedBracketActivity game = openGame(true, R.string.red_bracket, RedBracketActivity.class);
        // Half red with 10 points expands to the ten jodis listed below, each bet at 10 in the
        // Close session.
        click(game, R.id.checkbox_half_red);
        add(game, "10");
        placeBet(game);
        assertBids(8, "Close", each(new String[]{"05", "16", "27", "38", "49", "50", "61", "72", "83", "94"}, 10));
    }

    @Test
    public void familyPana() {
        PanelGroupBoardActivity game = openGame(true, R.string.family_pana, PanelGroupBoardActivity.class);
        // Typing 116 bets every member of FAMILY_PANA_KEY_1 at 10 points, at game rate 0.
        bet(game, R.id.et_pana, "116", 0, "Open", Constant.FAMILY_PANA_KEY_1);
    }

    @Test
    public void spDpTpBetsThePanasOfTheDigit() {
        SDDPTPActivity game = openGame(false, R.string.sd_dp_tp, SDDPTPActivity.class);
        set(game, R.id.et_single_digit, "2");
        click(game, R.id.checkbox_dp);
        add(game, "10");
        placeBet(game);
        assertBids(4, "Close", each(Constant.DOUBLE_PANA_2, 10));
    }

    @Test
    public void choicePana() {
        ChoicePanaSDDPActivity game = openGame(true, R.string.choice_pana, ChoicePanaSDDPActivity.class);
        set(game, R.id.et_left_digit, "12");
        set(game, R.id.et_middle_digit, "34");
        set(game, R.id.et_right_digit, "56");
        click(game, R.id.checkbox_sp);
        add(game, "10");
        placeBet(game);
        // The expected panas take one digit from each field in order: 2 × 2 × 2 = 8, for example
        // 1, 3, 5 giving 135.
        assertBids(3, "Open", each(new String[]{"135", "136", "145", "146", "235", "236", "245", "246"}, 10));
    }

    @Test
    public void spMotor() {
        SpMotorBoardActivity game = openGame(true, R.string.sp_motor, SpMotorBoardActivity.class);
        // The motor 4213 yields the four panas that take three different digits out of 1, 2, 3 and
        // 4, written in rising order.
        bet(game, R.id.et_motor, "4213", 3, "Open", "123", "124", "134", "234");
    }

    @Test
    public void dpMotor() {
        SpMotorBoardActivity game = openGame(true, R.string.dp_motor, SpMotorBoardActivity.class);
        // The DP motor 3121 yields six panas built from 1, 2 and 3, each with one digit repeated.
        bet(game, R.id.et_motor, "3121", 4, "Open", "112", "113", "122", "133", "223", "233");
    }

    @Test
    public void cyclePatti() {
        TwoDigitPanelActivity game = openGame(true, R.string.cycle_patti, TwoDigitPanelActivity.class);
        // Each of the ten expected panas contains both 3 and 7; the rate id is 0 and the session
        // Open.
        bet(game, R.id.et_single_digit, "37", 0, "Open", "370", "137", "237", "347", "357", "367", "378", "379", "337", "377");
    }

    // ---------------------------------------------------------------- J29–J31 (no tile)

    @Test
    public void jodiFamily() {
        // These screens have no tile, and even from an open-session menu they bet Close with the
        // chooser disabled.
        JodiFamilyActivity game = openUntiled(R.string.jodi_family, JodiFamilyActivity.class);
        assertFalse(game.findViewById(R.id.ll_choose_market_type).isEnabled());
        bet(game, R.id.et_family, "27", 2, "Close", Constant.JODI_FAMILY_13);
    }

    @Test
    public void jodiDifference() {
        JodiDifferenceActivity game = openUntiled(R.string.difference, JodiDifferenceActivity.class);
        // Difference 8 expands to the three jodis listed, at game rate 2.
        bet(game, R.id.et_difference, "8", 2, "Close", "19", "20", "02");
    }

    @Test
    public void jodiTotal() {
        JodiTotalActivity game = openUntiled(R.string.jodi_total, JodiTotalActivity.class);
        // Total 0 expands to every jodi in JODI_TOTAL_1.
        bet(game, R.id.et_total, "0", 2, "Close", Constant.JODI_TOTAL_1);
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void pointsOutsideTheBidLimitsShowTheFieldsError() {
        openMenu(true);
        // The expected error joins the bids_between text with the limits 10 and 10000, so 5 falls
        // below the limits and 10001 above them.
        String limits = menu.getString(R.string.bids_between) + " 10 - 10000";
        // tile taps one tile of the same menu each time, so this test opens three game screens
        // from one market visit.
        OddEvenActivity oddEven = tile(R.string.odd_even, OddEvenActivity.class);
        add(oddEven, "5");
        assertEquals(limits, error(oddEven, R.id.et_point));
        add(oddEven, "10001");
        assertEquals(limits, error(oddEven, R.id.et_point));
        // Neither out-of-range amount became a bid.
        assertEquals("0", text(oddEven, R.id.tv_bids));

        SingleDigitBulkActivity bulk = tile(R.string.single_digit_bulk, SingleDigitBulkActivity.class);
        // No points have been typed on this screen, so a tap on digit 4 is refused with the same
        // limits error and adds nothing.
        row(bulk.findViewById(R.id.recycler_single_digit), 4).performClick();
        assertEquals(limits, error(bulk, R.id.et_point));
        assertEquals("0", text(bulk, R.id.tv_bids));

        // The grid shows the error and bets only the amounts within the limits.
        SingleDigitActivity grid = tile(R.string.single_digit, SingleDigitActivity.class);
        RecyclerView cells = grid.findViewById(R.id.recycler_single_digit);
        type(cells, 2, "5");
        // On the grid the error sits on the cell's own field, not on a shared points field.
        assertEquals(limits, ((EditText) row(cells, 2).findViewById(R.id.et_0_digit)).getError().toString());
        type(cells, 4, "10");
        assertEquals("10", text(grid, R.id.tv_total));
        // Only the 10 on digit 4 is sent; the refused 5 on digit 2 is not.
        placeBet(grid);
        assertBids(1, "Open", "4=10");
    }

    @Test
    public void betAboveTheBalanceIsRefusedInTheOpenPopup() {
        // The balance is lowered on the server before login, so the app reads 30 from the start.
        server().user(DEMO_MOBILE).wallet = 30;
        SpMotorBoardActivity game = openGame(true, R.string.sp_motor, SpMotorBoardActivity.class);
        set(game, R.id.et_motor, "1234");
        add(game, "10");
        click(game, R.id.btn_submit);
        // Motor 1234 gives four panas at 10 each, so 40 is owed, and the popup shows 30 − 40 = −10
        // after deduction.
        assertEquals("-10", text(latestPopup().getContentView(), R.id.tv_after_deduction));
        // The popup lets the bet be sent, and the server refuses it: the popup stays open, no bid
        // is stored and the wallet keeps its 30.
        click(latestPopup().getContentView(), R.id.btn_submit);
        assertEquals("Insufficient wallet balance", message(refusal()));
        assertTrue(latestPopup().isShowing());
        assertTrue(user.bids.isEmpty());
        assertEquals(30, user.wallet);
    }

    @Test
    public void openSessionOfferedOnlyBeforeTheOpenTime() {
        openMenu(true);
        PanelGroupBoardActivity game = tile(R.string.family_pana, PanelGroupBoardActivity.class);
        View chooser = game.findViewById(R.id.ll_choose_market_type);
        // Before the open-bid time the chooser is enabled and starts on the Open session.
        assertTrue(chooser.isEnabled());
        assertEquals(market.name + " Open", text(game, R.id.tv_market_type));
        set(game, R.id.et_pana, "116");
        add(game, "10");
        // The chooser opens a dialog that offers the Close session by the market's name.
        chooser.performClick();
        Dialog sessions = ShadowDialog.getLatestDialog();
        assertEquals(market.name + " Close", text(sessions, R.id.tv_market_close));
        sessions.findViewById(R.id.tv_market_close).performClick();
        assertEquals(market.name + " Close", text(game, R.id.tv_market_type));
        // Changing the session drops the bid already added under Open.
        assertEquals("0", text(game, R.id.tv_bids));
        // A fresh family bet under Close, after the switch, records FAMILY_PANA_KEY_2 in the Close
        // session.
        bet(game, R.id.et_pana, "112", 0, "Close", Constant.FAMILY_PANA_KEY_2);

        // A second visit with the open-bid time two minutes past: the same screen then offers only
        // Close.
        openMenu(false);
        game = tile(R.string.family_pana, PanelGroupBoardActivity.class);
        assertFalse(game.findViewById(R.id.ll_choose_market_type).isEnabled());
        assertEquals(market.name + " Close", text(game, R.id.tv_market_type));
    }

    @Test
    public void timesPassingWhileConfirming() throws Exception {
        OddEvenActivity game = openGame(true, R.string.odd_even, OddEvenActivity.class);
        add(game, "10");
        click(game, R.id.btn_submit);
        View popup = latestPopup().getContentView();

        // The open-bid time passes: the server refuses the open session.
        market.obt = inMinutes(-1);
        click(popup, R.id.btn_submit);
        assertEquals("Open bidding is closed for " + market.name, message(refusal()));
        assertTrue(latestPopup().isShowing());

        // Then the close time, in the market the screen holds: the app refuses it itself.
        new ObjectMapper().readerForUpdating(game.getIntent().getSerializableExtra("intent_data"))
                .readValue("{\"cbt\": \"" + inMinutes(-1) + "\"}");
        // Dialog count before the second confirm, so the rise it causes can be measured.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(popup, R.id.btn_submit);
        // Only the closed dialog: a bet sent would have shown the loader first.
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        Dialog closed = ShadowDialog.getLatestDialog();
        assertEquals(game.getString(R.string.closed), message(closed));
        assertEquals(market.name, text(closed, R.id.tv_market_name));
        assertTrue(user.bids.isEmpty());
        // Neither refusal stored a bid or debited the wallet.
        assertEquals(WALLET, user.wallet);
    }

    @Test
    public void invalidDigitsAreRefusedWithTheScreensMessage() {
        openMenu(true);
        HalfSangamAActivity halfA = tile(R.string.half_a_sangam, HalfSangamAActivity.class);
        // An empty open digit is refused with digit_error.
        addSangam(halfA, R.id.et_open_digit, "", R.id.et_pana, "123", "10");
        assertEquals(halfA.getString(R.string.digit_error), error(halfA, R.id.et_open_digit));
        // A filled digit with pana 121 is refused on the pana field with invalid_pana; neither
        // attempt adds a bid.
        addSangam(halfA, R.id.et_open_digit, "1", R.id.et_pana, "121", "10");
        assertEquals(halfA.getString(R.string.invalid_pana), error(halfA, R.id.et_pana));
        assertEquals("0", text(halfA, R.id.tv_bids));

        FullSangamActivity full = tile(R.string.full_sangam, FullSangamActivity.class);
        // A two-digit close pana is refused on the close field.
        addSangam(full, R.id.et_open_pana, "123", R.id.et_close_pana, "12", "10");
        assertEquals(full.getString(R.string.invalid_close_pana), error(full, R.id.et_close_pana));

        SpMotorBoardActivity motor = tile(R.string.sp_motor, SpMotorBoardActivity.class);
        set(motor, R.id.et_motor, "123");
        add(motor, "10");
        assertEquals(motor.getString(R.string.motor_valid), error(motor, R.id.et_motor));

        TwoDigitPanelActivity cycle = tile(R.string.cycle_patti, TwoDigitPanelActivity.class);
        set(cycle, R.id.et_single_digit, "7");
        add(cycle, "10");
        assertEquals(cycle.getString(R.string.enter_digits_error), error(cycle, R.id.et_single_digit));
        set(cycle, R.id.et_single_digit, "05");
        add(cycle, "10");
        assertEquals(cycle.getString(R.string.invalid_digit), error(cycle, R.id.et_single_digit));

        ChoicePanaSDDPActivity choice = tile(R.string.choice_pana, ChoicePanaSDDPActivity.class);
        set(choice, R.id.et_left_digit, "9");
        set(choice, R.id.et_middle_digit, "1");
        set(choice, R.id.et_right_digit, "2");
        click(choice, R.id.checkbox_sp);
        add(choice, "10");
        // The error lands on the left field and nothing is added.
        assertEquals(choice.getString(R.string.invalid_digit), error(choice, R.id.et_left_digit));
        assertEquals("0", text(choice, R.id.tv_bids));
    }

    @Test
    public void aFamilyAddedAgainSumsItsMembersAndBringsBackRemovedOnes() {
        openMenu(true);
        PanelGroupBoardActivity panas = tile(R.string.family_pana, PanelGroupBoardActivity.class);
        set(panas, R.id.et_pana, "111");
        add(panas, "10");
        // Removes 666 from the bids the family just added.
        remove(panas, "666");
        set(panas, R.id.et_pana, "117");
        add(panas, "20");
        set(panas, R.id.et_pana, "166");
        add(panas, "10");
        assertEquals("10", text(panas, R.id.tv_bids));
        // Expected: ten bids worth 3 × 20 + 10 + 6 × 20 = 190. Going by the test's name, re-adding
        // a family adds onto its remaining members and brings back a removed one.
        assertEquals(String.valueOf(3 * 20 + 10 + 6 * 20), text(panas, R.id.tv_total));

        JodiFamilyActivity jodis = untiled(R.string.jodi_family, JodiFamilyActivity.class);
        set(jodis, R.id.et_family, "12");
        add(jodis, "10");
        remove(jodis, "76");
        set(jodis, R.id.et_family, "05");
        add(jodis, "10");
        set(jodis, R.id.et_family, "71");
        add(jodis, "10");
        assertEquals("12", text(jodis, R.id.tv_bids));
        // Twelve bids worth 7 × 20 + 10 + 4 × 10 = 190, the same pattern applied to jodi families.
        assertEquals(String.valueOf(7 * 20 + 10 + 4 * 10), text(jodis, R.id.tv_total));
    }

    // ---------------------------------------------------------------- helpers

    /** Home tab → the market's row → its game menu → the tile → the game screen. */
    private <T extends Activity> T openGame(boolean openSession, int tile, Class<T> type) {
        openMenu(openSession);
        return tile(tile, type);
    }

    /** Jodi family, difference and total: no tile, so started as the menu starts its siblings. */
    private <T extends Activity> T openUntiled(int name, Class<T> type) {
        // Always from an open-session menu; the jodi screens still bet Close.
        openMenu(true);
        return untiled(name, type);
    }

    /**
     * Market 4, which runs every day, open for both sessions (its open-bid time ahead) or for the
     * close session only; the demo user on the home tab, which taps the market's row.
     */
    private void openMenu(boolean openSession) {
        market = server().market(4);
        // The open-bid time is two minutes ahead or two minutes past. The close-bid time is five
        // minutes ahead, so the close session stays open in both cases.
        market.obt = inMinutes(openSession ? 2 : -2);
        market.cbt = inMinutes(5);
        // The user is kept for placeBet and assertBids, which read its wallet and bids on the
        // server.
        user = loggedIn();
        HomeScreenActivity home = start(HomeScreenActivity.class, new Intent().putExtra("intent_data", false));
        // Waits until the wallet text matches the server's balance and PrefManager holds a
        // settings result, before the market list is searched.
        waitUntil(() -> text(home, R.id.tv_wallet).equals(String.valueOf(user.wallet))
                && PrefManager.getSettingModelInfo().getResult() != null);
        RecyclerView markets = null;
        // Picks the market list out of the attached HomeFragment; if none is attached, markets
        // stays null and the wait below fails on it.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                markets = ((HomeFragment) fragment).homeBinding.recyclerHomeList;
            }
        }
        // Copied into a local that is never reassigned, because the lambda below can capture only
        // effectively final locals.
        RecyclerView list = markets;
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        tapRow(list, rowOf(list, R.id.txt_market_name, market.name));
        // The menu started by the row tap is kept for tile, untiled and placeBet.
        menu = next(OpenMarketDashBoardActivity.class);
    }

    /**
     * Searches the quick, bulk and special lists in that order for a row whose game name equals
     * the label, taps the first match and returns the screen it starts; throws an AssertionError
     * if no list has the label.
     */
    private <T extends Activity> T tile(int name, Class<T> type) {
        String label = menu.getString(name);
        for (int id : new int[]{R.id.recycler_quick_game_list, R.id.recycler_bulk_game_list, R.id.recycler_special_game_list}) {
            RecyclerView list = menu.findViewById(id);
            int row = rowOf(list, R.id.txt_game_name, label);
            if (row >= 0) {
                tapRow(list, row);
                T game = next(type);
                // The title joins market and game, so market "X" with game "Odd Even" must read
                // "X-Odd Even".
                assertEquals(market.name + "-" + label, text(game, R.id.txt_title_market_name));
                return game;
            }
        }
        throw new AssertionError("no tile " + label);
    }

    private <T extends Activity> T untiled(int name, Class<T> type) {
        // Reuses the market the menu itself received, so the screen sees the same times as the
        // tiled screens.
        GetMarketsModel.Result result = (GetMarketsModel.Result) menu.getIntent().getSerializableExtra("intent_data");
        // Built like a tile's entry: the time text comes from the market's obt and ort through
        // getAddAMandPM, then the game name and an icon.
        GameTypeModel game = new GameTypeModel(ViewControll.getAddAMandPM(result.getObt(), result.getOrt()), menu.getString(name), R.drawable.ic_jodi_digit);
        return start(type, new Intent(menu, type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("intent_data", result).putExtra("game_name", (Serializable) game).putExtra("is_from", "single_digit"));
    }

    private static int rowOf(RecyclerView list, int textId, String value) {
        // Runs pending main-looper work first, so the adapter's latest items are in place before
        // counting.
        shadowOf(Looper.getMainLooper()).idle();
        // Scans every position, scrolling each into view through row, and returns the first whose
        // text matches, or −1 when none does.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text(row(list, i), textId).equals(value)) {
                return i;
            }
        }
        return -1;
    }

    private static View row(RecyclerView list, int position) {
        // Rows off screen have no view until scrolled to, so findViewByPosition would give null
        // without this scroll and the wait after it.
        list.scrollToPosition(position);
        waitUntil(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Types points into a grid row's field and lets its 400 ms debounce pass. */
    private static void type(RecyclerView list, int position, String points) {
        ((EditText) row(list, position).findViewById(R.id.et_0_digit)).setText(points);
        // idle alone runs only tasks already due; advancing the clock by 400 ms also runs work
        // posted with that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Taps the view where a finger would, at its centre in its window: a view with no size is missed. */
    private static void tap(View view) {
        int[] at = new int[2];
        // Window coordinates of the top-left corner. A view at (20, 600) sized 100 × 40 is tapped
        // at (70, 620).
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // Sent to the root view, so the normal hit-test picks the target: a covered, off-screen or
        // zero-sized view does not get the click.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0));
        // A click from a touch is posted to the main looper rather than run during dispatch, so
        // idle is needed for it to happen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void set(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
        // Lets any work posted in reaction to the new text run before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    private static void click(View root, int id) {
        // performClick skips the hit-test, unlike tap, so it works whatever the view's size or
        // position.
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the remove button of the listed bid on these digits. */
    private static void remove(Activity activity, String digits) {
        // The list of added bids; the row whose tv_pana equals the digits has its remove button
        // clicked.
        RecyclerView bids = activity.findViewById(R.id.recycler_single_pana_digit);
        click(row(bids, rowOf(bids, R.id.tv_pana, digits)), R.id.ll_remove);
    }

    private static void add(Activity activity, String points) {
        set(activity, R.id.et_point, points);
        click(activity, R.id.btn_add);
    }

    private static void addSangam(Activity activity, int first, String firstValue, int second, String secondValue, String points) {
        set(activity, first, firstValue);
        set(activity, second, secondValue);
        add(activity, points);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The message dialog the app shows once the server's reply has come. */
    private static Dialog refusal() {
        // Waits for a showing dialog that has a tv_message view, so a dialog without that view
        // does not end the wait.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String message(Dialog dialog) {
        return text(dialog, R.id.tv_message);
    }

    private static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    private static String error(Activity activity, int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        // null when the field has no error, so a missing error fails the equality checks.
        return error == null ? null : error.toString();
    }

    /**
     * Submits, checks the popup's wallet before and after, confirms, and closes the success
     * dialog, which closes the screen; the wallet the server debited is shown on the menu.
     */
    private void placeBet(Activity game) {
        click(game, R.id.btn_submit);
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        // The popup's total: a grid total of 50 must show 5000 before deduction and 4950 after.
        int total = Integer.parseInt(text(content, R.id.tv_total_amount));
        assertEquals(String.valueOf(WALLET), text(content, R.id.tv_before_deduction));
        assertEquals(String.valueOf(WALLET - total), text(content, R.id.tv_after_deduction));
        // tap rather than click, so the confirm only works if the popup's button is laid out where
        // a touch reaches it.
        tap(content.findViewById(R.id.btn_submit));
        // Waits for three things together: an alert dialog, the popup dismissed, and the app's
        // stored wallet balance already reduced by the total.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !popup.isShowing()
                && ViewControll.getWalletBalance().equals(String.valueOf(WALLET - total)));
        AlertDialog success = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bid placed successfully", message(success));
        success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
        // The stub server debited the same total the popup showed.
        assertEquals(WALLET - total, user.wallet);
        // The menu is resumed by hand before its wallet text is read, so what it refreshes on
        // resume shows the debited balance.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(menu);
        assertEquals(String.valueOf(WALLET - total), text(menu, R.id.tv_wallet));
    }

    /** Types the value, adds it with 10 points and bets: the server records 10 on each of the digits. */
    private void bet(Activity game, int field, String value, int gameRateId, String session, String... digits) {
        set(game, field, value);
        // Always 10 points, which is why every expected bid carries 10.
        add(game, "10");
        placeBet(game);
        assertBids(gameRateId, session, each(digits, 10));
    }

    /** The bets the server recorded, each "digits=amount", with the game rate and session. */
    private void assertBids(int gameRateId, String session, String... expected) {
        // Every stored bid must carry the given rate id and session. The "digits=amount" strings
        // are compared after sorting, so order is ignored but counts and duplicates must match.
        List<String> recorded = new ArrayList<>();
        for (ServerState.Bid bid : user.bids) {
            assertEquals(gameRateId, bid.gameRateId);
            assertEquals(session, bid.session);
            recorded.add(bid.digits + "=" + bid.amount);
        }
        List<String> wanted = new ArrayList<>(Arrays.asList(expected));
        Collections.sort(recorded);
        Collections.sort(wanted);
        assertEquals(wanted, recorded);
    }

    /**
     * For example, {"0", "2"} with 10 gives {"0=10", "2=10"}.
     */
    private static String[] each(String[] digits, int amount) {
        String[] bids = new String[digits.length];
        for (int i = 0; i < digits.length; i++) {
            bids[i] = digits[i] + "=" + amount;
        }
        return bids;
    }
}
