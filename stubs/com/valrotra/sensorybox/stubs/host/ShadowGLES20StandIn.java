package com.valrotra.sensorybox.stubs.host;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

/**
 * Stand-in for the device's OpenGL ES 2.0 driver behind android.opengl.GLES20 (the host's part: a
 * renderer is not rebuilt). Every GL call does nothing (Robolectric makes GLES20's natives no-ops);
 * this shadow answers what libGDX reads back: shaders compile and programs link, glGetString names
 * an OpenGL ES 2.0 context, and glGen* hand out fresh ids. Robolectric's own ShadowGLES20 answers
 * the int[] forms; libGDX asks with IntBuffers.
 */
@Implements(GLES20.class)
public class ShadowGLES20StandIn extends ShadowGLES20 {

    private static int nextId = 1;

    private static synchronized int freshId() {
        return nextId++;
    }

    private static void fill(int n, int[] ids, int offset) {
        for (int i = 0; i < n; i++) {
            ids[offset + i] = freshId();
        }
    }

    private static void fill(int n, IntBuffer ids) {
        int position = ids.position();
        for (int i = 0; i < n; i++) {
            ids.put(position + i, freshId());
        }
    }

    /** The answer to a status query: true for compile, link and validate status, 0 otherwise. */
    private static int status(int pname) {
        return pname == GLES20.GL_COMPILE_STATUS || pname == GLES20.GL_LINK_STATUS
                || pname == GLES20.GL_VALIDATE_STATUS ? GLES20.GL_TRUE : 0;
    }

    @Implementation
    protected static String glGetString(int name) {
        switch (name) {
            case GLES20.GL_VERSION:
                return "OpenGL ES 2.0 stand-in";
            case GLES20.GL_VENDOR:
                return "stand-in";
            case GLES20.GL_RENDERER:
                return "stand-in (draws nothing)";
            case GLES20.GL_SHADING_LANGUAGE_VERSION:
                return "OpenGL ES GLSL ES 1.00";
            case GLES20.GL_EXTENSIONS:
                return "";
            default:
                return null;
        }
    }

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        params.put(params.position(), status(pname));
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        params.put(params.position(), status(pname));
    }

    @Implementation
    protected static String glGetShaderInfoLog(int shader) {
        return "";
    }

    @Implementation
    protected static String glGetProgramInfoLog(int program) {
        return "";
    }

    @Implementation
    protected static void glGenBuffers(int n, int[] buffers, int offset) {
        fill(n, buffers, offset);
    }

    @Implementation
    protected static void glGenBuffers(int n, IntBuffer buffers) {
        fill(n, buffers);
    }

    @Implementation
    protected static void glGenTextures(int n, int[] textures, int offset) {
        fill(n, textures, offset);
    }

    @Implementation
    protected static void glGenTextures(int n, IntBuffer textures) {
        fill(n, textures);
    }

    @Implementation
    protected static void glGenFramebuffers(int n, int[] framebuffers, int offset) {
        fill(n, framebuffers, offset);
    }

    @Implementation
    protected static void glGenFramebuffers(int n, IntBuffer framebuffers) {
        fill(n, framebuffers);
    }

    @Implementation
    protected static void glGenRenderbuffers(int n, int[] renderbuffers, int offset) {
        fill(n, renderbuffers, offset);
    }

    @Implementation
    protected static void glGenRenderbuffers(int n, IntBuffer renderbuffers) {
        fill(n, renderbuffers);
    }

    @Implementation
    protected static int glCreateShader(int type) {
        return freshId();
    }

    @Implementation
    protected static int glCreateProgram() {
        return freshId();
    }
}
