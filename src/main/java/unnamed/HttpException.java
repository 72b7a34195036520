package unnamed;

/** The log server answered an envelope with an error code. */
public final class HttpException extends Exception {
    private final int httpCode;

    public HttpException(int httpCode, String message) {
        super(message);
        this.httpCode = httpCode;
    }

    public int getHttpCode() {
        return httpCode;
    }
}
