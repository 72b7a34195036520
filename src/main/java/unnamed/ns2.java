package unnamed;

import com.bumptech.glide.load.model.GlideUrl;

/** Glide's GlideUrl: an image URL with the headers its request sends. */
public final class ns2 extends GlideUrl {
    public ns2(String url, bv3 headers) {
        super(url, headers);
    }
}
