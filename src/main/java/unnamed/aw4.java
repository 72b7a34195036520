package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Makes threads named after {@code name}, from the default thread factory. */
public final class aw4 implements ThreadFactory {
    public final String name;
    public final ThreadFactory base = Executors.defaultThreadFactory();

    public aw4(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = base.newThread(runnable);
        thread.setName(name);
        return thread;
    }
}
