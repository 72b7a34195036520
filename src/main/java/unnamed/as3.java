package unnamed;

import android.content.SharedPreferences;

/** The shared preferences of a store, as its preference delegates read and write them. */
public final class as3 {
    public final SharedPreferences a;

    public as3(SharedPreferences preferences) {
        this.a = preferences;
    }

    public a edit() {
        return new a(this.a.edit());
    }

    /** An open edit of the store's preferences. */
    public static final class a {
        public final SharedPreferences.Editor b;

        public a(SharedPreferences.Editor editor) {
            this.b = editor;
        }
    }
}
