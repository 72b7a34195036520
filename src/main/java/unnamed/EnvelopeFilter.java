package unnamed;

/** A kind of crash envelope to send: envelope files are named after it ({@code <name>-<millis>-<pid>}). */
public interface EnvelopeFilter {
    String name();
}
