/*
 * Shows a timed splash screen, then opens MainActivity. A main-thread Runnable reposts itself
 * every second and counts its runs in count_splash. Once the count passes a threshold that depends
 * on the API level, it clears the "dm_enqueue_data" preferences if both enqueue ids are stored,
 * then starts MainActivity and finishes, unless back was pressed. onDestroy removes the pending
 * ticks so the loop ends with the activity.
 */
package com.welbetra.saad_mohsen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

public class Splash extends AppCompatActivity {

    /**
     * Set by the back callback so that a tick firing after back does not start MainActivity.
     */
    private boolean mIsBackButtonPressed;
    Handler splashHandler;
    int count_splash = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Below API 31 the threshold is 2. runOnUiThread runs the first tick at once because
        // onCreate is already on the main thread, so the counts 1, 2 and 3 land near 0, 1 and 2
        // seconds, and navigation happens at about 2 seconds.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            splashHandler = new Handler(Looper.getMainLooper());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    count_splash++;
                    if (count_splash > 2) {
                        SharedPreferences sp = getSharedPreferences("dm_enqueue_data", MODE_PRIVATE);
                        String id_1 = sp.getString("id_enqueue_1", null);
                        String id_2 = sp.getString("id_enqueue_2", null);
                        SharedPreferences.Editor e = sp.edit();
                        // The file is wiped only when both ids are present; with one or neither,
                        // its contents are kept.
                        if (id_1 != null && id_2 != null) {
                            e.clear();
                            e.commit();
                        }
                        if (!mIsBackButtonPressed) {
                            Intent next = new Intent(Splash.this, MainActivity.class);
                            startActivity(next);
                            Splash.this.finish();
                        }
                    }
                    // The tick reposts even after finish(); only onDestroy's removal of callbacks
                    // stops it.
                    splashHandler.postDelayed(this, 1000);
                }
            });
        } else {
            // From API 31 the threshold is 1, so the count reaches 2 and moves on after about 1
            // second.
            setTheme(R.style.Theme_MyApplication_StartingSplashTheme1);
            splashHandler = new Handler(Looper.getMainLooper());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    count_splash++;
                    if (count_splash > 1) {
                        SharedPreferences sp = getSharedPreferences("dm_enqueue_data", MODE_PRIVATE);
                        String id_1 = sp.getString("id_enqueue_1", null);
                        String id_2 = sp.getString("id_enqueue_2", null);
                        SharedPreferences.Editor e = sp.edit();
                        if (id_1 != null && id_2 != null) {
                            e.clear();
                            e.commit();
                        }
                        if (!mIsBackButtonPressed) {
                            Intent next = new Intent(Splash.this, MainActivity.class);
                            startActivity(next);
                            Splash.this.finish();
                        }
                    }
                    splashHandler.postDelayed(this, 1000);
                }
            });
        }
        getOnBackPressedDispatcher().addCallback(Splash.this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                mIsBackButtonPressed = true;
                Splash.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (splashHandler != null) {
            // Passing null drops every pending callback and message on this handler, which ends
            // the one-second tick chain.
            splashHandler.removeCallbacksAndMessages(null);
            splashHandler = null;
        }
        super.onDestroy();
    }
}
