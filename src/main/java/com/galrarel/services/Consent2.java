/*
 * Reads the device's consent status once, during construction, and reports it to a listener.
 */
package com.galrarel.services;

import android.app.Activity;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * Asks the consent SDK for this device's consent status and tells the listener: always its
 * status, and onConsent when the user has agreed to personalized ads.
 */
public class Consent2 {
    public Consent2(Activity activity, ConsentListener listener) {
        ConsentInformation information = ConsentInformation.getInstance(activity);
        boolean isTestDevice = information.isTestDevice();
        ConsentStatus status = information.getConsentStatus();
        // The status is always reported first; onConsent follows only for the PERSONALIZED status.
        listener.onConsentStatus(isTestDevice, status);
        if (status == ConsentStatus.PERSONALIZED)
            listener.onConsent(isTestDevice);
    }

    /**
     * Both callbacks do nothing by default, so subclasses override only what they need.
     */
    public static class ConsentListener {
        public void onConsent(boolean isTestDevice) {
        }

        public void onConsentStatus(boolean isTestDevice, ConsentStatus consentStatus) {
        }
    }
}
