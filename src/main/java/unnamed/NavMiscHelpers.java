/*
 * Groups unrelated static helpers: named marker tokens, Base64 conversion, NavController lookup
 * from a view, and builders of JVM-style constructor descriptors and qualified name sets. Beyond
 * the five constant tokens, the helpers keep no state.
 */
package unnamed;

import android.util.Base64;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

public final class NavMiscHelpers {
    public static final jf7 REMOVED_TASK = new jf7("REMOVED_TASK");
    public static final jf7 CLOSED_EMPTY = new jf7("CLOSED_EMPTY");
    public static final jf7 STATE_REG = new jf7("STATE_REG");
    public static final jf7 STATE_COMPLETED = new jf7("STATE_COMPLETED");
    public static final jf7 STATE_CANCELLED = new jf7("STATE_CANCELLED");

    public static final y53 create(String name, do3 serializer) {
        return new y53(name, new z53(serializer));
    }

    public static String[] toConstructorDescriptors(String... parameterTypes) {
        ArrayList<String> descriptors = new ArrayList<>(parameterTypes.length);
        for (String parameterType : parameterTypes) {
            descriptors.add("<init>(" + parameterType + ")V");
        }
        // Each type string becomes a void constructor descriptor, e.g. "I" becomes "<init>(I)V".
        // An empty argument list yields an empty array.
        return (String[]) descriptors.toArray(new String[0]);
    }

    public static final byte[] base64Decode(String encoded) {
        // Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING from android.util.Base64, the same flags
        // base64Encode uses, so the two round-trip.
        byte[] decoded = Base64.decode(encoded, 11);
        return decoded;
    }

    public static final kw4 findNavController(View view) {
        kw4 navController = (kw4) ks6.p(ks6.s(es6.m(view, nx4.l), ju2.m));
        if (navController != null) {
            return navController;
        }
        // When no controller is found, the message pieces go to nj3.c and the method falls through
        // to return null.
        nj3.c("View ", view, " does not have a NavController set");
        return null;
    }

    public static LinkedHashSet joinClassNames(String prefix, String... names) {
        LinkedHashSet result = new LinkedHashSet();
        for (String name : names) {
            StringBuilder builder = new StringBuilder(prefix);
            builder.append('.');
            builder.append(name);
            // LinkedHashSet keeps insertion order and drops repeated names, e.g. prefix
            // "java/lang/String" with "length" gives "java/lang/String.length".
            result.add(builder.toString());
        }
        return result;
    }

    public static LinkedHashSet javaLangNames(String className, String... members) {
        return joinClassNames("java/lang/".concat(className), (String[]) Arrays.copyOf(members, members.length));
    }

    public static LinkedHashSet javaUtilNames(String className, String... members) {
        return joinClassNames("java/util/".concat(className), (String[]) Arrays.copyOf(members, members.length));
    }

    public static final String base64Encode(byte[] bytes) {
        return Base64.encodeToString(bytes, 11);
    }
}
