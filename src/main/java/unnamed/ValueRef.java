package unnamed;

/** A box holding one value that a lambda reads when it runs (Kotlin's Ref.ObjectRef). */
public final class ValueRef {
    public Object element;
}
