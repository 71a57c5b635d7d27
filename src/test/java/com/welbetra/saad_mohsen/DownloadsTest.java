/*
 * Robolectric tests of the Downloads screen. Each test writes song and lyrics files into the app's
 * external songs and lyrics directories, then starts the app through openDownloads and drives the
 * list, the player bar and the lyrics dialog. The files must exist before openDownloads runs,
 * because the screen is only opened at that point. Assertions read MainActivity's static binding,
 * player and name array, which the taps update, and the fragment's static results label.
 */
package com.welbetra.saad_mohsen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.welbetra.saad_mohsen.ui.downloaded.DownloadedFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

/** The Downloads screen lists, plays and deletes, and shows a downloaded song's lyrics. */
public class DownloadsTest extends AppTestBase {

    /**
     * Each call asks the Robolectric application for the directory, so the path is the one the app
     * itself uses in the same test.
     */
    private File songs() {
        return RuntimeEnvironment.getApplication().getExternalFilesDir("songs");
    }

    private File lyrics() {
        return RuntimeEnvironment.getApplication().getExternalFilesDir("lyrics");
    }

    /** What the device's DownloadManager leaves behind: songs/<name> and lyrics/<name>.txt. */
    private void downloaded(String name, String lyricsText) throws Exception {
        // The three bytes are arbitrary; these tests check the names, counts and existence of the
        // files, not their content.
        Files.write(new File(songs(), name).toPath(), new byte[]{1, 2, 3});
        // Passing null writes no lyrics file, giving a song whose lyrics dialog shows the default
        // prompt, as Morning Light does below.
        if (lyricsText != null) {
            Files.write(new File(lyrics(), name + ".txt").toPath(), lyricsText.getBytes());
        }
    }

    private ListView openDownloads() {
        startApp();
        navigate(R.id.nav_downloaded);
        return list(R.id.l_v_downloaded);
    }

    /**
     * Dismissing and idling after reading leaves no dialog open, so the next call reads the dialog
     * that its own click opened.
     */
    private String lyricsShown() {
        MainActivity.binding.appBarMain.bottomPalyLayout.layricsImgBtu.performClick();
        idle();
        DialogFragment dialog = shownDialog(Lyrics_class.class);
        String text = ((TextView) dialog.requireView().findViewById(R.id.txt_lyrics)).getText().toString();
        dialog.dismiss();
        idle();
        return text;
    }

    @Test
    public void listsPlaysAndShowsLyricsOfDownloadedSongs() throws Exception {
        downloaded("Desert Wind", "wind lyrics");
        downloaded("Morning Light", null);
        ListView rows = openDownloads();
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("Desert Wind", rows.getAdapter().getItem(0));

        // The spinner is visible right after the tap and gone after 100 ms of idle time, by which
        // point playback has started.
        rows.performItemClick(row(rows, 0), 0, rows.getAdapter().getItemId(0));
        View spinner = MainActivity.binding.appBarMain.mySpinnerDownloaded;
        assertEquals(View.VISIBLE, spinner.getVisibility());
        idleFor(100);
        assertTrue(MainActivity.mediaPlayer.isPlaying());
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals("Desert Wind", MainActivity.binding.appBarMain.bottomPalyLayout.textViewSongnameFull.getText().toString());
        assertEquals("wind lyrics", lyricsShown());

        // Morning Light has no lyrics file, so its lyrics text starts with the same prompt shown
        // when no song is chosen.
        tapRow(rows, 1);
        idleFor(100);
        assertTrue(lyricsShown().startsWith("Choose a song"));

        // Forward from the second and last row wraps around to Desert Wind, the first row.
        bar().btnForward.performClick();
        idleFor(100);
        assertEquals("Desert Wind", bar().textViewSongnameFull.getText().toString());
        assertTrue(MainActivity.mediaPlayer.isPlaying());
    }

    @Test
    public void searchNarrowsTheRows() throws Exception {
        downloaded("Desert Wind", null);
        downloaded("Morning Light", null);
        ListView rows = openDownloads();
        activity.search_place_main.setQuery("light", false);
        // waitFor is used instead of a direct assert so the filter can land after setQuery
        // returns; submit is false, so the query is set without being submitted.
        waitFor(() -> rows.getAdapter().getCount() == 1);
        assertEquals("Morning Light", rows.getAdapter().getItem(0));
        activity.search_place_main.setQuery("nothing like it", false);
        waitFor(() -> rows.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, DownloadedFragment.textView_results_download.getVisibility());
    }

    @Test
    public void deleteConfirmedRemovesTheRowAndBothFiles() throws Exception {
        downloaded("Desert Wind", "wind lyrics");
        downloaded("Morning Light", null);
        ListView rows = openDownloads();
        // Only the positive button of the confirmation dialog deletes. Afterwards one row is left
        // and Morning Light moves to index 0 of the shared name array.
        row(rows, 0).findViewById(R.id.delete_item_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("Morning Light", MainActivity.content_name_already[0]);
        assertFalse(new File(songs(), "Desert Wind").exists());
        assertFalse(new File(lyrics(), "Desert Wind.txt").exists());
    }

    @Test
    public void withNoFileItSaysSoAndItsButtonOpensTheInstructions() {
        // With no file seeded, the empty-state text is shown and the floating button opens the
        // instructions dialog.
        openDownloads();
        assertEquals(activity.getString(R.string.toast_no_downloads),
                ((TextView) activity.findViewById(R.id.text_downloaded)).getText().toString());
        activity.findViewById(R.id.d_FloatingActionButton).performClick();
        idle();
        assertNotNull(shownDialog(Instruction_Downloaded.class));
    }
}
