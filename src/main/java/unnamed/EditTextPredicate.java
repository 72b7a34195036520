/*
 * A shared predicate that answers Boolean.TRUE only when its argument is an EditText.
 * DialNumberPicker uses it to find its text field among its children.
 */
package unnamed;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public final class EditTextPredicate implements Function1 {
    public static final EditTextPredicate INSTANCE = new EditTextPredicate();

    @Override
    public final Object invoke(Object view) {
        return Boolean.valueOf(view instanceof EditText);
    }
}
