// Stand-in for the StartApp ads SDK: no ad ever fills, so nothing is shown.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    private StartAppAd() {
    }

    public static boolean showAd(Context context) {
        return false;
    }
}
