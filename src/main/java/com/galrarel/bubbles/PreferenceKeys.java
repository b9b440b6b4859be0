/*
 * String constants naming ad unit and analytics tracking settings, for lookups by key.
 */
package com.galrarel.bubbles;

/**
 * Keys of the ad and analytics settings, in the style of the keys in Settings.toMap().
 */
public final class PreferenceKeys {
    public static final String BANNER_KEY = "ADS_BANNER_UNIT_KEY_STRING";
    public static final String INTERSTITIAL_KEY = "ADS_INTERSTITIAL_UNIT_KEY_STRING";
    public static final String VIDEO_KEY = "ADS_VIDEO_UNIT_KEY_STRING";
    public static final String MEDIATION_KEY = "ADS_MEDIATION_UNIT_KEY_STRING";
    public static final String ANALYTICS_KEY = "ANALYTICS_TRACKING_ID_KEY_STRING";
}
