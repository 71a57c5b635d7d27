/*
 * Runs the app's start under Robolectric and records what the first screen shows. Splash is built
 * and the main looper advanced two seconds so its delayed start fires; MainActivity is then built
 * from the intent Splash started and given one more second. The toolbar title, every home row and
 * the player bar text are printed, and the window is drawn into a bitmap.
 */
package com.welbetra.saad_mohsen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start under Robolectric (not a test): launches Splash, follows its intent to
 * MainActivity, prints what the screen shows and saves it as target/app-start.png. The host's
 * part is the decoder's media info (ShadowMediaPlayer) and nothing more.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Every media source reports a 185000 ms duration and zero preparation delay, so players
        // prepare with no decoder.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(185_000, 0));
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Built from Splash's intent rather than a fresh one, so it starts the way Splash launches
        // it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View screen = main.getWindow().getDecorView();
        System.out.println("Toolbar: " + main.getSupportActionBar().getTitle());
        ListView rows = main.findViewById(R.id.l_v_home);
        System.out.println("Home rows: " + rows.getAdapter().getCount());
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Each row prints as its adapter id, then its item.
            System.out.println("  " + rows.getAdapter().getItemId(i) + ". " + rows.getAdapter().getItem(i));
        }
        System.out.println("Player bar: " + MainActivity.binding.appBarMain.bottomPalyLayout.textViewSongnameFull.getText());

        // The decor view's size follows the w360dp-h640dp-xxhdpi qualifiers; native graphics mode
        // draws real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; PNG ignores the quality value.
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: target/app-start.png");
    }
}
