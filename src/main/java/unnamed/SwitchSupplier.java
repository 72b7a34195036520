/*
 * Supplier picked by kind: 0 and 1 report a missing composition local, 2 yields null, and any
 * other kind yields DefaultValue.INSTANCE.
 */
package unnamed;

public final class SwitchSupplier implements NoArgFunction {
    public final int kind;

    public SwitchSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AndroidCompositionLocals.noLocalProvidedFor("LocalConfiguration");
                // If noLocalProvidedFor returns, throw null raises a NullPointerException, so this
                // case cannot return a value; the same holds for case 1.
                throw null;
            case 1:
                CompositionLocals.noLocalProvidedFor("LocalViewConfiguration");
                throw null;
            case 2:
                return null;
            default:
                return DefaultValue.INSTANCE;
        }
    }
}
