package unnamed;

/** A declaration that carries modifiers (a marker: it adds no members). */
public interface ModifierListOwner {
}
