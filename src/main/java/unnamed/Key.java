package unnamed;

/** A key of a stored value (the login info's stored settings are written under one). */
public interface Key {
}
