/*
 * Robolectric tests of app start: what happens to the pending pair stored in the dm_enqueue_data
 * preferences before launch, and to a back press during the splash.
 */
package com.welbetra.saad_mohsen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start: Splash hands over to MainActivity, drops a stale pending pair, and back cancels it. */
public class StartTest extends AppTestBase {

    /**
     * Both preference tests write to these preferences before startApp, so the app finds the
     * values when it starts.
     */
    private SharedPreferences pending() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("dm_enqueue_data", Context.MODE_PRIVATE);
    }

    @Test
    public void splashOpensMainActivityAndDropsAStalePendingPair() {
        // With both id_enqueue_1 and id_enqueue_2 set, start clears every entry; with only
        // id_enqueue_2 set, that entry is kept.
        pending().edit().putString("id_enqueue_1", "4").putString("id_enqueue_2", "5").commit();
        startApp();
        assertTrue(pending().getAll().isEmpty());
        assertEquals("Home", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void aSinglePendingIdIsKept() {
        pending().edit().putString("id_enqueue_2", "5").commit();
        startApp();
        assertEquals("5", pending().getString("id_enqueue_2", null));
    }

    @Test
    public void backDuringTheSplashStartsNothing() {
        // Back pressed on the splash finishes it, and even after 3000 ms of idle time no activity
        // is started.
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        splash.get().getOnBackPressedDispatcher().onBackPressed();
        idleFor(3000);
        assertTrue(splash.get().isFinishing());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
