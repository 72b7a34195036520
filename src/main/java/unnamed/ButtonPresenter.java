package unnamed;

/** Receives the clicks that {@link ButtonClickListener} forwards. */
public interface ButtonPresenter {
    void onButtonClicked();
}
