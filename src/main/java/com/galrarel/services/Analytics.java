/*
 * Sends events to a classic tracker and, when present, to Firebase Analytics.
 */
package com.galrarel.services;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends events to the configured trackers; with no config, nothing is sent.
 */
public final class Analytics {
    public static TrackerConfig config;

    /**
     * A category/action event goes to the tracker as an event hit, then to Firebase under the
     * category name with the action as a parameter.
     */
    public static void logEvent(String category, String action) {
        if (config == null)
            return;
        Map<String, String> hit = new HashMap<>();
        hit.put("&t", "event");
        hit.put("&ec", category);
        hit.put("&ea", action);
        // The tracker gets the hit before the Firebase event is logged.
        config.tracker.send(hit);
        Bundle params = new Bundle();
        params.putString("action", action);
        logEvent(category, params);
    }

    /**
     * A Firebase event, when the config has Firebase analytics.
     */
    public static void logEvent(String name, Bundle params) {
        if (config != null && config.analytics != null)
            config.analytics.logEvent(name, params);
    }
}
