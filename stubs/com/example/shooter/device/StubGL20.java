/*
 * Device stand-in for OpenGL ES 2.0 under libGDX's headless backend: draws nothing, hands out
 * handle 1, and answers that shaders compile and programs link.
 */
package com.example.shooter.device;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

public final class StubGL20 {
    public static GL20 create() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                        int pname = (Integer) args[1];
                        ((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
                    }
                    Class<?> type = method.getReturnType();
                    if (type == int.class)
                        return name.equals("glGetError") ? GL20.GL_NO_ERROR : 1;
                    // Every boolean query, such as glIsEnabled, answers false here, while real GL
                    // reports the actual state.
                    if (type == boolean.class)
                        return false;
                    return type == String.class ? "" : null;
                });
    }
}
