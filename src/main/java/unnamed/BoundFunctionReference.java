package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A function reference bound to a receiver: kotlin's {@link FunctionReferenceImpl}. */
public abstract class BoundFunctionReference extends FunctionReferenceImpl {
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
