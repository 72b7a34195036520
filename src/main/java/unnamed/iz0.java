package unnamed;

/** A composite decoder: element index (-1 at the end), string and serializable elements, end. */
public interface iz0 {
    int h(os6 descriptor);

    String n(os6 descriptor, int index);

    <T> T q(os6 descriptor, int index, do3<T> serializer, T previous);

    <T> T u(os6 descriptor, int index, do3<T> serializer, T previous);

    void a(os6 descriptor);
}
