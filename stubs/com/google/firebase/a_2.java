/*
 * Stand-in for Firebase's app list (Firebase is not served): c() is the list of initialized apps,
 * empty until a caller adds one.
 */
package com.google.firebase;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    private static final List<Object> apps = new ArrayList<>();

    public static List<Object> c() {
        return apps;
    }
}
