package unnamed;

/** The flows of a {@link FlowScope}. */
public final class FlowFactory {
    private FlowFactory() {
    }

    public static DataFlow stateFlow(FlowScope scope) {
        return scope.getStateFlow();
    }

    public static DataFlow eventFlow(FlowScope scope) {
        return scope.getEventFlow();
    }
}
