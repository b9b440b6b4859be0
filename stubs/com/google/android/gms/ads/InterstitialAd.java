/*
 * Stand-in for an AdMob interstitial (not served): keeps its unit and request.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public String adUnitId;
    public AdRequest request;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Only records the request. Nothing is fetched, unlike AdMob.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
