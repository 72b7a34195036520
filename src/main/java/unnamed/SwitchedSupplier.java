/*
 * One class serves two functions, chosen by kind. Kind 0 records "stage" on a StageRecorder and
 * returns Unit. Any other kind wraps the Function1 held in a MutableState in a new CallbackHolder.
 */
package unnamed;

public final class SwitchedSupplier implements NoArgFunction {
    public final int kind;
    public final Object payload;

    public SwitchedSupplier(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ((StageRecorder) payload).record("stage");
                return Unit.INSTANCE;
            default:
                // The state is read on every invoke, so each holder gets the function stored at
                // that moment.
                ObservableState state = (MutableState) payload;
                return new CallbackHolder((Function1) state.getValue());
        }
    }
}
