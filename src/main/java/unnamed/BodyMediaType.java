package unnamed;

import okhttp3.MediaType;

/** The media type of an {@link HttpBody}, as OkHttp parses it. */
public final class BodyMediaType {
    public final MediaType mediaType;

    public BodyMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return this.mediaType.toString();
    }
}
