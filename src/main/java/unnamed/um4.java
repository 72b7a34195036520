package unnamed;

/** A shrunk kotlin-reflect name: a holder whose d() gives its value. */
public interface um4 {
    Object d();
}
