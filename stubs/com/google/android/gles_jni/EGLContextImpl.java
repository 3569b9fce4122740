package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for android-all's {@code com.google.android.gles_jni.EGLContextImpl}, without natives:
 * the real one hands out a native-bound {@code GLImpl} from getGL(). Loaded with
 * {@link EGLImpl} from the plain class path (see there). There is no GL behind this context:
 * getGL() answers null (libGDX takes its GL from android.opengl.GLES20, whose Robolectric shadow
 * answers; the host passes its own GL10 to the renderer callbacks).
 */
public class EGLContextImpl extends EGLContext {

    long mEGLContext;

    public EGLContextImpl(long ctx) {
        mEGLContext = ctx;
    }

    @Override
    public GL getGL() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return mEGLContext == ((EGLContextImpl) o).mEGLContext;
    }

    @Override
    public int hashCode() {
        return 31 * 17 + (int) (mEGLContext ^ (mEGLContext >>> 32));
    }
}
