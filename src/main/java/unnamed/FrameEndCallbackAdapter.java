/*
 * Adapts a composition frame controller to the frame scheduler interface by forwarding each
 * callback to its scheduleFrameEndCallback and returning the cancel handle it gives back. Equality
 * and hash code come from a function reference describing that method on the controller, not from
 * object identity.
 */
package unnamed;

public final class FrameEndCallbackAdapter implements FrameScheduling.Scheduler, FunctionDelegateHolder {
    public final CompositionFrameController controller;

    public FrameEndCallbackAdapter(CompositionFrameController controller) {
        this.controller = controller;
    }

    @Override
    public final LambdaFunction<?> getFunctionDelegate() {
        // The descriptor string is the JVM signature of the referenced method.
        return new FunctionReferenceInfo(1, controller, CompositionFrameController.class, "scheduleFrameEndCallback",
                "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;",
                0);
    }

    @Override
    public final CancelHandle runOnFrame(FrameCallback callback) {
        return controller.scheduleFrameEndCallback(callback);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FrameScheduling.Scheduler && other instanceof FunctionDelegateHolder) {
            return getFunctionDelegate().equals(((FunctionDelegateHolder) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
