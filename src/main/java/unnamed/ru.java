package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** The shrunk name of Play services' {@link AbstractSafeParcelable}. */
public abstract class ru extends AbstractSafeParcelable {
}
