/*
 * A lifecycle listener with empty callbacks and a replaceable handler for activity results.
 */
package com.galrarel.services;

import android.app.Activity;
import android.content.Intent;

import com.badlogic.gdx.LifecycleListener;

/**
 * The activity's service listener; resultHandler says whether it claims an activity result.
 */
public class Lifecycle implements LifecycleListener {
    /**
     * The default handler returns false for every result.
     */
    public ResultHandler resultHandler = (requestCode, resultCode, data) -> false;

    public Lifecycle(Activity activity) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }

    public interface ResultHandler {
        boolean handleResult(int requestCode, int resultCode, Intent data);
    }
}
