/*
 * Holds the activity's sharing hook, built from the activity.
 */
package com.galrarel.services;

import android.app.Activity;

/**
 * The activity's sharing, registered with notifications at launch.
 */
public class Sharing {
    public Sharing(Activity activity) {
    }
}
