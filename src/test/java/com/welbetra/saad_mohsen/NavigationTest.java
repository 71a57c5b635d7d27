/*
 * Robolectric tests of the drawer and of back handling, reading which fragment the nav host shows
 * and the action bar title.
 */
package com.welbetra.saad_mohsen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import androidx.fragment.app.Fragment;

import com.welbetra.saad_mohsen.ui.downloaded.DownloadedFragment;
import com.welbetra.saad_mohsen.ui.favourites.FavouritesFragment;
import com.welbetra.saad_mohsen.ui.home.HomeFragment;
import com.welbetra.saad_mohsen.ui.newold.NewoldFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Navigation: the drawer switches screens; back returns to Home, and on Home asks to leave. */
public class NavigationTest extends AppTestBase {

    /**
     * The shown screen is the nav host's primary navigation fragment, taken from its child
     * fragment manager.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Idles after the menu action so the navigation has settled before the caller reads the
     * screen.
     */
    private void drawer(int item) {
        MainActivity.binding.navView.getMenu().performIdentifierAction(item, 0);
        idle();
    }

    @Test
    public void eachDrawerItemOpensItsScreenAndBackReturnsHome() {
        startApp();
        // Each row holds a drawer item id, the fragment class it should show and its title. Home
        // is last, so the loop also navigates back to it.
        Object[][] screens = {
                {R.id.nav_newold, NewoldFragment.class, "New songs"},
                {R.id.nav_favourites, FavouritesFragment.class, "Favourites"},
                {R.id.nav_downloaded, DownloadedFragment.class, "Downloads"},
                {R.id.nav_home, HomeFragment.class, "Home"}};
        for (Object[] screen : screens) {
            drawer((int) screen[0]);
            assertEquals(screen[1], shown().getClass());
            assertEquals(screen[2], activity.getSupportActionBar().getTitle().toString());
        }
        drawer(R.id.nav_favourites);
        // Back from Favourites returns to Home, and the nav controller's destination and the title
        // agree.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(HomeFragment.class, shown().getClass());
        assertEquals(R.id.nav_home, activity.navController.getCurrentDestination().getId());
        assertEquals("Home", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void backOnHomeAsksToLeave() {
        startApp();
        // Back pressed on Home instead shows a dialog with the exit_app message.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.exit_app), org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
    }
}
