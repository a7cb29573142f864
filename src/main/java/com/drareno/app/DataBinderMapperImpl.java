/*
 * Resolves Android data binding objects for this app's layouts and answers the reverse lookups the
 * data binding runtime asks a mapper for. getDataBinder turns an R.layout id into a small local
 * index through INTERNAL_LAYOUT_ID_LOOKUP and reads the root view's tag. The tag must equal the
 * exact "layout/<name>_0" string for that layout before the matching *BindingImpl is built.
 * getLayoutId goes the other way, from such a tag string to the R.layout id through
 * InnerLayoutIdLookup, while convertBrIdToString and collectDependencies report binding variable
 * names and the extra mapper to consult. Each layout must appear consistently in four places: a
 * LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case, and a put into
 * InnerLayoutIdLookup with the same tag string.
 */
package com.drareno.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareno.app.databinding.ActivityAddBankDetailsBindingImpl;
import com.drareno.app.databinding.ActivityBankChangesHistoryBindingImpl;
import com.drareno.app.databinding.ActivityChoicePanaSddpBindingImpl;
import com.drareno.app.databinding.ActivityDepositBindingImpl;
import com.drareno.app.databinding.ActivityEnterPinBindingImpl;
import com.drareno.app.databinding.ActivityForgetPasswordBindingImpl;
import com.drareno.app.databinding.ActivityFullSangamBindingImpl;
import com.drareno.app.databinding.ActivityFundsDepositWithdrawBindingImpl;
import com.drareno.app.databinding.ActivityGameRatesBindingImpl;
import com.drareno.app.databinding.ActivityGameResultBindingImpl;
import com.drareno.app.databinding.ActivityHalfSangamAactivityBindingImpl;
import com.drareno.app.databinding.ActivityHalfSangamBactivityBindingImpl;
import com.drareno.app.databinding.ActivityHomeScreenBindingImpl;
import com.drareno.app.databinding.ActivityJodiDifferenceBindingImpl;
import com.drareno.app.databinding.ActivityJodiFamilyBindingImpl;
import com.drareno.app.databinding.ActivityJodiTotalBindingImpl;
import com.drareno.app.databinding.ActivityKingJackPotBindingImpl;
import com.drareno.app.databinding.ActivityKingStarLineBidHistoryBindingImpl;
import com.drareno.app.databinding.ActivityKingStarLineBindingImpl;
import com.drareno.app.databinding.ActivityKingStarLineResultHistoryBindingImpl;
import com.drareno.app.databinding.ActivityLoginBindingImpl;
import com.drareno.app.databinding.ActivityMyBidsHistoryBindingImpl;
import com.drareno.app.databinding.ActivityNewPasswordCreateBindingImpl;
import com.drareno.app.databinding.ActivityNoticeBoardRulesBindingImpl;
import com.drareno.app.databinding.ActivityNotificationBindingImpl;
import com.drareno.app.databinding.ActivityOddEvenBindingImpl;
import com.drareno.app.databinding.ActivityOpenMarketDashBoardBindingImpl;
import com.drareno.app.databinding.ActivityOpenMarketStarLineDashBoardBindingImpl;
import com.drareno.app.databinding.ActivityPanelGroupBoardBindingImpl;
import com.drareno.app.databinding.ActivityRedBracketBindingImpl;
import com.drareno.app.databinding.ActivitySddptpactivityBindingImpl;
import com.drareno.app.databinding.ActivitySelectLanguageBindingImpl;
import com.drareno.app.databinding.ActivitySettingBindingImpl;
import com.drareno.app.databinding.ActivitySignupBindingImpl;
import com.drareno.app.databinding.ActivitySingleDigitBindingImpl;
import com.drareno.app.databinding.ActivitySingleDigitBulkBindingImpl;
import com.drareno.app.databinding.ActivitySingleGameBindingImpl;
import com.drareno.app.databinding.ActivitySinglePanaBindingImpl;
import com.drareno.app.databinding.ActivitySinglePanaBulkBindingImpl;
import com.drareno.app.databinding.ActivitySinglePanaStarLineBindingImpl;
import com.drareno.app.databinding.ActivitySpMotorBoardBindingImpl;
import com.drareno.app.databinding.ActivitySplashScreenBindingImpl;
import com.drareno.app.databinding.ActivityStarLineBindingImpl;
import com.drareno.app.databinding.ActivityTwoDigitPanelBindingImpl;
import com.drareno.app.databinding.ActivityUpiBindingImpl;
import com.drareno.app.databinding.ActivityWithdrawBindingImpl;
import com.drareno.app.databinding.FragmentFundsBindingImpl;
import com.drareno.app.databinding.FragmentHomeBindingImpl;
import com.drareno.app.databinding.FragmentMyBidsBindingImpl;
import com.drareno.app.databinding.FragmentPassbookBindingImpl;
import com.drareno.app.databinding.ItemBankChangesHistoryBindingImpl;
import com.drareno.app.databinding.ItemBidsHistoryBindingImpl;
import com.drareno.app.databinding.ItemFundHistoryBindingImpl;
import com.drareno.app.databinding.ItemHomeListBindingImpl;
import com.drareno.app.databinding.ItemMarketDashboardBindingImpl;
import com.drareno.app.databinding.ItemNavDrawerBindingImpl;
import com.drareno.app.databinding.ItemNotificationBindingImpl;
import com.drareno.app.databinding.ItemSangamBidsBindingImpl;
import com.drareno.app.databinding.ItemSelectedBidsBindingImpl;
import com.drareno.app.databinding.ItemSelectedPanaBidsBindingImpl;
import com.drareno.app.databinding.ItemSelectedSangamBidsBindingImpl;
import com.drareno.app.databinding.ItemSingleDigitBindingImpl;
import com.drareno.app.databinding.ItemSingleDigitBulkBindingImpl;
import com.drareno.app.databinding.ItemSinglePanaBulkDigitBindingImpl;
import com.drareno.app.databinding.ItemSinglePanaDigitBindingImpl;
import com.drareno.app.databinding.ItemStarlineMarketDashboardListBindingImpl;
import com.drareno.app.databinding.ItemStarlineOpenListBindingImpl;
import com.drareno.app.databinding.ItemStarlineRatesListBindingImpl;
import com.drareno.app.databinding.ItemStartlineListBindingImpl;
import com.drareno.app.databinding.ItemWalletHistoryBindingImpl;
import com.drareno.app.databinding.ItemWithdrawalMyBankListBindingImpl;
import com.drareno.app.databinding.LayoutBottomNavigationBarBindingImpl;
import com.drareno.app.databinding.LayoutPointRecyclerviewBindingImpl;
import com.drareno.app.databinding.LayoutSlideNavViewBindingImpl;
import com.drareno.app.databinding.LayoutToolbarBindingImpl;
import com.drareno.app.databinding.LayoutToolbarMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, so the data binding runtime calls the overrides below. The class holds
 * no instance state, only static tables filled once when the class and its nested holders are
 * initialized, so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold. Keeping 0 free lets getDataBinder read a 0 from INTERNAL_LAYOUT_ID_LOOKUP as "not a
   * layout of this mapper" without a separate contains check.
   */
  private static final int LAYOUT_ACTIVITYADDBANKDETAILS = 1;

  /**
   * Each following constant is one more than the one before, in alphabetical order of the layout
   * names. The order carries no meaning, but the values must stay distinct, since two equal
   * constants used as case labels in the same switch would not compile.
   */
  private static final int LAYOUT_ACTIVITYBANKCHANGESHISTORY = 2;

  private static final int LAYOUT_ACTIVITYCHOICEPANASDDP = 3;

  private static final int LAYOUT_ACTIVITYDEPOSIT = 4;

  private static final int LAYOUT_ACTIVITYENTERPIN = 5;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYFULLSANGAM = 7;

  private static final int LAYOUT_ACTIVITYFUNDSDEPOSITWITHDRAW = 8;

  private static final int LAYOUT_ACTIVITYGAMERATES = 9;

  private static final int LAYOUT_ACTIVITYGAMERESULT = 10;

  private static final int LAYOUT_ACTIVITYHALFSANGAMAACTIVITY = 11;

  private static final int LAYOUT_ACTIVITYHALFSANGAMBACTIVITY = 12;

  private static final int LAYOUT_ACTIVITYHOMESCREEN = 13;

  private static final int LAYOUT_ACTIVITYJODIDIFFERENCE = 14;

  private static final int LAYOUT_ACTIVITYJODIFAMILY = 15;

  private static final int LAYOUT_ACTIVITYJODITOTAL = 16;

  private static final int LAYOUT_ACTIVITYKINGJACKPOT = 17;

  private static final int LAYOUT_ACTIVITYKINGSTARLINE = 18;

  private static final int LAYOUT_ACTIVITYKINGSTARLINEBIDHISTORY = 19;

  private static final int LAYOUT_ACTIVITYKINGSTARLINERESULTHISTORY = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYMYBIDSHISTORY = 22;

  private static final int LAYOUT_ACTIVITYNEWPASSWORDCREATE = 23;

  private static final int LAYOUT_ACTIVITYNOTICEBOARDRULES = 24;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 25;

  private static final int LAYOUT_ACTIVITYODDEVEN = 26;

  private static final int LAYOUT_ACTIVITYOPENMARKETDASHBOARD = 27;

  private static final int LAYOUT_ACTIVITYOPENMARKETSTARLINEDASHBOARD = 28;

  private static final int LAYOUT_ACTIVITYPANELGROUPBOARD = 29;

  private static final int LAYOUT_ACTIVITYREDBRACKET = 30;

  private static final int LAYOUT_ACTIVITYSDDPTPACTIVITY = 31;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 32;

  private static final int LAYOUT_ACTIVITYSETTING = 33;

  private static final int LAYOUT_ACTIVITYSIGNUP = 34;

  private static final int LAYOUT_ACTIVITYSINGLEDIGIT = 35;

  private static final int LAYOUT_ACTIVITYSINGLEDIGITBULK = 36;

  private static final int LAYOUT_ACTIVITYSINGLEGAME = 37;

  private static final int LAYOUT_ACTIVITYSINGLEPANA = 38;

  private static final int LAYOUT_ACTIVITYSINGLEPANABULK = 39;

  private static final int LAYOUT_ACTIVITYSINGLEPANASTARLINE = 40;

  private static final int LAYOUT_ACTIVITYSPMOTORBOARD = 41;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 42;

  private static final int LAYOUT_ACTIVITYSTARLINE = 43;

  private static final int LAYOUT_ACTIVITYTWODIGITPANEL = 44;

  private static final int LAYOUT_ACTIVITYUPI = 45;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 46;

  /**
   * The fragment_ layouts continue the same sequence at 47 to 50. Indices are shared across
   * activity, fragment, item and layout_ resources, so a new layout of any kind needs a number not
   * used by any of them.
   */
  private static final int LAYOUT_FRAGMENTFUNDS = 47;

  private static final int LAYOUT_FRAGMENTHOME = 48;

  private static final int LAYOUT_FRAGMENTMYBIDS = 49;

  private static final int LAYOUT_FRAGMENTPASSBOOK = 50;

  /**
   * Item layouts take indices 51 to 71 and are handled exactly like the screen layouts; no part of
   * this class treats list rows differently.
   */
  private static final int LAYOUT_ITEMBANKCHANGESHISTORY = 51;

  private static final int LAYOUT_ITEMBIDSHISTORY = 52;

  private static final int LAYOUT_ITEMFUNDHISTORY = 53;

  private static final int LAYOUT_ITEMHOMELIST = 54;

  private static final int LAYOUT_ITEMMARKETDASHBOARD = 55;

  private static final int LAYOUT_ITEMNAVDRAWER = 56;

  private static final int LAYOUT_ITEMNOTIFICATION = 57;

  private static final int LAYOUT_ITEMSANGAMBIDS = 58;

  private static final int LAYOUT_ITEMSELECTEDBIDS = 59;

  private static final int LAYOUT_ITEMSELECTEDPANABIDS = 60;

  private static final int LAYOUT_ITEMSELECTEDSANGAMBIDS = 61;

  private static final int LAYOUT_ITEMSINGLEDIGIT = 62;

  private static final int LAYOUT_ITEMSINGLEDIGITBULK = 63;

  private static final int LAYOUT_ITEMSINGLEPANABULKDIGIT = 64;

  private static final int LAYOUT_ITEMSINGLEPANADIGIT = 65;

  private static final int LAYOUT_ITEMSTARLINEMARKETDASHBOARDLIST = 66;

  private static final int LAYOUT_ITEMSTARLINEOPENLIST = 67;

  private static final int LAYOUT_ITEMSTARLINERATESLIST = 68;

  private static final int LAYOUT_ITEMSTARTLINELIST = 69;

  private static final int LAYOUT_ITEMWALLETHISTORY = 70;

  private static final int LAYOUT_ITEMWITHDRAWALMYBANKLIST = 71;

  /**
   * The layout_ resources take 72 to 76. From this class's point of view an included toolbar or
   * navigation layout is just another entry with its own tag and binding.
   */
  private static final int LAYOUT_LAYOUTBOTTOMNAVIGATIONBAR = 72;

  private static final int LAYOUT_LAYOUTPOINTRECYCLERVIEW = 73;

  private static final int LAYOUT_LAYOUTSLIDENAVVIEW = 74;

  private static final int LAYOUT_LAYOUTTOOLBAR = 75;

  /**
   * 76 is both the highest index and the number of layouts, and the same figure is passed as the
   * initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup.sKeys. Adding a
   * layout means raising those too, though both collections still grow if the capacity is
   * exceeded.
   */
  private static final int LAYOUT_LAYOUTTOOLBARMAIN = 76;

  /**
   * Maps R.layout resource ids, which are large values fixed at build time, to the dense indices 1
   * to 76 above, so getDataBinder can switch on compact constants. It is static final, filled once
   * in the static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // The static initializer runs before any method of the class can be called, so the table is
    // complete when getDataBinder first reads it. A layout missing from these puts reads back as
    // 0, and getDataBinder returns null for it even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_details, LAYOUT_ACTIVITYADDBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_changes_history, LAYOUT_ACTIVITYBANKCHANGESHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_pana_sddp, LAYOUT_ACTIVITYCHOICEPANASDDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit, LAYOUT_ACTIVITYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_pin, LAYOUT_ACTIVITYENTERPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_sangam, LAYOUT_ACTIVITYFULLSANGAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_funds_deposit_withdraw, LAYOUT_ACTIVITYFUNDSDEPOSITWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_rates, LAYOUT_ACTIVITYGAMERATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_result, LAYOUT_ACTIVITYGAMERESULT);
    // activity_half_sangam_aactivity and activity_half_sangam_bactivity differ by one letter and
    // map to 11 and 12. Swapping them here would send each layout's view to the other's case,
    // where the tag check would then throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_half_sangam_aactivity, LAYOUT_ACTIVITYHALFSANGAMAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_half_sangam_bactivity, LAYOUT_ACTIVITYHALFSANGAMBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_screen, LAYOUT_ACTIVITYHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jodi_difference, LAYOUT_ACTIVITYJODIDIFFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jodi_family, LAYOUT_ACTIVITYJODIFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jodi_total, LAYOUT_ACTIVITYJODITOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_king_jack_pot, LAYOUT_ACTIVITYKINGJACKPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_king_star_line, LAYOUT_ACTIVITYKINGSTARLINE);
    // The three king_star_line entries share a prefix but are separate resource ids with indices
    // 18, 19 and 20. Each is matched by its own exact tag later, never by prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_king_star_line_bid_history, LAYOUT_ACTIVITYKINGSTARLINEBIDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_king_star_line_result_history, LAYOUT_ACTIVITYKINGSTARLINERESULTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bids_history, LAYOUT_ACTIVITYMYBIDSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_password_create, LAYOUT_ACTIVITYNEWPASSWORDCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_board_rules, LAYOUT_ACTIVITYNOTICEBOARDRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_odd_even, LAYOUT_ACTIVITYODDEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_market_dash_board, LAYOUT_ACTIVITYOPENMARKETDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_market_star_line_dash_board, LAYOUT_ACTIVITYOPENMARKETSTARLINEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_panel_group_board, LAYOUT_ACTIVITYPANELGROUPBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_bracket, LAYOUT_ACTIVITYREDBRACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sddptpactivity, LAYOUT_ACTIVITYSDDPTPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_language, LAYOUT_ACTIVITYSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_digit, LAYOUT_ACTIVITYSINGLEDIGIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_digit_bulk, LAYOUT_ACTIVITYSINGLEDIGITBULK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_game, LAYOUT_ACTIVITYSINGLEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_pana, LAYOUT_ACTIVITYSINGLEPANA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_pana_bulk, LAYOUT_ACTIVITYSINGLEPANABULK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_pana_star_line, LAYOUT_ACTIVITYSINGLEPANASTARLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sp_motor_board, LAYOUT_ACTIVITYSPMOTORBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_star_line, LAYOUT_ACTIVITYSTARLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_two_digit_panel, LAYOUT_ACTIVITYTWODIGITPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upi, LAYOUT_ACTIVITYUPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    // Fragment layouts go into the same table as activities; only the resource id tells them
    // apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_funds, LAYOUT_FRAGMENTFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bids, LAYOUT_FRAGMENTMYBIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passbook, LAYOUT_FRAGMENTPASSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_changes_history, LAYOUT_ITEMBANKCHANGESHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bids_history, LAYOUT_ITEMBIDSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fund_history, LAYOUT_ITEMFUNDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_list, LAYOUT_ITEMHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_dashboard, LAYOUT_ITEMMARKETDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer, LAYOUT_ITEMNAVDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sangam_bids, LAYOUT_ITEMSANGAMBIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_bids, LAYOUT_ITEMSELECTEDBIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_pana_bids, LAYOUT_ITEMSELECTEDPANABIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_sangam_bids, LAYOUT_ITEMSELECTEDSANGAMBIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_digit, LAYOUT_ITEMSINGLEDIGIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_digit_bulk, LAYOUT_ITEMSINGLEDIGITBULK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_pana_bulk_digit, LAYOUT_ITEMSINGLEPANABULKDIGIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_pana_digit, LAYOUT_ITEMSINGLEPANADIGIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_starline_market_dashboard_list, LAYOUT_ITEMSTARLINEMARKETDASHBOARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_starline_open_list, LAYOUT_ITEMSTARLINEOPENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_starline_rates_list, LAYOUT_ITEMSTARLINERATESLIST);
    // item_startline_list is a separate resource from the item_starline_* entries above it. Its
    // spelling has to match exactly in the tag literal and the R.layout name used for it elsewhere
    // in this class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_startline_list, LAYOUT_ITEMSTARTLINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_history, LAYOUT_ITEMWALLETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawal_my_bank_list, LAYOUT_ITEMWITHDRAWALMYBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_navigation_bar, LAYOUT_LAYOUTBOTTOMNAVIGATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_point_recyclerview, LAYOUT_LAYOUTPOINTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_slide_nav_view, LAYOUT_LAYOUTSLIDENAVVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    // Last of the 76 puts. The count must match the LAYOUT_ constants so that no index is left
    // without a resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_main, LAYOUT_LAYOUTTOOLBARMAIN);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.activity_deposit
   * reads back 4, the root's tag must be "layout/activity_deposit_0", and the result is a new
   * ActivityDepositBindingImpl built from component and view. An id unknown here returns null, a
   * known id with a null tag throws RuntimeException, and a known id with any other tag throws
   * IllegalArgumentException. A new binding object is created on every call; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids, including 0, come back as 0 from the SparseIntArray default, which the next
    // test turns into the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values belong to this mapper. Everything else skips the tag work, so views of
    // layouts this class does not list are never inspected.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be listed. view must be non-null here, or
      // getTag throws NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root carries no tag cannot be checked, so the call fails at once
        // instead of binding an unverified view. Using RuntimeException here, rather than
        // IllegalArgumentException, separates a missing tag from a wrong one.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through to the next. A
      // positive index from 1 to 76 therefore never reaches the null return.
      switch(localizedLayoutId) {
        // Calling equals on the string literal rather than on tag means a non-String tag simply
        // compares false and leads to the throw below. The "_0" suffix is part of the expected
        // value, so a tag of "layout/activity_add_bank_details" alone would not match.
        case  LAYOUT_ACTIVITYADDBANKDETAILS: {
          if ("layout/activity_add_bank_details_0".equals(tag)) {
            return new ActivityAddBankDetailsBindingImpl(component, view);
          }
          // Reached when the tag belongs to another layout or has any other value. The message
          // carries the received tag: passing activity_add_bank_details' id with a root tagged
          // "layout/activity_login_0" reports that login tag.
          throw new IllegalArgumentException("The tag for activity_add_bank_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKCHANGESHISTORY: {
          if ("layout/activity_bank_changes_history_0".equals(tag)) {
            return new ActivityBankChangesHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_changes_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICEPANASDDP: {
          if ("layout/activity_choice_pana_sddp_0".equals(tag)) {
            return new ActivityChoicePanaSddpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_pana_sddp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSIT: {
          if ("layout/activity_deposit_0".equals(tag)) {
            return new ActivityDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPIN: {
          if ("layout/activity_enter_pin_0".equals(tag)) {
            return new ActivityEnterPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSANGAM: {
          if ("layout/activity_full_sangam_0".equals(tag)) {
            return new ActivityFullSangamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_sangam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNDSDEPOSITWITHDRAW: {
          if ("layout/activity_funds_deposit_withdraw_0".equals(tag)) {
            return new ActivityFundsDepositWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_funds_deposit_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMERATES: {
          if ("layout/activity_game_rates_0".equals(tag)) {
            return new ActivityGameRatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_rates is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMERESULT: {
          if ("layout/activity_game_result_0".equals(tag)) {
            return new ActivityGameResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_result is invalid. Received: " + tag);
        }
        // Cases 11 and 12 differ by a single letter in their tags. Because equals is exact, a root
        // tagged for the b variant that reaches this case throws rather than being bound as the a
        // variant.
        case  LAYOUT_ACTIVITYHALFSANGAMAACTIVITY: {
          if ("layout/activity_half_sangam_aactivity_0".equals(tag)) {
            return new ActivityHalfSangamAactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_half_sangam_aactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHALFSANGAMBACTIVITY: {
          if ("layout/activity_half_sangam_bactivity_0".equals(tag)) {
            return new ActivityHalfSangamBactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_half_sangam_bactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESCREEN: {
          if ("layout/activity_home_screen_0".equals(tag)) {
            return new ActivityHomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJODIDIFFERENCE: {
          if ("layout/activity_jodi_difference_0".equals(tag)) {
            return new ActivityJodiDifferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jodi_difference is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJODIFAMILY: {
          if ("layout/activity_jodi_family_0".equals(tag)) {
            return new ActivityJodiFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jodi_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJODITOTAL: {
          if ("layout/activity_jodi_total_0".equals(tag)) {
            return new ActivityJodiTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jodi_total is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKINGJACKPOT: {
          if ("layout/activity_king_jack_pot_0".equals(tag)) {
            return new ActivityKingJackPotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_king_jack_pot is invalid. Received: " + tag);
        }
        // Case 18 accepts only "layout/activity_king_star_line_0". A bid history or result history
        // tag begins with the same text but is not equal, so it throws here and can be bound only
        // under indices 19 and 20.
        case  LAYOUT_ACTIVITYKINGSTARLINE: {
          if ("layout/activity_king_star_line_0".equals(tag)) {
            return new ActivityKingStarLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_king_star_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKINGSTARLINEBIDHISTORY: {
          if ("layout/activity_king_star_line_bid_history_0".equals(tag)) {
            return new ActivityKingStarLineBidHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_king_star_line_bid_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKINGSTARLINERESULTHISTORY: {
          if ("layout/activity_king_star_line_result_history_0".equals(tag)) {
            return new ActivityKingStarLineResultHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_king_star_line_result_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBIDSHISTORY: {
          if ("layout/activity_my_bids_history_0".equals(tag)) {
            return new ActivityMyBidsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bids_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPASSWORDCREATE: {
          if ("layout/activity_new_password_create_0".equals(tag)) {
            return new ActivityNewPasswordCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_password_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEBOARDRULES: {
          if ("layout/activity_notice_board_rules_0".equals(tag)) {
            return new ActivityNoticeBoardRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_board_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYODDEVEN: {
          if ("layout/activity_odd_even_0".equals(tag)) {
            return new ActivityOddEvenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_odd_even is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENMARKETDASHBOARD: {
          if ("layout/activity_open_market_dash_board_0".equals(tag)) {
            return new ActivityOpenMarketDashBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_market_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENMARKETSTARLINEDASHBOARD: {
          if ("layout/activity_open_market_star_line_dash_board_0".equals(tag)) {
            return new ActivityOpenMarketStarLineDashBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_market_star_line_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPANELGROUPBOARD: {
          if ("layout/activity_panel_group_board_0".equals(tag)) {
            return new ActivityPanelGroupBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_panel_group_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDBRACKET: {
          if ("layout/activity_red_bracket_0".equals(tag)) {
            return new ActivityRedBracketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_bracket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSDDPTPACTIVITY: {
          if ("layout/activity_sddptpactivity_0".equals(tag)) {
            return new ActivitySddptpactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sddptpactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLANGUAGE: {
          if ("layout/activity_select_language_0".equals(tag)) {
            return new ActivitySelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEDIGIT: {
          if ("layout/activity_single_digit_0".equals(tag)) {
            return new ActivitySingleDigitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_digit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEDIGITBULK: {
          if ("layout/activity_single_digit_bulk_0".equals(tag)) {
            return new ActivitySingleDigitBulkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_digit_bulk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEGAME: {
          if ("layout/activity_single_game_0".equals(tag)) {
            return new ActivitySingleGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEPANA: {
          if ("layout/activity_single_pana_0".equals(tag)) {
            return new ActivitySinglePanaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_pana is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEPANABULK: {
          if ("layout/activity_single_pana_bulk_0".equals(tag)) {
            return new ActivitySinglePanaBulkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_pana_bulk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEPANASTARLINE: {
          if ("layout/activity_single_pana_star_line_0".equals(tag)) {
            return new ActivitySinglePanaStarLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_pana_star_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPMOTORBOARD: {
          if ("layout/activity_sp_motor_board_0".equals(tag)) {
            return new ActivitySpMotorBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sp_motor_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARLINE: {
          if ("layout/activity_star_line_0".equals(tag)) {
            return new ActivityStarLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_star_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTWODIGITPANEL: {
          if ("layout/activity_two_digit_panel_0".equals(tag)) {
            return new ActivityTwoDigitPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_two_digit_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPI: {
          if ("layout/activity_upi_0".equals(tag)) {
            return new ActivityUpiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // From index 47 the cases cover fragment layouts. They are checked and built exactly like
        // the activity layouts, by root tag and resource id alone.
        case  LAYOUT_FRAGMENTFUNDS: {
          if ("layout/fragment_funds_0".equals(tag)) {
            return new FragmentFundsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_funds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBIDS: {
          if ("layout/fragment_my_bids_0".equals(tag)) {
            return new FragmentMyBidsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_bids is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSBOOK: {
          if ("layout/fragment_passbook_0".equals(tag)) {
            return new FragmentPassbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passbook is invalid. Received: " + tag);
        }
        // Item layouts, indices 51 to 71, follow the same check. A caller binding many list rows
        // gets a fresh binding object on each call, since nothing here reuses an earlier one.
        case  LAYOUT_ITEMBANKCHANGESHISTORY: {
          if ("layout/item_bank_changes_history_0".equals(tag)) {
            return new ItemBankChangesHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_changes_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIDSHISTORY: {
          if ("layout/item_bids_history_0".equals(tag)) {
            return new ItemBidsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bids_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNDHISTORY: {
          if ("layout/item_fund_history_0".equals(tag)) {
            return new ItemFundHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fund_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELIST: {
          if ("layout/item_home_list_0".equals(tag)) {
            return new ItemHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARKETDASHBOARD: {
          if ("layout/item_market_dashboard_0".equals(tag)) {
            return new ItemMarketDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_market_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVDRAWER: {
          if ("layout/item_nav_drawer_0".equals(tag)) {
            return new ItemNavDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSANGAMBIDS: {
          if ("layout/item_sangam_bids_0".equals(tag)) {
            return new ItemSangamBidsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sangam_bids is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDBIDS: {
          if ("layout/item_selected_bids_0".equals(tag)) {
            return new ItemSelectedBidsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_bids is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDPANABIDS: {
          if ("layout/item_selected_pana_bids_0".equals(tag)) {
            return new ItemSelectedPanaBidsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_pana_bids is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDSANGAMBIDS: {
          if ("layout/item_selected_sangam_bids_0".equals(tag)) {
            return new ItemSelectedSangamBidsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_sangam_bids is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLEDIGIT: {
          if ("layout/item_single_digit_0".equals(tag)) {
            return new ItemSingleDigitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_digit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLEDIGITBULK: {
          if ("layout/item_single_digit_bulk_0".equals(tag)) {
            return new ItemSingleDigitBulkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_digit_bulk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLEPANABULKDIGIT: {
          if ("layout/item_single_pana_bulk_digit_0".equals(tag)) {
            return new ItemSinglePanaBulkDigitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_pana_bulk_digit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLEPANADIGIT: {
          if ("layout/item_single_pana_digit_0".equals(tag)) {
            return new ItemSinglePanaDigitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_pana_digit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARLINEMARKETDASHBOARDLIST: {
          if ("layout/item_starline_market_dashboard_list_0".equals(tag)) {
            return new ItemStarlineMarketDashboardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_starline_market_dashboard_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARLINEOPENLIST: {
          if ("layout/item_starline_open_list_0".equals(tag)) {
            return new ItemStarlineOpenListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_starline_open_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARLINERATESLIST: {
          if ("layout/item_starline_rates_list_0".equals(tag)) {
            return new ItemStarlineRatesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_starline_rates_list is invalid. Received: " + tag);
        }
        // Index 69 tags use "startline", unlike the "starline" tags of 66 to 68. The literal here
        // must match the InnerLayoutIdLookup key for the same layout, or getLayoutId and
        // getDataBinder would disagree about it.
        case  LAYOUT_ITEMSTARTLINELIST: {
          if ("layout/item_startline_list_0".equals(tag)) {
            return new ItemStartlineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_startline_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETHISTORY: {
          if ("layout/item_wallet_history_0".equals(tag)) {
            return new ItemWalletHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWALMYBANKLIST: {
          if ("layout/item_withdrawal_my_bank_list_0".equals(tag)) {
            return new ItemWithdrawalMyBankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdrawal_my_bank_list is invalid. Received: " + tag);
        }
        // Indices 72 to 76 are the layout_ resources. Their cases work like the rest: the view
        // passed in is the root of that layout and must carry its tag.
        case  LAYOUT_LAYOUTBOTTOMNAVIGATIONBAR: {
          if ("layout/layout_bottom_navigation_bar_0".equals(tag)) {
            return new LayoutBottomNavigationBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_navigation_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOINTRECYCLERVIEW: {
          if ("layout/layout_point_recyclerview_0".equals(tag)) {
            return new LayoutPointRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_point_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSLIDENAVVIEW: {
          if ("layout/layout_slide_nav_view_0".equals(tag)) {
            return new LayoutSlideNavViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_slide_nav_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        // This is the last case, index 76. A layout added after it needs a new case here as well;
        // otherwise its positive index would skip every case and return null below.
        case  LAYOUT_LAYOUTTOOLBARMAIN: {
          if ("layout/layout_toolbar_main_0".equals(tag)) {
            return new LayoutToolbarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layoutId this class does not list. Returning null tells the caller that this
    // mapper has no binding for the layout, rather than signalling an error.
    return null;
  }

  /**
   * Variant that takes several root views instead of one. It returns null for a null or empty
   * array, then checks the first view's tag for a listed layout. Because its switch holds no
   * cases, every listed layout with a non-null first tag also yields null, so none of these 76
   * layouts is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before any lookup so that views[0] below cannot throw for an empty array; a null
    // array is treated the same way.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an unknown id gives 0 and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on views[1] and later are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same missing-tag failure as the single-view overload, so a listed layout with an
        // untagged first root still throws here even though no binding would be built.
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control leaves the switch at once for any index.
      switch(localizedLayoutId) {
      }
    }
    // Covers unknown ids, null or empty arrays and, given the empty switch, every listed layout.
    return null;
  }

  /**
   * Reverse of the tag check: returns the R.layout id whose root tag is the given string, so
   * "layout/activity_login_0" gives R.layout.activity_login. A null tag or any string not among
   * the 76 keys gives 0, which is never a valid Android resource id, so callers can read it as
   * "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that holder class is not
    // initialized just to answer it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes the holder and fills its 76
    // entries; later calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns a boxed Integer that is null for a missing key. Testing it before unboxing
    // avoids a NullPointerException and maps the miss to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Only id 0 is registered, as
   * "_all", so any other id, negative ones included, returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as is, null included, so callers must handle a missing name.
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult besides this one. Here there is one entry, the data binding
   * base adapters library's mapper, so its bindings resolve alongside the 76 layouts above. A new
   * list holding a new mapper is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because its simple name, DataBinderMapperImpl, is the
    // same as this class's, which the unqualified name would refer to.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable id to name table in a nested class so it is built only when
   * convertBrIdToString first touches sKeys. Java initializes a class on the first use of its
   * static field, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all", the only binding variable name this mapper knows.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag string to R.layout id map used by getLayoutId. Like InnerBrLookup it is
   * initialized on first use, so a process that never calls getLayoutId never builds it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 76 rounds up to a 128-slot table with a resize threshold of 96 at the
     * default load factor of 0.75, so the 76 entries go in without any rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Keys are the same literals getDataBinder compares against, and each value is the R.layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local index. For example,
      // "layout/activity_add_bank_details_0" gives R.layout.activity_add_bank_details, which reads
      // back 1, whose case accepts that same tag; the two tables must stay in step for this to
      // hold.
      sKeys.put("layout/activity_add_bank_details_0", R.layout.activity_add_bank_details);
      sKeys.put("layout/activity_bank_changes_history_0", R.layout.activity_bank_changes_history);
      sKeys.put("layout/activity_choice_pana_sddp_0", R.layout.activity_choice_pana_sddp);
      sKeys.put("layout/activity_deposit_0", R.layout.activity_deposit);
      sKeys.put("layout/activity_enter_pin_0", R.layout.activity_enter_pin);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_full_sangam_0", R.layout.activity_full_sangam);
      sKeys.put("layout/activity_funds_deposit_withdraw_0", R.layout.activity_funds_deposit_withdraw);
      sKeys.put("layout/activity_game_rates_0", R.layout.activity_game_rates);
      sKeys.put("layout/activity_game_result_0", R.layout.activity_game_result);
      // The a and b half sangam keys differ by one character and point at different resource ids.
      // HashMap compares keys with equals, so neither shadows the other.
      sKeys.put("layout/activity_half_sangam_aactivity_0", R.layout.activity_half_sangam_aactivity);
      sKeys.put("layout/activity_half_sangam_bactivity_0", R.layout.activity_half_sangam_bactivity);
      sKeys.put("layout/activity_home_screen_0", R.layout.activity_home_screen);
      sKeys.put("layout/activity_jodi_difference_0", R.layout.activity_jodi_difference);
      sKeys.put("layout/activity_jodi_family_0", R.layout.activity_jodi_family);
      sKeys.put("layout/activity_jodi_total_0", R.layout.activity_jodi_total);
      sKeys.put("layout/activity_king_jack_pot_0", R.layout.activity_king_jack_pot);
      sKeys.put("layout/activity_king_star_line_0", R.layout.activity_king_star_line);
      sKeys.put("layout/activity_king_star_line_bid_history_0", R.layout.activity_king_star_line_bid_history);
      sKeys.put("layout/activity_king_star_line_result_history_0", R.layout.activity_king_star_line_result_history);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_my_bids_history_0", R.layout.activity_my_bids_history);
      sKeys.put("layout/activity_new_password_create_0", R.layout.activity_new_password_create);
      sKeys.put("layout/activity_notice_board_rules_0", R.layout.activity_notice_board_rules);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_odd_even_0", R.layout.activity_odd_even);
      sKeys.put("layout/activity_open_market_dash_board_0", R.layout.activity_open_market_dash_board);
      sKeys.put("layout/activity_open_market_star_line_dash_board_0", R.layout.activity_open_market_star_line_dash_board);
      sKeys.put("layout/activity_panel_group_board_0", R.layout.activity_panel_group_board);
      sKeys.put("layout/activity_red_bracket_0", R.layout.activity_red_bracket);
      sKeys.put("layout/activity_sddptpactivity_0", R.layout.activity_sddptpactivity);
      sKeys.put("layout/activity_select_language_0", R.layout.activity_select_language);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout/activity_single_digit_0", R.layout.activity_single_digit);
      sKeys.put("layout/activity_single_digit_bulk_0", R.layout.activity_single_digit_bulk);
      sKeys.put("layout/activity_single_game_0", R.layout.activity_single_game);
      sKeys.put("layout/activity_single_pana_0", R.layout.activity_single_pana);
      sKeys.put("layout/activity_single_pana_bulk_0", R.layout.activity_single_pana_bulk);
      sKeys.put("layout/activity_single_pana_star_line_0", R.layout.activity_single_pana_star_line);
      sKeys.put("layout/activity_sp_motor_board_0", R.layout.activity_sp_motor_board);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_star_line_0", R.layout.activity_star_line);
      sKeys.put("layout/activity_two_digit_panel_0", R.layout.activity_two_digit_panel);
      sKeys.put("layout/activity_upi_0", R.layout.activity_upi);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/fragment_funds_0", R.layout.fragment_funds);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_my_bids_0", R.layout.fragment_my_bids);
      sKeys.put("layout/fragment_passbook_0", R.layout.fragment_passbook);
      sKeys.put("layout/item_bank_changes_history_0", R.layout.item_bank_changes_history);
      sKeys.put("layout/item_bids_history_0", R.layout.item_bids_history);
      sKeys.put("layout/item_fund_history_0", R.layout.item_fund_history);
      sKeys.put("layout/item_home_list_0", R.layout.item_home_list);
      sKeys.put("layout/item_market_dashboard_0", R.layout.item_market_dashboard);
      sKeys.put("layout/item_nav_drawer_0", R.layout.item_nav_drawer);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_sangam_bids_0", R.layout.item_sangam_bids);
      sKeys.put("layout/item_selected_bids_0", R.layout.item_selected_bids);
      sKeys.put("layout/item_selected_pana_bids_0", R.layout.item_selected_pana_bids);
      sKeys.put("layout/item_selected_sangam_bids_0", R.layout.item_selected_sangam_bids);
      sKeys.put("layout/item_single_digit_0", R.layout.item_single_digit);
      sKeys.put("layout/item_single_digit_bulk_0", R.layout.item_single_digit_bulk);
      sKeys.put("layout/item_single_pana_bulk_digit_0", R.layout.item_single_pana_bulk_digit);
      sKeys.put("layout/item_single_pana_digit_0", R.layout.item_single_pana_digit);
      sKeys.put("layout/item_starline_market_dashboard_list_0", R.layout.item_starline_market_dashboard_list);
      sKeys.put("layout/item_starline_open_list_0", R.layout.item_starline_open_list);
      sKeys.put("layout/item_starline_rates_list_0", R.layout.item_starline_rates_list);
      // The "startline" key is spelled as the switch literal for index 69. A different spelling
      // here would make getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/item_startline_list_0", R.layout.item_startline_list);
      sKeys.put("layout/item_wallet_history_0", R.layout.item_wallet_history);
      sKeys.put("layout/item_withdrawal_my_bank_list_0", R.layout.item_withdrawal_my_bank_list);
      sKeys.put("layout/layout_bottom_navigation_bar_0", R.layout.layout_bottom_navigation_bar);
      sKeys.put("layout/layout_point_recyclerview_0", R.layout.layout_point_recyclerview);
      sKeys.put("layout/layout_slide_nav_view_0", R.layout.layout_slide_nav_view);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      // Last of the 76 entries. A repeated key anywhere in this block would silently replace the
      // earlier value, since HashMap.put overwrites the value for an existing key.
      sKeys.put("layout/layout_toolbar_main_0", R.layout.layout_toolbar_main);
    }
  }
}
