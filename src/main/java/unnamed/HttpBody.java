package unnamed;

/** The body of an HTTP response: its media type, its length (-1 if unknown) and its bytes. */
public abstract class HttpBody {
    public abstract BodyMediaType contentType();

    public abstract long contentLength();

    public abstract BodySource source();
}
