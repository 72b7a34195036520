package unnamed;

import com.google.android.gms.appset.AppSetIdInfo;

/** The shrunk name of {@link AppSetIdInfo}: the AppSet id and its scope. */
public final class tr extends AppSetIdInfo {
    public tr(String id, int scope) {
        super(id, scope);
    }
}
