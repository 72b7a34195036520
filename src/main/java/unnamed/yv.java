package unnamed;

/** The data transport's event store settings; {@code f} is the default, {@code a} its storage limit in bytes. */
public final class yv {
    public static final yv f = new yv(10 * 1024 * 1024);
    public final long a;

    public yv(long a) {
        this.a = a;
    }
}
