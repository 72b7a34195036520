/*
 * Collects the members of every SourceEntry into one HashSet, so duplicates collapse. It returns
 * null as soon as any entry's members() is null, dropping what was already gathered. An empty
 * input gives an empty set.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class SetUnion {
    public static final HashSet unionAll(Iterable iterable) {
        HashSet hashSet = new HashSet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Iterable<SetMember> members = (Iterable) ((SourceEntry) it.next()).members();
            if (members == null) {
                return null;
            }
            CollectionUtils.addAll(hashSet, members);
        }
        return hashSet;
    }
}
