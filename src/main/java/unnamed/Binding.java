package unnamed;

/** Binds a value to its owner; {@link StreamUtils#newBinding} makes one unflagged. */
public final class Binding {
    public final BindingOwner owner;
    public final BindingValue value;
    public final boolean flagged;

    public Binding(BindingOwner owner, BindingValue value, boolean flagged) {
        this.owner = owner;
        this.value = value;
        this.flagged = flagged;
    }
}
