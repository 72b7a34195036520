package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Permission checks, through {@link ContextCompat}. */
public final class Permissions {
    private Permissions() {
    }

    /** 0 (PERMISSION_GRANTED) when this app holds the permission. */
    public static int checkSelf(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
