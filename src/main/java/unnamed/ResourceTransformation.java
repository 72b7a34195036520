/*
 * Cache-keyed transformation of a decoded resource at a given width and height.
 */
package unnamed;

import android.content.Context;

public interface ResourceTransformation<T> extends CacheKey {
    DecodedResource<T> transform(Context context, DecodedResource<T> resource, int width, int height);

}
