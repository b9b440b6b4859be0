/*
 * Looks up launch settings and returns them as strings.
 */
package com.galrarel.services;

import android.app.Activity;

import com.selvanor.main.Settings;

/**
 * The launching activity's settings as strings: the value of Settings.toMap() under a key.
 */
public class Launch {
    public Launch(Activity activity) {
    }

    public String get(String key) {
        // String.valueOf turns a missing key into the text "null" rather than returning null.
        return String.valueOf(Settings.toMap().get(key));
    }
}
