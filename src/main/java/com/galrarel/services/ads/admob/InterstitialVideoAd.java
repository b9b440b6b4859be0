/*
 * Loads a video interstitial with the same request rules as BannerAd and keeps the latest one.
 */
package com.galrarel.services.ads.admob;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.badlogic.gdx.LifecycleListener;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Collections;
import java.util.Map;

/**
 * A named AdMob video interstitial.
 */
public class InterstitialVideoAd implements LifecycleListener {
    public final String name;
    private final Activity activity;
    private final boolean personalized;
    public InterstitialAd video;

    public InterstitialVideoAd(String name, Activity activity, RelativeLayout layout, boolean personalized) {
        this.name = name;
        this.activity = activity;
        this.personalized = personalized;
    }

    public void loadWithMap(String unit, Map<String, Object> mediation) {
        // Each load replaces video with a new interstitial.
        video = BannerAd.loadInterstitial(activity, unit, BannerAd.request(personalized, mediation));
    }

    public void loadWithoutMap(String unit) {
        loadWithMap(unit, Collections.emptyMap());
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }
}
