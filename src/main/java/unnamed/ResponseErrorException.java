package unnamed;

/** The log server answered with an error code. */
public final class ResponseErrorException extends Exception {
    private final int httpCode;

    public ResponseErrorException(int httpCode, String message) {
        super(message);
        this.httpCode = httpCode;
    }

    public int getHttpCode() {
        return httpCode;
    }
}
