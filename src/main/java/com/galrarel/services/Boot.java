package com.galrarel.services;

/**
 * The ratings provider registered at launch.
 */
public class Boot {
}
