/*
 * Looks up configured strings through the Launch set by configure.
 */
package com.galrarel.services;

/**
 * Configured strings, looked up by key in the source set at launch.
 */
public final class Strings {
    private static Launch source;

    public static void configure(Launch source) {
        Strings.source = source;
    }

    public static String get(String key) {
        // configure must run first.
        return source.get(key);
    }
}
