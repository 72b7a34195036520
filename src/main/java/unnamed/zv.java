/*
 * Holds a user agent and a list of used dates, exposes them through py2's b() and a(), and prints
 * them as HeartBeatResult.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class zv extends py2 {

    public final String userAgent;
    public final ArrayList usedDates;

    public zv(String userAgent, ArrayList usedDates) {
        // Fails fast on a null userAgent, and if NullCheck.fail returns, throw null raises a
        // NullPointerException.
        if (userAgent == null) {
            NullCheck.fail("Null userAgent");
            throw null;
        }
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    @Override
    public final List<String> a() {
        return this.usedDates;
    }

    @Override
    public final String b() {
        return this.userAgent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through py2's accessors, so an instance can equal any py2 with the same user
        // agent and an equal dates list.
        if (obj instanceof py2) {
            py2 other = (py2) obj;
            if (this.userAgent.equals(other.b()) && this.usedDates.equals(other.a())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with XOR and multiplication by 1000003, and int overflow simply
        // wraps.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
