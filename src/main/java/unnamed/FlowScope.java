package unnamed;

/** A scope that offers a state flow and an event flow (FlowFactory). */
public interface FlowScope {
    DataFlow getStateFlow();

    DataFlow getEventFlow();
}
