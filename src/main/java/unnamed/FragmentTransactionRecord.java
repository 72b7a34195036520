package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * androidx.fragment's back-stack record (BackStackRecord, package-private there) as FidoStateHandler
 * builds it: a transaction of the manager, handing on to its public FragmentTransaction.
 */
public final class FragmentTransactionRecord {
    private final FragmentTransaction transaction;

    public FragmentTransactionRecord(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public void setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
    }

    public void addToBackStack(String name) {
        transaction.addToBackStack(name);
    }

    /** The record's doAddOp; opcmd 1 is an add. */
    public void add(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.add(containerViewId, fragment, tag);
    }

    /** The record's commit(allowStateLoss, ...): with state loss allowed, as commitAllowingStateLoss. */
    public int commit(boolean allowStateLoss, boolean addToBackStackRecord) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
