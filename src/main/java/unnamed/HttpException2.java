/*
 * Exception that carries an HTTP status code alongside its message; getHttpCode reads the code.
 */
package unnamed;

public final class HttpException2 extends Exception {
    private final int httpCode;

    public HttpException2(String str, int i) {
        super(str);
        this.httpCode = i;
    }

    public final int getHttpCode() {
        return this.httpCode;
    }

}
