/*
 * Robolectric tests of the heart buttons on Home, the Favourites list they fill, and the search
 * box filtering both lists. Hearts are kept in the favorite_list_db_new preferences, so each test
 * hearts rows on Home before navigating to Favourites.
 */
package com.welbetra.saad_mohsen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welbetra.saad_mohsen.ui.favourites.FavouritesFragment;
import com.welbetra.saad_mohsen.ui.home.HomeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Favourites, and search on Home and Favourites. */
public class FavouritesTest extends AppTestBase {

    /**
     * Asserting the on icon here proves the tap added the row, so a later second tap on the same
     * row is known to remove it.
     */
    private void heart(ListView home, int position) {
        View row = row(home, position);
        row.findViewById(R.id.favoraite_button).performClick();
        assertEquals(R.drawable.favourite_icon_on, icon(row.findViewById(R.id.favoraite_button).getBackground()));
    }

    @Test
    public void theHeartSavesAndRemovesAndFavouritesPlaysTheRightSong() {
        startApp();
        ListView home = list(R.id.l_v_home);
        heart(home, 11);
        heart(home, 4);
        heart(home, 20);
        // Row 20 is hearted and then tapped again. The key favorite_song_name21 is row 20 plus
        // one, and the null read shows that the removal cleared it.
        View row = row(home, 20);
        row.findViewById(R.id.favoraite_button).performClick();
        assertEquals(R.drawable.favourite_icon, icon(row.findViewById(R.id.favoraite_button).getBackground()));
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("favorite_list_db_new", 0).getString("favorite_song_name21", null));

        navigate(R.id.nav_favourites);
        ListView favourites = list(R.id.l_v_fav);
        // Rows 11 and 4 remain, listed by Home position (4 before 11) rather than in the order
        // they were hearted.
        assertEquals(2, favourites.getAdapter().getCount());
        assertEquals(home.getAdapter().getItem(4), favourites.getAdapter().getItem(0));
        assertEquals(home.getAdapter().getItem(11), favourites.getAdapter().getItem(1));
        // Favourites row 1 is Home row 11, which is song 12: resid saakh12 and lyrics_number_raw
        // 12 are one-based.
        tapRow(favourites, 1);
        assertEquals(R.raw.saakh12, MainActivity.resid);
        assertEquals(12, MainActivity.lyrics_number_raw);
        assertEquals(home.getAdapter().getItem(11), bar().textViewSongnameFull.getText().toString());

        // Forward goes to the other favourite, song 5, not to Home's next song 13; backward then
        // returns to song 12.
        bar().btnForward.performClick();
        assertEquals(R.raw.saakh5, MainActivity.resid);
        bar().btnBackward.performClick();
        assertEquals(R.raw.saakh12, MainActivity.resid);
    }

    @Test
    public void withNoneSavedItSaysNoFavourite() {
        startApp();
        navigate(R.id.nav_favourites);
        assertEquals("No favourite", ((TextView) activity.findViewById(R.id.text_slideshow)).getText().toString());
    }

    @Test
    public void searchFiltersHomeAndFavouritesAndClearingBringsAllBack() {
        startApp();
        ListView home = list(R.id.l_v_home);
        heart(home, 0);
        heart(home, 1);
        // Query 2022 leaves one Home row, whose item id is 2. An unmatched query shows the results
        // label, and an empty query restores all 49 rows.
        activity.search_place_main.setQuery("2022", false);
        waitFor(() -> home.getAdapter().getCount() == 1);
        assertEquals(2, home.getAdapter().getItemId(0));
        activity.search_place_main.setQuery("no such song", false);
        waitFor(() -> home.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, HomeFragment.textView_results_home.getVisibility());
        activity.search_place_main.setQuery("", false);
        waitFor(() -> home.getAdapter().getCount() == 49);

        navigate(R.id.nav_favourites);
        ListView favourites = list(R.id.l_v_fav);
        // The two hearted rows, 0 and 1, are filtered the same way here, and 2024 matches one of
        // them.
        activity.search_place_main.setQuery("2024", false);
        waitFor(() -> favourites.getAdapter().getCount() == 1);
        activity.search_place_main.setQuery("no such song", false);
        waitFor(() -> favourites.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, FavouritesFragment.textView_results_fav.getVisibility());
        activity.search_place_main.setQuery("", false);
        waitFor(() -> favourites.getAdapter().getCount() == 2);
    }
}
