package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** Makes the main dispatcher, as kotlinx-coroutines' MainDispatcherFactory does. */
public interface DispatcherFactory {
    MainCoroutineDispatcher createDispatcher();
}
