/*
 * Callback that builds a layout parser from the provider's context; any failure, checked or not,
 * leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

public final class ParseTask implements Callback2 {
    public final ContextProvider source;

    public ParseTask(ContextProvider source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        try {
            LayoutParser.Builder builder = new LayoutParser.Builder(source.context);
            builder.prepare();
            LayoutParser.Builder.Handler handler = null;
            return handler.build(builder);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable propagates as is.
        throw (T) thrown;
    }
}
