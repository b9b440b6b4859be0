/*
 * Holds the Consent registered at launch.
 */
package com.galrarel.services;

/**
 * Holds the launch's Consent.
 */
public final class AdKeys {
    public static Consent consent;
}
