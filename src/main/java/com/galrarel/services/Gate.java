/*
 * Holds the launch's Lifecycle and the named preference flags.
 */
package com.galrarel.services;

/**
 * Holds the launch's lifecycle and the flags kept in the game's preferences.
 */
public final class Gate {
    public static Lifecycle lifecycle;

    public enum Flag {
        FREE_ADS("FREE_ADS");

        /**
         * The preference key that stores the flag.
         */
        public final String key;

        Flag(String key) {
            this.key = key;
        }
    }
}
