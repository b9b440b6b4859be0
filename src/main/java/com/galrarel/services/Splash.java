/*
 * Holds the launch's Consent2.
 */
package com.galrarel.services;

/**
 * Holds the launch's Consent2.
 */
public final class Splash {
    public static Consent2 consent;
}
