/*
 * Holds the Ping registered at launch.
 */
package com.galrarel.services;

/**
 * Holds the launch's Ping.
 */
public final class Events {
    public static Ping ping;
}
