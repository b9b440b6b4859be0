/*
 * Device stand-in for Robolectric, which has no EGL: libGDX's check for OpenGL ES 2.0 answers
 * yes. Nothing else of the backend is shadowed.
 */
package com.example.shooter.device;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
