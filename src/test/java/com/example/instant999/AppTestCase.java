package com.example.instant999;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drareno.app.R;
import com.example.instant999.Utils.PrefManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.time.Duration;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import stubserver.ServerState;
import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stand-in server, started on the port of the app's
 * server_url setting and reset to its seed before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static final String DEMO_MOBILE = "9876543210";
    private static StubServer server;

    @Before
    public void startServer() throws Exception {
        // One server serves every test in the class and is started on first use, on the port the
        // app's server_url points at, so the app's requests reach it without any change to the
        // app.
        if (server == null) {
            server = new StubServer();
            server.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort());
        }
        // Each test starts from the seed data, so users, tokens and money added by one test never
        // reach the next.
        server.reset();
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    protected static ServerState server() {
        return server.state();
    }

    /** The demo user, holding a session token as after a login. */
    protected static ServerState.User loggedIn() {
        ServerState.User user = server().user(DEMO_MOBILE);
        String token = UUID.randomUUID().toString();
        // The token map belongs to the running server, so the write is made under the server
        // object's lock.
        synchronized (server) {
            server().tokens.put(token, user);
        }
        PrefManager.putString("token", token);
        return user;
    }

    /** A time of day the given minutes from now, as the server sends it. */
    protected static String inMinutes(int minutes) {
        // Wall-clock time wraps at midnight: at 23:58, inMinutes(5) gives "00:03:00".
        return LocalTime.now().plusMinutes(minutes).format(DateTimeFormatter.ofPattern("HH:mm:ss"));
    }

    /** Runs the main looper until the condition holds, while replies arrive from the server. */
    protected static void waitUntil(BooleanSupplier condition) {
        // The limit is real time, because replies come from a real server. Each pass first runs
        // whatever the main looper has queued, then checks the condition, then sleeps 20 ms.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen the app asked for last, which must be of the given type. */
    protected static <T extends Activity> T next(Class<T> type) {
        // This removes the intent, so each started screen can be taken only once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Taps a list row the way a finger does, so touch listeners on the list see it, and not as the second half of a double tap. */
    protected static void tapRow(RecyclerView list, int position) {
        waitUntil(() -> list.getLayoutManager().findViewByPosition(position) != null);
        // Moves the looper clock past the double-tap timeout, so this tap cannot pair with an
        // earlier one. The event time is read afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout()));
        View row = list.getLayoutManager().findViewByPosition(position);
        // The row's left and top are relative to the list, which is the frame dispatchTouchEvent
        // expects.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
