/*
 * Runs a music player with drawer navigation, keeping playback in static state: play_song_id_list
 * picks one of three song lists, song_number_list the 1-based position, mediaPlayer the single
 * player. play_song_function releases the old player and builds the next one; playNext, playPrev
 * and the completion listeners set the position first, and T_songs_hundle and
 * T_songs_hundle_downloaded tick each second on the main looper. Navigation and player taps raise
 * count_ad_int. Past a threshold an interstitial is shown, and count_ad_int_id names the action
 * that showAdsint1 or onResume performs afterwards. A remote flag enables a second ad SDK, and
 * calls or noisy audio pause playback.
 */
package com.welbetra.saad_mohsen;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.welbetra.saad_mohsen.databinding.ActivityMainBinding;
import com.welbetra.saad_mohsen.ui.downloaded.DownloadedFragment;
import com.welbetra.saad_mohsen.ui.favourites.FavouritesFragment;
import com.welbetra.saad_mohsen.ui.home.HomeFragment;
import com.welbetra.saad_mohsen.ui.newold.NewoldFragment;
import com.onesignal.OneSignal;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nearly every field and helper is static, so the fragments and the static playback helpers share
 * one player, one song position and one set of ad counters without holding this activity. That
 * state belongs to the process, not to an activity instance: it survives recreation of the
 * activity, and the exit dialog's System.exit is what clears it.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Reassigned in every onCreate. The static helpers reach the bottom player bar, the spinner
     * and the seekbar through it, so onCreate must have run before any of them.
     */
    public static ActivityMainBinding binding;
    public static MediaPlayer mediaPlayer = null;
    /**
     * Holds two DownloadManager ids. onComplete compares only enqueue[1], and when that download
     * reports completion it clears the dm_enqueue_data preferences.
     */
    public static long[] enqueue = new long[2];
    public static BroadcastReceiver onComplete;
    /**
     * song_number_list is 1-based in every list, so array reads subtract 1, and a value of 3 in
     * play_song_id_list selects the downloaded files. For favourites it holds the favourite
     * position, except for a short swap inside play_song_function. A
     * play_song_favorite_change_check of 1 or more blocks favourite playback, and
     * play_song_id_search selects which list the search box filters.
     */
    public static int song_number_list, lyrics_number, lyrics_number_raw, play_song_id_list, contents_size_list, play_song_favorite_change_check, song_number_list_fav, resid, play_song_id_search; //play_song_id_list : 1 > notFav, 2 > Fav
    /**
     * content_name_already and content_path_already are parallel: the same index gives a
     * downloaded song's display name and the file path handed to setDataSource. content_name_list
     * holds the names of the bundled songs.
     */
    public static String[] content_name_list, content_path_already, content_name_already, content_name_favorite1;
    /**
     * Maps a favourite position (index = position - 1) to the bundled song number that myresid
     * turns into a raw resource. It runs parallel to content_name_favorite1.
     */
    public static int[] content_id_favorite1;
    public static int add_songs_check;
    public static boolean isButtonClickedrepeat = false;
    /**
     * The repeat and shuffle flags are never both true, because each button's listener clears the
     * other one. mIspaused_main is true between onPause and onResume, and while it is set
     * T_songs_hundle starts no progress ticker.
     */
    public static boolean isButtonClickedshiffle = false, mIspaused_main;
    /**
     * mHandler drives the progress tick and mHandlerdownloaded the preparation watchdog. Each tick
     * reposts itself only while its field is non-null. Stopping one therefore takes
     * removeCallbacksAndMessages(null) followed by setting the field to null, the pair used
     * throughout the file.
     */
    public static Handler mHandler, mHandlerdownloaded;
    public static int count_mHandlerdownloaded;
    public static String song_name_txt_list;
    private static final String TAG_json_ads = "MyTag_ads_json";
    public static ArrayList<Integer> music_shuffle1;
    public static TelephonyManager mTelephonyMgr;
    public static TelephonyCallback mTelephonyCallback;
    public static Boolean permission_telephony = false;
    /**
     * count_ad_int counts ad-gated taps and restarts at 1. count_ad_int_id names the action
     * deferred behind an ad: 1 navigate up, 2 pop the back stack, 3 lyrics, 4 nothing
     * (play/pause), 5 next, 6 previous, any value above 6 play_song_function, and 0 none pending.
     */
    public static int count_ad_int = 1, count_ad_int_id = 0;
    public AudioManager myAudioManager;
    public BroadcastReceiver my_becomingnoisyreceiver;
    public AdView mAdView_banner;
    /**
     * mIsintshown is raised when an ad has been shown, and onResume consumes it to run the
     * deferred action. mp_setOnPreparedListener is true only while the player is prepared. False
     * covers no player, a pending prepareAsync and a just-reset player, and every control checks
     * the flag to choose between pausing and resetting.
     */
    public static boolean mIsintshown = false, mp_setOnPreparedListener = false;
    public static boolean is_active_ads = false, is_active_ads_on = false;   // is_active_ads_on>> to stop more than one real ads when click many
    public static int is_active_number = 0;    // 1: active
    /**
     * URL of the JSON read for is_active_number, taken from ApiHelper.
     */
    private static final String myfile_ads = ApiHelper.my_f_u_j_ads;
    public static InterstitialAd mInterstitialAd_int;
    public MediaSessionCompat mMediaSession;
    public static RequestQueue requestQueue_ads;
    public static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    /**
     * Assigned near the end of onCreate. The back handler reads it later, and showAdsint1 uses it
     * for deferred back-stack pops.
     */
    public NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.appBarMain.toolbar);

        // The callback registered here reads navController only when back is pressed. Registering
        // it before navController is assigned further down therefore works.
        myonback();

        // Cancels any request still pending from an earlier queue, so an old response cannot
        // overwrite is_active_number after this one arrives, and stops that queue's threads.
        if (requestQueue_ads != null) {
            requestQueue_ads.cancelAll(TAG_json_ads);
            requestQueue_ads.stop();
            requestQueue_ads = null;
        }
        // The queue is built on this activity's context. play_song_function later replaces it with
        // one built on the activity it is given.
        requestQueue_ads = Volley.newRequestQueue(this);
        JsonObjectRequest jsonObjReq_ads = new JsonObjectRequest(Request.Method.GET, myfile_ads, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Expects {"my_ads":[{"is_active_number":n}]} and reads only the first
                            // array element. A missing array, element or key, or a non-numeric
                            // value, throws JSONException. is_active_number then keeps its
                            // previous value, which is 0 before any successful read.
                            JSONArray my_ads = response.getJSONArray("my_ads");
                            JSONObject ads = my_ads.getJSONObject(0);
                            is_active_number = ads.getInt("is_active_number");
                            if (is_active_number == 1) {
                                // Only the value 1 initializes the StartApp SDK and sets
                                // is_active_ads. Any other value leaves is_active_ads false, so
                                // the next play_song_function call fetches the flag again.
                                startapp_function(MainActivity.this);
                            }
                            Toast.makeText(getApplicationContext(), "  ok " + is_active_number, Toast.LENGTH_LONG).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            is_active_ads = false;
                            Toast.makeText(getApplicationContext(), "  nooo " + is_active_number, Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Log.e("TAG_kkk", error.toString());
                // Reached on a network error, an HTTP error or a timeout after the single retry.
                // Clearing is_active_ads makes the next play_song_function call repeat the
                // request.
                is_active_ads = false;
                Toast.makeText(getApplicationContext(), "  no " + is_active_number, Toast.LENGTH_LONG).show();
            }
        });
        // 5000 ms timeout with one retry; the default backoff multiplier doubles the timeout of the
        // retry, so a dead endpoint gives up after about 15 s in total.
        jsonObjReq_ads.setRetryPolicy(new DefaultRetryPolicy(5000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // cancelAll(TAG_json_ads) matches requests by this tag, both here before a new queue is
        // built and in play_song_function.
        jsonObjReq_ads.setTag(TAG_json_ads);
        // Adding request to request queue
        requestQueue_ads.add(jsonObjReq_ads);

        // The completion listener is empty, and the banner and interstitial requests below are
        // issued without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //-------- One signal
        OneSignal.initWithContext(this, ONESIGNAL_APP_ID);

        //-------- banner
        mAdView_banner = binding.appBarMain.adViewBanner;
        showbannerads();
        mAdView_banner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.i("TAG_benner", "banner onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.i("TAG_benner", "banner failed to Load  " + adError.getMessage());
            }

            @Override
            public void onAdOpened() {
                Log.i("TAG_benner", "banner ad opened");
            }

            @Override
            public void onAdClicked() {
                Log.i("TAG_benner", "banner ad clicked");
            }

            @Override
            public void onAdClosed() {
                Log.i("TAG_benner", "banner ad closed");
                // A closed banner is replaced by a fresh request, so returning from a tapped
                // banner starts a new load.
                showbannerads();
            }
        });

        //-------- Interstitial
        showAdsint();

        // app downloader
        onComplete = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // -1 is the fallback when the broadcast carries no download id. It matches
                // enqueue[1] only if that slot also holds -1.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (enqueue[1] == id) {
                    // ed.clear() removes every key of dm_enqueue_data, not just the entry for the
                    // finished download. commit() writes synchronously before onReceive returns.
                    SharedPreferences sp = getSharedPreferences("dm_enqueue_data", MODE_PRIVATE);
                    SharedPreferences.Editor ed = sp.edit();
                    ed.clear();
                    ed.commit();
                }
            }
        };
        // connected to device bluetooth "noisy"
        myAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        my_becomingnoisyreceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Audio becoming noisy (headphones unplugged, Bluetooth disconnected) pauses a
                // started player. A player still preparing is reset instead, and its spinner and
                // watchdog stopped, so it cannot start playing out of the speaker.
                if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                    //--------
                    if (mediaPlayer != null) {
                        if (mp_setOnPreparedListener) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                            }
                        } else {
                            mediaPlayer.reset();
                            binding.appBarMain.mySpinnerDownloaded.setVisibility(View.GONE);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            if (mHandlerdownloaded != null) {
                                mHandlerdownloaded.removeCallbacksAndMessages(null);
                                mHandlerdownloaded = null;
                            }
                        }
                        // Across this file btnPlay shows pause_icon whenever audio is stopped and
                        // play_icon while it plays. The progress ticker is stopped so it no longer
                        // reads the player.
                        binding.appBarMain.bottomPalyLayout.btnPlay.setBackgroundResource(R.drawable.pause_icon);
                        if (mHandler != null) {
                            mHandler.removeCallbacksAndMessages(null);
                            mHandler = null;
                        }
                    }
                    //--------
                    Log.i("TAG_KEYCODE_NOISY", "KEYCODE_BECOMING_NOISYyyyyyyyyyyy");
                }
            }
        };
        // Registration depends on the AudioManager lookup succeeding. onDestroy unregisters under
        // the same condition, so the two stay paired.
        if (myAudioManager != null) {
            registerReceiver(my_becomingnoisyreceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        }
        // MediaSession : لتتمكن من تحكم في الصوت من الا سماعات الرأس
        mMediaSession = new MediaSessionCompat(this, "PlayerMediaSession", null, null);
        //اعداد اجراءات استقبال كود هيدفون
        mMediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public boolean onMediaButtonEvent(@NonNull Intent mediaButtonEvent) {
                String intentAction = mediaButtonEvent.getAction();
                // Only ACTION_MEDIA_BUTTON intents carrying a key-down event are acted on. The
                // matching key-up is ignored, so one press toggles once.
                if (intentAction != null && TextUtils.equals(intentAction, Intent.ACTION_MEDIA_BUTTON)) {
                    KeyEvent event = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                    if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                        switch (event.getKeyCode()) {

                            // PLAY_PAUSE, PLAY and HEADSETHOOK share one toggle. A prepared player
                            // pauses if it is playing, with the icon and ticker stopped, or
                            // otherwise starts and restarts the ticker. An unprepared player is
                            // reset, which abandons a pending prepareAsync.
                            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                                //--------
                                if (mediaPlayer != null) {
                                    if (mp_setOnPreparedListener) {
                                        if (mediaPlayer.isPlaying()) {
                                            mediaPlayer.pause();
                                            binding.appBarMain.bottomPalyLayout.btnPlay.setBackgroundResource(R.drawable.pause_icon);
                                            if (mHandler != null) {
                                                mHandler.removeCallbacksAndMessages(null);
                                                mHandler = null;
                                            }
                                        } else {
                                            mediaPlayer.start();
                                            T_songs_hundle(MainActivity.this);
                                            binding.appBarMain.bottomPalyLayout.btnPlay.setBackgroundResource(R.drawable.play_icon);
                                        }
                                    } else {
                                        mediaPlayer.reset();
                                        binding.appBarMain.bottomPalyLayout.btnPlay.setBackgroundResource(R.drawable.pause_icon);
                                        if (mHandler != null) {
                                            mHandler.removeCallbacksAndMessages(null);
                                            mHandler = null;
                                        }
                                    }
                                }
                                //--------
                                Log.i("KEYCODE_MEDIA_PLAYPAUSE", "KEYCODE_MEDIA_PLAY_PAUSEEEEE");
                                break;
                            // PLAY behaves exactly like PLAY_PAUSE, so it also pauses a player
                            // that is already playing.
                            case KeyEvent.KEYCODE_MEDIA_PLAY:
                                //--------
                                if (mediaPlayer != null) {
                                    if (mp_setOnPreparedListener) {
                                        if (mediaPlayer.isPlaying()) {
                                            mediaPlayer.pause();
                                            binding.appBarMain.bottomPalyLayout.btnPlay.setBackgroundResource(R.drawable.pause_icon);
                                            if (mHandler != null) {
                                                mHandler.removeCallbacksAndMessages(null);
                                                mHandler = null;
                                            }
                                        } else {
                                            mediaPlayer.start();
                                            T_songs_hundle(MainActivity.this);
                                            binding.appBarMain.bottomPalyLayout.btnPlay.setBackgroundResource(R.drawable.play_icon);
                                        }
                                    } else {
                                        mediaPlayer.reset();
                                        binding.appBarMain.bottomPalyLayout.btnPlay.setBackgroundResource(R.drawable.pause_icon);
                                        if (mHandler != null) {
                                            mHandler.removeCallbacksAndMessages(null);
                                            mHandler = null;
                                        }
                                    }
                                }
                                //--------
                                Log.i("KEYCODE_MEDIA_PLAY", "KEYCODE_MEDIA_PLAYYYYYY");
                                break;
                            // Hardware next and previous keys go straight to playNext and playPrev
                            // without counting toward count_ad_int, unlike the on-screen buttons.
                            case KeyEvent.KEYCODE_MEDIA_NEXT:
                                playNext(MainActivity.this);
                                Log.i("KEYCODE_MEDIA_NEXT", "KEYCODE_MEDIA_NEXTTTTTT");
                                break;
                            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                                playPrev(MainActivity.this);
                                Log.i("KEYCODE_MEDIA_PREVIOUS", "KEYCODE_MEDIA_PREVIOUSSSSS");
                                break;
                            // PAUSE toggles too. Unlike the other toggles, pausing here leaves
                            // mHandler running, so the ticker keeps showing the unchanged
                            // position.
                            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                                if (mediaPlayer != null) {
                                    if (mp_setOnPreparedListener) {
                                        if (mediaPlayer.isPlaying()) {
                                            mediaPlayer.pause();
                                            binding.appBarMain.bottomPalyLayout.btnPlay.setBackgroundResource(R.drawable.pause_icon);
                                        } else {
                                            mediaPlayer.start();
                                            T_songs_hundle(MainActivity.this);
                                            binding.appBarMain.bottomPalyLayout.btnPlay.setBackgroundResource(R.drawable.play_icon);
                                        }
                                    } else {
                                        mediaPlayer.reset();
                                        binding.appBarMain.bottomPalyLayout.btnPlay.setBackgroundResource(R.drawable.pause_icon);
                                        if (mHandler != null) {
                                            mHandler.removeCallbacksAndMessages(null);
                                            mHandler = null;
                                        }
                                    }
                                }
                                Log.i("KEYCODE_MEDIA_PAUSE", "KEYCODE_MEDIA_PAUSEEEEE");
                                break;
                            // STOP never starts playback. It pauses a prepared player or resets an
                            // unprepared one, then shows the stopped icon and ends the ticker.
                            case KeyEvent.KEYCODE_MEDIA_STOP:
                                //--------
                                if (mediaPlayer != null) {
                                    if (mp_setOnPreparedListener) {
                                        if (mediaPlayer.isPlaying()) {
                                            mediaPlayer.pause();
                                        }
                                    } else {
                                        mediaPlayer.reset();
                                    }
                                    binding.appBarMain.bottomPalyLayout.btnPlay.setBackgroundResource(R.drawable.pause_icon);
                                    if (mHandler != null) {
                                        mHandler.removeCallbacksAndMessages(null);
                                        mHandler = null;
                                    }
                                }
                                //--------
                                Log.i("TAG_KEYCODE_MEDIA_STOP", "KEYCODE_MEDIA_STOPPPPPP");
                                break;
                            case KeyEvent.KEYCODE_HEADSETHOOK:
                                //--------
                                if (mediaPlayer != null) {
                                    if (mp_setOnPreparedListener) {
                                        if (mediaPlayer.isPlaying()) {
                                            mediaPlayer.pause();
                                            binding.appBarMain.bottomPalyLayout.btnPlay.setBackgroundResource(R.drawable.pause_icon);
                                            if (mHandler != null) {
                                                mHandler.removeCallbacksAndMessages(null);
                                                mHandler = null;
                                            }
                                        } else {
                                            mediaPlayer.start();
                                            T_songs_hundle(MainActivity.this);
                                            binding.appBarMain.bottomPalyLayout.btnPlay.setBackgroundResource(R.drawable.play_icon);
                                        }
                                    } else {
                                        mediaPlayer.reset();
                                        binding.appBarMain.bottomPalyLayout.btnPlay.setBackgroundResource(R.drawable.pause_icon);
                                        if (mHandler != null) {
                                            mHandler.removeCallbacksAndMessages(null);
                                            mHandler = null;
                                        }
                                    }
                                }
                                //--------
                                Log.i("KEYCODE_HEADSETHOOK", "KEYCODE_HEADSETHOOKKKK");
                                break;
                        }
                    }
                }
                // The base implementation still runs for every event, and its result is returned
                // to the session.
                return super.onMediaButtonEvent(mediaButtonEvent);
            }
        });
        // A media session receives hardware media buttons only while it is active, so it is
        // switched on here.
        if (!mMediaSession.isActive()) {
            Log.i("TAG_MediaSession_Active", "MediaSession is not active");
            mMediaSession.setActive(true);
        }

        //------------------------
        DrawerLayout drawer = binding.drawerLayout;
        NavigationView navigationView = binding.navView;
        // A null tint list keeps the drawer icons in their own colours instead of tinting them.
        navigationView.setItemIconTintList(null);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.nav_newold, R.id.nav_favourites, R.id.nav_downloaded)
                .setOpenableLayout(drawer)
                .build();
        // Must follow setContentView, because the nav host fragment is looked up by its id in the
        // inflated layout.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        // The listed destinations are top level, so the toolbar shows the drawer toggle on them
        // and an up arrow elsewhere. Drawer item taps navigate through the same controller.
        NavigationUI.setupWithNavController(navigationView, navController);
        //------------------------
        binding.appBarMain.bottomPalyLayout.bottomRateBtu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market: scheme opens a store app directly. When no app handles it,
                // ActivityNotFoundException sends the same page to the browser over https.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
        //------------------------
        binding.appBarMain.bottomPalyLayout.btnRepeat.setOnClickListener(new View.OnClickListener() {
            // A repeat click has three cases. With shuffle on, it switches to repeat (shuffle off,
            // repeat on); otherwise it flips repeat. For example, shuffle on and repeat off
            // becomes shuffle off and repeat on after one tap.
            @Override
            public void onClick(View v) {
                //--------
                if (isButtonClickedshiffle) {
                    isButtonClickedshiffle = false;
                    binding.appBarMain.bottomPalyLayout.btnShuffle.setImageResource(R.drawable.shuffle);
                    binding.appBarMain.bottomPalyLayout.btnRepeat.setImageResource(R.drawable.repeat_on);
                    isButtonClickedrepeat = true;
                    Toast.makeText(getApplicationContext(), getString(R.string.toast_repeat_on), Toast.LENGTH_SHORT).show();
                } else {
                    if (isButtonClickedrepeat) {
                        binding.appBarMain.bottomPalyLayout.btnRepeat.setImageResource(R.drawable.repeat);
                        isButtonClickedrepeat = false;
                        Toast.makeText(getApplicationContext(), getString(R.string.toast_repeat_off), Toast.LENGTH_SHORT).show();
                    } else {
                        binding.appBarMain.bottomPalyLayout.btnRepeat.setImageResource(R.drawable.repeat_on);
                        isButtonClickedrepeat = true;
                        Toast.makeText(getApplicationContext(), getString(R.string.toast_repeat_on), Toast.LENGTH_SHORT).show();
                    }
                }
                //--------
            }
        });
        binding.appBarMain.bottomPalyLayout.btnShuffle.setOnClickListener(new View.OnClickListener() {
            // Mirror of the repeat listener: with repeat on, a tap switches to shuffle; otherwise
            // it flips shuffle.
            @Override
            public void onClick(View v) {
                //--------
                if (isButtonClickedrepeat) {
                    isButtonClickedrepeat = false;
                    binding.appBarMain.bottomPalyLayout.btnRepeat.setImageResource(R.drawable.repeat);
                    binding.appBarMain.bottomPalyLayout.btnShuffle.setImageResource(R.drawable.shuffle_on);
                    isButtonClickedshiffle = true;
                    Toast.makeText(getApplicationContext(), getString(R.string.toast_shuffle_on), Toast.LENGTH_SHORT).show();
                } else {
                    if (isButtonClickedshiffle) {
                        binding.appBarMain.bottomPalyLayout.btnShuffle.setImageResource(R.drawable.shuffle);
                        isButtonClickedshiffle = false;
                        Toast.makeText(getApplicationContext(), getString(R.string.toast_shuffle_off), Toast.LENGTH_SHORT).show();
                    } else {
                        binding.appBarMain.bottomPalyLayout.btnShuffle.setImageResource(R.drawable.shuffle_on);
                        isButtonClickedshiffle = true;
                        Toast.makeText(getApplicationContext(), getString(R.string.toast_shuffle_on), Toast.LENGTH_SHORT).show();
                    }
                }
                //--------
            }
        });
        // With no player yet, the tap only shows a snackbar asking the user to choose a song.
        binding.appBarMain.bottomPalyLayout.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //--------
                if (mediaPlayer != null) {
                    // An unprepared player is reset instead of toggled, which drops a pending
                    // preparation.
                    if (mp_setOnPreparedListener) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            binding.appBarMain.bottomPalyLayout.btnPlay.setBackgroundResource(R.drawable.pause_icon);
                            if (mHandler != null) {
                                mHandler.removeCallbacksAndMessages(null);
                                mHandler = null;
                            }
                            //---------------------------------------------------------------------------------------
                            count_ad_int++;
                            Log.d("TAG_Play_Pause", "The play pause is clicked");
                            // Only pausing counts toward an ad here. The counter is shared by all
                            // gated taps and starts at 1, so the third counted tap overall raises
                            // it to 4 and shows one. Id 4 means no action waits behind the ad.
                            if (count_ad_int > 3) {
                                count_ad_int_id = 4;
                                showAdsint1();
                            }
                            //------------------------------------------------------------------------------------------

                        } else {
                            // Resuming restarts the ticker that pausing had stopped.
                            mediaPlayer.start();
                            T_songs_hundle(MainActivity.this);
                            binding.appBarMain.bottomPalyLayout.btnPlay.setBackgroundResource(R.drawable.play_icon);
                        }
                    } else {
                        mediaPlayer.reset();
                        binding.appBarMain.bottomPalyLayout.btnPlay.setBackgroundResource(R.drawable.pause_icon);
                        if (mHandler != null) {
                            mHandler.removeCallbacksAndMessages(null);
                            mHandler = null;
                        }
                    }
                } else {
                    Snackbar.make(v, getString(R.string.choose_songs), Snackbar.LENGTH_LONG).setAction("Action", null).show();
                }
                //--------
            }

        });
        // The current audio is silenced before the ad decision, so a song does not keep playing
        // behind a full-screen ad. The skip then runs at once or, with id 5, after the ad.
        binding.appBarMain.bottomPalyLayout.btnForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //--------
                if (mediaPlayer != null) {
                    if (mp_setOnPreparedListener) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    } else {
                        mediaPlayer.reset();
                    }
                }
                //---------------------------------------------------------------------------------------
                count_ad_int++;
                Log.d("TAG_Next", "The next is clicked");
                // Example: count_ad_int at 3 becomes 4 here, so the ad path is taken and playNext
                // waits for showAdsint1 or onResume. At 2 it becomes 3 and the song changes at
                // once.
                if (count_ad_int > 3) {
                    count_ad_int_id = 5;
                    showAdsint1();
                } else {
                    playNext(MainActivity.this);
                }
                //------------------------------------------------------------------------------------------
            }
        });
        // Same as the forward button, but deferring playPrev with id 6.
        binding.appBarMain.bottomPalyLayout.btnBackward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //--------
                if (mediaPlayer != null) {
                    if (mp_setOnPreparedListener) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    } else {
                        mediaPlayer.reset();
                    }
                }
                //---------------------------------------------------------------------------------------
                count_ad_int++;
                Log.d("TAG_Previouse", "The previouse is clicked");
                if (count_ad_int > 3) {
                    count_ad_int_id = 6;
                    showAdsint1();
                } else {
                    playPrev(MainActivity.this);
                }
                //------------------------------------------------------------------------------------------
            }
        });
        binding.appBarMain.bottomPalyLayout.audioProgressControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The ticker's own setProgress calls also arrive here with fromUser false. Checking
            // fromUser keeps those ticks from seeking the player.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //--------
                if (mediaPlayer != null && fromUser) {
                    if (mp_setOnPreparedListener) {
                        // Progress is in whole seconds, so 75 seeks to 75000 ms. Seeking is
                        // skipped until the player is prepared.
                        mediaPlayer.seekTo(progress * 1000);
                    }
                }
                //--------
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.appBarMain.bottomPalyLayout.layricsImgBtu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //---------------------------------------------------------------------------------------
                count_ad_int++;
                Log.d("TAG_Lyrics", "The lyrics is clicked");
                // Lyrics taps count toward the ad as well. When one is due, the dialog opens after
                // it through id 3.
                if (count_ad_int > 3) {
                    count_ad_int_id = 3;
                    showAdsint1();
                } else {
                    imageViewLyrics();
                }
                //------------------------------------------------------------------------------------------

            }
        });
    }
// ---------------------------------------------------------------
    public void imageViewLyrics() {
        // Each call shows a new Lyrics_class dialog with no tag.
        FragmentManager manager = getSupportFragmentManager();
        Lyrics_class addDialog = new Lyrics_class();
        addDialog.show(manager, null);
    }

    // ----------- Search
    public SearchView search_place_main;

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        // Both menu resources are inflated into the same menu, so its items combine the two.
        getMenuInflater().inflate(R.menu.main, menu1);
        getMenuInflater().inflate(R.menu.menu_search, menu1);
        // The search item always stays in the toolbar and expands into its SearchView when tapped.
        menu1.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        search_place_main = (SearchView) menu1.findItem(R.id.menu_search).getActionView();
        search_place_main.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Typed text filters the adapter of the list chosen by play_song_id_search: 0 and
                // 1 the home list, 2 favourites, 3 newold, 4 downloads. When that adapter is null,
                // a results text view is shown instead, except for 0. Other values do nothing.
                if (play_song_id_search == 0) {
                    if (HomeFragment.myadapter != null) {
                        Log.d("TAG_search", "The search fragment is Main");
                        HomeFragment.myadapter.getFilter().filter(newText);
                    }
                } else if (play_song_id_search == 1) {
                    if (HomeFragment.myadapter != null) {
                        Log.d("TAG_search", "The search fragment is home");
                        HomeFragment.myadapter.getFilter().filter(newText);
                    } else {
                        HomeFragment.textView_results_home.setVisibility(View.VISIBLE);
                    }
                } else if (play_song_id_search == 2) {
                    if (FavouritesFragment.myadapter_fav != null) {
                        Log.d("TAG_search", "The search fragment is favourite");
                        FavouritesFragment.myadapter_fav.getFilter().filter(newText);
                    } else {
                        FavouritesFragment.textView_results_fav.setVisibility(View.VISIBLE);
                    }
                } else if (play_song_id_search == 3) {
                    Log.d("TAG_search", "The search fragment is newold");
                    if (NewoldFragment.myadapter1 != null) {
                        NewoldFragment.myadapter1.getFilter().filter(newText);
                    } else {
                        NewoldFragment.textView_results_newold.setVisibility(View.VISIBLE);
                    }
                } else if(play_song_id_search == 4){
                    Log.d("TAG_search", "The search fragment is downloads");
                    if (DownloadedFragment.myadapter2 != null) {
                        DownloadedFragment.myadapter2.getFilter().filter(newText);
                    } else {
                        DownloadedFragment.textView_results_download.setVisibility(View.VISIBLE);
                    }
                }
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }
        });
        return true;
    }

    //---------------------------------------------------
    private AppBarConfiguration mAppBarConfiguration;

    @Override
    public boolean onSupportNavigateUp() {
        //---------------------------------------------------------------------------------------
        count_ad_int++;
        Log.d("TAG_movment", "The movment is clicked");
        // Up navigation uses a higher threshold than the other gated taps (above 4). Trace with no
        // ad ready: count 4 becomes 5, and showAdsint1 lowers it to 4 and then to 3. It then calls
        // this method, which raises the count to 4, stays under the threshold and navigates, so
        // the re-entry cannot loop.
        if (count_ad_int > 4) {
            count_ad_int_id = 1;
            showAdsint1();
            // Returning false means no navigation happens now. It happens later from showAdsint1
            // or onResume with id 1.
            return false;
        }
        //------------------------------------------------------------------------------------------
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        // navigateUp opens the drawer on a top-level destination and goes up otherwise. The super
        // call covers any case it does not handle.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    //-----------------menu_item
    public void more_apps_clicked(MenuItem item) {
        // Opens My_app_add_class as a dialog. It takes the MenuItem that menu click handlers
        // receive.
        FragmentManager manager = getSupportFragmentManager();
        My_app_add_class addDialog = new My_app_add_class();
        addDialog.show(manager, null);
    }

    public void rate_app_clicked(MenuItem item) {
        // Same store-then-browser fallback as the rate button in the player bar.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    public void rate_share_clicked(MenuItem item) {
        try {
            // The shared text puts the store link between the two share strings. A chooser with no
            // title lets the user pick the app.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share2) + "\n\n https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n " + getString(R.string.share1));
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, null));
        } catch (ActivityNotFoundException e) {
        }
    }

    public void privact_policy_clicked(MenuItem item) {
        try {
            Uri uri_p = Uri.parse(getString(R.string.policy_url));
            // Only a missing handler for the policy URL is caught, and the catch sends the same
            // intent through the chooser, which tells the user that no app can open it.
            Intent goToPolicy = new Intent(Intent.ACTION_VIEW, uri_p);
            startActivity(goToPolicy);
        } catch (ActivityNotFoundException e) {
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.policy_url))), null));
        }
    }

//-----------------menu_item
//-------------------------functions-------------------------------------------------

    public static void telephony_ok(Activity mp_activity) {
        //-----------Receive calls and stop playing the song during a call
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The two blocks cover disjoint SDK ranges (S and newer, R and older), so exactly one
            // runs. On S and newer the callback runs on the main executor, so it may touch views
            // directly.
            try {
                mTelephonyMgr = (TelephonyManager) mp_activity.getSystemService(Context.TELEPHONY_SERVICE);
                mTelephonyCallback = new CustomTelephonyCallback();
                // Without READ_PHONE_STATE, registering for call state throws SecurityException,
                // which leads to the permission dialog below.
                mTelephonyMgr.registerTelephonyCallback(mp_activity.getMainExecutor(), mTelephonyCallback);
                permission_telephony = true;
                Log.i("KEYCODE_Telephony", "KEYCODE_Telephony_Ok");
            } catch (SecurityException e) {
                Log.e("Error", e.toString());
                permission_telephony = false;
                //---------------------------------------------------------------
                Toast.makeText(mp_activity, mp_activity.getString(R.string.toast_permission_phone), Toast.LENGTH_LONG).show();
                // On refusal, the toast and dialog explain the permission. Yes requests
                // READ_PHONE_STATE with request code 1, which onRequestPermissionsResult matches
                // to try again. Because permission_telephony stays false, each new song also calls
                // this method again.
                AlertDialog.Builder builder = new AlertDialog.Builder(mp_activity);
                builder.setMessage(R.string.dialog_message).setTitle(R.string.dialog_title);
                //Add the buttons
                builder.setPositiveButton(R.string.dialog_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        ActivityCompat.requestPermissions(mp_activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
                    }
                });
                builder.setNegativeButton(R.string.dialog_No, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                // Create the AlertDialog
                AlertDialog dialog = builder.create();
                dialog.show();
                //---------------------------------------------------------------
            } catch (IllegalStateException e) {
                // On IllegalStateException no dialog is shown. The flag stays false, so the next
                // song retries.
                permission_telephony = false;
                Log.i("KEYCODE_Telephony", "KEYCODE_Telephony_No");
            }
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            try {
                mTelephonyMgr = (TelephonyManager) mp_activity.getSystemService(Context.TELEPHONY_SERVICE);
                // Older releases use PhoneStateListener with LISTEN_CALL_STATE. Failures are
                // handled as in the block above.
                mTelephonyMgr.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                permission_telephony = true;
                Log.i("KEYCODE_Telephony", "KEYCODE_Telephony_Ok");
            } catch (SecurityException e) {
                Log.e("Error", e.toString());
                permission_telephony = false;
                //---------------------------------------------------------------
                Toast.makeText(mp_activity, mp_activity.getString(R.string.toast_permission_phone), Toast.LENGTH_LONG).show();
                AlertDialog.Builder builder = new AlertDialog.Builder(mp_activity);
                builder.setMessage(R.string.dialog_message).setTitle(R.string.dialog_title);
                //Add the buttons
                builder.setPositiveButton(R.string.dialog_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        ActivityCompat.requestPermissions(mp_activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
                    }
                });
                builder.setNegativeButton(R.string.dialog_No, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                // Create the AlertDialog
                AlertDialog dialog = builder.create();
                dialog.show();
                //---------------------------------------------------------------
            } catch (IllegalStateException e) {
                permission_telephony = false;
                Log.i("KEYCODE_Telephony", "KEYCODE_Telephony_No");
            }
        }
    }

//-------------------------//-------------------------------------------------
//--------
    public static void startapp_function(Activity activity) {
        // The app id comes from a string resource. Setting is_active_ads stops play_song_function
        // from fetching the remote flag again.
        StartAppSDK.init(activity, activity.getString(R.string.startapp_id), true);
        is_active_ads = true;
    }

//--------

    public static void play_song_function(Activity mp_activity) {
        //--------
        if (!is_active_ads) {
            // Runs only while is_active_ads is false, so the remote flag is fetched again with
            // each new song until one fetch enables the StartApp SDK. The older queue and its
            // pending request are discarded first.
            if (requestQueue_ads != null) {
                requestQueue_ads.cancelAll(TAG_json_ads);
                requestQueue_ads.stop();
                requestQueue_ads = null;
            }
            requestQueue_ads = Volley.newRequestQueue(mp_activity);
            JsonObjectRequest jsonObjReq_ads = new JsonObjectRequest(Request.Method.GET, myfile_ads, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                JSONArray my_ads = response.getJSONArray("my_ads");
                                JSONObject ads = my_ads.getJSONObject(0);
                                is_active_number = ads.getInt("is_active_number");
                                if (is_active_number == 1) {
                                    startapp_function(mp_activity);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                is_active_ads = false;
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    Log.e("TAG_kkk", error.toString());
                    is_active_ads = false;
                }
            });
            jsonObjReq_ads.setRetryPolicy(new DefaultRetryPolicy(5000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            jsonObjReq_ads.setTag(TAG_json_ads);
            // Adding request to request queue
            requestQueue_ads.add(jsonObjReq_ads);
        }
        //--------
        if (mediaPlayer != null) {
            // The old player is torn down first: paused, both tickers cancelled so no tick reads a
            // released player, then reset, released and nulled.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            if (mHandlerdownloaded != null) {
                Log.i("TAG_meddddddddd", "TAG_meddddddddd_____222222");
                mHandlerdownloaded.removeCallbacksAndMessages(null);
                mHandlerdownloaded = null;
                Log.i("TAG_meddddddddd", "TAG_meddddddddd______22222_deleted");
            }
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler = null;
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Cleared so that no control treats the player as prepared until the new one has started.
        mp_setOnPreparedListener = false;
        //--------
        if (permission_telephony == false) {
            telephony_ok(mp_activity);
        }
        //--------
        if (play_song_id_list == 1) {
            // Bundled list: the name comes from content_name_list, and myresid maps
            // song_number_list straight to a raw resource.
            song_name_txt_list = content_name_list[song_number_list - 1];
            binding.appBarMain.bottomPalyLayout.textViewSongnameFull.setText(song_name_txt_list);
            myresid();
            // MediaPlayer.create returns an already prepared player, so start() and getDuration()
            // can be called immediately.
            mediaPlayer = MediaPlayer.create(mp_activity, resid);
            mediaPlayer.start();
            // Because create returns a prepared player, the flag is raised right after start. The
            // seekbar maximum is then set in whole seconds.
            mp_setOnPreparedListener = true;
            //-------
            binding.appBarMain.bottomPalyLayout.audioProgressControl.setMax(mediaPlayer.getDuration() / 1000);
            // Example: a duration of 245678 ms gives a seekbar maximum of 245 and a total label of
            // 04:05.
            binding.appBarMain.bottomPalyLayout.slidepanelTimeTotal.setText(stringForTime(mediaPlayer.getDuration()));
            // Starts the one-second progress tick unless the activity is paused.
            T_songs_hundle(mp_activity);
            binding.appBarMain.bottomPalyLayout.btnPlay.setBackgroundResource(R.drawable.play_icon);
            // lyrics
            lyrics_number = 1;
            // lyrics_number records which list is playing (1, 2 or 3 across the branches), and
            // lyrics_number_raw records the bundled song number.
            lyrics_number_raw = song_number_list;
            //--------
            if (mediaPlayer != null) {
                // When the song ends, the listener picks the next position and calls
                // play_song_function, which releases this player and creates the next one.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mPlayer) {
                        //--------
                        if (isButtonClickedshiffle) {
                            // With one song, shuffle replays it, since the shuffle list would
                            // otherwise be empty. With more songs, a random song other than the
                            // current one is chosen.
                            if (contents_size_list == 1) {
                                song_number_list = 1;
                            } else {
                                music_shuffle1_fun();
                                song_number_list = getRandomSong(music_shuffle1);
                            }

                        } else {
                            // Repeat leaves song_number_list unchanged, so play_song_function
                            // recreates the same song. Example without repeat: at song 10 of 10
                            // the increment gives 11, which wraps to 1.
                            if (isButtonClickedrepeat) {
                                mediaPlayer.setLooping(true);
                            } else {
                                song_number_list++;
                                if (song_number_list > content_name_list.length) {
                                    song_number_list = 1;
                                }
                            }
                        }
                        play_song_function(mp_activity);
                        //--------
                    }
                });
            }
        } else if (play_song_id_list == 2) {
            // Favourite playback runs only while play_song_favorite_change_check is below 1.
            // Otherwise the user gets a toast, nothing starts, and mediaPlayer stays null.
            if (play_song_favorite_change_check < 1) {
                song_name_txt_list = content_name_favorite1[song_number_list - 1];
                binding.appBarMain.bottomPalyLayout.textViewSongnameFull.setText(song_name_txt_list);
                song_number_list_fav = song_number_list;
                // song_number_list briefly holds the bundled song number so myresid can use it.
                // Example: favourite position 3 with content_id_favorite1[2] = 17 loads song 17,
                // sets lyrics_number_raw to 17, and restores position 3 below.
                song_number_list = content_id_favorite1[song_number_list_fav - 1];
                myresid();
                mediaPlayer = MediaPlayer.create(mp_activity, resid);
                mediaPlayer.start();
                mp_setOnPreparedListener = true;
                //-------
                binding.appBarMain.bottomPalyLayout.audioProgressControl.setMax(mediaPlayer.getDuration() / 1000);
                binding.appBarMain.bottomPalyLayout.slidepanelTimeTotal.setText(stringForTime(mediaPlayer.getDuration()));
                T_songs_hundle(mp_activity);
                binding.appBarMain.bottomPalyLayout.btnPlay.setBackgroundResource(R.drawable.play_icon);
                // lyrics
                lyrics_number = 2;
                lyrics_number_raw = song_number_list;
                // Restored before the completion listener is set, so next, previous and shuffle
                // work on favourite positions.
                song_number_list = song_number_list_fav;
                //--------
                if (mediaPlayer != null) {
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mPlayer) {
                            //--------
                            if (isButtonClickedshiffle) {
                                if (content_name_favorite1.length == 1) {
                                    song_number_list = 1;
                                } else {
                                    music_shuffle1_fun();
                                    song_number_list = getRandomSong(music_shuffle1);
                                }
                            } else {
                                if (isButtonClickedrepeat) {
                                    mediaPlayer.setLooping(true);
                                } else {
                                    song_number_list++;
                                    if (song_number_list > content_name_favorite1.length) {
                                        song_number_list = 1;
                                    }
                                }
                            }
                            play_song_function(mp_activity);
                            //--------
                        }
                    });
                }
            } else {
                Toast.makeText(mp_activity, mp_activity.getString(R.string.favorite_songs_changed), Toast.LENGTH_SHORT).show();
            }
        } else if (play_song_id_list == 3) {
            // The watchdog counter restarts for each downloaded file, so its 5- and 10-tick marks
            // are measured from this song.
            count_mHandlerdownloaded = 0;
            song_name_txt_list = content_name_already[song_number_list - 1];
            binding.appBarMain.bottomPalyLayout.textViewSongnameFull.setText(song_name_txt_list);
            mediaPlayer = new MediaPlayer();
            try {
                // A failed setDataSource is only logged. prepareAsync then throws
                // IllegalStateException from the idle player, the catch below logs it, and no
                // watchdog is started.
                mediaPlayer.setDataSource(content_path_already[song_number_list - 1]);
                Log.i("TAG_meddddddddd", "TAG_meddddddddd111111111");
            } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
                e.printStackTrace();
                Log.i("TAG_meddddddddd", "TAG_meddddddddd10101010");
            }
            //---------------
            try {
                // Preparation runs asynchronously. The button shows the stopped icon and the flag
                // stays false until onPrepared fires.
                mediaPlayer.prepareAsync();
                mp_setOnPreparedListener = false;
                binding.appBarMain.bottomPalyLayout.btnPlay.setBackgroundResource(R.drawable.pause_icon);
                //--------
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    // The finished player is reset first, then the next downloaded file is chosen
                    // as in the other lists. Repeat keeps the number, so the same file plays
                    // again.
                    @Override
                    public void onCompletion(MediaPlayer mPlayer) {
                        //--------
                        mediaPlayer.reset();
                        //--------
                        if (isButtonClickedshiffle) {
                            if (content_name_already.length == 1) {
                                song_number_list = 1;
                            } else {
                                music_shuffle1_fun();
                                song_number_list = getRandomSong(music_shuffle1);
                            }
                        } else {
                            if (isButtonClickedrepeat) {
                                mediaPlayer.setLooping(true);
                            } else {
                                song_number_list++;
                                if (song_number_list > content_name_already.length) {
                                    song_number_list = 1;
                                }
                            }
                        }
                        play_song_function(mp_activity);
                        //--------
                    }
                });
                //--------
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    // Runs when preparation finishes. It starts playback and sets the duration and
                    // ticker. It then undoes what T_songs_hundle_downloaded set up by hiding the
                    // spinner, making the window touchable again and cancelling the watchdog.
                    @Override
                    public void onPrepared(MediaPlayer mPlayer) {
                        // required method for streaming
                        //--------
                        mediaPlayer.start();
                        mp_setOnPreparedListener = true;
                        //-------
                        binding.appBarMain.bottomPalyLayout.audioProgressControl.setMax(mediaPlayer.getDuration() / 1000);
                        binding.appBarMain.bottomPalyLayout.slidepanelTimeTotal.setText(stringForTime(mediaPlayer.getDuration()));
                        T_songs_hundle(mp_activity);
                        binding.appBarMain.bottomPalyLayout.btnPlay.setBackgroundResource(R.drawable.play_icon);
                        // lyrics
                        lyrics_number = 3;
                        //--------
                        Log.i("TAG_meddddddddd", "TAG_meddddddddd333333");
                        binding.appBarMain.mySpinnerDownloaded.setVisibility(View.GONE);
                        mp_activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        if (mHandlerdownloaded != null) {
                            mHandlerdownloaded.removeCallbacksAndMessages(null);
                            mHandlerdownloaded = null;
                            Log.i("TAG_meddddddddd", "TAG_meddddddddd______333333_deleted33333");
                        }
                        //--------
                    }
                });
                Log.i("TAG_meddddddddd", "TAG_meddddddddd222222222");
                // Started after both listeners are attached. It shows the spinner and blocks
                // touches until onPrepared or the tenth tick.
                T_songs_hundle_downloaded(mp_activity);
            } catch (IllegalStateException e) {
                e.printStackTrace();
                Log.i("TAG_meddddddddd", "TAG_meddddddddd2020202020");
            }
        }
    }

    //--------
    public static void T_songs_hundle(Activity activity) {
        // While the activity is paused, no ticker starts; onResume starts one again if the song is
        // playing. Any previous handler is cancelled first, so only one tick loop runs.
        if (!mIspaused_main) {
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler = null;
            }
            mHandler = new Handler(Looper.getMainLooper());
            // Called on the main thread, runOnUiThread runs the first tick at once, and later
            // ticks come from postDelayed every 1000 ms. Example: a position of 75400 ms shows
            // progress 75 and the label 01:15.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int mCurrentPosition = mediaPlayer.getCurrentPosition() / 1000;
                    binding.appBarMain.bottomPalyLayout.audioProgressControl.setProgress(mCurrentPosition);
                    binding.appBarMain.bottomPalyLayout.slidepanelTimeProgress.setText(stringForTime(mediaPlayer.getCurrentPosition()));
                    // The tick reposts only while mHandler is set, so cancelling and nulling it
                    // ends the loop.
                    if (mHandler != null) {
                        mHandler.postDelayed(this, 1000);
                    }
                }
            });
        }
    }
    //--------

    public static void T_songs_hundle_downloaded(Activity my_activity) {
        // Watchdog for prepareAsync: any earlier watchdog is cancelled before the spinner appears.
        if (mHandlerdownloaded != null) {
            mHandlerdownloaded.removeCallbacksAndMessages(null);
            mHandlerdownloaded = null;
        }
        binding.appBarMain.mySpinnerDownloaded.setVisibility(View.VISIBLE);
        // FLAG_NOT_TOUCHABLE makes the window ignore touches while the file prepares. Key events
        // such as back still arrive, and myonback uses that to abort on the downloads screen.
        my_activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        //--------
        mHandlerdownloaded = new Handler(Looper.getMainLooper());
        my_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //--------
                count_mHandlerdownloaded++;
                // The first tick runs at once, so tick 5 comes after about 4 s and tick 10 after
                // about 9 s.
                if (count_mHandlerdownloaded == 5) {
                    Toast.makeText(my_activity, my_activity.getString(R.string.toast_download_loading) + " : "
                            + song_name_txt_list, Toast.LENGTH_LONG).show();
                }
                if (count_mHandlerdownloaded == 10) {
                    // At tick 10 an unprepared file is given up. With a single downloaded song,
                    // the player is reset and the watchdog stopped; otherwise the next file is
                    // tried.
                    if (!mp_setOnPreparedListener) {
                        Toast.makeText(my_activity, song_name_txt_list + " : " +
                                my_activity.getString(R.string.toast_download_unfineshed_continue), Toast.LENGTH_LONG).show();
                        //--------
                        if (content_name_already.length == 1) {
                            Log.i("TAG_meddddddddd", "TAG_meddddddddd_____1111");
                            mediaPlayer.reset();
                            binding.appBarMain.mySpinnerDownloaded.setVisibility(View.GONE);
                            my_activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            if (mHandlerdownloaded != null) {
                                mHandlerdownloaded.removeCallbacksAndMessages(null);
                                mHandlerdownloaded = null;
                                Log.i("TAG_meddddddddd", "TAG_meddddddddd_____1111_deleted");
                            }
                        } else {
                            // Moves to the next file, wrapping from the last one to 1.
                            // play_song_function then resets the counter and starts a new
                            // watchdog.
                            song_number_list++;
                            if (song_number_list > content_name_already.length) {
                                song_number_list = 1;
                            }
                            binding.appBarMain.mySpinnerDownloaded.setVisibility(View.GONE);
                            my_activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            play_song_function(my_activity);
                        }
                    } else {
                        // If the file was prepared by tick 10, the watchdog just clears the
                        // spinner and the touch block and stops.
                        binding.appBarMain.mySpinnerDownloaded.setVisibility(View.GONE);
                        my_activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        Log.i("TAG_meddddddddd", "TAG_meddddddddd_____333333");
                        if (mHandlerdownloaded != null) {
                            mHandlerdownloaded.removeCallbacksAndMessages(null);
                            mHandlerdownloaded = null;
                            Log.i("TAG_meddddddddd", "TAG_meddddddddd______333333_deleted");
                        }
                    }
                    //--------
                }
                Log.i("TAG_meddddddddd", "TAG_meddddddddd______cccccccccccc");
                // Reposts only while mHandlerdownloaded is non-null. onPrepared and the paths
                // above null it to stop the loop.
                if (mHandlerdownloaded != null) {
                    mHandlerdownloaded.postDelayed(this, 1000);
                }
                //--------
            }
        });
        //--------
    }

    public static void playNext(Activity activity) {
        // With no player, nothing changes except a toast. The position moves only once some song
        // has been played.
        if (mediaPlayer != null) {
            // A prepared player is paused and reset here. An unprepared one is left for
            // play_song_function, which resets and releases either kind.
            if (mp_setOnPreparedListener) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                mediaPlayer.reset();
            }
            if (play_song_id_list == 1) {
                if (!isButtonClickedshiffle) {
                    // Sequential order wraps: at song 12 of 12 the next one is 1.
                    song_number_list++;
                    if (song_number_list > content_name_list.length) {
                        song_number_list = 1;
                    }
                } else {
                    // contents_size_list gives the bundled list's length for the single-song
                    // check, matching music_shuffle1_fun.
                    if (contents_size_list == 1) {
                        song_number_list = 1;
                    } else {
                        music_shuffle1_fun();
                        song_number_list = getRandomSong(music_shuffle1);
                    }
                }
            } else if (play_song_id_list == 2) {
                // With favourites flagged as changed, the position is kept and play_song_function
                // still runs. It releases the player and starts nothing.
                if (play_song_favorite_change_check < 1) {
                    if (!isButtonClickedshiffle) {
                        song_number_list++;
                        if (song_number_list > content_name_favorite1.length) {
                            song_number_list = 1;
                        }
                    } else {
                        if (content_name_favorite1.length == 1) {
                            song_number_list = 1;
                        } else {
                            music_shuffle1_fun();
                            song_number_list = getRandomSong(music_shuffle1);
                        }
                    }
                } else {
                    //----------
                    Toast.makeText(activity, activity.getString(R.string.favorite_songs_changed), Toast.LENGTH_SHORT).show();
                    //----------
                }
            } else if (play_song_id_list == 3) {
                if (!isButtonClickedshiffle) {
                    song_number_list++;
                    if (song_number_list > content_name_already.length) {
                        song_number_list = 1;
                    }
                } else {
                    if (content_name_already.length == 1) {
                        song_number_list = 1;
                    } else {
                        music_shuffle1_fun();
                        song_number_list = getRandomSong(music_shuffle1);
                    }
                }
            }
            play_song_function(activity);
        } else {
            Toast.makeText(activity, activity.getString(R.string.choose_songs), Toast.LENGTH_SHORT).show();
        }
    }

    public static void playPrev(Activity activity) {
        // Mirrors playNext, but steps backwards.
        if (mediaPlayer != null) {
            if (mp_setOnPreparedListener) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                mediaPlayer.reset();
            }
            if (play_song_id_list == 1) {
                if (!isButtonClickedshiffle) {
                    // Example: at song 1 the decrement gives 0, which wraps to the last song of
                    // the list.
                    song_number_list--;
                    if (song_number_list <= 0) {
                        song_number_list = content_name_list.length;
                    }
                } else {
                    if (contents_size_list == 1) {
                        song_number_list = 1;
                    } else {
                        music_shuffle1_fun();
                        song_number_list = getRandomSong(music_shuffle1);
                    }
                }
            } else if (play_song_id_list == 2) {
                if (play_song_favorite_change_check < 1) {
                    if (!isButtonClickedshiffle) {
                        song_number_list--;
                        if (song_number_list <= 0) {
                            song_number_list = content_name_favorite1.length;
                        }
                    } else {
                        if (content_name_favorite1.length == 1) {
                            song_number_list = 1;
                        } else {
                            music_shuffle1_fun();
                            song_number_list = getRandomSong(music_shuffle1);
                        }
                    }
                } else {
                    //----------
                    Toast.makeText(activity, activity.getString(R.string.favorite_songs_changed), Toast.LENGTH_SHORT).show();
                    //----------
                }
            } else if (play_song_id_list == 3) {
                if (!isButtonClickedshiffle) {
                    song_number_list--;
                    if (song_number_list <= 0) {
                        song_number_list = content_name_already.length;
                    }
                } else {
                    if (content_name_already.length == 1) {
                        song_number_list = 1;
                    } else {
                        music_shuffle1_fun();
                        song_number_list = getRandomSong(music_shuffle1);
                    }
                }
            }
            play_song_function(activity);
        } else {
            Toast.makeText(activity, activity.getString(R.string.choose_songs), Toast.LENGTH_SHORT).show();
        }
    }

    public static int getRandomSong(ArrayList<Integer> songs1) {
        //--------
        int distance = songs1.size();
        Random rand_song = new Random();
        // nextInt(size) returns 0 to size - 1, so every entry is equally likely. A size of 0 makes
        // nextInt throw IllegalArgumentException. Callers take the single-song branch before
        // shuffling a one-song list.
        return songs1.get(rand_song.nextInt(distance));
        //--------
    }

    // Builds the list of song numbers for shuffle, leaving out the current song
    public static void music_shuffle1_fun() {
        music_shuffle1 = new ArrayList<Integer>();
        if (play_song_id_list == 1) {
            for (int i = 1; i < contents_size_list + 1; i++) {
                music_shuffle1.add(i);
                if (i == song_number_list) {
                    // remove(i - 1) is the index overload, since its argument is an int. At that
                    // point the list holds 1..i in order, so index i - 1 is i itself. Example: 4
                    // songs with current song 2 gives [1, 3, 4]. A current number outside the
                    // range removes nothing.
                    music_shuffle1.remove(i - 1);
                }
            }
        } else if (play_song_id_list == 2) {
            // Favourites use favourite positions, matching song_number_list after
            // play_song_function restores it.
            for (int i = 1; i < content_name_favorite1.length + 1; i++) {
                music_shuffle1.add(i);
                if (i == song_number_list) {
                    music_shuffle1.remove(i - 1);
                }
            }
        } else if (play_song_id_list == 3) {
            for (int i = 1; i < content_name_already.length + 1; i++) {
                music_shuffle1.add(i);
                if (i == song_number_list) {
                    music_shuffle1.remove(i - 1);
                }
            }
        }
    }

    public static void myresid() {
        // Maps song numbers 1 to 49 to raw resources. Any other number leaves resid as it was.
        if (song_number_list == 1) resid = R.raw.saakh1;
        else if (song_number_list == 2) resid = R.raw.saakh2;
        else if (song_number_list == 3) resid = R.raw.saakh3;
        else if (song_number_list == 4) resid = R.raw.saakh4;
        else if (song_number_list == 5) resid = R.raw.saakh5;
        else if (song_number_list == 6) resid = R.raw.saakh6;
        else if (song_number_list == 7) resid = R.raw.saakh7;
        else if (song_number_list == 8) resid = R.raw.saakh8;
        else if (song_number_list == 9) resid = R.raw.saakh9;
        else if (song_number_list == 10) resid = R.raw.saakh10;
        else if (song_number_list == 11) resid = R.raw.saakh11;
        else if (song_number_list == 12) resid = R.raw.saakh12;
        else if (song_number_list == 13) resid = R.raw.saakh13;
        else if (song_number_list == 14) resid = R.raw.saakh14;
        else if (song_number_list == 15) resid = R.raw.saakh15;
        else if (song_number_list == 16) resid = R.raw.saakh16;
        else if (song_number_list == 17) resid = R.raw.saakh17;
        else if (song_number_list == 18) resid = R.raw.saakh18;
        else if (song_number_list == 19) resid = R.raw.saakh19;
        else if (song_number_list == 20) resid = R.raw.saakh20;
        else if (song_number_list == 21) resid = R.raw.saakh21;
        else if (song_number_list == 22) resid = R.raw.saakh22;
        else if (song_number_list == 23) resid = R.raw.saakh23;
        else if (song_number_list == 24) resid = R.raw.saakh24;
        else if (song_number_list == 25) resid = R.raw.saakh25;
        else if (song_number_list == 26) resid = R.raw.saakh26;
        else if (song_number_list == 27) resid = R.raw.saakh27;
        else if (song_number_list == 28) resid = R.raw.saakh28;
        else if (song_number_list == 29) resid = R.raw.saakh29;
        else if (song_number_list == 30) resid = R.raw.saakh30;
        else if (song_number_list == 31) resid = R.raw.saakh31;
        else if (song_number_list == 32) resid = R.raw.saakh32;
        else if (song_number_list == 33) resid = R.raw.saakh33;
        else if (song_number_list == 34) resid = R.raw.saakh34;
        else if (song_number_list == 35) resid = R.raw.saakh35;
        else if (song_number_list == 36) resid = R.raw.saakh36;
        else if (song_number_list == 37) resid = R.raw.saakh37;
        else if (song_number_list == 38) resid = R.raw.saakh38;
        else if (song_number_list == 39) resid = R.raw.saakh39;
        else if (song_number_list == 40) resid = R.raw.saakh40;
        else if (song_number_list == 41) resid = R.raw.saakh41;
        else if (song_number_list == 42) resid = R.raw.saakh42;
        else if (song_number_list == 43) resid = R.raw.saakh43;
        else if (song_number_list == 44) resid = R.raw.saakh44;
        else if (song_number_list == 45) resid = R.raw.saakh45;
        else if (song_number_list == 46) resid = R.raw.saakh46;
        else if (song_number_list == 47) resid = R.raw.saakh47;
        else if (song_number_list == 48) resid = R.raw.saakh48;
        else if (song_number_list == 49) resid = R.raw.saakh49;
    }

    public static String stringForTime(int timeMs) {
        // Examples: 3725000 ms is 3725 s, giving 1:02:05, and 185000 ms gives 03:05. The % 60 on
        // minutes matters only when hours are shown.
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        StringBuilder mFormatBuilder = new StringBuilder();
        // The default locale decides which digits the output uses.
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    //-------------------------//-------------------------------------------------
    //--------
    public void showbannerads() {
        Log.i("TAG_benner", "banner requested");
        // Each call builds a fresh request for the banner view set up in onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView_banner.loadAd(adRequest);
    }

    //--------
    public void showAdsint() {
        Log.i("TAG_int", "int requested");
        AdRequest adRequest = new AdRequest.Builder().build();

        // The unit id comes from a string resource. The loaded ad is kept in mInterstitialAd_int
        // until it is shown, so showAdsint1 tests that field for null to see whether an ad is
        // ready.
        InterstitialAd.load(this, getString(R.string.int_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd_int = interstitialAd;
                        Log.i("TAG_int", "onAdLoaded");
                        mInterstitialAd_int.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG_int", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                if (mInterstitialAd_int != null) {
                                    // A failure to show drops the ad and calls showAdsint1 again.
                                    // That call now takes the not-ready branch: it requests a new
                                    // ad and runs the deferred action at once.
                                    mInterstitialAd_int = null;
                                    showAdsint1();
                                }
                                Log.d("TAG_int", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                if (mInterstitialAd_int != null) {
                                    // A shown ad is dropped so it is never shown twice.
                                    // mIsintshown tells onResume to run the deferred action and
                                    // load the next ad.
                                    mInterstitialAd_int = null;
                                }
                                mIsintshown = true;
                                Log.d("TAG_int", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        // A load failure leaves no ad. The next gated tap finds none and requests
                        // another.
                        if (mInterstitialAd_int != null) {
                            mInterstitialAd_int = null;
                        }
                        Log.i("TAG_int", "The int ad failed to load " + adError.getMessage());
                    }
                });
    }

    public void showAdsint1() {
        // Ready path: the interstitial is shown and, when the remote flag enabled it, a StartApp
        // ad as well. Without StartApp, count_ad_int is reset later in onResume.
        if (mInterstitialAd_int != null) {
            mInterstitialAd_int.show(MainActivity.this);
            if (is_active_ads && is_active_number == 1) {
                StartAppAd.showAd(this);
                is_active_ads_on = true;
                count_ad_int = 1;
                mIsintshown = true;
            }
        } else {
            Log.d("TAG_int", "The interstitial ad wasn't ready yet.");
            // Not-ready path: the counter is lowered by one so the next gated tap tries again, and
            // a new interstitial is requested. The deferred action then runs at once instead of
            // after an ad.
            count_ad_int--;
            showAdsint();
            // StartApp shows here only while is_active_ads_on is false. onResume clears that flag
            // after an ad.
            if (!is_active_ads_on && is_active_ads && is_active_number == 1) {
                StartAppAd.showAd(this);
                count_ad_int = 1;
            }

            //---------
            if (count_ad_int_id == 1) {
                // For ids 1 and 2 the counter drops once more before navigating. With id 1, this
                // keeps the re-entered onSupportNavigateUp under its threshold.
                count_ad_int--;
                count_ad_int_id = 0;
                onSupportNavigateUp();
            } else if (count_ad_int_id == 2) {
                count_ad_int--;
                count_ad_int_id = 0;
                navController.popBackStack();
            } else if (count_ad_int_id == 3) {
                count_ad_int_id = 0;
                imageViewLyrics();
            } else if (count_ad_int_id == 4) {
                count_ad_int_id = 0;
            } else if (count_ad_int_id == 5) {
                count_ad_int_id = 0;
                playNext(this);
            } else if (count_ad_int_id == 6) {
                count_ad_int_id = 0;
                playPrev(this);
            } else if (count_ad_int_id > 6) {
                count_ad_int_id = 0;
                // Any id above 6 replays the current position through play_song_function.
                play_song_function(this);
            }
        }
    }

    //-------------------------//-------------------------------------------------

    protected void onPause() {
        // Set first, so any ticker request made during the pause is refused.
        mIspaused_main = true;
        //--------
        if (mAdView_banner != null) {
            // The banner view pauses with the activity and resumes in onResume.
            mAdView_banner.pause();
            Log.d("TAG_Banner", "The banner ad is paused");
        }
        //--------
        if (mediaPlayer != null) {
            // A running ticker is stopped, but playback itself continues while the activity is
            // paused.
            if (mp_setOnPreparedListener) {
                if (mediaPlayer.isPlaying()) {
                    //--------
                    if (mHandler != null) {
                        mHandler.removeCallbacksAndMessages(null);
                        mHandler = null;
                    }
                    //--------
                }
            }
        }
        //--------
        super.onPause();
    }

    //-------------------------//-------------------------------------------------

    @Override
    protected void onDestroy() {
        // Only the noisy receiver and the media session are released here; the static player is
        // left as it is.
        if (myAudioManager != null) {
            unregisterReceiver(my_becomingnoisyreceiver);
        }
        if (mMediaSession != null) {
            mMediaSession.release();
        }
        super.onDestroy();
    }

    //-------------------------//-------------------------------------------------

    protected void onResume() {
        super.onResume();
        //--------
        if (mAdView_banner != null) {
            mAdView_banner.resume();
            Log.d("TAG_Banner", "The banner ad is resumed");
        }
        //--------
        mIspaused_main = false;
        // The ticker stopped by onPause is restarted only if audio is still playing.
        if (mediaPlayer != null) {
            if (mp_setOnPreparedListener) {
                if (mediaPlayer.isPlaying()) {
                    T_songs_hundle(MainActivity.this);
                }
            }
        }
        //--------
        if (mIsintshown) {
            // After an ad, the deferred action runs. count_ad_int returns to 1, the id is cleared
            // and the next interstitial is requested, then the action follows. For ids 1 and 2 the
            // counter first drops to 0, so re-entering onSupportNavigateUp raises it only to 1.
            mIsintshown = false;
            is_active_ads_on = false;
            if (count_ad_int_id == 1) {
                count_ad_int = 1;
                count_ad_int_id = 0;
                showAdsint();
                count_ad_int--;
                onSupportNavigateUp();
            } else if (count_ad_int_id == 2) {
                count_ad_int = 1;
                count_ad_int_id = 0;
                showAdsint();
                count_ad_int--;
                navController.popBackStack();
            } else if (count_ad_int_id == 3) {
                count_ad_int = 1;
                count_ad_int_id = 0;
                showAdsint();
                imageViewLyrics();
            } else if (count_ad_int_id == 4) {
                count_ad_int = 1;
                count_ad_int_id = 0;
                showAdsint();
            } else if (count_ad_int_id == 5) {
                count_ad_int = 1;
                count_ad_int_id = 0;
                showAdsint();
                playNext(this);
            } else if (count_ad_int_id == 6) {
                count_ad_int = 1;
                count_ad_int_id = 0;
                showAdsint();
                playPrev(this);
            } else if (count_ad_int_id > 6) {
                count_ad_int = 1;
                count_ad_int_id = 0;
                showAdsint();
                play_song_function(this);

            }
        }
        //--------
    }
//-------------------------//-------------------------------------------------

    public void myonback() {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // On the downloads screen, back also aborts a downloaded file that is still
                // preparing, since the untouchable window leaves back as the way out. The spinner,
                // the touch block and the watchdog are undone.
                if (Objects.requireNonNull(navController.getCurrentDestination()).getId() == R.id.nav_downloaded) {
                    if (mediaPlayer != null) {
                        if (!mp_setOnPreparedListener && play_song_id_list == 3) {
                            mediaPlayer.reset();
                            binding.appBarMain.mySpinnerDownloaded.setVisibility(View.GONE);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            if (mHandlerdownloaded != null) {
                                mHandlerdownloaded.removeCallbacksAndMessages(null);
                                mHandlerdownloaded = null;
                            }
                        }
                    }
                }
                // On the home screen, back asks before exiting. Elsewhere it pops the back stack,
                // gated by the ad counter with id 2.
                if (Objects.requireNonNull(navController.getCurrentDestination()).getId() == R.id.nav_home) {
                    //--------
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this)
                            .setTitle(R.string.exit_app_title)
                            .setCancelable(false)
                            .setMessage(R.string.exit_app)
                            .setPositiveButton(R.string.dialog_yes1, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    //--------
                                    if (mAdView_banner != null) {
                                        // Exit releases everything in turn: the ad views, the
                                        // noisy receiver, the ticker, the player, the media
                                        // session and the call-state listener for the running SDK.
                                        mAdView_banner.destroy();
                                        mAdView_banner = null;
                                    }
                                    if (mInterstitialAd_int != null) {
                                        mInterstitialAd_int = null;
                                    }
                                    //--------
                                    if (mediaPlayer != null) {
                                        if (myAudioManager != null) {
                                            unregisterReceiver(my_becomingnoisyreceiver);
                                        }
                                        if (mHandler != null) {
                                            mHandler.removeCallbacksAndMessages(null);
                                            mHandler = null;
                                        }
                                        mediaPlayer.reset();
                                        mediaPlayer.release();
                                        mediaPlayer = null;
                                    }
                                    if (mMediaSession != null) {
                                        if (mMediaSession.isActive()) {
                                            mMediaSession.setActive(false);
                                        }
                                        mMediaSession.release();
                                        mMediaSession = null;
                                    }
                                    // The call-state listener is removed the same way it was
                                    // added: PhoneStateListener with LISTEN_NONE on R and older,
                                    // and unregisterTelephonyCallback on S and newer.
                                    if (mTelephonyMgr != null) {
                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                                            if (permission_telephony) {
                                                mTelephonyMgr.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
                                            }
                                            mTelephonyMgr = null;
                                        }
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                            if (permission_telephony) {
                                                if (mTelephonyCallback != null) {
                                                    mTelephonyMgr.unregisterTelephonyCallback(mTelephonyCallback);
                                                    mTelephonyCallback = null;
                                                }
                                                mTelephonyMgr = null;
                                            }
                                        }
                                    }
                                    //--------
                                    finishAffinity();
                                    // finishAffinity closes this task's activities, and
                                    // System.exit ends the process, so all static state starts
                                    // fresh at the next launch.
                                    System.exit(0);
                                }
                            })
                            .setNegativeButton(R.string.dialog_No, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    // Create the AlertDialog
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    //--------
                } else {
                    //---------------------------------------------------------------------------------------
                    count_ad_int++;
                    Log.d("ABCCCCCC ", "count_ad_int  =  " + count_ad_int);
                    Log.d("TAG_onBackPressed", "The onBackPressed is clicked");
                    // Back uses the same threshold as the player buttons. At count 4 the pop is
                    // deferred to showAdsint1 or onResume with id 2.
                    if (count_ad_int > 3) {
                        count_ad_int_id = 2;
                        showAdsint1();
                    } else {
                        navController.popBackStack();
                    }
                    //------------------------------------------------------------------------------------------

                }
            }
        };
        // Tied to this activity's lifecycle, so the callback is active only while the activity is
        // at least started.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    //-------------------------//-------------------------------------------------

// my Telephony
    public static class CustomTelephonyCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {
        /**
         * telephony_ok registers this on the main executor, so views may be updated here. A
         * ringing or off-hook call pauses playback, and nothing resumes it when the call ends.
         */
        public void onCallStateChanged(int state) {
            if ((state == TelephonyManager.CALL_STATE_OFFHOOK) || (state == TelephonyManager.CALL_STATE_RINGING)) {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        binding.appBarMain.bottomPalyLayout.btnPlay.setBackgroundResource(R.drawable.pause_icon);
                    }
                }
            }
        }
    }

    /**
     * Pre-Android 12 counterpart of CustomTelephonyCallback, with the same pause-only behaviour.
     */
    public static PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        public void onCallStateChanged(int state, String incomingNumber) {
            if ((state == TelephonyManager.CALL_STATE_OFFHOOK) || (state == TelephonyManager.CALL_STATE_RINGING)) {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        binding.appBarMain.bottomPalyLayout.btnPlay.setBackgroundResource(R.drawable.pause_icon);
                    }
                }
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };
    //----------

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the one telephony_ok uses. permissions and grantResults are parallel
        // arrays. An interrupted request gives empty arrays, and the loop then does nothing.
        switch (requestCode) {
            case 1: {
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];
                    if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            if (!permission_telephony) {
                                Log.i("KEYCODE_Telephony", "KEYCODE_Telephonyyiyiyiyl");
                                telephony_ok(MainActivity.this);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
