/*
 * Click listener that forwards every click to the presenter's onButtonClicked, whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final ButtonPresenter presenter;

    public ButtonClickListener(ButtonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.onButtonClicked();
    }
}
