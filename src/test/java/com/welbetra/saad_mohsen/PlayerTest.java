/*
 * Robolectric tests of the player bar, song completion, headset keys, audio becoming noisy, phone
 * calls and the request queues started for each song. Each test starts the app and taps a Home row
 * through playHomeSong. It then drives MainActivity's static player and flags through clicks,
 * shadow listeners, broadcasts or the media session callback, and reads the bar's icons.
 * DeviceTelephonyManager replaces the telephony shadow in one test, so registering a call-state
 * callback fails without READ_PHONE_STATE.
 */
package com.welbetra.saad_mohsen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.Executor;

/** The player bar's controls, what follows a song's end, and interruptions. */
public class PlayerTest extends AppTestBase {

    /**
     * Set by playHomeSong, which every test here calls first.
     */
    private ListView home;

    /**
     * number is one-based: song 1 is Home row 0.
     */
    private void playHomeSong(int number) {
        startApp();
        home = list(R.id.l_v_home);
        tapRow(home, number - 1);
    }

    /**
     * Fires the completion listener the app set on the player, as the end of a song would, then
     * idles so its follow-up work runs.
     */
    private void complete() {
        shadowOf(MainActivity.mediaPlayer).invokeCompletionListener();
        idle();
    }

    /**
     * Reads the session's private mImpl by reflection to reach the callback the app registered,
     * then sends it a key-down media-button intent, as a headset press would.
     */
    private void mediaButton(int keyCode) throws Exception {
        Field impl = MediaSessionCompat.class.getDeclaredField("mImpl");
        impl.setAccessible(true);
        Object session = impl.get(activity.mMediaSession);
        MediaSessionCompat.Callback callback = (MediaSessionCompat.Callback) session.getClass().getMethod("getCallback").invoke(session);
        callback.onMediaButtonEvent(new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode)));
        idle();
    }

    @Test
    public void playPauseTogglesThePlayerAndItsIcon() {
        playHomeSong(1);
        bar().btnPlay.performClick();
        // Paused, the button shows pause_icon; playing, it shows play_icon.
        assertFalse(MainActivity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.pause_icon, icon(bar().btnPlay.getBackground()));
        bar().btnPlay.performClick();
        assertTrue(MainActivity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play_icon, icon(bar().btnPlay.getBackground()));
    }

    @Test
    public void nextAndPreviousWrapAtBothEnds() {
        // Forward from song 49, the last, wraps to 1, and backward from 1 wraps back to 49.
        playHomeSong(49);
        bar().btnForward.performClick();
        assertEquals(1, MainActivity.song_number_list);
        assertEquals(R.raw.saakh1, MainActivity.resid);
        bar().btnBackward.performClick();
        assertEquals(49, MainActivity.song_number_list);
        assertEquals(R.raw.saakh49, MainActivity.resid);
    }

    @Test
    public void theSeekBarSeeksInWholeSeconds() {
        playHomeSong(1);
        // The bar's maximum is the song length in seconds, so a user progress of 75 seeks to 75 ×
        // 1000 = 75000 ms.
        assertEquals(SONG_MS / 1000, bar().audioProgressControl.getMax());
        shadowOf(bar().audioProgressControl).getOnSeekBarChangeListener().onProgressChanged(bar().audioProgressControl, 75, true);
        idle();
        assertEquals(75_000, MainActivity.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void repeatAndShuffleSwitchEachOtherOff() {
        playHomeSong(1);
        // Turning either repeat or shuffle on turns the other off, in both the flags and the
        // icons.
        bar().btnRepeat.performClick();
        assertEquals(R.drawable.repeat_on, icon(bar().btnRepeat.getDrawable()));
        bar().btnShuffle.performClick();
        assertFalse(MainActivity.isButtonClickedrepeat);
        assertTrue(MainActivity.isButtonClickedshiffle);
        assertEquals(R.drawable.repeat, icon(bar().btnRepeat.getDrawable()));
        assertEquals(R.drawable.shuffle_on, icon(bar().btnShuffle.getDrawable()));
        bar().btnRepeat.performClick();
        assertFalse(MainActivity.isButtonClickedshiffle);
        assertEquals(R.drawable.shuffle, icon(bar().btnShuffle.getDrawable()));
    }

    @Test
    public void whenASongEndsTheNextFollowsOrRepeatsOrShuffles() {
        playHomeSong(7);
        // With neither mode on, the end of song 7 plays song 8.
        complete();
        assertEquals(8, MainActivity.song_number_list);
        assertTrue(MainActivity.mediaPlayer.isPlaying());

        // With repeat on, the end of song 8 replays song 8.
        bar().btnRepeat.performClick();
        complete();
        assertEquals(8, MainActivity.song_number_list);
        assertEquals(R.raw.saakh8, MainActivity.resid);

        // With shuffle on, across 30 song ends each next song differs from the one that ended.
        bar().btnShuffle.performClick();
        for (int i = 0; i < 30; i++) {
            int ended = MainActivity.song_number_list;
            complete();
            assertNotEquals(ended, MainActivity.song_number_list);
        }
    }

    @Test
    public void headsetKeysControlThePlayer() throws Exception {
        playHomeSong(3);
        // PLAY_PAUSE and HEADSETHOOK both toggle playback; PAUSE, PLAY and STOP set it, with STOP
        // leaving the pause icon shown. NEXT and PREVIOUS move from song 3 to 4 and back, still
        // playing.
        mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertFalse(MainActivity.mediaPlayer.isPlaying());
        mediaButton(KeyEvent.KEYCODE_HEADSETHOOK);
        assertTrue(MainActivity.mediaPlayer.isPlaying());
        mediaButton(KeyEvent.KEYCODE_MEDIA_PAUSE);
        assertFalse(MainActivity.mediaPlayer.isPlaying());
        mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY);
        assertTrue(MainActivity.mediaPlayer.isPlaying());
        mediaButton(KeyEvent.KEYCODE_MEDIA_STOP);
        assertFalse(MainActivity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.pause_icon, icon(bar().btnPlay.getBackground()));
        mediaButton(KeyEvent.KEYCODE_MEDIA_NEXT);
        assertEquals(4, MainActivity.song_number_list);
        mediaButton(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        assertEquals(3, MainActivity.song_number_list);
        assertTrue(MainActivity.mediaPlayer.isPlaying());
    }

    private void noisy() {
        activity.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        idle();
    }

    @Test
    public void becomingNoisyPausesAndStopsALoadingSong() throws Exception {
        playHomeSong(2);
        // EMULATE makes calls made in the wrong player state report errors as a device player
        // would, rather than being ignored.
        shadowOf(MainActivity.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        noisy();
        assertFalse(MainActivity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.pause_icon, icon(bar().btnPlay.getBackground()));
        // A second noisy broadcast while already paused must not block play, so the next click
        // resumes playback.
        noisy();
        bar().btnPlay.performClick();
        assertTrue(MainActivity.mediaPlayer.isPlaying());

        File song = new File(activity.getExternalFilesDir("songs"), "Desert Wind");
        Files.write(song.toPath(), new byte[]{1});
        // MediaInfo gives the downloaded file SONG_MS of duration and a 1000 ms preparation delay,
        // so the noisy broadcast lands while the song is still loading. Idling 2000 ms passes that
        // delay, yet the player stays stopped and the spinner is hidden.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(SONG_MS, 1000));
        navigate(R.id.nav_downloaded);
        tapRow(list(R.id.l_v_downloaded), 0);
        noisy();
        idleFor(2000);
        assertFalse(MainActivity.mediaPlayer.isPlaying());
        assertEquals(View.GONE, MainActivity.binding.appBarMain.mySpinnerDownloaded.getVisibility());
    }

    /**
     * Counts live Volley dispatcher threads of either kind, which are the threads a request queue
     * starts.
     */
    private static long volleyThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t instanceof NetworkDispatcher || t instanceof CacheDispatcher).count();
    }

    @Test
    public void eachSongStopsTheAdsFlagQueueOfTheSongBefore() {
        playHomeSong(1);
        // After three more songs the count must fall back to at most the count with one song
        // playing, so each song's queue is stopped when the next song starts.
        long running = volleyThreads();
        for (int i = 0; i < 3; i++) {
            bar().btnForward.performClick();
        }
        waitFor(() -> volleyThreads() <= running);
    }

    @Test
    public void aCallPausesOnceThePhoneStateIsAllowed() {
        // Granting READ_PHONE_STATE before the app starts lets it register for call-state changes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        playHomeSong(2);
        TelephonyManager phone = activity.getSystemService(TelephonyManager.class);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        idle();
        assertFalse(MainActivity.mediaPlayer.isPlaying());
        // Resuming during a ringing call and then answering the call pauses playback again.
        bar().btnPlay.performClick();
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        idle();
        assertFalse(MainActivity.mediaPlayer.isPlaying());
    }

    /** The device's part: a call-state callback needs READ_PHONE_STATE. */
    @Implements(TelephonyManager.class)
    public static class DeviceTelephonyManager extends ShadowTelephonyManager {
        @Implementation(minSdk = Build.VERSION_CODES.S)
        @Override
        public void registerTelephonyCallback(Executor executor, Object callback) {
            // Applies the device rule on S and later: without the permission, registering throws
            // SecurityException instead of adding the callback.
            if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("READ_PHONE_STATE");
            }
            super.registerTelephonyCallback(executor, callback);
        }
    }

    @Test
    @Config(shadows = DeviceTelephonyManager.class)
    public void withoutThePhoneStatePermissionItAsksForIt() {
        // With the permission denied, the app shows a dialog with the dialog_message text once a
        // song plays.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        playHomeSong(2);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.dialog_message), shadowOf(dialog).getMessage().toString());
    }
}
