/*
 * Launches GameActivity under Robolectric with ConsentInformation set to a given status and
 * test-device flag. It then inspects Billing.adManager and counts the AdView children of the root
 * RelativeLayout. The cases are a default non-test device, non-personalized consent, a test
 * device, and personalized consent with and without the paid ad-free flag. Billing.adManager and
 * the consent object are both shared, so they are reset before each test.
 */
package com.selvanor.main;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galrarel.services.AdManager;
import com.galrarel.services.Billing;
import com.galrarel.services.Gate;
import com.galrarel.services.ads.admob.BannerAd;
import com.galrarel.services.ads.admob.InterstitialVideoAd;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Consent and ads from GameActivity's start, with the consent SDK's stand-in answering.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentAndAdsTest
{
    /**
     * getInstance here ignores its context and returns one shared object, so null works and the
     * activity reads this same object.
     */
    private final ConsentInformation consent = ConsentInformation.getInstance(null);

    @Before public void nonTestDeviceWithUnknownStatus()
    {
        Billing.adManager = null;
        consent.setTestDevice(false);
        consent.setConsentStatus(ConsentStatus.UNKNOWN);
    }

    private static int adViews(GameActivity activity)
    {
        // The content frame's first child is the game's RelativeLayout, which holds the game view
        // and any banner views.
        RelativeLayout layout = (RelativeLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        int count = 0;
        for (int i = 0; i < layout.getChildCount(); i++)
            if (layout.getChildAt(i) instanceof AdView)
                count++;
        return count;
    }

    @Test public void aNonTestDeviceGetsTheBannerAndInterstitialsFromSettings()
    {
        GameActivity activity = GameActivityTest.launch(null);
        AdManager manager = Billing.adManager;
        assertTrue(activity.getLifecycleListeners().contains(manager, true));
        // One BannerAd object serves both as the only BANNER entry and as the first INTERSTITIAL
        // entry. The rewarded video is the second INTERSTITIAL entry.
        BannerAd banner = (BannerAd) manager.ads.get(Billing.AdType.BANNER).get(0);
        assertEquals(1, manager.ads.get(Billing.AdType.BANNER).size);
        assertSame(banner, manager.ads.get(Billing.AdType.INTERSTITIAL).get(0));
        InterstitialVideoAd video = (InterstitialVideoAd) manager.ads.get(Billing.AdType.INTERSTITIAL).get(1);
        // An UNKNOWN status on a non-test device gives one AdView, and its request carries no npa
        // extra.
        assertEquals(1, adViews(activity));
        assertEquals(Settings.bannerAdUnit, banner.banner.adUnitId);
        assertEquals(Settings.interstitialAdUnit, banner.interstitial.adUnitId);
        assertEquals(Settings.rewardAdUnit, video.video.adUnitId);
        assertNull(banner.banner.request.extras.getString("npa"));
        // Pause and dispose reach the banner view through the manager, which is also registered as
        // a lifecycle listener.
        manager.pause();
        assertTrue(banner.banner.paused);
        manager.dispose();
        assertTrue(banner.banner.destroyed);
    }

    @Test public void nonPersonalizedConsentAsksForNonPersonalizedAds()
    {
        consent.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        GameActivityTest.launch(null);
        BannerAd banner = (BannerAd) Billing.adManager.ads.get(Billing.AdType.BANNER).get(0);
        InterstitialVideoAd video = (InterstitialVideoAd) Billing.adManager.ads.get(Billing.AdType.INTERSTITIAL).get(1);
        // NON_PERSONALIZED puts npa=1 on every request: the banner, the interstitial and the
        // video.
        assertEquals("1", banner.banner.request.extras.getString("npa"));
        assertEquals("1", banner.interstitial.request.extras.getString("npa"));
        assertEquals("1", video.video.request.extras.getString("npa"));
    }

    @Test public void aTestDeviceGetsNoAds()
    {
        // A test device gets no ad manager at all, even with PERSONALIZED consent.
        consent.setTestDevice(true);
        consent.setConsentStatus(ConsentStatus.PERSONALIZED);
        GameActivity activity = GameActivityTest.launch(null);
        assertNull(Billing.adManager);
        assertEquals(0, adViews(activity));
    }

    @Test public void agreedConsentShowsAdsAgainUnlessTheyArePaidAway()
    {
        consent.setConsentStatus(ConsentStatus.PERSONALIZED);
        // PERSONALIZED gives two AdViews, one more than UNKNOWN.
        assertEquals(2, adViews(GameActivityTest.launch(null)));

        // With FREE_ADS set in the shared preferences, the next launch adds no AdView.
        GameActivityTest.preferences("com.example.shooter").edit().putBoolean(Gate.Flag.FREE_ADS.key, true).commit();
        assertEquals(0, adViews(GameActivityTest.launch(null)));
    }
}
