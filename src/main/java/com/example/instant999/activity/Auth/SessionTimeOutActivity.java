/*
 * Abstract base activity that restarts an idle handler on every user interaction and, 2000 ms
 * after each resume, either consumes a stored "session_expired" flag or starts the session-expiry
 * idle watcher for this activity. Subclasses get this behaviour just by extending it.
 */
package com.example.instant999.activity.Auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.example.instant999.Utils.PrefManager;
import com.example.instant999.Utils.SessionExpired;

public abstract class SessionTimeOutActivity extends AppCompatActivity {

    @Override
    public void onUserInteraction() {
        Log.d("SessionTimeOutActivity", "onUserInteraction");
        // onUserInteraction fires for each key, touch or trackball event sent to the activity, so
        // the handler is stopped and then restarted on every interaction.
        SessionExpired.stopHandler();
        SessionExpired.startHandler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("SessionTimeOutActivity", "startSession");

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // This method will be executed after 2 seconds delay
                if (PrefManager.getBoolean("session_expired")) {
                    // A set flag is used up once: it is reset to false and the idle watcher is not
                    // started on this resume; the next resume starts it again.
                    PrefManager.putBoolean("session_expired", false);
                } else {
                    SessionExpired.startSessionExpiredIdle(SessionTimeOutActivity.this);
                }
            }
        }, 2000);

    }
}
