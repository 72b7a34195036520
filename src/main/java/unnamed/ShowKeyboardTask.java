/*
 * Runnable that asks the InputMethodManager to show the soft keyboard for the view, with flag 1,
 * SHOW_IMPLICIT.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardTask implements Runnable {
    public final View view;

    public ShowKeyboardTask(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        View view = this.view;
        view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 1);
    }

}
