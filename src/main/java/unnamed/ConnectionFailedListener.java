package unnamed;

/** Play services' connection failure listener of a service client. */
public interface ConnectionFailedListener extends com.google.android.gms.common.api.internal.OnConnectionFailedListener {
}
