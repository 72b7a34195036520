package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;

public final class ResourceIdLoader<Data> implements rp4 {

    public final Resources resources;
    public final rp4<Uri, Data> delegate;

    public ResourceIdLoader(Resources resources, rp4<Uri, Data> delegate) {
        this.resources = resources;
        this.delegate = delegate;
    }

    @Override
    public final boolean a(Object o) {
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final rp4.a b(Object o, int w, int h, yf5 options) {
        Integer resourceId = (Integer) o;
        Uri uri = null;
        try {
            uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + resources.getResourcePackageName(resourceId) + '/' + resourceId);
        } catch (Resources.NotFoundException e) {
            // 5 equals Log.WARN, so the warning is written only when the ResourceLoader tag is
            // loggable at the same level that Log.w uses.
            if (Log.isLoggable("ResourceLoader", 5)) {
                Log.w("ResourceLoader", "Received invalid resource id: " + resourceId, e);
            }
        }
        // A null result tells the caller that no load data exists for this id; the delegate is not
        // called.
        return uri != null ? (rp4.a) delegate.b(uri, w, h, options) : null;
    }

    public static final class InputStreamFactory implements sp4<Integer, InputStream> {

        public final Resources resources;

        public InputStreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public final rp4<Integer, InputStream> d(ds4 factories) {
            return new ResourceIdLoader<>(resources, (rp4) factories.a(Uri.class, InputStream.class));
        }
    }

    public static final class AssetFileDescriptorFactory implements sp4<Integer, AssetFileDescriptor> {

        public final Resources resources;

        public AssetFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public final rp4<Integer, AssetFileDescriptor> d(ds4 factories) {
            return new ResourceIdLoader<>(resources, (rp4) factories.a(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static final class UriFactory implements sp4<Integer, Uri> {

        public final Resources resources;

        public UriFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public final rp4<Integer, Uri> d(ds4 factories) {
            // p08.a is used directly as the delegate, so the factories argument is never
            // consulted.
            return new ResourceIdLoader<>(resources, p08.a);
        }
    }
}
