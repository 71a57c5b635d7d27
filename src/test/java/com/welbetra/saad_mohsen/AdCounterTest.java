/*
 * Tracks MainActivity's interstitial counter through home-list taps, player-bar buttons, back
 * navigation and the up button, with no ad loaded and the ads flag off. Starting from the 1 set
 * before each test, two taps raise it to 3; the third reaches 4, finds no ad, steps back to 3 and
 * still plays the tapped song.
 */
package com.welbetra.saad_mohsen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;

/**
 * Ads: with no ad filling, the action that reaches the interstitial threshold still happens at
 * once and the counter steps back.
 */
public class AdCounterTest extends AppTestBase {

    @Test
    public void countedActionsStillHappenWhenNoAdFills() {
        startApp();
        ListView home = list(R.id.l_v_home);
        tapRow(home, 0);
        tapRow(home, 1);
        tapRow(home, 4);
        assertEquals(R.raw.saakh5, MainActivity.resid);
        assertEquals(3, MainActivity.count_ad_int);

        // Forward, backward and lyrics change the song and dialog but leave the counter at 3.
        bar().btnForward.performClick();
        assertEquals(R.raw.saakh6, MainActivity.resid);
        assertEquals(3, MainActivity.count_ad_int);
        bar().btnBackward.performClick();
        assertEquals(R.raw.saakh5, MainActivity.resid);
        bar().layricsImgBtu.performClick();
        idle();
        assertNotNull(shownDialog(Lyrics_class.class));
        assertEquals(3, MainActivity.count_ad_int);

        navigate(R.id.nav_favourites);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.nav_home, activity.navController.getCurrentDestination().getId());

        // The counter is set above the threshold to show that opening New songs and pressing up
        // count nothing.
        MainActivity.count_ad_int = 4;
        navigate(R.id.nav_newold);
        int[] drawerState = {DrawerLayout.STATE_IDLE};
        MainActivity.binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                drawerState[0] = newState;
            }
        });
        // every screen is a top-level destination: up opens the drawer
        activity.onSupportNavigateUp();
        // STATE_SETTLING shows the drawer began to open.
        assertEquals(DrawerLayout.STATE_SETTLING, drawerState[0]);
        assertEquals(4, MainActivity.count_ad_int);
    }
}
