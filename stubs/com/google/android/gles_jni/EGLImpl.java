/*
 * Every call succeeds and returns handles numbered 1. Only eglMakeCurrent changes what the
 * current-context and current-surface queries return.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Stand-in for android-all's {@code com.google.android.gles_jni.EGLImpl}, the EGL that
 * {@code javax.microedition.khronos.egl.EGLContext.getEGL()} makes: the same class without natives
 * (the real one binds libEGL in its static initializer). Robolectric never loads javax.* into its
 * sandbox, so EGLContext, and this class through it, come from the plain class path, where the
 * build's classes stand before android-all. It answers as one display with one RGBA8888 config
 * (depth 16) and a current context; it draws nothing. It must not touch android.* classes: those
 * would be loaded here outside the sandbox, with their natives.
 */
public class EGLImpl implements EGL10 {

    private EGLContextImpl mContext = new EGLContextImpl(1);
    private EGLDisplayImpl mDisplay = new EGLDisplayImpl(1);
    private EGLSurfaceImpl mSurface = new EGLSurfaceImpl(1);

    public EGLImpl() {
    }

    public boolean eglInitialize(EGLDisplay display, int[] major_minor) {
        if (major_minor != null && major_minor.length >= 2) {
            major_minor[0] = 1;
            major_minor[1] = 4;
        }
        return true;
    }

    public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
        if (value != null && value.length > 0) {
            // Client version 2 is reported for every context, whatever eglCreateContext was given,
            // and every other attribute reads 0.
            value[0] = attribute == 0x3098 /* EGL_CONTEXT_CLIENT_VERSION */ ? 2 : 0;
        }
        return true;
    }

    public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
        if (value != null && value.length > 0) {
            // Width, height and every other surface attribute read 0, where a real surface reports
            // its size.
            value[0] = 0;
        }
        return true;
    }

    public boolean eglReleaseThread() {
        return true;
    }

    public boolean eglChooseConfig(EGLDisplay display, int[] attrib_list, EGLConfig[] configs, int config_size,
                                   int[] num_config) {
        // attrib_list is ignored, unlike the real EGL, which returns only configs matching the
        // requested attributes; here the single config is always returned.
        return eglGetConfigs(display, configs, config_size, num_config);
    }

    public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
        int answer;
        switch (attribute) {
            case EGL_RED_SIZE:
            case EGL_GREEN_SIZE:
            case EGL_BLUE_SIZE:
            case EGL_ALPHA_SIZE:
                answer = 8;
                break;
            case EGL_DEPTH_SIZE:
                answer = 16;
                break;
            case EGL_RENDERABLE_TYPE:
                answer = 4; // EGL_OPENGL_ES2_BIT
                break;
            default:
                answer = 0;
        }
        if (value != null && value.length > 0) {
            value[0] = answer;
        }
        return true;
    }

    public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int config_size, int[] num_config) {
        if (configs != null && configs.length > 0 && config_size > 0) {
            configs[0] = new EGLConfigImpl(1);
        }
        if (num_config != null && num_config.length > 0) {
            num_config[0] = 1;
        }
        return true;
    }

    public int eglGetError() {
        // Always EGL_SUCCESS, whereas the real EGL reports the error of the last failed call.
        return EGL_SUCCESS;
    }

    public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
        return true;
    }

    public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    public synchronized boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read,
                                               EGLContext context) {
        if (context instanceof EGLContextImpl) {
            mContext = (EGLContextImpl) context;
        }
        if (draw instanceof EGLSurfaceImpl) {
            mSurface = (EGLSurfaceImpl) draw;
        }
        return true;
    }

    public String eglQueryString(EGLDisplay display, int name) {
        switch (name) {
            case EGL_VENDOR:
                return "stand-in";
            case EGL_VERSION:
                return "1.4 stand-in";
            default:
                return "";
        }
    }

    public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    public boolean eglTerminate(EGLDisplay display) {
        return true;
    }

    public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object native_pixmap) {
        return true;
    }

    public boolean eglWaitGL() {
        return true;
    }

    public boolean eglWaitNative(int engine, Object bindTarget) {
        return true;
    }

    public static int getInitCount(EGLDisplay display) {
        return 1;
    }

    public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share_context,
                                       int[] attrib_list) {
        return new EGLContextImpl(1);
    }

    public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attrib_list) {
        return new EGLSurfaceImpl(1);
    }

    public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object native_pixmap,
                                            int[] attrib_list) {
        return new EGLSurfaceImpl(1);
    }

    public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object native_window,
                                            int[] attrib_list) {
        return new EGLSurfaceImpl(1);
    }

    public synchronized EGLDisplay eglGetDisplay(Object native_display) {
        return mDisplay;
    }

    public synchronized EGLContext eglGetCurrentContext() {
        return mContext;
    }

    public synchronized EGLDisplay eglGetCurrentDisplay() {
        return mDisplay;
    }

    public synchronized EGLSurface eglGetCurrentSurface(int readdraw) {
        return mSurface;
    }
}
