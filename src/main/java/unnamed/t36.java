package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** The shrunk name of {@link FlowCollector}. */
public interface t36<T> extends FlowCollector<T> {
}
