package unnamed;

/** Kotlin's Ref.ObjectRef: a value a lambda can set. */
public final class v56 {
    public Object k;
}
