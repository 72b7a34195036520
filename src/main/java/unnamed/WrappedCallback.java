package unnamed;

public final class WrappedCallback extends CallbackBase {
    public WrappedCallback(Function2 function2) {
        super(function2);
    }
}
