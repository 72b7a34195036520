package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/** The shrunk name of {@link OnSuccessListener}. */
public interface ye5 extends OnSuccessListener<Object> {
}
