/*
 * Holds the Sharing passed to register.
 */
package com.galrarel.services;

/**
 * Holds the sharing registered at launch.
 */
public final class Notifications {
    public static Sharing sharing;

    public static void register(Sharing sharing) {
        Notifications.sharing = sharing;
    }
}
