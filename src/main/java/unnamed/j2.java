package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** The shrunk name of Play services' {@link AbstractSafeParcelable} (as {@link AbstractSafeParcelable} is elsewhere). */
public abstract class j2 extends AbstractSafeParcelable {
}
