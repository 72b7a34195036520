package unnamed;

import kotlin.jvm.functions.Function1;

/** Keeps the accept types that are not empty. */
public final class AcceptTypeFilter implements Function1<String, Boolean> {
    public static final AcceptTypeFilter INSTANCE = new AcceptTypeFilter();

    @Override
    public Boolean invoke(String value) {
        return value.length() > 0;
    }
}
