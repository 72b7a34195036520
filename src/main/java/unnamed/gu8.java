package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/** A task's success listener under its lock {@code b}: {@code c} is told the result. */
public final class gu8 {
    public final Object b = new Object();
    public final OnSuccessListener c;

    public gu8(OnSuccessListener c) {
        this.c = c;
    }
}
