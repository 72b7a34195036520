package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** The shrunk name of a fragment transaction (a back stack record) on a fragment manager. */
public final class kx {
    private final FragmentTransaction transaction;

    public kx(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /** Adds fragment into containerId under tag; op 1 is an add. */
    public void d(int containerId, Fragment fragment, String tag, int op) {
        transaction.add(containerId, fragment, tag);
    }

    /** Commits the transaction. */
    public int i() {
        return transaction.commit();
    }
}
