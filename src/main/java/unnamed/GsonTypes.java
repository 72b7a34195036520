package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/** Gson type helpers, with the members the code calls. */
public final class GsonTypes {
    private GsonTypes() {
    }

    public static Class getRawType(Type type) {
        return TypeToken.get(type).getRawType();
    }
}
