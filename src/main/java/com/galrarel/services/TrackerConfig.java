/*
 * Holds the classic tracker and optional Firebase Analytics, fixed when built.
 */
package com.galrarel.services;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The trackers that analytics events go to; analytics may be null.
 */
public final class TrackerConfig {
    public final Tracker tracker;
    public final FirebaseAnalytics analytics;

    /**
     * The builder's fields are copied here, so later changes to the builder do not affect a built
     * config.
     */
    private TrackerConfig(Builder builder) {
        this.tracker = builder.tracker;
        this.analytics = builder.analytics;
    }

    public static final class Builder {
        public Tracker tracker;
        public FirebaseAnalytics analytics;

        public TrackerConfig build() {
            return new TrackerConfig(this);
        }
    }
}
