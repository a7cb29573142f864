package com.example.instant999;

import android.app.Application;

import com.drareno.app.R;
import com.example.instant999.Utils.PrefManager;
import com.example.instant999.apiUtils.APICaller;
import com.google.firebase.FirebaseApp;

/**
 * Named in the manifest. PrefManager and APICaller are called statically, with no Context, so
 * they get what they need here before any screen starts. LoginActivity reaches FirebaseMessaging
 * before any screen initialises Firebase, so it is initialised here too, in case the manifest's
 * FirebaseInitProvider has not run (initializeApp keeps an app that already exists).
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per process before any activity is created, so everything set here is ready
        // for the first screen.
        FirebaseApp.initializeApp(this);
        // Must come before any PrefManager call; until then its preferences are null.
        PrefManager.init(this);
        APICaller.setBaseUrl(getString(R.string.server_url));
    }
}
