/*
 * Tests of the My Bids hub put bids straight into the stub server's state for the demo user, then
 * open a screen from the hub and check what its rows show. hubRow opens the home screen, switches
 * to the My Bids tab and opens the tapped row's activity. history builds on hubRow, checks the
 * screen title and waits for the bid list to load. bid() gives every seeded bid one fixed date and
 * time, so assertBidRow can expect one date string for all rows. The two result screens are
 * checked only for their title and the wallet.
 */
package com.example.instant999;

import static com.example.instant999.FundsTest.home;
import static com.example.instant999.FundsTest.loaded;
import static com.example.instant999.FundsTest.open;
import static com.example.instant999.FundsTest.row;
import static com.example.instant999.FundsTest.screenText;
import static com.example.instant999.FundsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drareno.app.R;
import com.example.instant999.activity.Home.GameResultActivity;
import com.example.instant999.activity.Home.HomeScreenActivity;
import com.example.instant999.activity.Home.MyBidsHistoryActivity;
import com.example.instant999.activity.Home.StarLineBidHistoryActivity;
import com.example.instant999.activity.Home.StarLineResultHistoryActivity;

import org.junit.Test;

import java.util.List;

import stubserver.ServerState;

/**
 * The My Bids tab (jobs J36-J40): its four rows, each opening a history or result screen.
 */
public class MyBidsTest extends AppTestCase {

    @Test
    public void myBidsTabOffersTheHistories() {
        HomeScreenActivity home = home();
        View myBids = tab(home, R.id.ll_mybids);

        assertEquals("My Bids", screenText(home, R.id.tv_home_title));
        // Switching tabs takes the home list out of the view tree, so finding it gives null.
        assertNull(home.findViewById(R.id.recycler_home_list));
        for (int row : new int[]{R.id.ll_bids_history, R.id.ll_game_result, R.id.ll_king_starline_bid_history,
                R.id.ll_king_starline_result_history}) {
            assertTrue(myBids.findViewById(row).isShown());
        }
    }

    @Test
    public void bidHistoryShowsEachBidWithItsOutcome() {
        // Bids added to this list in the state before the screen opens are what its rows then
        // show.
        List<ServerState.Bid> bids = server().user(DEMO_MOBILE).bids;
        bids.add(bid("5", 50, "Open", "Morning Star", "Win", 475));
        bids.add(bid("123", 20, "Close", "Day Market", "Loss", 0));
        RecyclerView list = history(R.id.ll_bids_history, MyBidsHistoryActivity.class, "Bids History");

        // Rows follow the list's order, so the bid added first is row 0.
        View won = row(list, 0);
        // A winLoss of "Win" shows "Congratulations", and the amount gets the rupee sign, so 50
        // shows as the sign followed by 50.
        assertBidRow(won, "Morning Star", "5", "Open", "\u20B950", "Congratulations");
        assertEquals("50", text(won, R.id.text_played_for));
        assertEquals("\u20B9475", text(won, R.id.text_payout));
        // The win amount, 475, also shows on a line of its own with a "Rs: " prefix.
        assertEquals("\ud83c\udfc6 Rs: 475", text(won, R.id.txt_win_amount));
        View lost = row(list, 1);
        assertEquals("Day Market", text(lost, R.id.txt_market_name));
        assertEquals("Better luck next time", text(lost, R.id.tvWin));
    }

    @Test
    public void emptyBidHistoryShowsNoData() {
        RecyclerView list = history(R.id.ll_bids_history, MyBidsHistoryActivity.class, "Bids History");
        // With no bids seeded the adapter holds nothing, and the no-data text shows instead.
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(list.getRootView().findViewById(R.id.txt_no_data_found).isShown());
    }

    @Test
    public void gameResultShowsItsTitleAndTheWallet() {
        Activity results = hubRow(R.id.ll_game_result, GameResultActivity.class);
        assertEquals("Game Result", screenText(results, R.id.txt_title_market_name));
        // 5000 is the demo user's wallet as these tests start; StarlineTest's 4930 after a
        // 70-point bet bears out the same figure.
        assertEquals("5000", screenText(results, R.id.tv_wallet));
    }

    @Test
    public void starlineBidHistoryShowsEachBid() {
        List<ServerState.Bid> bids = server().user(DEMO_MOBILE).starlineBids;
        // A null winLoss means no result yet: the row says "Result not declared" and hides the
        // played-for line.
        bids.add(bid("137", 30, "10:00:00", "Star Day", null, 0));
        bids.add(bid("4", 10, "18:00:00", "Star Night", "Loss", 0));
        RecyclerView list = history(R.id.ll_king_starline_bid_history, StarLineBidHistoryActivity.class,
                "King Starline Bid History");

        View first = row(list, 0);
        // For starline the session field holds the session time, and the row shows it as sent.
        assertBidRow(first, "Star Day", "137", "10:00:00", "\u20B930", "Result not declared");
        assertFalse(first.findViewById(R.id.linear_played_for).isShown());
        assertEquals("Better luck next time", text(row(list, 1), R.id.tvWin));
    }

    @Test
    public void starlineResultHistoryShowsItsTitleAndTheWallet() {
        Activity results = hubRow(R.id.ll_king_starline_result_history, StarLineResultHistoryActivity.class);
        assertEquals("King Starline Result History", screenText(results, R.id.txt_title_market_name));
        assertEquals("5000", screenText(results, R.id.tv_wallet));
    }

    /**
     * Goes home, switches to the My Bids tab and taps the row with the given id, returning the
     * started activity as the given type.
     */
    private static <T extends Activity> T hubRow(int id, Class<T> type) {
        HomeScreenActivity home = home();
        tab(home, R.id.ll_mybids);
        return open(home, id, type);
    }

    /** Opens a history from the hub and gives its list, once loaded. */
    private static RecyclerView history(int id, Class<? extends Activity> type, String title) {
        Activity history = hubRow(id, type);
        assertEquals(title, screenText(history, R.id.txt_title_market_name));
        // Waits for the bid list so that its rows can be read at once.
        return loaded(history, R.id.recycler_bids_history);
    }

    /**
     * Every seeded bid has date "06-01-2025" and time "14:05:00", so the date line is always
     * "06-01-2025 ,02:05 PM": the 24-hour time becomes 12-hour with AM/PM after a space and a
     * comma.
     */
    private static void assertBidRow(View row, String market, String digits, String session, String amount, String outcome) {
        assertEquals("06-01-2025 ,02:05 PM", text(row, R.id.txt_date));
        assertEquals(market, text(row, R.id.txt_market_name));
        assertEquals(digits, text(row, R.id.txt_digit));
        assertEquals(session, text(row, R.id.txt_session));
        assertEquals(amount, text(row, R.id.text_bet_amount));
        assertEquals(outcome, text(row, R.id.tvWin));
    }

    private static ServerState.Bid bid(String digits, int amount, String session, String market, String winLoss, int winAmount) {
        ServerState.Bid bid = new ServerState.Bid();
        bid.date = "06-01-2025";
        bid.bidTime = "14:05:00";
        bid.digits = digits;
        bid.amount = amount;
        // Played-for equals the amount, which is why row 0 shows "50" there.
        bid.playedFor = amount;
        bid.session = session;
        bid.market = market;
        bid.winLoss = winLoss;
        bid.winAmount = winAmount;
        return bid;
    }
}
