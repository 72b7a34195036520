/*
 * Binding over content; both constructors pass only the content to ContentBinding.
 */
package unnamed;

public final class ViewModelBinding extends ContentBinding implements Binding {

    public ViewModelBinding(BindingContent content, BindingStyle style) {
        super(content);
    }

    public ViewModelBinding(BindingContent content) {
        super(content);
    }
}
