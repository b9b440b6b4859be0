/*
 * Sends an analytics event whose parameters are a notice's title and body.
 */
package com.galrarel.bubbles;

import android.os.Bundle;

import com.galrarel.services.Analytics;

/**
 * Firebase events that carry a notice's title and body.
 */
public final class FeatureFlags {
    public static void logEvent(String name, Notice notice) {
        Bundle params = new Bundle();
        params.putString("title", notice.title);
        params.putString("body", notice.body);
        // The event goes through Analytics, so nothing is sent while no tracker config is set.
        Analytics.logEvent(name, params);
    }

    public static final class Notice {
        public final String title;
        public final String body;

        public Notice(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
