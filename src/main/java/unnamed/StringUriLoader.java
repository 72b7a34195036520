/*
 * Glide model loader that turns a string into a Uri and delegates to a Uri loader for the same
 * data type. Each nested factory builds one from the registry's Uri loader for asset file
 * descriptors, parcel file descriptors or input streams. A string that is empty or rejected by the
 * Uri loader yields null instead of load data.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public final class StringUriLoader<Data> implements rp4 {
    public final rp4<Uri, Data> uriLoader;

    public static final class AssetFileDescriptorFactory implements sp4<String, AssetFileDescriptor> {
        @Override
        public final rp4<String, AssetFileDescriptor> d(ds4 ds) {
            return new StringUriLoader<>(ds.a(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static final class ParcelFileDescriptorFactory implements sp4<String, ParcelFileDescriptor> {
        @Override
        public final rp4<String, ParcelFileDescriptor> d(ds4 ds) {
            return new StringUriLoader<>(ds.a(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public StringUriLoader(rp4<Uri, Data> modelLoader) {
        this.uriLoader = modelLoader;
    }

    @Override
    public final boolean a(Object o) {
        // Every model is accepted; b decides whether a string is usable.
        return true;
    }

    @Override
    public final rp4.a b(Object o, int i, int i2, yf5 options) {
        String str = (String) o;
        Uri uri;
        // A null or empty string gives no Uri and so a null result.
        if (TextUtils.isEmpty(str)) {
            uri = null;
        } else if (str.charAt(0) == '/') {
            uri = Uri.fromFile(new File(str));
        } else {
            uri = Uri.parse(str);
            // A string without a scheme, such as "images/a.png", is also treated as a file path.
            if (uri.getScheme() == null) {
                uri = Uri.fromFile(new File(str));
            }
        }
        // Returns null when the Uri loader rejects the Uri; otherwise returns its load data for
        // the same size and options.
        if (uri == null || !this.uriLoader.a(uri)) {
            return null;
        }
        return this.uriLoader.b(uri, i, i2, options);
    }

    public static final class InputStreamFactory implements sp4<String, InputStream> {
        @Override
        public final rp4<String, InputStream> d(ds4 ds) {
            return new StringUriLoader<>(ds.a(Uri.class, InputStream.class));
        }
    }
}
