/*
 * Serializable holder of a tags map and a name. toString lists each rf5 value as "-k m", separated
 * by ", " inside brackets, such as "[-a 1, -b 2]". The order follows HashMap iteration, not
 * insertion.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

public final class RouteTagMap implements Serializable {

    public final HashMap tags;
    /**
     * Mutable, and not part of toString output.
     */
    public String name;

    public RouteTagMap() {
        this.tags = new HashMap<>();
    }

    @Override
    public final String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        Iterator iterator = tags.values().iterator();
        while (iterator.hasNext()) {
            rf5 routeTag = (rf5) iterator.next();
            String str = routeTag.k;
            sb.append("-").append(routeTag.k);
            sb.append(" ").append(routeTag.m);
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

}
