/*
 * A lifecycle listener whose callbacks do nothing.
 */
package com.galrarel.services;

import com.badlogic.gdx.LifecycleListener;

/**
 * A libGDX lifecycle listener registered at launch.
 */
public class Ping implements LifecycleListener {
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }
}
