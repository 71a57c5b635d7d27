// Stand-in for the OneSignal push SDK (no push service here): starting it does nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    private OneSignal() {
    }

    public static void initWithContext(Context context, String appId) {
    }
}
