/*
 * Creates Google Mobile Ads banners and interstitials. The personalized flag chosen at
 * construction applies to every request. The banner is added at the bottom centre of the given
 * layout, and only the banner gets lifecycle calls.
 */
package com.galrarel.services.ads.admob;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.badlogic.gdx.LifecycleListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Collections;
import java.util.Map;

/**
 * An AdMob banner at the bottom of the layout, and an interstitial loaded beside it.
 */
public class BannerAd implements LifecycleListener {
    private final Activity activity;
    private final RelativeLayout layout;
    /**
     * When false, every request this ad builds asks for non-personalized ads.
     */
    private final boolean personalized;
    public AdView banner;
    public InterstitialAd interstitial;

    public BannerAd(Activity activity, RelativeLayout layout, boolean personalized) {
        this.activity = activity;
        this.layout = layout;
        this.personalized = personalized;
    }

    /**
     * Adds a banner view for the unit to the layout and loads it.
     */
    public void load(String unit) {
        banner = new AdView(activity);
        banner.setAdUnitId(unit);
        // The banner wraps its content and is pinned to the bottom centre of the layout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(banner, params);
        banner.loadAd(request(personalized, Collections.emptyMap()));
    }

    public void loadWithMap(String unit, Map<String, Object> mediation) {
        // Each call builds a new interstitial and drops the previous reference.
        interstitial = loadInterstitial(activity, unit, request(personalized, mediation));
    }

    public void loadWithoutMap(String unit) {
        loadWithMap(unit, Collections.emptyMap());
    }

    /**
     * A request with the mediation map's entries as extras; npa=1 asks for non-personalized ads.
     */
    static AdRequest request(boolean personalized, Map<String, Object> mediation) {
        Bundle extras = new Bundle();
        // Each mediation value is sent as its string form.
        for (Map.Entry<String, Object> entry : mediation.entrySet())
            extras.putString(entry.getKey(), String.valueOf(entry.getValue()));
        // The npa extra is added after the mediation entries, so it replaces any npa entry they
        // carried.
        if (!personalized)
            extras.putString("npa", "1");
        return new AdRequest.Builder().addNetworkExtrasBundle(extras).build();
    }

    static InterstitialAd loadInterstitial(Activity activity, String unit, AdRequest request) {
        // The ad is set up and loading starts before it is returned.
        InterstitialAd ad = new InterstitialAd(activity);
        ad.setAdUnitId(unit);
        ad.loadAd(request);
        return ad;
    }

    @Override
    public void pause() {
        // The null checks keep lifecycle calls harmless before load has created a banner.
        if (banner != null)
            banner.pause();
    }

    @Override
    public void resume() {
        if (banner != null)
            banner.resume();
    }

    @Override
    public void dispose() {
        if (banner != null)
            banner.destroy();
    }
}
