/*
 * Groups lifecycle-listening ads by ad type and forwards pause, resume and dispose to each
 * registered ad.
 */
package com.galrarel.services;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.utils.Array;

import java.util.EnumMap;
import java.util.Map;

/**
 * The ads registered for each ad type; pause, resume and dispose reach every ad once.
 */
public class AdManager implements LifecycleListener {
    /**
     * An ad type maps to the ads registered for it; types with no ads have no entry.
     */
    public final Map<Billing.AdType, Array<LifecycleListener>> ads = new EnumMap<>(Billing.AdType.class);
    /**
     * Every ad appears in this list exactly once, so lifecycle calls never reach an ad twice.
     */
    private final Array<LifecycleListener> all = new Array<>();

    @Override
    public void pause() {
        for (LifecycleListener ad : all)
            ad.pause();
    }

    @Override
    public void resume() {
        for (LifecycleListener ad : all)
            ad.resume();
    }

    @Override
    public void dispose() {
        for (LifecycleListener ad : all)
            ad.dispose();
    }

    public static final class Builder {
        public final AdManager manager = new AdManager();

        public Builder(Activity activity, RelativeLayout layout) {
        }

        /**
         * An ad listed under several types is added to each type's list but only once to all.
         */
        public void add(Array<Billing.AdType> types, LifecycleListener ad) {
            for (Billing.AdType type : types) {
                // A type's list is created the first time an ad is added for it.
                if (!manager.ads.containsKey(type))
                    manager.ads.put(type, new Array<>());
                manager.ads.get(type).add(ad);
            }
            manager.all.add(ad);
        }
    }
}
