package unnamed;

import com.otaliastudios.opengl.core.Egloo;

/** GL error checks: egloo's {@link Egloo#checkGlError}. */
public final class GlErrors {
    private GlErrors() {
    }

    public static void check(String opName) {
        Egloo.checkGlError(opName);
    }
}
