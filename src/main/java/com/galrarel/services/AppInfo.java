/*
 * Answers app facts by delegating every call to the static provider.
 */
package com.galrarel.services;

/**
 * Facts about the running app, answered by the provider set at launch.
 */
public final class AppInfo {
    public static Pending provider;

    /**
     * The provider must be set before any of these calls.
     */
    public static boolean isDebug() {
        return provider.isDebug();
    }

    public static String getPackageName() {
        return provider.getPackageName();
    }

    public static int getDataVersion() {
        return provider.getDataVersion();
    }

    public static int getSdkVersion() {
        return provider.getSdkVersion();
    }
}
