package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** An unbound function reference: kotlin's {@link FunctionReferenceImpl}. */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
