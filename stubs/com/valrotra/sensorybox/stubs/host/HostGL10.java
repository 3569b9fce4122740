package com.valrotra.sensorybox.stubs.host;

import android.opengl.GLES20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the GL10 object that GLSurfaceView's GL thread hands to its Renderer (on a device,
 * com.google.android.gles_jni.GLImpl, bound to the driver). libGDX's AndroidGraphics only asks it
 * for glGetString and glViewport: strings come from GLES20 (answered by
 * {@link ShadowGLES20StandIn}), every other call does nothing and answers 0, false or null.
 */
final class HostGL10 {

    private HostGL10() {
    }

    static GL10 create() {
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                String name = method.getName();
                if (name.equals("glGetString")) {
                    return GLES20.glGetString((Integer) args[0]);
                }
                if (name.equals("toString") && method.getParameterCount() == 0) {
                    return "HostGL10";
                }
                if (name.equals("hashCode") && method.getParameterCount() == 0) {
                    return System.identityHashCode(proxy);
                }
                if (name.equals("equals") && method.getParameterCount() == 1) {
                    return proxy == args[0];
                }
                Class<?> type = method.getReturnType();
                if (type == boolean.class) {
                    return false;
                }
                if (type == int.class) {
                    return 0;
                }
                if (type == float.class) {
                    return 0f;
                }
                if (type == long.class) {
                    return 0L;
                }
                return null;
            }
        };
        return (GL10) Proxy.newProxyInstance(HostGL10.class.getClassLoader(), new Class<?>[]{GL10.class},
                handler);
    }
}
