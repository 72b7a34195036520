package unnamed;

import com.google.gson.Gson;

/**
 * The JSON codec of the share-account cipher: {@code a} decodes, {@code b} encodes; lists of
 * share-account entities are read and written with Gson.
 */
public final class yi3 implements sh3 {
    public final Gson gson;

    public yi3(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object a(vs serializer, String text) {
        return gson.fromJson(text, com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, ShareAccountEntity.class).getType());
    }

    public String b(vs serializer, Object value) {
        return gson.toJson(value);
    }
}
