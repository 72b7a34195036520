/*
 * A Glide RequestBuilder subclass that adds no behavior. Its one protected constructor hands the
 * Glide instance, request manager, result class and context straight to Glide's.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/** Glide's {@link RequestBuilder}. */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    protected ImageRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
