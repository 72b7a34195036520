package unnamed;

/** A string codec: {@code a} decodes text with a serializer. */
public interface sh3 {
    Object a(vs serializer, String text);
}
