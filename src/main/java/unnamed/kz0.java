package unnamed;

/** A composite encoder: default-encoding flag, string, serializable and nullable elements, end. */
public interface kz0 {
    boolean f(os6 descriptor);

    void v(os6 descriptor, int index, String value);

    void A(os6 descriptor, int index, do3 serializer, Object value);

    void y(os6 descriptor, int index, do3 serializer, Object value);

    void a(os6 descriptor);
}
