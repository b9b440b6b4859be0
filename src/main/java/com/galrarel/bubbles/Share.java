/*
 * Holds the current share action as a static listener.
 */
package com.galrarel.bubbles;

/**
 * Holds the platform's way of sharing the game.
 */
public final class Share {
    public static ShareListener listener;

    public interface ShareListener {
        void share();
    }
}
