package com.example.instant999;

import android.app.Application;

import com.drareno.app.R;
import com.example.instant999.Utils.PrefManager;
import com.example.instant999.apiUtils.APICaller;

/**
 * Named in the manifest. PrefManager and APICaller are called statically, with no Context, so
 * they get what they need here before any screen starts.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PrefManager.init(this);
        APICaller.setBaseUrl(getString(R.string.server_url));
    }
}
