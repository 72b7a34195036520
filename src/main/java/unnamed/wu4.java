package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** The generated code's name for a coroutine mutex (unlocked when made). */
public final class wu4 {
    public final Mutex mutex = MutexKt.Mutex(false);
}
