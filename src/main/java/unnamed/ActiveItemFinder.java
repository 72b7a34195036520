/*
 * Returns the first account from the bridge whose status is ACTIVE, in the order the accounts list
 * iterates. Returns null when no account matches or the list is empty.
 */
package unnamed;

import java.util.Iterator;

public final class ActiveItemFinder {
    public final AccountBridge source;

    public ActiveItemFinder(AccountBridge accountBridge) {
        this.source = accountBridge;
    }

    public final AccountModel findActive() {
        Object item;
        Iterator it = this.source.getAccounts().iterator();
        while (true) {
            if (it.hasNext()) {
                item = it.next();
                // A non-active entry loops back to hasNext. The first ACTIVE entry falls through
                // to the return, so later ACTIVE entries are never reached.
                if (((AccountModel) item).status != AccountType.ACTIVE) {
                    continue;
                }
            } else {
                item = null;
            }
            return (AccountModel) item;
        }
    }
}
