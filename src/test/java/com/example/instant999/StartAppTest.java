/*
 * Starts the app the way the manifest's launcher does, lets the splash screen's delay pass and
 * checks which activity comes next. With no stored token that is login; after loggedIn() it is
 * home. The login test also prints every visible text on that screen and draws its window into
 * target/start-screen.png. The native graphics mode lets that drawing produce real pixels.
 */
package com.example.instant999;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.instant999.Utils.PrefManager;
import com.example.instant999.activity.Auth.LoginActivity;
import com.example.instant999.activity.Auth.SplashScreenActivity;
import com.example.instant999.activity.Home.HomeScreenActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * J1, and the README's start: the manifest's launcher opens, the splash passes, and the screen the
 * user then sees is printed with its texts and saved as target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest extends AppTestCase {

    @Test
    public void launcherWithoutTokenLeadsToLogin() throws Exception {
        Activity splash = launch();
        assertTrue(splash instanceof SplashScreenActivity);
        Activity login = next(LoginActivity.class);
        show(login);
    }

    @Test
    public void launcherWithStoredTokenGoesHome() {
        loggedIn();
        launch();
        HomeScreenActivity home = next(HomeScreenActivity.class);
        // When it comes from the splash, home is started with the "intent_data" flag set to true.
        assertTrue(home.getIntent().getBooleanExtra("intent_data", false));
    }

    /** Starts what the launcher starts and lets the splash's 3 seconds pass. */
    private static Activity launch() {
        // The launch intent is resolved from the manifest's launcher entry; null means no activity
        // is declared as the launcher.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launcher);
        Activity splash = start(SplashScreenActivity.class, launcher);
        // Confirms that the launcher entry names the splash screen, since start() was given that
        // class directly.
        assertEquals(SplashScreenActivity.class.getName(), launcher.getComponent().getClassName());
        // Running three seconds of main-looper time fires the splash's delayed move to the next
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash;
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("On screen: " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // createBitmap fails on a zero width or height, so the window must have been laid out by
        // now.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
    }

    private static void collectTexts(View view, List<String> texts) {
        // Views that are invisible or gone are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().length() > 0 ? textView.getText().toString() : "";
            // An empty field shows its hint in brackets, so a hint X gives "[X]"; a view with
            // neither text nor hint is left out.
            if (text.isEmpty() && textView.getHint() != null) {
                text = "[" + textView.getHint() + "]";
            }
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        // Children are visited in order, depth first, so the texts come out in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
