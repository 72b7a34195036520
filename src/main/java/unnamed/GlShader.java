/*
 * Compiles one OpenGL ES 2.0 shader of the given type from source and keeps its handle.
 */
package unnamed;

import android.opengl.GLES20;

public final class GlShader {

    public final int shaderHandle;

    public GlShader(int i, String str) {
        int iGlCreateShader = GLES20.glCreateShader(i);
        GlErrors.check("glCreateShader type=" + i);
        GLES20.glShaderSource(iGlCreateShader, str);
        GLES20.glCompileShader(iGlCreateShader);
        int[] iArr = new int[1];
        // 35713 is GL_COMPILE_STATUS
        GLES20.glGetShaderiv(iGlCreateShader, 35713, iArr, 0);
        // A nonzero compile status means success. On failure, the info log and the source go into
        // the error message, and the shader object is deleted before the failure is raised.
        if (iArr[0] != 0) {
            this.shaderHandle = iGlCreateShader;
            return;
        }
        String str2 = StringBuilders.of(i, "Could not compile shader ", ": '") + GLES20.glGetShaderInfoLog(iGlCreateShader) + "' source: " + str;
        GLES20.glDeleteShader(iGlCreateShader);
        Failures.raise(str2);
        throw null;
    }
}
