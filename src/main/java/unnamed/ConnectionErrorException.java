package unnamed;

import java.io.IOException;

/** The log server could not be reached. */
public final class ConnectionErrorException extends IOException {
    public ConnectionErrorException(String message, Throwable cause) {
        super(message, cause);
    }
}
