/*
 * Stand-in for Firebase crash reporting (not served): keeps what it is asked in memory.
 */
package com.google.firebase.crash;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrash {
    public static final List<Object> reports = new ArrayList<>();
    public static boolean enabled;

    public static void a(String log) {
        reports.add(log);
    }

    public static void a(Throwable throwable) {
        reports.add(throwable);
    }

    public static void c() {
        enabled = true;
    }
}
