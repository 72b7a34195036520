package unnamed;

/** The shrunk name of the data transport's {@code cct.internal.AndroidClientInfo}: device and build details. */
public abstract class xa extends com.google.android.datatransport.cct.internal.AndroidClientInfo {
}
