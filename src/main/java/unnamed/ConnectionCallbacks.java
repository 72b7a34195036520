package unnamed;

/** Play services' connection callbacks of a service client. */
public interface ConnectionCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
}
