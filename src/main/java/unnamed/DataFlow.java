package unnamed;

import kotlinx.coroutines.flow.Flow;

/** A {@link Flow} of a scope's data (FlowFactory). */
public interface DataFlow<T> extends Flow<T> {
}
