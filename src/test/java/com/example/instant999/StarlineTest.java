/*
 * Starline tests walk from the home screen's starline strip to Star Night's session list, a
 * session's game menu, one game's grid of points, the confirm popup and the success dialog. They
 * then check the bets and wallet held in the stub server's state. starline() sets the times of
 * Star Night's sessions 8 and 9 before anything opens. gameMenu() builds on it by tapping the
 * session that is ahead, and game() builds on gameMenu() by tapping a game in the menu. Points
 * typed through enterPoints count only after the main looper runs, and the tests expect the
 * state's bid lists newest first and a 5000-point wallet at the start.
 */
package com.example.instant999;

import static com.example.instant999.FundsTest.dialogText;
import static com.example.instant999.FundsTest.loaded;
import static com.example.instant999.FundsTest.message;
import static com.example.instant999.FundsTest.ok;
import static com.example.instant999.FundsTest.row;
import static com.example.instant999.FundsTest.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.drareno.app.R;
import com.example.instant999.Utils.Constant;
import com.example.instant999.activity.StarLineGames.GameSelectionActivity.SingleDigitStarLineActivity;
import com.example.instant999.activity.StarLineGames.GameSelectionActivity.SinglePanaStarLineActivity;
import com.example.instant999.activity.StarLineGames.OpenMarketStarLineDashBoardActivity;
import com.example.instant999.activity.StarLineGames.StarLineActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import stubserver.ServerState;

/**
 * Starline (jobs J32-J35): from the home tab's starline strip to a session's games and its bets,
 * with the second starline market, Star Night, whose first session has passed and second is ahead.
 */
public class StarlineTest extends AppTestCase {

    /**
     * Star Night's position in the home starline strip; its id in the server state is 2, as used
     * for its results.
     */
    private static final int STAR_NIGHT = 1;
    /**
     * Positions in the session list of session 8, set to passedTime, and session 9, set to
     * aheadTime, by starline().
     */
    private static final int PASSED = 0;
    private static final int AHEAD = 1;

    /**
     * These are instance fields, so each test gets fresh times from inMinutes(-1) and
     * inMinutes(1); the tests expect the first session closed and the second still open for bids.
     */
    private final String passedTime = inMinutes(-1);
    private final String aheadTime = inMinutes(1);

    @Test
    public void starlineMarketShowsItsOwnSessionsAndTheRates() {
        // Results are keyed by the session time string, and the row shows this one padded with a
        // space on each side.
        server().starlineMarket(2).result.put(passedTime, "250-7");
        StarLineActivity sessions = starline();

        assertEquals("Star Night", screenText(sessions, R.id.txt_title_market_name));
        RecyclerView rates = sessions.findViewById(R.id.recycler_startline_rates);
        assertEquals(4, rates.getAdapter().getItemCount());
        View single = row(rates, 0);
        assertEquals("Single", text(single, R.id.txt_game_name));
        assertEquals("1-10", text(single, R.id.txt_game_rate));
        assertEquals("1-1000", text(row(rates, 3), R.id.txt_game_rate));

        RecyclerView list = sessions.findViewById(R.id.recycler_startline_list);
        assertEquals(7, list.getAdapter().getItemCount());
        View passed = row(list, PASSED);
        assertEquals(shown(passedTime), text(passed, R.id.txt_result_time));
        assertEquals("Closed for Today", text(passed, R.id.txt_market_status));
        assertEquals(" 250-7 ", text(passed, R.id.txt_status_count));
        View ahead = row(list, AHEAD);
        assertEquals(shown(aheadTime), text(ahead, R.id.txt_result_time));
        // The open time a row shows is the last bid time, five minutes before the session time.
        assertEquals(fiveMinutesBefore(aheadTime), text(ahead, R.id.txt_open_time));
        assertEquals("Bidding Open", text(ahead, R.id.txt_market_status));
        // Star Night's own third session, 7 PM; Star Day's would be 12 PM.
        assertEquals("07:00 PM", text(row(list, 2), R.id.txt_result_time));
    }

    @Test
    public void sessionGameMenuOpensEachGame() {
        OpenMarketStarLineDashBoardActivity menu = gameMenu();

        assertEquals("Star Night", screenText(menu, R.id.txt_title_market_name));
        RecyclerView games = menu.findViewById(R.id.recycler_startline_list);
        String[] names = {"Single", "Single Panna", "Double Panna", "Triple Panna"};
        // The Single and Triple Panna grids start at "0" and "000"; the two panna grids start at
        // the first pana Constant lists for digit 0.
        String[] firstRows = {"0", Constant.SINGLE_PANA_0[0], Constant.DOUBLE_PANA_0[0], "000"};
        assertEquals(names.length, games.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(row(games, i), R.id.txt_game_name));
            tapRow(games, i);
            // Menu positions 1 and 2 open the panna screen; positions 0 and 3 share the digit
            // screen, each with its own grid contents.
            boolean panna = i == 1 || i == 2;
            Class<? extends Activity> screen = panna ? SinglePanaStarLineActivity.class : SingleDigitStarLineActivity.class;
            Activity game = next(screen);
            assertEquals(names[i], screenText(game, R.id.txt_title_market_name));
            assertEquals(" Open", screenText(game, R.id.txt_game_open_close));
            RecyclerView grid = game.findViewById(panna ? R.id.recycler_singlepan_point : R.id.recycler_single_digit);
            assertEquals(firstRows[i], text(row(grid, 0), R.id.tv_digit));
            // A game's rate id is its menu position plus one, so Single is 1 and Triple Panna is
            // 4.
            assertEquals(String.valueOf(i + 1), game.getIntent().getStringExtra("rate_id"));
        }
    }

    @Test
    public void singleDigitBetIsPlacedAndPaid() {
        SingleDigitStarLineActivity game = game(0, SingleDigitStarLineActivity.class);
        RecyclerView grid = game.findViewById(R.id.recycler_single_digit);
        enterPoints(grid, 3, "50");
        enterPoints(grid, 7, "20");
        // The total adds the entered points: 50 + 20 = 70.
        assertEquals("70", screenText(game, R.id.tv_total));

        View confirm = submit(game);
        assertEquals("2", text(confirm, R.id.tv_total_bids));
        assertEquals("70", text(confirm, R.id.tv_total_amount));
        // The confirm popup shows the wallet after the bet: 5000 - 70 = 4930.
        assertEquals("4930", text(confirm, R.id.tv_after_deduction));
        confirm.findViewById(R.id.btn_submit).performClick();

        AlertDialog success = successShown();
        List<ServerState.Bid> bids = server().user(DEMO_MOBILE).starlineBids;
        assertEquals(2, bids.size());
        // Newest first: digit 3 was entered first and sits at index 1, and digit 7 sits at index
        // 0; both carry rate id 1, Single.
        assertBid(bids.get(1), "3", 50, 1, "Single");
        assertBid(bids.get(0), "7", 20, 1, "Single");
        assertEquals(4930, server().user(DEMO_MOBILE).wallet);
        ok(success);
        // Tapping OK on the success dialog closes the game screen.
        assertTrue(game.isFinishing());
    }

    @Test
    public void singlePanaBetSendsTheBidsOfEveryDigit() {
        SinglePanaStarLineActivity game = game(1, SinglePanaStarLineActivity.class);
        RecyclerView panas = game.findViewById(R.id.recycler_singlepan_point);
        enterPoints(panas, 0, "20");
        // Tapping digit 1 in the digit strip swaps the pana grid to digit 1's panas; idling runs
        // any queued main-thread work before the rows are read.
        row(game.findViewById(R.id.recycler_single_pana_digit), 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Constant.SINGLE_PANA_1[0], text(row(panas, 0), R.id.tv_digit));
        // Row 2 now holds SINGLE_PANA_1[2], and the 20 typed under digit 0 is still kept, so the
        // bids of both digits are sent.
        enterPoints(panas, 2, "30");
        // A zero adds no bid.
        enterPoints(panas, 1, "0");
        // 20 + 30 = 50; the zero on row 1 adds nothing.
        assertEquals("50", screenText(game, R.id.tv_total));

        View confirm = submit(game);
        assertEquals("2", text(confirm, R.id.tv_total_bids));
        confirm.findViewById(R.id.btn_submit).performClick();

        successShown();
        List<ServerState.Bid> bids = server().user(DEMO_MOBILE).starlineBids;
        assertEquals(2, bids.size());
        assertBid(bids.get(1), Constant.SINGLE_PANA_0[0], 20, 2, "Single Panna");
        assertBid(bids.get(0), Constant.SINGLE_PANA_1[2], 30, 2, "Single Panna");
        // 5000 - 50 = 4950 after the two bids.
        assertEquals(4950, server().user(DEMO_MOBILE).wallet);
    }

    @Test
    public void passedSessionShowsTheClosedDialog() {
        StarLineActivity sessions = starline();
        // Tapping the passed session shows a message and a dialog with its times, and starts no
        // activity.
        tapRow(sessions.findViewById(R.id.recycler_startline_list), PASSED);

        assertEquals("Betting is closed for this market", message());
        Dialog closed = ShadowDialog.getLatestDialog();
        // The dialog gives the last bid time, five minutes earlier, and the session time as its
        // result time.
        assertEquals(fiveMinutesBefore(passedTime), dialogText(closed, R.id.tv_obt));
        assertEquals(shown(passedTime), dialogText(closed, R.id.tv_ort));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void betAfterTheSessionTimeIsRefusedAndShown() {
        SingleDigitStarLineActivity game = game(0, SingleDigitStarLineActivity.class);
        enterPoints(game.findViewById(R.id.recycler_single_digit), 5, "40");
        View confirm = submit(game);
        // The session's time passes while the user confirms.
        server().session(9).sessionTime = passedTime;
        confirm.findViewById(R.id.btn_submit).performClick();

        // The refusal gives the time raw, as "HH:mm:ss", not in the 12-hour form the rows use.
        assertEquals("Bidding is closed for the " + passedTime + " session", message());
        // On refusal the confirm popup stays up, the game stays open and no points leave the
        // wallet.
        assertTrue(latestPopup().isShowing());
        assertFalse(game.isFinishing());
        assertTrue(server().user(DEMO_MOBILE).starlineBids.isEmpty());
        assertEquals(5000, server().user(DEMO_MOBILE).wallet);
    }

    /** Star Night's sessions as the starline strip on the home tab opens them. */
    private StarLineActivity starline() {
        // The times are set before the screen opens, so the session list built on opening sees
        // them.
        server().session(8).sessionTime = passedTime;
        server().session(9).sessionTime = aheadTime;
        // Waits for the home strip to load, then taps Star Night's row.
        tapRow(loaded(FundsTest.home(), R.id.recycler_starline), STAR_NIGHT);
        StarLineActivity sessions = next(StarLineActivity.class);
        // Both lists are waited for, since tests read rows from each right away.
        loaded(sessions, R.id.recycler_startline_list);
        loaded(sessions, R.id.recycler_startline_rates);
        return sessions;
    }

    /** The games of Star Night's session that is still ahead. */
    private OpenMarketStarLineDashBoardActivity gameMenu() {
        tapRow(starline().findViewById(R.id.recycler_startline_list), AHEAD);
        OpenMarketStarLineDashBoardActivity menu = next(OpenMarketStarLineDashBoardActivity.class);
        loaded(menu, R.id.recycler_startline_list);
        return menu;
    }

    /**
     * Opens the game at the given menu position, from 0 for Single up to 3 for Triple Panna.
     */
    private <T extends Activity> T game(int position, Class<T> type) {
        tapRow(gameMenu().findViewById(R.id.recycler_startline_list), position);
        return next(type);
    }

    private static String shown(String time) {
        // Turns "HH:mm:ss" into the 12-hour form the rows show, so "19:00:00" becomes "07:00 PM";
        // the English locale keeps AM and PM the same on any machine.
        return LocalTime.parse(time).format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH));
    }

    /** A session's last bid time as shown: five minutes before it. */
    private static String fiveMinutesBefore(String time) {
        // LocalTime wraps at midnight, so "00:02:00" gives "11:57 PM"; toString drops zero
        // seconds, as in "09:58", and parse still accepts that.
        return shown(LocalTime.parse(time).minusMinutes(5).toString());
    }

    /** Types points into a row's field and lets the 400 ms pause pass that stores them. */
    private static void enterPoints(RecyclerView list, int position, String points) {
        ((EditText) row(list, position).findViewById(R.id.et_0_digit)).setText(points);
        // Runs main-looper tasks due within the next 400 ms, the delay before typed points are
        // stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Taps Submit and gives the confirm popup's content. */
    private static View submit(Activity game) {
        game.findViewById(R.id.btn_submit).performClick();
        // The confirm popup is the latest popup window, and its content view holds the totals and
        // the final submit button.
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    private static AlertDialog successShown() {
        assertEquals("Bid placed successfully", message());
        // A placed bid closes the confirm popup before the success dialog is read.
        assertFalse(latestPopup().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void assertBid(ServerState.Bid bid, String digits, int amount, int rateId, String game) {
        assertEquals(digits, bid.digits);
        assertEquals(amount, bid.amount);
        assertEquals(rateId, bid.gameRateId);
        assertEquals(game, bid.extra);
        assertEquals("Star Night", bid.market);
        // A starline bid stores the session time itself, aheadTime, as its session.
        assertEquals(aheadTime, bid.session);
    }
}
