/*
 * Base for Robolectric tests that launch the app the way a device does. hostParts runs before each
 * test to fix the media duration and put MainActivity's statics back to known values; startApp
 * builds Splash, advances the clock until it starts MainActivity, and builds that. Helpers drive
 * the main looper, lay out lists, tap rows and find shown dialogs. serverStart spawns a Python
 * content server on the configured port and blocks until it accepts connections; stopServer ends
 * it after each test so the next one can bind the port.
 */
package com.welbetra.saad_mohsen;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welbetra.saad_mohsen.databinding.IncludeSlidepanelchildtwoBottomviewBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.Socket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the app the way a phone does (Splash, then the MainActivity it starts), plays the
 * host's part (the decoder's media info, the content server's stand-in) and clears the static
 * state that MainActivity keeps between launches.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * The duration in milliseconds that every media source reports.
     */
    static final int SONG_MS = 185_000;
    /** The content server's address, the same setting that the native stand-in reads. */
    static final java.net.URI SERVER = java.net.URI.create(System.getenv().getOrDefault("SAAD_MOHSEN_SERVER", "http://127.0.0.1:18765/"));
    /**
     * URI.getPort gives -1 when the address has no explicit port, so SAAD_MOHSEN_SERVER must name
     * one.
     */
    static final int PORT = SERVER.getPort();
    /**
     * Static, so at most one process runs across tests; serverStart stops an earlier one first.
     */
    static Process server;

    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void hostParts() {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(SONG_MS, 0));
        MainActivity.mediaPlayer = null;
        MainActivity.mHandler = null;
        MainActivity.mHandlerdownloaded = null;
        MainActivity.mp_setOnPreparedListener = false;
        MainActivity.count_ad_int = 1;
        MainActivity.count_ad_int_id = 0;
        MainActivity.is_active_ads = false;
        MainActivity.is_active_number = 0;
        MainActivity.mIsintshown = false;
        MainActivity.isButtonClickedrepeat = false;
        MainActivity.isButtonClickedshiffle = false;
        MainActivity.permission_telephony = false;
        MainActivity.play_song_favorite_change_check = 0;
        MainActivity.requestQueue_ads = null;
        MainActivity.lyrics_number = 0;
        MainActivity.song_name_txt_list = null;
    }

    protected static IncludeSlidepanelchildtwoBottomviewBinding bar() {
        return MainActivity.binding.appBarMain.bottomPalyLayout;
    }

    /** The resource a view's drawable was made from: the icons that the code swaps. */
    protected static int icon(android.graphics.drawable.Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * The first fragment of that type in the activity's fragment manager, or null; dialogs shown
     * through that manager appear here.
     */
    protected <T extends androidx.fragment.app.Fragment> T shownDialog(Class<T> type) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @After
    public void stopServer() {
        serverStop();
    }

    /** Splash, its hand-over after its ticks, then MainActivity started from Splash's intent. */
    protected MainActivity startApp() {
        // 1500 ms of looper time must cover Splash's hand-over; a null next intent fails the test
        // at once instead of building MainActivity without it.
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        idleFor(1500);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull("Splash starts MainActivity", next);
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    protected void navigate(int destination) {
        // Idling after navigating lets the destination create its view before any assertion.
        activity.navController.navigate(destination);
        idle();
    }

    protected static void idle() {
        // idle runs tasks due now without moving the clock; idleFor moves the clock and runs what
        // falls due.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the condition holds (Volley answers arrive from its threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // The limit is wall-clock, 20 s; each round runs due main-looper tasks, then sleeps 20 ms
        // so background threads can post their results.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    protected ListView list(int id) {
        ListView list = activity.findViewById(id);
        // A detached ListView has no size; measuring it at 1080 px wide and up to 20000 px high
        // and laying it out gives it the bounds a shown list would have.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** Row views as the list shows them, and a tap on a row. */
    protected View row(ListView list, int position) {
        // A fresh row view with no recycled view, from the same adapter call the list makes.
        return list.getAdapter().getView(position, null, (ViewGroup) list);
    }

    protected void tapRow(ListView list, int position) {
        // Passes the adapter's id, as a real tap does, so listeners that read the id rather than
        // the position see the real value; idle lets the click's posted work run.
        list.performItemClick(row(list, position), position, list.getAdapter().getItemId(position));
        idle();
    }

    /** The content server's stand-in on this machine, serving the given folder. */
    protected static void serverStart(File folder) throws Exception {
        // Stopping first means two processes never compete for the port.
        serverStop();
        // The port and served folder go as arguments; output is discarded so the child never
        // blocks on a full pipe.
        server = new ProcessBuilder("python3", "stubs/server/content_server.py", String.valueOf(PORT), folder.getPath())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            try (Socket ignored = new Socket("127.0.0.1", PORT)) {
                return;
            } catch (java.io.IOException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(50);
            }
        }
    }

    protected static void serverStart() throws Exception {
        // The default content folder most tests serve.
        serverStart(new File("stubs/server/data"));
    }

    protected static void serverStop() {
        if (server != null) {
            // destroy, then waitFor, so the process has exited and freed the port before the next
            // start; an interrupt is flagged again rather than lost.
            server.destroy();
            try {
                server.waitFor();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            server = null;
        }
    }
}
