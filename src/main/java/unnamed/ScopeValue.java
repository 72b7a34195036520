package unnamed;

/** An entry with a value, as {@link ScopeValueSelector} reads it. */
public class ScopeValue {
    public Object value;
}
