/*
 * Reads app facts from the Android context behind the running libGDX application.
 */
package com.galrarel.services;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplicationBase;

/**
 * Reads the app's facts from the running libGDX Android application, so the answers are pending
 * until libGDX is up.
 */
public class Pending {
    private static Context context() {
        // Gdx.app must be an Android libGDX application, or the cast fails.
        return ((AndroidApplicationBase) Gdx.app).getContext();
    }

    public boolean isDebug() {
        // The debuggable bit is tested in the application flags.
        return (context().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public String getPackageName() {
        return context().getPackageName();
    }

    /**
     * The app's version code, or 0 when the package manager does not know the app.
     */
    public int getDataVersion() {
        try {
            // The app looks itself up by its own package name, with no extra flags.
            return context().getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public int getSdkVersion() {
        // This is the device's API level, which does not depend on Gdx.app.
        return Build.VERSION.SDK_INT;
    }
}
