/*
 * Cookie source that reads WebView cookies for one fixed URL, plus a helper that raises a
 * missing-field error for serialization.
 */
package unnamed;

import android.webkit.CookieManager;

import java.util.ArrayList;

public final class WebCookieProvider implements CookieSource {
    public static final void throwMissingFieldException(int i, int i2, SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        ArrayList arrayList = new ArrayList();
        // bits set in the expected mask but missing from the seen mask
        int i3 = i2 & (~i);
        // Each set bit i adds element name i; e.g. seen 0b101 and expected 0b111 leave 0b010,
        // which reports element 1.
        for (int i4 = 0; i4 < 32; i4++) {
            if ((i3 & 1) != 0) {
                arrayList.add(serialDescriptor.getElementName(i4));
            }
            i3 >>>= 1;
        }
        throw new MissingFieldException(serialDescriptor.getSerialName(), arrayList);
    }

    @Override
    public String getCookie() {
        try {
            String cookie = CookieManager.getInstance().getCookie("https://.portal.example/");
            // A null cookie, or any exception after it is logged, yields an empty string, so
            // callers always receive a non-null value.
            return cookie == null ? "" : cookie;
        } catch (Exception e2) {
            AppLog.tree.log(6, e2, "exception", new Object[0]);
            return "";
        }
    }
}
