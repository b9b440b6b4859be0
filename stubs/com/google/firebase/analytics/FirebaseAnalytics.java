/*
 * Stand-in for Firebase analytics (not served): one instance, keeping its events in memory.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();
    public final List<String> names = new ArrayList<>();
    public final List<Bundle> events = new ArrayList<>();
    public boolean collectionEnabled;

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /**
     * Records every event whatever collectionEnabled is, unlike the real SDK.
     */
    public void logEvent(String name, Bundle params) {
        names.add(name);
        events.add(params);
    }
}
