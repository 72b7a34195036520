package unnamed;

import androidx.appcompat.view.menu.ShowableListMenu;

/** A popup list that touch forwarding can show: appcompat's {@link ShowableListMenu}. */
public interface ShowablePopup extends ShowableListMenu {
}
