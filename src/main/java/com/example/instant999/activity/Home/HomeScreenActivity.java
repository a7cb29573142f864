/*
 * Hosts the main dashboard: the bottom bar and the side drawer switch among four fragments (home,
 * my bids, passbook, funds) through ViewControll.loadDashBoardFragment, and the public
 * updateToolbar adapts the toolbar to the chosen section. On creation it applies the saved
 * language, builds the fragments, opens home, fills the drawer and sends the device's Firebase
 * messaging token to the server. Each onResume refetches the wallet and the server settings. A
 * settings reply whose app version differs from the installed one raises a non-cancellable update
 * dialog that downloads a new APK. Back must be pressed twice within two seconds to leave.
 */
package com.example.instant999.activity.Home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.example.instant999.Fragment.Home.FundsFragment;
import com.example.instant999.Fragment.Home.HomeFragment;
import com.example.instant999.Fragment.Home.MyBidsFragment;
import com.example.instant999.Fragment.Home.PassbookFragment;
import com.example.instant999.Utils.DownloadTask;
import com.example.instant999.Utils.PrefManager;
import com.example.instant999.Utils.ViewControll;
import com.example.instant999.activity.Auth.SessionTimeOutActivity;
import com.example.instant999.activity.payment.GameRatesActivity;
import com.example.instant999.activity.payment.NoticeBoardRulesActivity;
import com.example.instant999.activity.payment.NotificationActivity;
import com.example.instant999.activity.payment.SettingActivity;
import com.example.instant999.adapter.Home.NavigationDrawerAdapter;
import com.example.instant999.apiUtils.APICaller;
import com.example.instant999.apiUtils.APIManager;
import com.example.instant999.clickListner.RecyclerItemClickListener;
import com.example.instant999.clickListner.dialogPositiveClickListener;
import com.example.instant999.model.Auth.SignupModel;
import com.example.instant999.model.Home.NavigationDrawerItem;
import com.example.instant999.model.game.GetSettingModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityHomeScreenBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeScreenActivity extends SessionTimeOutActivity implements View.OnClickListener {

    private static final String TAG = "HomeScreenActivity";
    /**
     * Read from the launch intent's boolean extra "intent_data"; when true, initView runs the
     * notification-permission check.
     */
    private boolean isFromLoginOrSignup = false;
    private FundsFragment fundsFragment;
    /**
     * Set by the first back press and cleared by a delayed task two seconds later; see
     * onBackPressed.
     */
    private boolean doubleBackToExitPressedOnce = false;
    public  ActivityHomeScreenBinding homeScreenBinding;
    private HomeFragment homeFragment;
    private MyBidsFragment myBidsFragment;
    private PassbookFragment passbookFragment;
    /**
     * Holds the four dashboard fragments in bottom-bar order and is passed with every
     * loadDashBoardFragment call. It is filled by setFragmentList, which must run before any
     * fragment is loaded.
     */
    private List<Fragment> fragmentList;
    private Activity activity;

    public TextView tv_wallet;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_screen);

        Window window = getWindow();
        // Lets the window draw the status bar background, which the silver colour set on the next
        // line needs in order to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.silver));
        activity = this;
        // Firebase is initialised before initView, which asks FirebaseMessaging for the token.
        FirebaseApp.initializeApp(this);
        initView();
    }

    private void initView() {
        this.tv_wallet = findViewById(R.id.tv_wallet);
        // Falls back to "en" when no language has been saved, and is applied before any fragment
        // is created.
        String lang_code = PrefManager.getString("selected_language", "en");
        ViewControll.updateLanguage(activity, lang_code);
        // Expects the launching intent to carry extras; if the "intent_data" key is absent,
        // getBoolean reads it as false.
        isFromLoginOrSignup = getIntent().getExtras().getBoolean("intent_data");
        // Must precede loadDashBoardFragment below, which needs homeFragment and fragmentList to
        // be set.
        setFragmentList();
        homeScreenBinding.bottomNavBar.llHome.setOnClickListener(this);
        homeScreenBinding.bottomNavBar.llFunds.setOnClickListener(this);
        homeScreenBinding.bottomNavBar.llMybids.setOnClickListener(this);
        homeScreenBinding.bottomNavBar.llPassbook.setOnClickListener(this);
        homeScreenBinding.bottomNavBar.llSupport.setOnClickListener(this);
        homeScreenBinding.llToolbar.llWhatsapp.setOnClickListener(this);
        homeScreenBinding.llToolbar.llNotification.setOnClickListener(this);
        homeScreenBinding.llToolbar.icMenu.setOnClickListener(this);
        ViewControll.loadDashBoardFragment(activity, homeFragment, getString(R.string.home), fragmentList);
        setUpNavigationDrawerItem();
        addFirebaseTokenAPI();
        // The permission check runs only for a launch flagged as coming from login or signup, not
        // on other entries.
        if (isFromLoginOrSignup) {
            ViewControll.isFirebaseNotificationPermissionGranted(activity);
        }

    }


    private void setFragmentList() {
        homeFragment = HomeFragment.newInstance();
        myBidsFragment = MyBidsFragment.newInstance();
        passbookFragment = PassbookFragment.newInstance();
        fundsFragment = FundsFragment.newInstance();

        fragmentList = new ArrayList<>();
        fragmentList.add(homeFragment);
        fragmentList.add(myBidsFragment);
        fragmentList.add(passbookFragment);
        fragmentList.add(fundsFragment);
    }
    /**
     * Picks one of three toolbar layouts by matching the title against localized strings, so
     * callers must pass getString values. Funds, only when fromFundsFragment is true, hides
     * llWhatsapp, the wallet and the logo and shows the title. Home shows llWhatsapp, the wallet
     * and the logo and hides the title. Any other title, including funds with fromFundsFragment
     * false, keeps the wallet, hides llWhatsapp and the logo, and shows the title.
     */
    public void updateToolbar(String title,boolean fromFundsFragment) {
        if (fromFundsFragment && title.equals(getString(R.string.funds))) {
            homeScreenBinding.llToolbar.llWhatsapp.setVisibility(View.GONE);
            homeScreenBinding.llToolbar.llWallet.setVisibility(View.GONE);
            homeScreenBinding.llToolbar.tvHomeTitle.setVisibility(View.VISIBLE);
            homeScreenBinding.llToolbar.ivLogo.setVisibility(View.GONE);
            homeScreenBinding.llToolbar.tvHomeTitle.setText(title);
        } else if (title.equals(getString(R.string.home))) {
            homeScreenBinding.llToolbar.llWhatsapp.setVisibility(View.VISIBLE);
            homeScreenBinding.llToolbar.llWallet.setVisibility(View.VISIBLE);
            homeScreenBinding.llToolbar.tvHomeTitle.setVisibility(View.GONE);
            homeScreenBinding.llToolbar.ivLogo.setVisibility(View.VISIBLE);
        } else {
            homeScreenBinding.llToolbar.llWhatsapp.setVisibility(View.GONE);
            homeScreenBinding.llToolbar.llWallet.setVisibility(View.VISIBLE);
            homeScreenBinding.llToolbar.tvHomeTitle.setVisibility(View.VISIBLE);
            homeScreenBinding.llToolbar.ivLogo.setVisibility(View.GONE);
            homeScreenBinding.llToolbar.tvHomeTitle.setText(title);

        }

    }
    /**
     * Finds whatever fragment currently sits in nav_host_fragment and, only if it is a
     * FundsFragment, asks it to refresh its balance. It casts that found fragment rather than
     * using the fundsFragment field; other sections are left untouched.
     */
    public void updateBalance() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        if (fragment instanceof FundsFragment) {
            FundsFragment fundsFragment = (FundsFragment) fragment;
            fundsFragment.updateBalance();
        }
    }
    /**
     * Each check is a separate if, but the ids are distinct, so one click runs one action. The
     * four tab ids map to their fragment and localized title.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.ll_home) {
            ViewControll.loadDashBoardFragment(activity, homeFragment, getString(R.string.home), fragmentList);
        }

        if (id == R.id.ll_mybids) {
            ViewControll.loadDashBoardFragment(activity, myBidsFragment, getString(R.string.my_bids), fragmentList);
        }

        if (id == R.id.ll_funds) {
            ViewControll.loadDashBoardFragment(activity, fundsFragment, getString(R.string.funds), fragmentList);
        }

        if (id == R.id.ll_passbook) {
            ViewControll.loadDashBoardFragment(activity, passbookFragment, getString(R.string.passbook), fragmentList);
        }

        // The support tab and the toolbar llWhatsapp button share the same ViewControll action.
        if (id == R.id.ll_support || id == R.id.ll_whatsapp) {
            ViewControll.openWhatsApp(activity);
        }

        if (id == R.id.ic_menu) {
            homeScreenBinding.drawerLayout.openDrawer(Gravity.LEFT);
        }

        if (id == R.id.ll_notification) {
            startActivity(new Intent(activity, NotificationActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }


    /**
     * On a successful reply the settings are saved to PrefManager before version_Check runs,
     * because version_Check reads them back from there. On an unsuccessful reply only the exact
     * token-expiry message, matched case-insensitively, raises the token dialog. Other messages
     * and network failures are ignored.
     */
    private void getSettingAPI() {
        APIManager.getSettingAPI(new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T response) {
                GetSettingModel getSettingModel = (GetSettingModel) response;
                Log.e(TAG, "onSuccess:getSettingAPI "+new Gson().toJson(response));

                if (getSettingModel.getSuccess()) {
                    PrefManager.saveSettingInfo(getSettingModel);
                    version_Check();
                } else {
                    if (getSettingModel.getMessage().toString().equalsIgnoreCase("Unauthenticated or Token Expired, Please Login")) {
                        ViewControll.TokenErrorDailog(activity, getSettingModel.getMessage().toString());
                    }
                }
                return null;
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void addFirebaseTokenAPI() {
        returnMeFCMtoken();
    }


    /**
     * Subscribes the device to the "news" topic, ignoring the outcome, then asks Firebase for the
     * current registration token and passes it to APIManager.updateFirebaseToken. The token is
     * kept in a one-element array because the anonymous listener can only capture effectively
     * final locals. The server's reply is not acted on.
     */
    private void returnMeFCMtoken() {
        String[] newToken = {""};
        FirebaseMessaging.getInstance().subscribeToTopic("news").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
            }
        });


        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // isComplete is also true for failed or cancelled tasks. In that case getResult
                // throws, the catch below absorbs the exception and no token is sent.
                if (task.isComplete()) {
                    try {
                        newToken[0] = task.getResult();
                        Log.e("AppConstants", "onComplete: new Token got");
                        APIManager.updateFirebaseToken(newToken[0], new APICaller.APICallBack() {
                            @Override
                            public <T> Class<T> onSuccess(T response) {

                                SignupModel signupModel = (SignupModel) response;
                                if (signupModel.getSuccess()) {

                                }
                                return null;
                            }

                            @Override
                            public void onFailure() {

                            }
                        });
                    } catch (Exception e) {

                    }

                }
            }
        });


    }


    /**
     * Runs on every return to this screen. It refreshes the wallet from the server, reloads the
     * settings (which may show the update dialog), writes the cached balance immediately and lets
     * the funds fragment refresh its balance.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ViewControll.getWalletAPI(activity, new dialogPositiveClickListener() {
            @Override
            public void positiveClick() {
                // On the positive result the toolbar balance is rewritten, and the drawer header's
                // name and mobile are filled from PrefManager's wallet info; the negative result
                // changes nothing.
                homeScreenBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
                homeScreenBinding.navLayout.txtName.setText(PrefManager.getUserWalletInfo().getName());
                homeScreenBinding.navLayout.txtMobileNumber.setText(PrefManager.getUserWalletInfo().getMobile());

            }

            @Override
            public void negativeClick() {
            }
        });
        getSettingAPI();
        // Shows the currently cached balance right away, independent of when the wallet callback
        // runs.
        homeScreenBinding.llToolbar.tvWallet.setText(ViewControll.getWalletBalance());
        updateBalance();
    }


    /**
     * The order of this list defines the positions handled in the click listener below: 0 home, 1
     * my bids, 2 passbook, 3 funds, 4 notification, 5 notice board, 6 game rate, 7 charts, 8 share
     * app, 9 settings, 10 logout. Adding or reordering items means updating those position checks.
     */
    private void setUpNavigationDrawerItem() {
        List<NavigationDrawerItem> navigationDrawerItems = new ArrayList<>();
        navigationDrawerItems.add(new NavigationDrawerItem(getString(R.string.home), R.drawable.ic_home));
        navigationDrawerItems.add(new NavigationDrawerItem(getString(R.string.my_bids), R.drawable.ic_mybids));
        navigationDrawerItems.add(new NavigationDrawerItem(getString(R.string.passbook), R.drawable.ic_passbook));
        navigationDrawerItems.add(new NavigationDrawerItem(getString(R.string.funds), R.drawable.ic_fud_add));
        navigationDrawerItems.add(new NavigationDrawerItem(getString(R.string.notification), R.drawable.ic_notification));
        navigationDrawerItems.add(new NavigationDrawerItem(getString(R.string.notice_board), R.drawable.ic_alert));
        navigationDrawerItems.add(new NavigationDrawerItem(getString(R.string.game_rate), R.drawable.ic_game_rates));
        navigationDrawerItems.add(new NavigationDrawerItem(getString(R.string.charts), R.drawable.ic_chart));
        navigationDrawerItems.add(new NavigationDrawerItem(getString(R.string.share_app), R.drawable.ic_share));
        navigationDrawerItems.add(new NavigationDrawerItem(getString(R.string.settings), R.drawable.ic_setting));
        navigationDrawerItems.add(new NavigationDrawerItem(getString(R.string.logout), R.drawable.ic_logout));

        NavigationDrawerAdapter navigationDrawerAdapter = new NavigationDrawerAdapter(activity, navigationDrawerItems);
        homeScreenBinding.navLayout.recyclerNavItem.setAdapter(navigationDrawerAdapter);

        homeScreenBinding.navLayout.imgCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeScreenBinding.drawerLayout.closeDrawer(Gravity.LEFT);
            }
        });

        // Shows the installed versionName in the drawer footer. NameNotFoundException is rethrown
        // unchecked, so it would abort onCreate.
        try {
            String versionName = getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionName;
            homeScreenBinding.navLayout.version.setText("Version " + versionName);

        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }


        homeScreenBinding.navLayout.recyclerNavItem.addOnItemTouchListener(new RecyclerItemClickListener(activity, homeScreenBinding.navLayout.recyclerNavItem, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The drawer closes first for every position, including logout.
                homeScreenBinding.drawerLayout.closeDrawer(Gravity.LEFT);

                // Logout passes a localized confirmation text to ViewControll.logoutUser.
                if (position == 10) {
                    ViewControll.logoutUser(activity, getString(R.string.logout_alert));
                }
                if (position == 9) {
                    startActivity(new Intent(activity, SettingActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                // Positions 8 (share app) and 7 (charts) both open a web page in the browser
                // through ViewControll.
                if (position == 8) {
                    ViewControll.openLinkInBrowser(activity, "https://app-site.example/");
                }
                if (position == 4) {
                    startActivity(new Intent(activity, NotificationActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                if (position == 5) {
                    startActivity(new Intent(activity, NoticeBoardRulesActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                if (position == 6) {
                    startActivity(new Intent(activity, GameRatesActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                if (position == 7) {
                    ViewControll.openLinkInBrowser(activity, "https://app-site.example");
                }
                // Positions 0 to 3 simulate a tap on the matching bottom-bar tab, so they follow
                // the same loading path as onClick.
                if (position == 0) {
                    homeScreenBinding.bottomNavBar.llHome.performClick();
                }
                if (position == 1) {
                    homeScreenBinding.bottomNavBar.llMybids.performClick();
                }
                if (position == 2) {
                    homeScreenBinding.bottomNavBar.llPassbook.performClick();
                }
                if (position == 3) {
                    homeScreenBinding.bottomNavBar.llFunds.performClick();
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }


        }));
    }

    /**
     * Compares the server's appVersion with the installed versionName, ignoring case; any
     * difference, newer or older, shows the dialog. For example, a server value "1.0.3" against an
     * installed "1.0.2" shows it, and "1.0.2" against "1.0.2" shows nothing. It relies on
     * getSettingAPI having just saved the settings.
     */
    private void version_Check() {
        try {
            String versionName = getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionName;
            if (!PrefManager.getSettingModelInfo().getResult().getAppVersion().equalsIgnoreCase(versionName)) {
                final View updateDialogView = getLayoutInflater().inflate(R.layout.fragment_update_app_dialog, null);

                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The dialog ignores back presses and outside taps; tv_continue is the only
                // control wired here.
                dialog.setCancelable(false);
                dialog.setContentView(updateDialogView);
                updateDialogView.findViewById(R.id.tv_continue).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // From Android 8.0, installing a downloaded APK needs the per-app
                        // unknown-sources permission. Without it the user is sent to that settings
                        // screen and the dialog closes; with it the download starts straight away.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            boolean isGranted = getPackageManager().canRequestPackageInstalls();
                            if (!isGranted) {
                                startActivityForResult(new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                                                .setData(Uri.parse(String.format("package:%s", getPackageName()))),
                                        1234);

                                dialog.dismiss();
                            } else {
                                // The file name is the current time in milliseconds, an
                                // underscore, the app name and ".apk", so each download gets a new
                                // name. The URL comes from the saved settings.
                                new DownloadTask(HomeScreenActivity.this, System.currentTimeMillis() + "_" + getString(R.string.app_name) + ".apk").execute(PrefManager.getSettingModelInfo().getResult().getAppUrl());
                            }
                        } else {
                            // Before Android 8.0 an install needs no permission.
                            new DownloadTask(HomeScreenActivity.this, System.currentTimeMillis() + "_" + getString(R.string.app_name) + ".apk").execute(PrefManager.getSettingModelInfo().getResult().getAppUrl());
                        }

                    }
                });
                dialog.show();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is only logged, so no dialog appears.
            e.printStackTrace();
        }


    }


    /**
     * Implements double-press to exit. The first press sets the flag, shows a toast and posts a
     * reset 2000 ms later on the main looper; a second press before that reset runs the normal
     * back handling. For example, presses at 0 ms and 1500 ms leave the screen, while presses at 0
     * ms and 2500 ms just show the toast again.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(activity, getString(R.string.back_again), Toast.LENGTH_SHORT).show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);


    }
}
