/*
 * An abstract base of the error page binding. It stores the four views its subclass passes in, as
 * final fields, and hands root and localFieldCount to DataBindingHelper unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Binding of layout fragment_error_page: its image, descriptions and retry button. */
public abstract class FragmentErrorPageBinding extends DataBindingHelper {
    public final TextView buttonText;
    public final ImageView errorImage;
    public final TextView mainDesc;
    public final TextView subDesc;

    /**
     * The subclass must supply every view. Null checks are not made here.
     */
    protected FragmentErrorPageBinding(Object bindingComponent, View root, int localFieldCount, TextView buttonText,
            ImageView errorImage, TextView mainDesc, TextView subDesc) {
        super(bindingComponent, root, localFieldCount);
        this.buttonText = buttonText;
        this.errorImage = errorImage;
        this.mainDesc = mainDesc;
        this.subDesc = subDesc;
    }
}
