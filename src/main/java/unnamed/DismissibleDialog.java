package unnamed;

/** A dialog that {@link DismissAction} can dismiss. */
public interface DismissibleDialog {
    void dismiss();
}
