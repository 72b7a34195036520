package unnamed;

/** The component a binding is given (androidx.databinding.DataBindingComponent). */
public interface gc1 extends androidx.databinding.DataBindingComponent {
}
