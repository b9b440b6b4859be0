/*
 * Forwards the view's touches to libGDX's Android input, passing its result back to the view.
 */
package com.selvanor.main;

import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidInput;

/**
 * The game view's touch listener: every touch goes to libGDX's input.
 */
public class TouchListener implements View.OnTouchListener
{
    private final AndroidInput input;

    public TouchListener(AndroidInput input)
    {
        this.input = input;
    }

    @Override public boolean onTouch(View view, MotionEvent event)
    {
        return input.onTouch(view, event);
    }
}
