/*
 * Robolectric tests of the toolbar menu items and the bar's rate button, checking the intent each
 * one starts through the activity shadow.
 */
package com.welbetra.saad_mohsen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The menu: Rate app, Share app and Privacy policy send their intents. */
public class MenuTest extends AppTestBase {

    /**
     * getNextStartedActivity removes the intent it returns, so each call reads the intent started
     * by that menu action.
     */
    private Intent menu(int item) {
        MainActivity.binding.appBarMain.toolbar.getMenu().performIdentifierAction(item, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rateShareAndPolicySendTheirIntents() {
        startApp();
        String store = "market://details?id=com.welbetra.saad_mohsen";
        assertEquals(store, menu(R.id.action_rate_app).getData().toString());
        // The bar's rate button sends the same market URI as the menu item.
        bar().bottomRateBtu.performClick();
        assertEquals(store, shadowOf(activity).getNextStartedActivity().getData().toString());

        Intent chooser = menu(R.id.action_share_app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share is wrapped in a chooser; the SEND intent inside it carries the first text, the
        // store link and the second text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.share2) + "\n\n https://play.google.com/store/apps/details?id=com.welbetra.saad_mohsen\n\n "
                + activity.getString(R.string.share1), share.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals(activity.getString(R.string.policy_url), menu(R.id.action_policy).getData().toString());
    }

    @Test
    public void withoutAStoreAppRatingOpensTheStorePage() {
        startApp();
        String page = "https://play.google.com/store/apps/details?id=com.welbetra.saad_mohsen";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web store page resolves, and checkActivities makes an intent with no resolver
        // fail to start, so rating falls back from the market URI to the page.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(page, menu(R.id.action_rate_app).getData().toString());
    }
}
