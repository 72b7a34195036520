/*
 * Function-reference object that applies Intent.normalizeMimeType to its single argument cast to
 * String; the metadata passed to the base class names that method and its signature.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Intent;

public final class MimeTypeNormalizer extends FunctionReferenceBase implements Function1 {
    public static final int UNUSED_FLAG = 0;

    static {
        new MimeTypeNormalizer(1, Intent.class, "normalizeMimeType", "normalizeMimeType(Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    public MimeTypeNormalizer(int arity, Class owner, String methodName, String signature, int declarationFlags) {
        super(arity, owner, methodName, signature, declarationFlags);
    }

    @Override
    public final Object invoke(Object obj) {
        return Intent.normalizeMimeType((String) obj);
    }
}
