/*
 * Checks that Settings' ad unit ids appear under their PreferenceKeys in toMap, and that Strings,
 * configured from a Launch built with null, returns the banner id and a 120000 interval.
 */
package com.selvanor.main;

import static org.junit.Assert.*;

import com.galrarel.bubbles.PreferenceKeys;
import com.galrarel.services.Launch;
import com.galrarel.services.Strings;

import org.junit.Test;

public class SettingsTest
{
    @Test public void unitsStandUnderTheirKeysAndStringsReadThem()
    {
        assertEquals(Settings.bannerAdUnit, Settings.toMap().get(PreferenceKeys.BANNER_KEY));
        assertEquals(Settings.interstitialAdUnit, Settings.toMap().get(PreferenceKeys.INTERSTITIAL_KEY));
        Strings.configure(new Launch(null));
        assertEquals("YOUR_BANNER_AD_UNIT_ID", Strings.get(PreferenceKeys.BANNER_KEY));
        assertEquals("120000", Strings.get("ADS_INTERVAL_KEY_LONG"));
    }
}
