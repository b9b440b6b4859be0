/*
 * Ties an activity to its session listeners, with one shared instance slot.
 */
package com.galrarel.services;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The current activity's session and its listeners.
 */
public class Session {
    public static Session instance;

    public final Activity activity;
    public boolean active;
    public final List<SessionListener> listeners = new ArrayList<>();

    /**
     * The listener passed here is the first in the list.
     */
    public Session(Activity activity, SessionListener listener) {
        this.activity = activity;
        listeners.add(listener);
    }

    public interface SessionListener {
    }
}
