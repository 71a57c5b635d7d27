// Stand-in for the Google Mobile Ads SDK: the status of an initialization.
package com.google.android.gms.ads.initialization;

/**
 * Lacks the SDK's getAdapterStatusMap.
 */
public class InitializationStatus {
}
