/*
 * Robolectric tests drive the app's account and home screens against the server state: each test
 * starts a screen, types into its fields and clicks views, then checks toasts, dialogs, the next
 * started activity, PrefManager values and the records on the server. The private helpers at the
 * end wrap repeated steps: home() logs the demo user in and waits until markets and settings have
 * loaded, rowTexts scrolls every row into view to read it, and pullToRefresh drags a
 * SwipeRefreshLayout and then calls its listener. assertToast resets the toast it checked, so each
 * later check needs a fresh one.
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
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;

import com.drareno.app.R;
import com.example.instant999.Utils.PrefManager;
import com.example.instant999.activity.Auth.EnterPinActivity;
import com.example.instant999.activity.Auth.ForgetPasswordActivity;
import com.example.instant999.activity.Auth.LoginActivity;
import com.example.instant999.activity.Auth.SignupActivity;
import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Game.SingleDigitActivity;
import com.example.instant999.activity.Game.SinglePanaActivity;
import com.example.instant999.activity.Game.SpMotorBoardActivity;
import com.example.instant999.activity.Home.HomeScreenActivity;
import com.example.instant999.activity.Home.OpenMarketDashBoardActivity;
import com.example.instant999.activity.payment.GameRatesActivity;
import com.example.instant999.activity.payment.NoticeBoardRulesActivity;
import com.example.instant999.activity.payment.NotificationActivity;
import com.example.instant999.activity.payment.SettingActivity;
import com.example.instant999.activity.StarLineGames.StarLineActivity;
import com.example.instant999.model.Home.GameTypeModel;
import com.example.instant999.model.Home.GetMarketsModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.ServerState;
import stubserver.StubServer;

/**
 * Section A of the jobs (J2 to J7: sign-up, login, forgotten password, the MPIN screen, logout
 * and settings) and section B (J8 to J14: the home tab, a market's game menu, rates,
 * notifications, notice board, support links, the update and token-expired dialogs).
 */
public class AccountHomeTest extends AppTestCase {

    /**
     * A ten-digit number with no user at the start, so sign-up can register it and the
     * forgotten-password screen refuses it as not registered.
     */
    private static final String NEW_MOBILE = "9123456780";
    /**
     * Support, the notice board number and the forgotten-MPIN dialog must each open exactly this
     * data string, its query text included.
     */
    private static final String WHATSAPP = "http://api.whatsapp.com/send?phone=+919000000000&text=Hii";

    // J2
    @Test
    public void signUpWithTheOtpOpensHome() {
        // One button, btn_continue, drives all three sign-up steps, and the same et_mobile_number
        // field takes the mobile, then the OTP, then the name.
        SignupActivity signup = fromLogin(R.id.txt_signup_here, SignupActivity.class);
        type(signup, R.id.et_mobile_number, NEW_MOBILE);
        signup.findViewById(R.id.btn_continue).performClick();
        confirmSuccess("OTP sent to " + NEW_MOBILE);
        assertEquals(signup.getString(R.string.otp), text(signup.getWindow().getDecorView(), R.id.txt_title));

        // The OTP is read from the server's record for this mobile, so the test needs no fixed
        // code.
        type(signup, R.id.et_mobile_number, server().otps.get(NEW_MOBILE));
        signup.findViewById(R.id.btn_continue).performClick();
        confirmSuccess(signup.getString(R.string.otp_verify_success));

        type(signup, R.id.et_mobile_number, "New Player");
        type(signup, R.id.et_password, "secret99");
        signup.findViewById(R.id.btn_continue).performClick();
        // The reply comes back asynchronously, so the toast is waited for rather than read at
        // once.
        waitForToast("Registration successful");
        HomeScreenActivity home = next(HomeScreenActivity.class);
        // True marks a fresh login; the MPIN unlock path passes false instead, as
        // idleSessionWithAnMpinAsksForIt checks.
        assertTrue(home.getIntent().getBooleanExtra("intent_data", false));
        ServerState.User user = server().user(NEW_MOBILE);
        assertEquals("New Player", user.name);
        assertEquals("secret99", user.password);
        // The token the app saved must map, on the server, to the very user just created.
        assertEquals(user, server().tokens.get(PrefManager.getString("token", "")));
    }

    @Test
    public void signUpRefusesBadInput() {
        SignupActivity signup = fromLogin(R.id.txt_signup_here, SignupActivity.class);
        View submit = signup.findViewById(R.id.btn_continue);
        // DEMO_MOBILE already has an account, so the server refuses it before NEW_MOBILE gets its
        // OTP.
        mobileStep(submit, R.id.et_mobile_number, DEMO_MOBILE, "This mobile number is already registered", NEW_MOBILE);
        // Empty OTP: read with assertToast and no wait, so the screen itself refuses it.
        submit.performClick();
        assertToast(signup.getString(R.string.enter_valid_otp));
        // "0000" passes the local check and reaches the server, hence the wait for its refusal.
        typeAndPress(submit, R.id.et_mobile_number, "0000");
        waitForToast("Invalid OTP");
        typeAndPress(submit, R.id.et_mobile_number, server().otps.get(NEW_MOBILE));
        confirmSuccess(signup.getString(R.string.otp_verify_success));
        // The name step refuses an empty name locally, then an empty password once a name is
        // given.
        submit.performClick();
        assertToast(signup.getString(R.string.enter_valid_username));
        typeAndPress(submit, R.id.et_mobile_number, "New Player");
        assertToast(signup.getString(R.string.enter_valid_password));

        // Back from a later screen returns to the mobile-number screen.
        signup.onBackPressed();
        // The field title reading "mobile number" again shows the flow went back to its first step
        // without closing the screen.
        assertEquals(signup.getString(R.string.mobile_number), text(signup.getWindow().getDecorView(), R.id.txt_et_title));
        assertFalse(signup.isFinishing());
        // The server holds a record for the verified mobile, or this line would throw, but with no
        // password, because registration never completed.
        assertNull(server().user(NEW_MOBILE).password);
    }

    // J3
    @Test
    public void loginOpensHomeWithASessionToken() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.et_mobile_number, DEMO_MOBILE);
        type(login, R.id.et_password, "demo1234");
        login.findViewById(R.id.btn_login).performClick();
        waitForToast(login.getString(R.string.login_successfull));
        HomeScreenActivity home = next(HomeScreenActivity.class);
        assertTrue(home.getIntent().getBooleanExtra("intent_data", false));
        // Login finishes itself, so back from home can't return to it.
        assertTrue(login.isFinishing());
        assertEquals(server().user(DEMO_MOBILE), server().tokens.get(PrefManager.getString("token", "")));
        assertTrue(PrefManager.getBoolean("is_mpin_add"));
    }

    @Test
    public void loginRefusesBadInputAndAWrongPassword() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        View submit = login.findViewById(R.id.btn_login);
        // Each press here is refused by the screen itself, so every toast is read at once with
        // assertToast.
        submit.performClick();
        assertToast(login.getString(R.string.enter_valid_mobile));
        // Nine digits ("987654321") are refused as a mobile even though the password is filled in.
        type(login, R.id.et_mobile_number, "987654321");
        typeAndPress(submit, R.id.et_password, "demo1234");
        assertToast(login.getString(R.string.enter_valid_mobile));
        type(login, R.id.et_mobile_number, DEMO_MOBILE);
        typeAndPress(submit, R.id.et_password, "");
        assertToast(login.getString(R.string.enter_valid_password));

        // Only a well-formed mobile and a non-empty password reach the server, which answers with
        // its own message.
        typeAndPress(submit, R.id.et_password, "wrong");
        waitForToast("Invalid mobile number or password");
        // A failed login starts no screen and leaves no token in PrefManager or on the server.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", PrefManager.getString("token", ""));
        assertTrue(server().tokens.isEmpty());
    }

    // J4
    @Test
    public void forgottenPasswordIsResetWithTheOtp() {
        ForgetPasswordActivity forget = fromLogin(R.id.txt_forget_password, ForgetPasswordActivity.class);
        type(forget, R.id.et_mobile, DEMO_MOBILE);
        forget.findViewById(R.id.btn_continue).performClick();
        confirmSuccess("OTP sent to " + DEMO_MOBILE);
        // After the OTP is sent, the OTP and new-password fields both appear and one press of
        // btn_continue submits both.
        assertEquals(View.VISIBLE, forget.findViewById(R.id.ll_otp).getVisibility());
        assertEquals(View.VISIBLE, forget.findViewById(R.id.ll_new_password).getVisibility());

        type(forget, R.id.et_otp, server().otps.get(DEMO_MOBILE));
        type(forget, R.id.et_new_password, "fresh555");
        forget.findViewById(R.id.btn_continue).performClick();
        confirmSuccess(forget.getString(R.string.change_password_msg));
        // Success closes the screen, which leads back to the login screen that opened it.
        assertTrue(forget.isFinishing());
        assertEquals("fresh555", server().user(DEMO_MOBILE).password);
    }

    @Test
    public void forgottenPasswordRefusals() {
        ForgetPasswordActivity forget = fromLogin(R.id.txt_forget_password, ForgetPasswordActivity.class);
        View submit = forget.findViewById(R.id.btn_continue);
        mobileStep(submit, R.id.et_mobile, NEW_MOBILE, "This mobile number is not registered", DEMO_MOBILE);
        submit.performClick();
        assertToast(forget.getString(R.string.enter_valid_otp));
        // "0000" passes the local OTP check, but the empty password is refused before anything is
        // sent.
        typeAndPress(submit, R.id.et_otp, "0000");
        assertToast(forget.getString(R.string.enter_valid_password));
        // With both fields filled in, the server checks the OTP and refuses it.
        typeAndPress(submit, R.id.et_new_password, "fresh555");
        waitForToast("Invalid OTP");
        // The refused OTP leaves the stored password unchanged.
        assertEquals("demo1234", server().user(DEMO_MOBILE).password);

        // Back from the OTP step shows the mobile number again, to correct it.
        forget.onBackPressed();
        assertTrue(forget.findViewById(R.id.et_mobile).isShown());
    }

    // J5, set mode
    @Test
    public void settingsSetMpinStoresTheMpin() {
        // Drawer positions used in this class: 4 notifications, 5 notice board, 6 game rates, 7
        // and 8 web links, 9 settings, 10 logout.
        drawerItem(home(), 9);
        SettingActivity settings = next(SettingActivity.class);
        settings.findViewById(R.id.ll_set_mpin).performClick();
        EnterPinActivity pin = next(EnterPinActivity.class);
        // Two digits ("12") are too short: the error is set on the field and no screen starts.
        type(pin, R.id.et_mpin, "12");
        pin.findViewById(R.id.btn_login).performClick();
        assertEquals(pin.getString(R.string.mpin_error), ((EditText) pin.findViewById(R.id.et_mpin)).getError().toString());
        assertNull(shadowOf(pin).getNextStartedActivity());

        type(pin, R.id.et_mpin, "1234");
        pin.findViewById(R.id.btn_login).performClick();
        // The next screen starts only after a delay, so the main looper is idled 1.5 seconds
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        HomeScreenActivity home = next(HomeScreenActivity.class);
        assertTrue(home.getIntent().getBooleanExtra("intent_data", false));
        assertEquals("1234", PrefManager.getString("mpin", ""));
        assertTrue(PrefManager.getBoolean("is_mpin_add"));
    }

    // J5, login mode
    @Test
    public void idleSessionWithAnMpinAsksForIt() {
        HomeScreenActivity home = home();
        // The MPIN is stored after home has started; with it set, expiry opens the PIN screen
        // instead of logging out, unlike idleSessionWithoutMpinLogsOutAndATouchPutsItOff.
        PrefManager.putString("mpin", "1234");
        idleUntilExpired();
        assertTrue(home.isFinishing());
        EnterPinActivity pin = next(EnterPinActivity.class);
        assertEquals(pin.getString(R.string.login), text(pin.getWindow().getDecorView(), R.id.btnLogina));

        // No button is pressed: in this mode the screen checks the typed MPIN on its own after a
        // delay, hence the idle.
        type(pin, R.id.et_mpin, "4321");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(pin.getString(R.string.wrong_mpin), dialogText(R.id.tv_message));
        assertNull(shadowOf(pin).getNextStartedActivity());

        pin.findViewById(R.id.txt_forgot_pin).performClick();
        assertEquals(pin.getString(R.string.contact_admin), dialogText(R.id.tv_message));
        // OK on the contact dialog opens WhatsApp at the support address.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertView(pin, WHATSAPP);

        type(pin, R.id.et_mpin, "1234");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The default of true makes a missing extra fail, so the unlocked home must carry
        // intent_data false.
        assertFalse(next(HomeScreenActivity.class).getIntent().getBooleanExtra("intent_data", true));
    }

    @Test
    public void idleSessionWithoutMpinLogsOutAndATouchPutsItOff() {
        HomeScreenActivity home = home();
        // Worked timing: 4 minutes idle, a touch, then 4 more minutes is 8 minutes in all but only
        // 4 since the touch, so home stays; 1 minute later, 5 minutes after the touch, the session
        // ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        long time = SystemClock.uptimeMillis();
        // An ACTION_DOWN dispatched to the activity counts as user activity and restarts the idle
        // count.
        home.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertFalse(home.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertToast(home.getString(R.string.session_alert));
        next(LoginActivity.class);
        assertTrue(home.isFinishing());
        // Timing out clears the saved token as well as opening login.
        assertEquals("", PrefManager.getString("token", ""));
    }

    // J6
    @Test
    public void logoutFromTheDrawerGoesToLogin() {
        HomeScreenActivity home = home();
        PrefManager.putString("mpin", "1234");
        // The MPIN is set before logout so the test can show that logout clears it along with the
        // token and the is_mpin_add flag.
        drawerItem(home, 10);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.logout_alert), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the positive button posts before the next screen and the
        // preferences are checked.
        shadowOf(Looper.getMainLooper()).idle();
        next(LoginActivity.class);
        assertTrue(home.isFinishing());
        assertEquals("", PrefManager.getString("token", ""));
        assertEquals("", PrefManager.getString("mpin", ""));
        assertFalse(PrefManager.getBoolean("is_mpin_add"));
    }

    // J7
    @Test
    public void settingsSwitchTheSoundAndTheLanguage() {
        drawerItem(home(), 9);
        SettingActivity settings = next(SettingActivity.class);
        // One click is expected to leave sound on, so the test relies on sound starting off.
        settings.findViewById(R.id.switch_sound).performClick();
        assertTrue(PrefManager.getBoolean("sound_on"));

        settings.findViewById(R.id.ll_change_language).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.rb_marathi).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("mr", PrefManager.getString("selected_language", "en"));
        // The choice is stored and also applied to the screen's resources, so strings resolve in
        // Marathi.
        assertEquals("mr", settings.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // Opened again, the screen shows what was chosen, in Marathi.
        settings = start(SettingActivity.class, new Intent());
        assertEquals("सेटिंग्ज", text(settings.getWindow().getDecorView(), R.id.txt_title_market_name));
        assertTrue(((CompoundButton) settings.findViewById(R.id.switch_sound)).isChecked());
        settings.findViewById(R.id.ll_change_language).performClick();
        assertTrue(((RadioButton) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rb_marathi)).isChecked());
    }

    // J8
    @Test
    public void homeTabListsMarketsByStatus() {
        // Ids as the later assertions show: 1 Morning Star, 2 Day Market, 3 Evening Market, 4
        // Night Market. Market 1 has both times at midnight, which are already past, so it is
        // closed by time; market 2 has both still ahead; market 3 is past its open but not its
        // close.
        setMarket(1, "00:00:00", "00:00:00", "7");
        setMarket(2, "23:59:59", "23:59:59", "7");
        setMarket(3, "00:00:00", "23:59:59", "7");
        // One less than today's ISO weekday number (Monday is 1), so today falls after the
        // market's last day; on a Monday this gives 0.
        setMarket(4, "23:59:59", "23:59:59", String.valueOf(LocalDate.now().getDayOfWeek().getValue() - 1));
        HomeScreenActivity home = home();
        View screen = home.getWindow().getDecorView();
        // The wallet balance and the deposit hint come from separate replies, so the test waits
        // for both.
        waitUntil(() -> text(screen, R.id.tv_wallet).equals("5000") && text(screen, R.id.txt_deposit_hint).length() > 0);
        View drawer = home.findViewById(R.id.nav_layout);
        assertEquals("Demo User", text(drawer, R.id.txt_name));
        assertEquals(DEMO_MOBILE, text(drawer, R.id.txt_mobile_number));
        // The hint is built from the server settings: minimum deposit 100 and minimum withdraw
        // 500.
        assertEquals("Minimum Deposit 100. Minimum Withdrawl 500.", text(screen, R.id.txt_deposit_hint));
        RecyclerView starline = home.findViewById(R.id.recycler_starline);
        waitUntil(() -> starline.getAdapter() != null);
        assertEquals(Arrays.asList("Star Day", "Star Night"), rowTexts(starline, R.id.txt_name));
        scrollAndTap(starline, 1);
        // Tapping a starline row passes that row's name to StarLineActivity as Intent_Name.
        assertEquals("Star Night", next(StarLineActivity.class).getIntent().getStringExtra("Intent_Name"));

        // Markets closed by time or not running today go last.
        RecyclerView markets = home.findViewById(R.id.recycler_home_list);
        // Expected order: market 2 running for both, market 3 running for close, then the two
        // closed ones, Morning Star by time and Night Market by weekday.
        assertEquals(Arrays.asList("Day Market", "Evening Market", "Morning Star", "Night Market"), rowTexts(markets, R.id.txt_market_name));
        assertEquals(Arrays.asList("Running Now For Both", "Running now for Close", "Closed for Today", "Closed for Today"),
                rowTexts(markets, R.id.txt_market_status));
        // The shown range does not come from the bid times set above: market 3's close is
        // 23:59:59, yet its row shows 05:10 PM.
        assertEquals("12:00 AM - 05:10 PM", rowTexts(markets, R.id.txt_open_market_time).get(1));
        assertEquals("590-48-378", rowTexts(markets, R.id.txt_market_score).get(0));

        scrollAndTap(markets, 2);
        // A closed market opens a dialog instead of a screen; its close bid time 00:00:00 is shown
        // in 12-hour form as 12:00 AM.
        assertEquals(home.getString(R.string.closed), dialogText(R.id.tv_message));
        assertEquals("Morning Star", dialogText(R.id.tv_market_name));
        assertEquals("12:00 AM", dialogText(R.id.tv_cbt));
        assertWide(ShadowDialog.getLatestDialog());
        scrollAndTap(markets, 3);
        assertEquals("Night Market", dialogText(R.id.tv_market_name));
        // Neither closed market started a screen.
        assertNull(shadowOf(home).getNextStartedActivity());
        scrollAndTap(markets, 1);
        // The tapped row's market model travels in the intent_data extra, and marketOf reads it
        // back.
        assertEquals(3, marketOf(next(OpenMarketDashBoardActivity.class)).getId().intValue());
    }

    @Test
    public void homeRefreshReordersAndOneTapOpensOneMarket() {
        setMarket(1, "23:59:59", "23:59:59", "7");
        setMarket(2, "23:59:59", "23:59:59", "7");
        HomeScreenActivity home = home();
        RecyclerView markets = home.findViewById(R.id.recycler_home_list);
        // With markets 1 and 2 both running for both, Morning Star (id 1) comes first.
        assertEquals("Morning Star", rowTexts(markets, R.id.txt_market_name).get(0));

        setMarket(1, "00:00:00", "00:00:00", "7");
        // Changed on the server only; the app sees the new minimum after the refresh reloads its
        // settings.
        server().settings.put("minimum_deposit", "200");
        pullToRefresh(home.findViewById(R.id.swip_refresh));
        // The wait covers both reloads, the market order and the deposit hint, which may arrive in
        // either order.
        waitUntil(() -> rowTexts(markets, R.id.txt_market_name).get(0).equals("Day Market")
                && !text(home.getWindow().getDecorView(), R.id.txt_deposit_hint).contains("100"));
        assertEquals("Minimum Deposit 200. Minimum Withdrawl 500.", text(home.getWindow().getDecorView(), R.id.txt_deposit_hint));
        tapRow(markets, 0);
        assertEquals(2, marketOf(next(OpenMarketDashBoardActivity.class)).getId().intValue());
        // One tap started exactly one screen: nothing is left in the queue after it.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backLeavesHomeOnlyWhenPressedTwiceWithinTwoSeconds() {
        HomeScreenActivity home = home();
        home.onBackPressed();
        assertToast(home.getString(R.string.back_again));
        // After a 2-second idle the first press has lapsed, so the next press counts as a first
        // press again and home stays; a press straight after it leaves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    // J9
    @Test
    public void gameMenuBeforeTheOpenTimeOffersEveryGame() {
        setMarket(1, "23:59:59", "23:59:59", "7");
        // With both bid times at 23:59:59, the open has not passed, so every game type is offered.
        OpenMarketDashBoardActivity menu = openFirstMarket();
        assertEquals("Morning Star", text(menu.getWindow().getDecorView(), R.id.txt_title_market_name));
        RecyclerView quick = menu.findViewById(R.id.recycler_quick_game_list);
        assertEquals(labels(menu, R.string.single_digit, R.string.jodi_digit, R.string.single_pana, R.string.doble_pana,
                R.string.triple_pana, R.string.red_bracket, R.string.odd_even, R.string.half_a_sangam,
                R.string.half_b_sangam, R.string.full_sangam), rowTexts(quick, R.id.txt_game_name));
        assertEquals(labels(menu, R.string.single_digit_bulk, R.string.jodi_digit_bulk, R.string.single_pana_bulk,
                R.string.double_pana_bulk), rowTexts(menu.findViewById(R.id.recycler_bulk_game_list), R.id.txt_game_name));
        RecyclerView special = menu.findViewById(R.id.recycler_special_game_list);
        assertEquals(labels(menu, R.string.family_pana, R.string.sd_dp_tp, R.string.choice_pana, R.string.sp_motor,
                R.string.dp_motor, R.string.cycle_patti), rowTexts(special, R.id.txt_game_name));

        tapRow(quick, 1);
        // peek leaves the intent queued, so next() below still builds the same screen from it.
        Intent game = shadowOf(menu).peekNextStartedActivity();
        assertEquals("jodi_digit", game.getStringExtra("is_from"));
        // The label carried in game_name is the localized string for the game.
        assertEquals(menu.getString(R.string.jodi_digit), ((GameTypeModel) game.getSerializableExtra("game_name")).getMarketItemName());
        assertEquals(1, marketOf(next(SingleDigitActivity.class)).getId().intValue());
        scrollAndTap(special, 4);
        assertEquals("jodi_digit", next(SpMotorBoardActivity.class).getIntent().getStringExtra("is_from"));
    }

    @Test
    public void gameMenuAfterTheOpenTimeDropsTheOpenGamesOnRefresh() {
        // The open bid time is set four seconds ahead in HH:mm:ss, so the menu first opens before
        // the open and a refresh later lands after it.
        String obt = LocalTime.now().plusSeconds(4).format(DateTimeFormatter.ofPattern("HH:mm:ss"));
        setMarket(1, obt, "23:59:59", "7");
        OpenMarketDashBoardActivity menu = openFirstMarket();
        RecyclerView quick = menu.findViewById(R.id.recycler_quick_game_list);
        // Before the open all ten quick games show, as in
        // gameMenuBeforeTheOpenTimeOffersEveryGame.
        assertEquals(10, rowTexts(quick, R.id.txt_game_name).size());

        // Waits in real time until ViewControll.isMarketTimeOpened(obt) turns false, which here
        // means the four seconds have passed.
        waitUntil(() -> !ViewControll.isMarketTimeOpened(obt));
        pullToRefresh(menu.findViewById(R.id.swip_refresh));
        // After the open, the refreshed menu keeps only five quick games and three bulk games;
        // jodi, red bracket and the sangam games are gone.
        assertEquals(labels(menu, R.string.single_digit, R.string.single_pana, R.string.doble_pana,
                R.string.triple_pana, R.string.odd_even), rowTexts(quick, R.id.txt_game_name));
        assertEquals(labels(menu, R.string.single_digit_bulk, R.string.single_pana_bulk, R.string.double_pana_bulk),
                rowTexts(menu.findViewById(R.id.recycler_bulk_game_list), R.id.txt_game_name));
        // Row 1 is now single pana, since jodi digit was dropped from position 1.
        tapRow(quick, 1);
        assertEquals("single_digit", next(SinglePanaActivity.class).getIntent().getStringExtra("is_from"));
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    // J10
    @Test
    public void gameRatesFromTheDrawer() {
        // The server's rate entry at index 7 is the one the red-bracket row shows, as the last
        // assertion checks.
        server().marketRates.get(7).rate = "10-900";
        drawerItem(home(), 6);
        GameRatesActivity rates = next(GameRatesActivity.class);
        // ll_main becomes visible once the rates have loaded, so the texts are read only after
        // that.
        waitUntil(() -> rates.findViewById(R.id.ll_main).getVisibility() == View.VISIBLE);
        View screen = rates.getWindow().getDecorView();
        // Each row reads as the label, " := ", then the rate range.
        assertEquals(rates.getString(R.string.single_digit) + " := 10-95", text(screen, R.id.tv_single_digit));
        assertEquals(rates.getString(R.string.half_a_sangam_rate) + " := 10-10000", text(screen, R.id.tv_half_sangam_a));
        assertEquals("Red Brackets := 10-900", text(screen, R.id.tv_red_bukket));
    }

    // J11
    @Test
    public void notificationsWithTheirAgeAndRefresh() {
        // The format matches the text pattern of NotificationModel.Result, local time five minutes
        // ago, so the row's age reads "5 Minutes Ago".
        server().notifications.get(0).createdAt = LocalDateTime.now().minusMinutes(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        HomeScreenActivity home = home();
        // A reply without a list hides it, and a refresh that brings one shows it again.
        List<ServerState.Notice> notices = server().notifications;
        // A null list on the server makes the reply carry no result key.
        server().notifications = null;
        drawerItem(home, 4);
        NotificationActivity hidden = next(NotificationActivity.class);
        RecyclerView none = hidden.findViewById(R.id.recycler_notification_history);
        // With no list in the reply, the screen hides its RecyclerView.
        waitUntil(() -> none.getVisibility() == View.GONE);
        server().notifications = notices;
        pullToRefresh(hidden.findViewById(R.id.swipe_refresh));
        // The refresh that brings a list back shows the view again with both entries.
        assertTrue(none.isShown());
        assertEquals(2, none.getAdapter().getItemCount());

        // The home screen's notification button opens the same screen as drawer item 4.
        home.findViewById(R.id.ll_notification).performClick();
        NotificationActivity notifications = next(NotificationActivity.class);
        RecyclerView list = notifications.findViewById(R.id.recycler_notification_history);
        waitUntil(() -> list.getAdapter() != null);
        // The txt_date view holds each notification's title.
        assertEquals(Arrays.asList("Welcome", "Starline timings"), rowTexts(list, R.id.txt_date));
        assertEquals(server().notifications.get(1).message, rowTexts(list, R.id.txt_description).get(1));
        assertEquals("5 Minutes Ago", rowTexts(list, R.id.text_status).get(0));

        ServerState.Notice notice = new ServerState.Notice();
        notice.title = "Holiday";
        notice.message = "Markets are closed on Sunday.";
        // A fixed past date; only the title of this notice is checked.
        notice.createdAt = "2025-01-08T09:00:00";
        server().notifications.add(notice);
        pullToRefresh(notifications.findViewById(R.id.swipe_refresh));
        // The added notice must show up as the third row after the refresh.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Holiday", rowTexts(list, R.id.txt_date).get(2));
    }

    // J12
    @Test
    public void noticeBoardShowsTheContactThatOpensWhatsApp() {
        drawerItem(home(), 5);
        NoticeBoardRulesActivity notices = next(NoticeBoardRulesActivity.class);
        // The notice board shows the contact number from the settings, and a tap on it opens
        // WhatsApp.
        assertEquals("9000000000", text(notices.getWindow().getDecorView(), R.id.notif_number));
        notices.findViewById(R.id.notif_number).performClick();
        assertView(notices, WHATSAPP);
    }

    // J13
    @Test
    public void supportAndLinksOpenWhatsAppAndTheBrowser() {
        HomeScreenActivity home = home();
        home.findViewById(R.id.ll_support).performClick();
        // Support and the WhatsApp button open the same address.
        assertView(home, WHATSAPP);
        home.findViewById(R.id.ll_whatsapp).performClick();
        assertView(home, WHATSAPP);
        drawerItem(home, 7);
        // Drawer items 7 and 8 open the site without and with a trailing slash; the data strings
        // are compared exactly.
        assertView(home, "https://app-site.example");
        drawerItem(home, 8);
        assertView(home, "https://app-site.example/");
    }

    // J14
    @Test
    public void anotherAppVersionForcesTheUpdateDialog() {
        // A version on the server that differs from the installed app makes home show the update
        // dialog.
        server().settings.put("app.version", "2.0");
        HomeScreenActivity home = home();
        waitUntil(AccountHomeTest::updateDialogShown);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog can't be cancelled, so the user can't go on with the old build.
        assertFalse(shadowOf(dialog).isCancelable());
        assertWide(dialog);
        dialog.findViewById(R.id.tv_continue).performClick();
        // Without permission to install packages, Continue first opens the system screen that
        // grants it for this package.
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, install.getAction());
        assertEquals("package:" + home.getPackageName(), install.getDataString());

        // Install allowed, the user comes back: Continue downloads the new build into the installer.
        shadowOf(home.getPackageManager()).setCanRequestPackageInstalls(true);
        // Pausing and resuming home makes it check again, and the new dialog is a new instance,
        // hence the check that it differs from the old one.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        waitUntil(() -> updateDialogShown() && ShadowDialog.getLatestDialog() != dialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue).performClick();
        // The download runs off the main thread, so the test waits until the installer intent is
        // queued.
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent installer = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The APK is handed over through the app's FileProvider as a content URI.
        assertTrue(installer.getDataString().startsWith("content://com.drareno.app.fileprovider/"));
    }

    @Test
    public void aRefusedTokenLeadsBackToLogin() {
        // The server refuses this token and answers with the StubServer.UNAUTHENTICATED message.
        PrefManager.putString("token", "expired-token");
        HomeScreenActivity home = start(HomeScreenActivity.class, new Intent().putExtra("intent_data", true));
        // txt_ok singles out the token dialog among other dialogs home may show.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok) != null);
        assertEquals(StubServer.UNAUTHENTICATED, dialogText(R.id.tv_message));
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        next(LoginActivity.class);
        assertTrue(home.isFinishing());
        // Accepting it clears the saved token and sends the user back to login.
        assertEquals("", PrefManager.getString("token", ""));
    }

    /* Helpers */

    /** The home screen of the logged-in demo user, its markets and settings loaded. */
    private static HomeScreenActivity home() {
        // loggedIn prepares the demo user's session before home starts; intent_data false means
        // home is not opened as a fresh login.
        loggedIn();
        HomeScreenActivity home = start(HomeScreenActivity.class, new Intent().putExtra("intent_data", false));
        RecyclerView markets = home.findViewById(R.id.recycler_home_list);
        // Several tests read the market list and PrefManager's settings right away, so home()
        // returns only once both exist.
        waitUntil(() -> markets.getAdapter() != null && PrefManager.getSettingModelInfo().getResult() != null);
        return home;
    }

    /** Opens the drawer with its menu button and taps the item. */
    private static void drawerItem(HomeScreenActivity home, int position) {
        home.findViewById(R.id.ic_menu).performClick();
        // The drawer list is scrolled first because rows that are off screen have no view to tap.
        scrollAndTap(home.findViewById(R.id.recycler_nav_item), position);
    }

    /** Scrolls the list to the row, as the user does to reach it, and taps it. */
    private static void scrollAndTap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idling lets the list lay out and bind the row after the scroll; without it tapRow may
        // find no view at that position.
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(list, position);
    }

    /** Taps a link of the login screen and builds the screen it opens. */
    private static <T extends Activity> T fromLogin(int link, Class<T> type) {
        LoginActivity login = start(LoginActivity.class, new Intent());
        login.findViewById(link).performClick();
        return next(type);
    }

    /** Lets the resumed screen start its idle timer, then lets five idle minutes pass. */
    private static void idleUntilExpired() {
        // Two seconds let the resumed screen start its timer; five minutes then match the limit
        // that idleSessionWithoutMpinLogsOutAndATouchPutsItOff shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
    }

    /** Gives a market its open and close bid times and its last weekday. */
    private static void setMarket(int id, String obt, String cbt, String days) {
        ServerState.Market market = server().market(id);
        market.obt = obt;
        market.cbt = cbt;
        market.days = days;
    }

    /** Taps the first market of the home tab and builds the game menu it opens. */
    private static OpenMarketDashBoardActivity openFirstMarket() {
        tapRow(home().findViewById(R.id.recycler_home_list), 0);
        return next(OpenMarketDashBoardActivity.class);
    }

    private static GetMarketsModel.Result marketOf(Activity screen) {
        // A non-market extra would throw ClassCastException here.
        return (GetMarketsModel.Result) screen.getIntent().getSerializableExtra("intent_data");
    }

    /** The text of the given view in every row of the list, scrolling down to each and back up. */
    private static List<String> rowTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            // The lambda needs an effectively final copy of the loop index.
            int row = position;
            list.scrollToPosition(row);
            // Binding can lag behind the scroll, so the row view is waited for rather than read at
            // once.
            waitUntil(() -> list.getLayoutManager().findViewByPosition(row) != null);
            texts.add(text(list.getLayoutManager().findViewByPosition(row), id));
        }
        // Scrolling back to the top keeps later taps by position working from a known scroll
        // state.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        return texts;
    }

    /**
     * The ids resolve in the screen's current locale, so the expected labels follow a language
     * change.
     */
    private static List<String> labels(Activity activity, int... names) {
        List<String> labels = new ArrayList<>();
        for (int name : names) {
            labels.add(activity.getString(name));
        }
        return labels;
    }

    /**
     * Drags the list down far enough to start a refresh, as a finger does. The spinner then calls
     * the screen's refresh listener at the end of an animation that only a drawn window runs, so
     * the listener is called here instead.
     */
    private static void pullToRefresh(SwipeRefreshLayout layout) {
        // The drag starts at y 10 in the middle of the width, then moves in 16 steps of 40 down to
        // y 640 before lifting at 700 ms.
        float x = layout.getWidth() / 2f;
        long time = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 640; y += 40) {
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 700, MotionEvent.ACTION_UP, x, 640, 0));
        // Fails if the drag did not pass the distance that starts a refresh.
        assertTrue(layout.isRefreshing());
        try {
            // mListener is a private field of androidx SwipeRefreshLayout; if it is renamed, the
            // lookup throws and this helper fails with IllegalStateException.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The screen clears the spinner when its reload ends, so returning after that means the
        // refreshed data is in place.
        waitUntil(() -> !layout.isRefreshing());
    }

    private static boolean updateDialogShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the update dialog has tv_continue, so this also tells it apart from other dialogs.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_continue) != null;
    }

    /** The screen started last views the given address. */
    private static void assertView(Activity activity, String address) {
        // getNextStartedActivity removes the intent it returns, so each call checks a new start,
        // and a null intent makes the next line throw.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
    }

    /**
     * The mobile-number step of sign-up and of a forgotten password: the app refuses a short
     * number, the server the refused one, and the mobile then gets its OTP.
     */
    private static void mobileStep(View submit, int field, String refused, String refusal, String mobile) {
        // Five digits ("98765") are refused by the screen itself, before anything is sent.
        typeAndPress(submit, field, "98765");
        assertToast(submit.getContext().getString(R.string.enter_valid_mobile));
        // The refused number reaches the server, whose message comes back asynchronously.
        typeAndPress(submit, field, refused);
        waitForToast(refusal);
        typeAndPress(submit, field, mobile);
        confirmSuccess("OTP sent to " + mobile);
    }

    /** Types the value into the field of the button's screen and presses the button. */
    private static void typeAndPress(View button, int field, String value) {
        ((EditText) button.getRootView().findViewById(field)).setText(value);
        // The field is looked up from the button's root view, so the helper needs no activity.
        button.performClick();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** The toast shown last, forgotten once checked so that the next check needs a new one. */
    private static void assertToast(String message) {
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // Resetting means a stale toast can't satisfy a later assertToast.
        ShadowToast.reset();
    }

    /**
     * Unlike assertToast it does not reset, so this toast stays the latest until another one
     * appears.
     */
    private static void waitForToast(String message) {
        waitUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the success alert, checks its message and presses OK. */
    private static void confirmSuccess(String message) {
        // Waits until an alert is showing, since the success reply comes back asynchronously.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, text(dialog.getWindow().getDecorView(), R.id.tv_message));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs what the OK button posts, such as moving to the next step or closing the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A dialog's message reads on whole lines: it takes most of the screen's width. */
    private static void assertWide(Dialog dialog) {
        int screen = dialog.getContext().getResources().getDisplayMetrics().widthPixels;
        // More than three quarters of the width: on a 1080-pixel screen the dialog must be wider
        // than 810 pixels.
        assertTrue(dialog.getWindow().getDecorView().getWidth() * 4 > screen * 3);
    }

    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checking that it is showing keeps a dismissed earlier dialog from being read.
        assertTrue(dialog.isShowing());
        return text(dialog.getWindow().getDecorView(), id);
    }
}
