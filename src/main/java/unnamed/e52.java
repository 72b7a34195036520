package unnamed;

import androidx.core.util.Pools;

/** The shrunk name of Glide's factory pools: {@code a(size, factory)} makes a thread-safe pool. */
public final class e52 {
    private e52() {
    }

    public static <T extends d> c<T> a(int size, b<T> factory) {
        return new c<>(size, factory);
    }

    /** Makes a new pooled object. */
    public interface b<T> {
        T create();
    }

    /** A pooled object, with its state verifier. */
    public interface d {
        v97.a g();
    }

    /** A pool that makes an object when it is empty: {@code b} takes one, {@code a} gives one back. */
    public static final class c<T> {
        public final Pools.SynchronizedPool<T> pool;
        public final b<T> factory;

        public c(int size, b<T> factory) {
            this.pool = new Pools.SynchronizedPool<>(size);
            this.factory = factory;
        }

        public T b() {
            T item = this.pool.acquire();
            return item != null ? item : this.factory.create();
        }

        public void a(T item) {
            this.pool.release(item);
        }
    }
}
