package unnamed;

/** A class read from binary form, which shows its members to a visitor. */
public interface ClassBuilder {
    void accept(TypeMapVisitor visitor);
}
