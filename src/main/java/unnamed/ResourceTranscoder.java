/*
 * Converts a Glide Resource of one type into a Resource of another, given yf5 options.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> resource, yf5 options);
}
