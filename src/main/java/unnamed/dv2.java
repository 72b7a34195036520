package unnamed;

import com.google.gson.Gson;

/** The shrunk name of {@link Gson} (a final class): {@code b} reads JSON into an object of a class. */
public final class dv2 {
    public final Gson gson;

    public dv2() {
        this.gson = new Gson();
    }

    public Object b(Class<?> classOfT, String json) {
        return this.gson.fromJson(json, classOfT);
    }
}
