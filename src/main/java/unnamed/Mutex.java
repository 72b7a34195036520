package unnamed;

/** kotlinx.coroutines' Mutex, with the owner type its unlock callback is built with. */
public interface Mutex extends kotlinx.coroutines.sync.Mutex {
    interface Owner {
    }
}
