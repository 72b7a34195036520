package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

/** A shrunk name: kotlin's {@link FunctionReference}, whose owner is {@code i()} and signature {@code j()}. */
public abstract class no2 extends FunctionReference {
    public no2(int arity) {
        super(arity);
    }

    public abstract rm3 i();

    public abstract String j();

    @Override
    public KDeclarationContainer getOwner() {
        return i();
    }

    @Override
    public String getSignature() {
        return j();
    }
}
