// Stand-in for the StartApp ads SDK (not served on Maven Central): only the members the app calls.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
