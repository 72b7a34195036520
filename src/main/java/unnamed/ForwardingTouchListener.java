/*
 * Forwards touches on a spinner to its dropdown popup, which getPopup returns. startForwarding
 * shows the spinner's popup with its text direction and alignment when it isn't already showing,
 * and returns true in both cases.
 */
package unnamed;

public final class ForwardingTouchListener extends TouchForwarder {
  public final CompatSpinner anchorView;
  public final CompatSpinner.DropdownPopup dropDownDelegate;

  public ForwardingTouchListener(CompatSpinner anchorView, CompatSpinner view, CompatSpinner.DropdownPopup dropDownDelegate) {
    super(view);
    this.anchorView = anchorView;
    this.dropDownDelegate = dropDownDelegate;
  }

  @Override
  public final ShowablePopup getPopup() {
    return dropDownDelegate;
  }

  @Override
  public final boolean startForwarding() {
    if (!anchorView.getInternalPopup().isShowing()) {
      anchorView.popup.show(anchorView.getTextDirection(), anchorView.getTextAlignment());
      return true;
    }
    return true;
  }
}
