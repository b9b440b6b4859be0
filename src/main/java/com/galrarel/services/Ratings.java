/*
 * Holds the Boot registered at launch.
 */
package com.galrarel.services;

/**
 * Holds the launch's Boot.
 */
public final class Ratings {
    public static Boot provider;
}
