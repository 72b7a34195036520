package unnamed;

/** The value of a string annotation of a {@link LinkedText} (a link's URL under the tag "URL"). */
public final class UrlAnnotation {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }
}
