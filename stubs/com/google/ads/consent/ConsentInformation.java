/*
 * Stand-in for the ads consent SDK (not served): answers the stored status, UNKNOWN until set,
 * and is a test device only when a caller says so.
 */
package com.google.ads.consent;

import android.content.Context;

public final class ConsentInformation {
    private static final ConsentInformation instance = new ConsentInformation();
    private ConsentStatus status = ConsentStatus.UNKNOWN;
    private boolean testDevice;

    public static ConsentInformation getInstance(Context context) {
        return instance;
    }

    public ConsentStatus getConsentStatus() {
        return status;
    }

    /**
     * The status is held in memory only here, while the real SDK stores consent status in the
     * app's preferences.
     */
    public void setConsentStatus(ConsentStatus status) {
        this.status = status;
    }

    public boolean isTestDevice() {
        return testDevice;
    }

    public void setTestDevice(boolean testDevice) {
        this.testDevice = testDevice;
    }
}
