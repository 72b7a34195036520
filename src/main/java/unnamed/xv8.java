package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/** The shrunk name of the Play services task implementation, handing on to a real {@link Task}. */
public final class xv8<T> extends nh7<T> {
    public xv8(Task<T> task) {
        super(task);
    }

    /** addOnSuccessListener(executor, listener). */
    public xv8<T> f(Executor executor, OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    /** addOnFailureListener(executor, listener). */
    public xv8<T> d(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }
}
