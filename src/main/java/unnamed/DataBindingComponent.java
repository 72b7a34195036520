package unnamed;

/** The name the modules' mappers give data binding's {@link androidx.databinding.DataBindingComponent}. */
public interface DataBindingComponent extends androidx.databinding.DataBindingComponent {
}
