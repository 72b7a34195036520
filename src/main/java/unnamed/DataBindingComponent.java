package unnamed;

/**
 * The name the modules' mappers give data binding's {@link androidx.databinding.DataBindingComponent};
 * gc1 is the bottom tabs' binding's name for it.
 */
public interface DataBindingComponent extends gc1 {
}
