package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * The shrunk name of the Play services {@link Task}. Subclasses hold the real task in
 * {@code task}.
 */
public abstract class nh7<T> {
    public final Task<T> task;

    protected nh7(Task<T> task) {
        this.task = task;
    }

    /** getResult(): the task's result. */
    public T j() {
        return task.getResult();
    }
}
