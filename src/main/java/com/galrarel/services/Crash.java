/*
 * Holds the Ads registered at launch.
 */
package com.galrarel.services;

/**
 * Holds the launch's Ads.
 */
public final class Crash {
    public static Ads ads;
}
