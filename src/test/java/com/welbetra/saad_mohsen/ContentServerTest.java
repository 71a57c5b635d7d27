/*
 * Drives New songs, its downloads, More apps and the remote ads flag against a local content
 * server started per test, or none when a test checks the offline path. Each test launches the app
 * through AppTestBase, keeps the main looper running until Volley's answers land, and checks
 * lists, dialogs, toasts, DownloadManager requests and the pending-download preferences. A song
 * counts as downloaded when a file named after it exists in the app's external songs folder.
 */
package com.welbetra.saad_mohsen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

/** New songs, their download, More apps and the ads flag, against the content server's stand-in. */
public class ContentServerTest extends AppTestBase {

    /**
     * A prefix: the expected download URLs append paths straight to it.
     */
    private static final String BASE = SERVER.toString();

    private ListView openNewSongs() {
        startApp();
        navigate(R.id.nav_newold);
        return list(R.id.l_v_newold);
    }

    private SharedPreferences pending() {
        // The preferences holding the pending download, read by name to check what is enqueued.
        return RuntimeEnvironment.getApplication().getSharedPreferences("dm_enqueue_data", Context.MODE_PRIVATE);
    }

    private void everyIndexSongDownloaded() throws Exception {
        File songs = RuntimeEnvironment.getApplication().getExternalFilesDir("songs");
        // One-byte files named after the three index songs, so New songs finds nothing left to
        // offer.
        for (String name : new String[]{"Morning Light", "Desert Wind", "Evening Star"}) {
            Files.write(new File(songs, name).toPath(), new byte[]{1});
        }
    }

    private void confirmLatestDialog() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void newSongsListsTheIndexSongsNotYetDownloaded() throws Exception {
        serverStart();
        File songs = RuntimeEnvironment.getApplication().getExternalFilesDir("songs");
        // With Desert Wind present, only the other two index songs remain, in index order.
        Files.write(new File(songs, "Desert Wind").toPath(), new byte[]{1});
        ListView rows = openNewSongs();
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        assertEquals("Morning Light", rows.getAdapter().getItem(0));
        assertEquals("Evening Star", rows.getAdapter().getItem(1));
    }

    @Test
    public void withEverySongPresentItShowsTheAllDownloadedText() throws Exception {
        serverStart();
        everyIndexSongDownloaded();
        openNewSongs();
        TextView text = activity.findViewById(R.id.text_newold);
        waitFor(() -> text.getText().length() > 0);
        assertEquals("All songs are downloaded", text.getText().toString());
    }

    @Test
    public void backToNewSongsListsEachSongOnce() throws Exception {
        serverStart();
        ListView first = openNewSongs();
        waitFor(() -> first.getAdapter() != null && first.getAdapter().getCount() == 3);
        // Leaving and coming back rebuilds the list; three rows, not six, show each song is added
        // once.
        navigate(R.id.nav_favourites);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        ListView again = list(R.id.l_v_newold);
        waitFor(() -> again.getAdapter() != null);
        assertEquals(3, again.getAdapter().getCount());
    }

    /** The index arrives once New songs is left for another screen and waits on the back stack. */
    @Test
    public void anIndexArrivingAfterNewSongsWasLeftIsDropped() throws Exception {
        // No server runs at first, and all songs are present, so the final screen must show the
        // all-downloaded text whatever reply arrives.
        everyIndexSongDownloaded();
        startApp();
        // Waits for the startup toast with this exact text before any navigation.
        waitFor(() -> "  no 0".equals(ShadowToast.getTextOfLatestToast()));
        FragmentManager screens = activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main).getChildFragmentManager();
        // Listening on the server's port lets the test hold the index request unanswered; backlog
        // 1 suits the single connection, and accept gives up after 10 s.
        try (ServerSocket slow = new ServerSocket(PORT, 1, InetAddress.getByName(SERVER.getHost()))) {
            slow.setSoTimeout(10_000);
            activity.navController.navigate(R.id.nav_newold);
            // executePendingTransactions makes the navigation happen now, so New songs sends its
            // request before accept.
            screens.executePendingTransactions();
            try (Socket index = slow.accept()) {
                // Leaves New songs while its request waits, so the reply reaches a fragment that
                // is on the back stack.
                activity.navController.navigate(R.id.nav_favourites);
                screens.executePendingTransactions();
                BufferedReader head = new BufferedReader(new InputStreamReader(index.getInputStream()));
                // Reads up to the blank line that ends the HTTP request head before replying.
                while (!head.readLine().isEmpty()) {
                    // the request's head
                }
                byte[] body = Files.readAllBytes(new File("stubs/server/data/index.json").toPath());
                // Content-Length and Connection: close let the client read exactly the default
                // index body.
                index.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: "
                        + body.length + "\r\nConnection: close\r\n\r\n").getBytes());
                index.getOutputStream().write(body);
            }
        }
        // One wall-clock second for Volley to read and post the reply; waitFor keeps the looper
        // running meanwhile.
        long delivered = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > delivered);

        // The real server answers the request New songs makes when back reopens it.
        serverStart();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        TextView text = activity.findViewById(R.id.text_newold);
        waitFor(() -> text.getText().length() > 0);
        assertEquals("All songs are downloaded", text.getText().toString());
    }

    @Test
    public void withTheServerDownItOffersRetryAndRetryListsTheSongs() throws Exception {
        // No server: the request fails, the retry button and weak-connection toast show; once the
        // server runs, retry loads the three songs.
        ListView rows = openNewSongs();
        View retry = activity.findViewById(R.id.button_retray);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.toast_week_connection), ShadowToast.getTextOfLatestToast());
        serverStart();
        retry.performClick();
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3);
    }

    @Test
    public void aConfirmedTapEnqueuesLyricsThenSongAndOnePendingDownloadAtATime() throws Exception {
        serverStart();
        ListView rows = openNewSongs();
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3);
        tapRow(rows, 1);
        confirmLatestDialog();

        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // One confirmation enqueues two requests, lyrics first at enqueue[0] and the song at
        // enqueue[1]; lyrics land under lyrics with .txt, the song under songs with the bare name.
        assertEquals(2, downloads.getRequestCount());
        DownloadManager.Request lyrics = downloads.getRequest(MainActivity.enqueue[0]);
        DownloadManager.Request song = downloads.getRequest(MainActivity.enqueue[1]);
        assertEquals(BASE + "songs/desert-wind.wav.txt", shadowOf(lyrics).getUri().toString());
        assertEquals(BASE + "songs/desert-wind.wav", shadowOf(song).getUri().toString());
        assertTrue(shadowOf(lyrics).getDestination().getPath().endsWith("/lyrics/Desert Wind.txt"));
        assertTrue(shadowOf(song).getDestination().getPath().endsWith("/songs/Desert Wind"));
        // The pending song's name is stored, and its row leaves the list, so Evening Star moves to
        // position 1.
        assertEquals("Desert Wind", pending().getString("id_enqueue_song_name", null));
        waitFor(() -> rows.getAdapter().getCount() == 2);
        assertEquals("Evening Star", rows.getAdapter().getItem(1));

        // A second confirmation while one download is pending adds no request and toasts the
        // pending name with the unfinished text.
        tapRow(rows, 0);
        confirmLatestDialog();
        assertEquals(2, downloads.getRequestCount());
        assertEquals("Desert Wind : " + activity.getString(R.string.toast_download_unfineshed), ShadowToast.getTextOfLatestToast());

        // Completion of the lyrics id leaves the pending entry; only the song id's completion
        // clears id_enqueue_1.
        Intent other = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, MainActivity.enqueue[0]);
        activity.sendBroadcast(other);
        idle();
        assertEquals("Desert Wind", pending().getString("id_enqueue_song_name", null));
        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, MainActivity.enqueue[1]);
        activity.sendBroadcast(done);
        idle();
        assertNull(pending().getString("id_enqueue_1", null));
    }

    @Test
    public void theInfoButtonOpensInfoDownload() {
        openNewSongs();
        activity.findViewById(R.id.m_FloatingActionButton).performClick();
        idle();
        assertNotNull(shownDialog(Info_Download.class));
    }

    private View moreApps(int id) {
        // Looks the view up again in the dialog on every call.
        return shownDialog(My_app_add_class.class).requireView().findViewById(id);
    }

    @Test
    public void moreAppsShowsFourStoreButtonsAndRetries() throws Exception {
        startApp();
        MainActivity.binding.appBarMain.toolbar.getMenu().performIdentifierAction(R.id.action_more_apps, 0);
        idle();
        // Without a server the retry button shows and the store buttons stay hidden; after a retry
        // with the server, all four show and each opens its developer link in order.
        View retry = moreApps(R.id.btu_retry_morapps);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, moreApps(R.id.more_apps_1).getVisibility());

        serverStart();
        retry.performClick();
        waitFor(() -> moreApps(R.id.more_apps_4).getVisibility() == View.VISIBLE);
        String[] developers = {"One", "Two", "Three", "Four"};
        int[] buttons = {R.id.more_apps_1, R.id.more_apps_2, R.id.more_apps_3, R.id.more_apps_4};
        for (int i = 0; i < 4; i++) {
            moreApps(buttons[i]).performClick();
            assertEquals("market://developer?id=Example+Developer+" + developers[i],
                    shadowOf(activity).getNextStartedActivity().getData().toString());
        }
    }

    @Test
    public void theRemoteFlagStartsStartAppOnlyWhenItIsOne() throws Exception {
        serverStart();
        startApp();
        // The default content leaves ads off; a folder holding only startapp.json with
        // is_active_number 1 switches is_active_ads on.
        waitFor(() -> "  ok 0".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(MainActivity.is_active_ads);

        File copy = Files.createTempDirectory("content").toFile();
        Files.write(new File(copy, "startapp.json").toPath(), "{\"my_ads\": [{\"is_active_number\": 1}]}".getBytes());
        // serverStart stops the earlier process before serving the new folder; a second startApp
        // reads the flag at launch.
        serverStart(copy);
        startApp();
        waitFor(() -> MainActivity.is_active_ads);
        assertEquals(1, MainActivity.is_active_number);
    }
}
