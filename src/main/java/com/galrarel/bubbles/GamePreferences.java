/*
 * Wraps one named libGDX Preferences store behind a shared instance. The instance is rebuilt
 * whenever Gdx.app is a different application, and the static helpers always go through get.
 */
package com.galrarel.bubbles;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The game's own libGDX preferences, com.example.shooter, of the running application. Puts stay
 * pending until flush.
 */
public final class GamePreferences {
    private static GamePreferences current;

    /**
     * The application is captured at construction so get can tell when Gdx.app has been replaced.
     */
    private final Application app = Gdx.app;
    private final Preferences preferences = app.getPreferences("com.example.shooter");

    public static GamePreferences get() {
        // A new application object gets its own wrapper, so a stale Preferences handle is never
        // reused.
        if (current == null || current.app != Gdx.app)
            current = new GamePreferences();
        return current;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int getInteger(String key) {
        // libGDX returns 0 for a missing key here.
        return preferences.getInteger(key);
    }

    public void put(String key, int value) {
        preferences.putInteger(key, value);
    }

    /**
     * The session count is 0 until the key is stored.
     */
    public static int sessionCount() {
        return get().getInteger("SESSION_COUNT");
    }

    public static void flush() {
        get().preferences.flush();
    }
}
