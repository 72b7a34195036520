package unnamed;

/** The value side of a {@link Binding}. */
public class BindingValue {
}
