package unnamed;

/**
 * A substitution of types: it gives the type a reference stands for. By default it leaves values
 * and references as they are and is not resolved.
 */
public abstract class Type {
    public Value transform(Value value) {
        return value;
    }

    public abstract TypeInstance getType(Reference reference);

    public boolean isResolved() {
        return false;
    }

    public Reference getTypeAt(int position, Reference reference) {
        return reference;
    }
}
