package com.galrarel.services;

import android.app.Activity;

/**
 * The activity's ads, registered with crash reporting at launch.
 */
public class Ads {
    public Ads(Activity activity) {
    }
}
