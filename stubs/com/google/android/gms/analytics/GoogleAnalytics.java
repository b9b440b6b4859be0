/*
 * Stand-in for Google Analytics (not served): a(context) is the instance, a(id) a new tracker.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static final GoogleAnalytics instance = new GoogleAnalytics();

    public static GoogleAnalytics a(Context context) {
        return instance;
    }

    public Tracker a(String trackingId) {
        return new Tracker(trackingId);
    }
}
