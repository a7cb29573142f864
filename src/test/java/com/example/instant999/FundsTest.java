/*
 * Drives the funds screens end to end: each test seeds the demo user's records in the server
 * state, opens the home screen through home(), switches to a tab, taps a row to open a screen and
 * then checks both the shown text and what the server stored. Replies arrive off the main thread,
 * so the helpers at the bottom keep idling the main looper until a list has an adapter, a row is
 * laid out or a dialog shows a message. Seeding must happen before home() or before the row is
 * tapped, so that the screen's first request sees it. Two tests stop the server partway to reach
 * failure paths; stopServer nulls it, so the next test's setup starts a fresh one.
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
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drareno.app.R;
import com.example.instant999.Utils.PrefManager;
import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Home.HomeScreenActivity;
import com.example.instant999.activity.payment.AddBankDetailsActivity;
import com.example.instant999.activity.payment.BankChangesHistoryActivity;
import com.example.instant999.activity.payment.DepositActivity;
import com.example.instant999.activity.payment.FundsDepositWithdrawActivity;
import com.example.instant999.activity.payment.WithdrawActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import dev.shreyaspatil.easyupipayment.EasyUpiPayment;
import dev.shreyaspatil.easyupipayment.model.TransactionStatus;
import stubserver.ServerState;

/**
 * The Funds tab and the passbook (jobs J41-J47): deposits by UPI, withdrawals to a bank account,
 * bank details and the histories, each reached from its row on the home screen's Funds tab.
 */
public class FundsTest extends AppTestCase {

    /**
     * Package name that installApp registers, so that the payment-app picker can offer that app;
     * with no such package the deposit screen reports that no UPI app is available.
     */
    private static final String GPAY = "com.google.android.apps.nbu.paisa.user";

    /** The home screen as a login opens it, once it has the wallet and the settings. */
    static HomeScreenActivity home() {
        // Stores a session token in the preferences before the screen starts, so its first
        // requests already carry it.
        loggedIn();
        HomeScreenActivity home = start(HomeScreenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeScreenActivity.class).putExtra("intent_data", false));
        // The name and the settings come from separate replies, so waiting on only one could let a
        // test go on while the other is still missing.
        waitUntil(() -> home.homeScreenBinding.navLayout.txtName.length() > 0
                && PrefManager.getSettingModelInfo().getResult() != null);
        return home;
    }

    @Test
    public void fundsTabShowsTheUserAndTheBalance() {
        HomeScreenActivity home = home();
        // Opening the tab also sends its requests; the text checks below read what those replies
        // filled in.
        View funds = tab(home, R.id.ll_funds);

        assertEquals("Funds", screenText(home, R.id.tv_home_title));
        assertEquals(View.GONE, home.findViewById(R.id.ll_wallet).getVisibility());
        // The expected values are the server's seed for the demo user: id 1, name "Demo User" and
        // a wallet of 5000.
        assertEquals("User ID: 1", text(funds, R.id.tv_user_id));
        assertEquals("Demo User", text(funds, R.id.tv_user_name));
        assertEquals("5000 Points", text(funds, R.id.tv_total_balance));
    }

    @Test
    public void upiDepositIsPaidRecordedAndCredited() {
        // Installed before the deposit screen opens, so the picker built later lists it.
        installApp(GPAY);
        DepositActivity deposit = fundsRow(R.id.ll_deposit, DepositActivity.class);
        Dialog apps = paymentApps(deposit, "500");
        // Only the GPAY package is installed, so the row for the other app stays hidden.
        assertEquals(View.GONE, apps.findViewById(R.id.ll_paytm).getVisibility());
        apps.findViewById(R.id.ll_gp).performClick();
        assertEquals("Connecting to payment app...", ShadowToast.getTextOfLatestToast());

        // Reports the payment the app started as successful; asserting true checks that a payment
        // was actually started.
        assertTrue(EasyUpiPayment.completeLastPayment(TransactionStatus.SUCCESS));
        assertEquals("Payment received, updating your wallet...", dialogText(ShadowAlertDialog.getLatestAlertDialog(), R.id.tv_message));
        // Advances the paused looper clock by two seconds so work the app posted with a delay
        // runs, then waits for the final message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> "Payment successful".equals(dialogText(ShadowAlertDialog.getLatestAlertDialog(), R.id.tv_message)));
        ServerState.User user = server().user(DEMO_MOBILE);
        assertEquals(1, user.deposits.size());
        assertEquals(500, user.deposits.get(0).amount);
        assertEquals("Approved", user.deposits.get(0).status);
        // Seed wallet 5000 plus the 500 deposit gives 5500, and the deposit is recorded as already
        // Approved.
        assertEquals(5500, user.wallet);

        ok(ShadowAlertDialog.getLatestAlertDialog());
        // After OK the app's own wallet balance matches the server's, and the deposit screen
        // closes.
        assertEquals("5500", ViewControll.getWalletBalance());
        assertTrue(deposit.isFinishing());
    }

    @Test
    public void depositRefusedOrUnpaidCreditsNothing() {
        DepositActivity deposit = fundsRow(R.id.ll_deposit, DepositActivity.class);
        // An empty points field is refused before anything else is checked.
        deposit.findViewById(R.id.ll_continue).performClick();
        assertEquals("Please enter points", ShadowToast.getTextOfLatestToast());
        enterAndContinue(deposit, "200");
        // 200 passes the amount checks, but no payment app is installed yet, so the refusal
        // arrives as a toast.
        waitUntil(() -> "No UPI payment app available".equals(ShadowToast.getTextOfLatestToast()));

        installApp(GPAY);
        enterAndContinue(deposit, "50");
        // With an app installed, 50 falls below the minimum of 100 and is refused in a dialog.
        assertEquals("Minimum deposit amount is 100", message());

        // Here no payment result is reported; after the looper idles the screen shows the
        // cancelled message and nothing reaches the server.
        paymentApps(deposit, "200").findViewById(R.id.ll_gp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Payment cancelled", message());
        assertTrue(server().user(DEMO_MOBILE).deposits.isEmpty());
        assertEquals(5000, server().user(DEMO_MOBILE).wallet);
        assertFalse(deposit.isFinishing());

        // Paid, but the deposit cannot be recorded: the wait ends and the wallet stays.
        paymentApps(deposit, "200").findViewById(R.id.ll_gp).performClick();
        // Stopped after the picker is used but before success is reported, so the request that
        // records the deposit fails.
        stopServer();
        assertTrue(EasyUpiPayment.completeLastPayment(TransactionStatus.SUCCESS));
        // Held before idling because later dialogs would replace it as the latest one.
        AlertDialog wait = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> !wait.isShowing());
        assertEquals("5000", ViewControll.getWalletBalance());
        assertFalse(deposit.isFinishing());
    }

    @Test
    public void manualDepositPanelShowsAndCopiesTheUpiId() {
        DepositActivity deposit = fundsRow(R.id.ll_deposit, DepositActivity.class);
        // Switches the screen from the points form to the manual panel with the UPI id and a copy
        // button.
        deposit.findViewById(R.id.manual_deposit).performClick();

        assertTrue(deposit.findViewById(R.id.tv_upi_id).isShown());
        assertFalse(deposit.findViewById(R.id.et_point).isShown());
        // The UPI id comes from a server reply, so the text is awaited rather than read at once.
        waitUntil(() -> "numbermarket.manual@example".equals(screenText(deposit, R.id.tv_upi_id)));
        deposit.findViewById(R.id.copy_upi).performClick();
        assertEquals("Copied Successfully", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) deposit.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("numbermarket.manual@example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void withdrawalIsRequestedFromTheActiveAccount() {
        // Seeded before the screen opens so its first bank request lists both accounts.
        addBanks();
        WithdrawActivity withdraw = fundsRow(R.id.ll_withdraw, WithdrawActivity.class);
        assertEquals("Withdrawals are paid to your active bank account within 24 hours.", screenText(withdraw, R.id.txt_imps));
        RecyclerView banks = loaded(withdraw, R.id.recycler_bank_history);
        View active = row(banks, 0);
        assertEquals("HDFC Bank", text(active, R.id.txt_bank_name));
        assertEquals("123456789012", text(active, R.id.txt_account_number));
        assertTrue(active.findViewById(R.id.cardview_list).isShown());
        // Only the Active account shows its card; the Inactive one is listed but its card stays
        // hidden.
        assertFalse(row(banks, 1).findViewById(R.id.cardview_list).isShown());

        ((EditText) withdraw.findViewById(R.id.et_point)).setText("600");
        withdraw.findViewById(R.id.ll_continue).performClick();
        assertEquals("Withdraw request sent", message());
        ServerState.User user = server().user(DEMO_MOBILE);
        assertEquals(1, user.withdrawals.size());
        assertEquals(600, user.withdrawals.get(0).amount);
        assertEquals("Pending", user.withdrawals.get(0).status);
        assertEquals("HDFC Bank 123456789012", user.withdrawals.get(0).details);
        // The 600 is taken from the wallet when the request is made (5000 - 600 = 4400), while the
        // request itself stays Pending; details join the bank name and account number.
        assertEquals(4400, user.wallet);

        ok(ShadowAlertDialog.getLatestAlertDialog());
        // Closing may wait for a reply, so finishing is awaited rather than asserted at once.
        waitUntil(withdraw::isFinishing);
        assertEquals("4400", ViewControll.getWalletBalance());
    }

    @Test
    public void withdrawalNeedsTheMinimumTheBalanceAndAnActiveAccount() {
        // The user has only an Inactive account, so the list shows its empty state and no account
        // can be paid.
        server().user(DEMO_MOBILE).banks.add(bank("Inactive", "Old Account", "555", "ICICI Bank", "ICIC0000001"));
        WithdrawActivity withdraw = fundsRow(R.id.ll_withdraw, WithdrawActivity.class);
        waitUntil(() -> withdraw.findViewById(R.id.txt_no_data_found).isShown());

        // Each amount passes the checks before it: 100 is below the 500 minimum, 6000 is above the
        // 5000 balance, and 600 passes both but finds no active account.
        String[][] refusals = {{"100", "Minimum withdraw amount is 500"}, {"6000", "Not enough balance"},
                {"600", "Bank details not added"}};
        for (String[] refusal : refusals) {
            ((EditText) withdraw.findViewById(R.id.et_point)).setText(refusal[0]);
            withdraw.findViewById(R.id.ll_continue).performClick();
            // Each refusal opens a new dialog, and message() reads the latest one.
            assertEquals(refusal[1], message());
        }
        // None of the refusals reaches the server's records or the wallet.
        assertTrue(server().user(DEMO_MOBILE).withdrawals.isEmpty());
        assertEquals(5000, server().user(DEMO_MOBILE).wallet);
    }

    @Test
    public void bankDetailsAreAddedWithTheIfscLookup() {
        AddBankDetailsActivity addBank = fundsRow(R.id.ll_add_bank, AddBankDetailsActivity.class);
        View form = addBank.getWindow().getDecorView();
        ((EditText) addBank.findViewById(R.id.et_account_holder)).setText("Demo User");
        ((EditText) addBank.findViewById(R.id.et_account_number)).setText("123456789012");
        ((EditText) addBank.findViewById(R.id.et_ifsc_code)).setText("HDFC0000001");
        waitUntil(() -> text(form, R.id.et_bank_name).equals("HDFC Bank"));
        assertEquals("Branch: Mumbai Main\nState: Maharashtra", text(form, R.id.txt_bank_location));

        addBank.findViewById(R.id.btn_add_detail).performClick();
        assertEquals("Bank account added", message());
        List<ServerState.BankAccount> banks = server().user(DEMO_MOBILE).banks;
        assertEquals(1, banks.size());
        // A newly added account is stored as Active with the looked-up bank name.
        assertEquals("Active", banks.get(0).status);
        assertEquals("Demo User", banks.get(0).acHolderName);
        assertEquals("123456789012", banks.get(0).accountNo);
        assertEquals("HDFC Bank", banks.get(0).bank);
        assertEquals("HDFC0000001", banks.get(0).ifsc);
        ok(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(addBank.isFinishing());
    }

    @Test
    public void bankDetailsAreCheckedFieldByField() {
        AddBankDetailsActivity addBank = fundsRow(R.id.ll_add_bank, AddBankDetailsActivity.class);
        EditText holder = addBank.findViewById(R.id.et_account_holder);
        EditText number = addBank.findViewById(R.id.et_account_number);
        // Fields are checked in order and the first empty one gets the error, so the number's
        // error appears only once a holder name is set.
        addBank.findViewById(R.id.btn_add_detail).performClick();
        assertEquals("Enter account holder name", holder.getError().toString());

        holder.setText("Demo User");
        addBank.findViewById(R.id.btn_add_detail).performClick();
        assertEquals("Enter account number", number.getError().toString());
        // Lets any posted request run before confirming that no account was stored.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server().user(DEMO_MOBILE).banks.isEmpty());
    }

    @Test
    public void bankChangeHistoryListsEveryAccount() {
        addBanks();
        BankChangesHistoryActivity history = fundsRow(R.id.ll_bank_history, BankChangesHistoryActivity.class);
        assertEquals("Bank Change History", screenText(history, R.id.txt_title_market_name));
        RecyclerView list = loaded(history, R.id.recycler_bank_history);
        // The history lists Inactive accounts as well, in the order they were seeded.
        assertEquals(2, list.getAdapter().getItemCount());
        View active = row(list, 0);
        assertEquals("Active", text(active, R.id.text_status));
        assertEquals("Demo User", text(active, R.id.txt_account_holder_name));
        assertEquals("HDFC0000001", text(active, R.id.txt_ifsc_code));
        View old = row(list, 1);
        assertEquals("Inactive", text(old, R.id.text_status));
        assertEquals("ICICI Bank", text(old, R.id.txt_bank_name));
        assertEquals("555", text(old, R.id.txt_account_number));
    }

    @Test
    public void fundRequestHistoriesFilterByTab() {
        // Seeded before home() so the history screens load these records.
        ServerState.User user = server().user(DEMO_MOBILE);
        user.deposits.add(fund(500, "Approved"));
        user.withdrawals.add(fund(700, "Pending"));
        user.withdrawals.add(fund(600, "Cancelled"));
        user.withdrawals.add(fund(800, "Approved"));
        HomeScreenActivity home = home();
        tab(home, R.id.ll_funds);

        FundsDepositWithdrawActivity deposits = open(home, R.id.ll_fund_deposit_history, FundsDepositWithdrawActivity.class);
        assertEquals("Deposit History", screenText(deposits, R.id.txt_title_market_name));
        assertEquals(List.of("500 INR"), amounts(deposits));

        FundsDepositWithdrawActivity withdrawals = open(home, R.id.ll_fund_wihdraw_history, FundsDepositWithdrawActivity.class);
        assertEquals("Withdraw History", screenText(withdrawals, R.id.txt_title_market_name));
        // With no filter the rows keep the server's order.
        assertEquals(List.of("700 INR", "600 INR", "800 INR"), amounts(withdrawals));
        withdrawals.findViewById(R.id.txt_successful).performClick();
        // The successful tab keeps only the Approved request; the unsuccessful tab keeps the
        // Pending and Cancelled ones, in their original order.
        assertEquals(List.of("800 INR"), amounts(withdrawals));
        withdrawals.findViewById(R.id.txt_unsuccessful).performClick();
        assertEquals(List.of("700 INR", "600 INR"), amounts(withdrawals));
        withdrawals.findViewById(R.id.txt_all).performClick();
        assertEquals(3, amounts(withdrawals).size());

        // With no list loaded, a tab has nothing to filter.
        stopServer();
        FundsDepositWithdrawActivity failed = open(home, R.id.ll_fund_deposit_history, FundsDepositWithdrawActivity.class);
        // The latest dialog here is the screen's loading dialog, which closes once the request
        // fails.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        failed.findViewById(R.id.txt_successful).performClick();
        // Tapping a filter tab with no list loaded leaves the adapter unset.
        assertNull(((RecyclerView) failed.findViewById(R.id.recycler_fund_deposit)).getAdapter());
    }

    @Test
    public void passbookListsTheWalletHistory() {
        ServerState.User user = server().user(DEMO_MOBILE);
        // Each entry gives amount, balance before and after, type and details; the debit is 5000 -
        // 1200 = 3800.
        user.walletHistory.add(walletEntry(1200, 5000, 3800, "Debit", "Bid on Morning Star"));
        user.walletHistory.add(walletEntry(800, 4200, 5000, "Credit", "Deposit"));
        HomeScreenActivity home = home();
        tab(home, R.id.ll_passbook);

        assertEquals("Passbook", screenText(home, R.id.tv_home_title));
        RecyclerView list = loaded(home, R.id.recycler_wallet_history);
        assertTrue(list.isShown());
        assertEquals(2, list.getAdapter().getItemCount());
        View debit = row(list, 0);
        // Amounts are shown with the rupee sign and a grouping comma, so 1200 reads as "₹1,200".
        assertEquals("\u20B91,200", text(debit, R.id.txt_amount));
        assertEquals("\u20B95,000", text(debit, R.id.txt_previous_amount));
        assertEquals("\u20B93,800", text(debit, R.id.txt_current_amount));
        assertEquals("Debit", text(debit, R.id.txt_transaction_type));
        assertEquals("Bid on Morning Star", text(debit, R.id.txt_trans_detail));
        // The row status comes from the entry's status, which walletEntry always sets to Approved.
        assertEquals("Approved", text(debit, R.id.text_status));
        assertEquals("Deposit", text(row(list, 1), R.id.txt_trans_detail));
    }

    /** Shows a tab of the home screen's bottom bar and gives its view. */
    static View tab(HomeScreenActivity home, int item) {
        home.findViewById(item).performClick();
        // Idling lets the fragment transaction run, so the hidden states read below are current.
        shadowOf(Looper.getMainLooper()).idle();
        // Assumes the tabs are swapped by hiding fragments, so the first fragment that isn't
        // hidden is the tab on screen.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab shown");
    }

    /** Taps a row that opens a screen and gives that screen. */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        // The tap may start the screen only after a reply; peeking leaves the started intent in
        // place for next() to take and start.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(type);
    }

    private static <T extends Activity> T fundsRow(int id, Class<T> type) {
        // Each row-opening test begins with its own fresh login and home screen.
        HomeScreenActivity home = home();
        tab(home, R.id.ll_funds);
        return open(home, id, type);
    }

    private static void installApp(String packageName) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        // Registers the package with Robolectric's package manager so the app's lookups find it
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    private static void enterAndContinue(DepositActivity deposit, String points) {
        ((EditText) deposit.findViewById(R.id.et_point)).setText(points);
        deposit.findViewById(R.id.ll_continue).performClick();
    }

    /** Once the screen has its UPI address, enters the points, continues and gives the UPI app picker, with GPay offered. */
    private static Dialog paymentApps(DepositActivity deposit, String points) {
        // Reads the screen's private upiAddress field by reflection and waits until it is
        // non-empty, so the payment starts only once the address has arrived.
        waitUntil(() -> !ReflectionHelpers.<String>getField(deposit, "upiAddress").isEmpty());
        enterAndContinue(deposit, points);
        // Waiting for the bottom sheet type skips other dialogs that may be the latest while the
        // picker is being built.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        Dialog apps = ShadowDialog.getLatestDialog();
        assertTrue(apps.findViewById(R.id.ll_gp).isShown());
        return apps;
    }

    private static void addBanks() {
        List<ServerState.BankAccount> banks = server().user(DEMO_MOBILE).banks;
        // The Active account comes first, and the withdrawal and history tests expect it at row 0.
        banks.add(bank("Active", "Demo User", "123456789012", "HDFC Bank", "HDFC0000001"));
        banks.add(bank("Inactive", "Demo User", "555", "ICICI Bank", "ICIC0000001"));
    }

    private static ServerState.BankAccount bank(String status, String holder, String number, String name, String ifsc) {
        ServerState.BankAccount account = new ServerState.BankAccount();
        // Every seeded record gets the same fixed date; no test checks dates.
        account.date = "06-01-2025";
        account.status = status;
        account.acHolderName = holder;
        account.accountNo = number;
        account.bank = name;
        account.ifsc = ifsc;
        return account;
    }

    private static ServerState.FundRequest fund(int amount, String status) {
        ServerState.FundRequest request = new ServerState.FundRequest();
        request.date = "06-01-2025";
        // Only amount, status and date are set; the withdrawal test's details field stays unset
        // here.
        request.amount = amount;
        request.status = status;
        return request;
    }

    private static ServerState.WalletEntry walletEntry(int amount, int before, int after, String type, String details) {
        ServerState.WalletEntry entry = new ServerState.WalletEntry();
        entry.date = "06-01-2025";
        entry.status = "Approved";
        // The amounts are stored as given, so a caller must pass a consistent before and after
        // pair itself.
        entry.amount = amount;
        entry.previousAmount = before;
        entry.currentAmount = after;
        entry.transactionType = type;
        entry.details = details;
        return entry;
    }

    private static List<String> amounts(FundsDepositWithdrawActivity history) {
        RecyclerView list = loaded(history, R.id.recycler_fund_deposit);
        List<String> amounts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Goes through row(), which scrolls to each position, so rows beyond the screen are
            // bound and read too.
            amounts.add(text(row(list, i), R.id.txt_amount));
        }
        return amounts;
    }

    /** The list of that id on the screen, once a reply has filled it. */
    static RecyclerView loaded(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // The adapter stays null until a reply sets it, so a non-null adapter means the list has
        // loaded.
        waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    /** A list row, scrolled to as a user would. */
    static View row(RecyclerView list, int position) {
        // A row is laid out only once it is on screen, so scrolling comes first and its layout is
        // then awaited.
        list.scrollToPosition(position);
        waitUntil(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps a dialog's OK, whose click the dialog hands on through the main looper. */
    static void ok(AlertDialog dialog) {
        // The dialog posts the button's action to the main looper, so the idle below runs it
        // before returning.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the dialog the app shows last, once the reply it waits for has come. */
    static String message() {
        // Only a dialog that is showing and has a tv_message view counts, so dialogs without that
        // view don't end the wait.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
        return dialogText(ShadowDialog.getLatestDialog(), R.id.tv_message);
    }

    static String dialogText(Dialog dialog, int id) {
        // Searching the dialog window's decor view covers the whole dialog layout.
        return text(dialog.getWindow().getDecorView(), id);
    }

    static String screenText(Activity screen, int id) {
        // The decor view spans the whole window, including parts outside the content view, such as
        // a toolbar title.
        return text(screen.getWindow().getDecorView(), id);
    }
}
