/*
 * Static, publicly mutable defaults for ad units, the analytics id, ad intervals and
 * cross-promotion tags. toMap packs them into a string-keyed map, so it reflects whatever values
 * the fields hold when it is called.
 */
package com.selvanor.main;

import com.galrarel.bubbles.PreferenceKeys;

import java.util.HashMap;
import java.util.Map;

public final class Settings {
    public static String interstitialLogicJson = "";
    public static String gameStartTag = "default";
    public static String appStartTag = "none";
    public static String appExitTag = "default";
    public static String appResumeTag = "none";
    public static String oneTimeEventLogger = "";
    public static String interstitialAdUnit = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String bannerAdUnit = "YOUR_BANNER_AD_UNIT_ID";
    public static String rewardAdUnit = "YOUR_BANNER_AD_UNIT_ID";
    public static String nativeAdUnit = "";
    public static String analyticsId = "YOUR_ANALYTICS_TRACKING_ID";
    /**
     * Intervals are milliseconds held as boxed Longs: 1000 * 60 * 2 = 120000 (2 minutes), 1000 *
     * 60 * 10 = 600000 (10 minutes) and 1000 * 1000 = 1000000 (about 16.7 minutes).
     */
    public static Long adsIntervalMs = 1000 * 60 * 2L;
    public static Long adsVideoIntervalMs = 1000 * 60 * 10L;
    public static Long crossPromotionGameStartIntervalMs = 1000 * 1000L;

    /**
     * Returns a new HashMap on each call, so callers may change it without touching the fields.
     * Some keys are PreferenceKeys constants and the rest literal strings; rewardAdUnit sits under
     * VIDEO_KEY and nativeAdUnit under MEDIATION_KEY.
     */
    public static Map<String, Object> toMap()
    {
        Map<String, Object> map = new HashMap<>();
        map.put("ADS_INTERVAL_KEY_LONG", adsIntervalMs);
        map.put("ADS_VIDEO_INTERVAL_KEY_LONG", adsVideoIntervalMs);
        map.put("ADS_INTERSTITIAL_LOGIC_KEY_JSON", interstitialLogicJson);
        map.put("CROSSPROMOTION_GAME_START_TAG_KEY_STRING", gameStartTag);
        map.put("CROSSPROMOTION_APP_START_TAG_KEY_STRING", appStartTag);
        map.put("CROSSPROMOTION_APP_EXIT_TAG_KEY_STRING", appExitTag);
        map.put("CROSSPROMOTION_GAME_START_INTERVAL_KEY_LONG", crossPromotionGameStartIntervalMs);
        map.put(PreferenceKeys.BANNER_KEY, bannerAdUnit);
        map.put("ONE_TIME_EVENT_LOGGER_KEY_STRING", oneTimeEventLogger);
        map.put("CROSSPROMOTION_APP_RESUME_TAG_KEY_STRING", appResumeTag);
        map.put(PreferenceKeys.INTERSTITIAL_KEY, interstitialAdUnit);
        map.put(PreferenceKeys.VIDEO_KEY, rewardAdUnit);
        map.put(PreferenceKeys.MEDIATION_KEY, nativeAdUnit);
        map.put(PreferenceKeys.ANALYTICS_KEY, analyticsId);
        return map;
    }
}
