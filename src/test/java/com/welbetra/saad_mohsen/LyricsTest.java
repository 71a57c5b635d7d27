/*
 * Robolectric tests of the lyrics dialog opened from the player bar, reading its song title and
 * lyrics text views.
 */
package com.welbetra.saad_mohsen;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;

/** Lyrics of bundled songs: the lyrics button shows txtN, or txt0 when nothing plays. */
public class LyricsTest extends AppTestBase {

    private Lyrics_class openLyrics() {
        bar().layricsImgBtu.performClick();
        idle();
        return shownDialog(Lyrics_class.class);
    }

    private String text(Lyrics_class dialog, int id) {
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void aHomeSongShowsItsBundledLyrics() {
        startApp();
        // Home row 16 is song 17, so the dialog shows the title from content_name_list[16] and the
        // lyrics text of song 17.
        tapRow(list(R.id.l_v_home), 16);
        Lyrics_class dialog = openLyrics();
        assertEquals(MainActivity.content_name_list[16], text(dialog, R.id.txt_song));
        assertEquals("Lyrics of song 17: placeholder text.\nSecond line of song 17.\n", text(dialog, R.id.txt_lyrics));
    }

    @Test
    public void withNothingPlayedItShowsTxt0AndChooseSongs() {
        startApp();
        // Without any tap, the title is the choose_songs string and the text is the default
        // prompt.
        Lyrics_class dialog = openLyrics();
        assertEquals(activity.getString(R.string.choose_songs), text(dialog, R.id.txt_song));
        assertEquals("Choose a song to see its lyrics.\n", text(dialog, R.id.txt_lyrics));
    }
}
