package unnamed;

import java.io.Serializable;

/** The shrunk name of the log lines kept with a suspicious ANR ({@link LogEntry#getLog}). */
public final class g64 implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String text;

    public g64(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
