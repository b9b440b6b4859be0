/*
 * Stand-in for AdMob (not served): keeps the app id it was initialized with.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static String appId;

    public static void initialize(Context context, String applicationId) {
        appId = applicationId;
    }
}
