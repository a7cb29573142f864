package com.example.instant999.Utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.drareno.app.R;
import com.example.instant999.activity.Auth.EnterPinActivity;
import com.example.instant999.activity.Auth.LoginActivity;

import java.lang.ref.WeakReference;

/**
 * The idle timer of the screen in front. SessionTimeOutActivity hands it the activity when it
 * resumes and restarts the timer on every touch. After five idle minutes the user has to log in
 * again: with the MPIN when one is stored, otherwise with the password.
 */
public class SessionExpired {

    /**
     * 5 × 60 × 1000 = 300000 ms.
     */
    private static final long IDLE_TIME = 5 * 60 * 1000;
    /**
     * Main looper, so the expiry runs on the UI thread and can start activities and show a toast.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One stored instance: removeCallbacks only matches this same object, and a fresh method
     * reference would not be removed.
     */
    private static final Runnable expireSession = SessionExpired::expire;
    // Touches restart the timer before the first startSessionExpiredIdle call, so this may be empty.
    private static WeakReference<Activity> idleActivity = new WeakReference<>(null);

    public static void startSessionExpiredIdle(Activity activity) {
        idleActivity = new WeakReference<>(activity);
        // Stop before start, so at most one expiry is pending at a time.
        stopHandler();
        startHandler();
    }

    /**
     * Posting does not cancel a pending run. Call stopHandler first, or the expiry is queued
     * twice.
     */
    public static void startHandler() {
        if (idleActivity.get() != null) {
            handler.postDelayed(expireSession, IDLE_TIME);
        }
    }

    public static void stopHandler() {
        handler.removeCallbacks(expireSession);
    }

    private static void expire() {
        Activity activity = idleActivity.get();
        // A screen that was closed in the meantime, for example by a logout, has no session left.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        PrefManager.putBoolean("session_expired", true);
        Intent intent;
        if (!PrefManager.getString("mpin", "").isEmpty()) {
            // The token is kept here, so entering the MPIN resumes the session.
            intent = new Intent(activity, EnterPinActivity.class).putExtra("is_from", false);
        } else {
            // Without an MPIN the token is dropped, and only a full login gets a new one.
            PrefManager.putString("token", "");
            Toast.makeText(activity, activity.getString(R.string.session_alert), Toast.LENGTH_LONG).show();
            intent = new Intent(activity, LoginActivity.class);
        }
        // CLEAR_TASK with NEW_TASK empties the task before the login screen starts. finishAffinity
        // closes whatever is left of this one.
        activity.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finishAffinity();
    }
}
