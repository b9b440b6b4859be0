/*
 * Holds the shared AdManager and the ad types it groups ads under.
 */
package com.galrarel.services;

/**
 * Holds the ads shown to players who have not paid them away.
 */
public final class Billing {
    public static AdManager adManager;

    public enum AdType {
        BANNER, INTERSTITIAL
    }
}
