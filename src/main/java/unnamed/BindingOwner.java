package unnamed;

/** The owner side of a {@link Binding}. */
public class BindingOwner {
}
