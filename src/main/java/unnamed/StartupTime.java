/*
 * Immutable value of three long clock readings, with getters, value equality, a matching hash and
 * a toString that names each field.
 */
package unnamed;

public final class StartupTime extends StartupTimeBase {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final long getElapsedRealtime() {
        return this.elapsedRealtime;
    }

    @Override
    public final long getEpochMillis() {
        return this.epochMillis;
    }

    @Override
    public final long getUptimeMillis() {
        return this.uptimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality goes through StartupTimeBase getters, so any other implementation with the same
        // three values compares equal to this one.
        if (obj instanceof StartupTimeBase) {
            StartupTimeBase other = (StartupTimeBase) obj;
            if (this.epochMillis == other.getEpochMillis() && this.elapsedRealtime == other.getElapsedRealtime() && this.uptimeMillis == other.getUptimeMillis()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtime;
        // Each long is folded to an int by xoring its high and low 32 bits, and the parts are
        // mixed with the multiplier 1000003. Int multiplication wraps on overflow. Equal objects
        // get equal hashes because the same three fields that equals compares feed the hash.
        int hash = (((((int) (epoch ^ (epoch >>> 32))) ^ 1000003) * 1000003) ^ ((int) (elapsed ^ (elapsed >>> 32)))) * 1000003;
        long uptime = this.uptimeMillis;
        return ((int) (uptime ^ (uptime >>> 32))) ^ hash;
    }

    @Override
    public final String toString() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtime;
        long uptime = this.uptimeMillis;
        StringBuilder builder = new StringBuilder("StartupTime{epochMillis=");
        builder.append(epoch);
        builder.append(", elapsedRealtime=");
        builder.append(elapsed);
        builder.append(", uptimeMillis=");
        return StringTail.finish(uptime, "}", builder);
    }
}
