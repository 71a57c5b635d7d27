/*
 * Checks, after the app starts, the 49-row Home list and the player state that one tap sets in
 * MainActivity's static fields and in the bar views.
 */
package com.welbetra.saad_mohsen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Test;

/** A tap on a Home row plays that bundled song and the player bar shows it. */
public class HomeTest extends AppTestBase {

    @Test
    public void aTapPlaysThatSong() {
        startApp();
        ListView home = list(R.id.l_v_home);
        assertEquals(49, home.getAdapter().getCount());
        tapRow(home, 2);
        assertTrue(MainActivity.mediaPlayer.isPlaying());
        // Row 2 maps to saakh3 because the song resources are numbered from one.
        assertEquals(R.raw.saakh3, MainActivity.resid);
        assertEquals(home.getAdapter().getItem(2), MainActivity.binding.appBarMain.bottomPalyLayout.textViewSongnameFull.getText().toString());
        assertEquals("03:05", MainActivity.binding.appBarMain.bottomPalyLayout.slidepanelTimeTotal.getText().toString());
        // While a song plays the play button shows play_icon; PlayerTest expects pause_icon once
        // playback is paused.
        assertEquals(R.drawable.play_icon, shadowOf(MainActivity.binding.appBarMain.bottomPalyLayout.btnPlay.getBackground()).getCreatedFromResId());
    }
}
