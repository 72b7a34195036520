package unnamed;

import android.os.Parcelable;

/** The parcelable argument of a {@link RemoteServiceApi} call. */
public interface OperationRequest extends Parcelable {
}
