/*
 * Stand-in for a Google Analytics tracker (not served): keeps its settings and hits in memory.
 */
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Tracker {
    public final String trackingId;
    public final Map<String, String> settings = new HashMap<>();
    public final List<Map<String, String>> hits = new ArrayList<>();

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void a(String key, String value) {
        settings.put(key, value);
    }

    /**
     * The hit stays in memory here and is never dispatched, unlike Google Analytics.
     */
    public void send(Map<String, String> hit) {
        hits.add(hit);
    }
}
