package unnamed;

/** The collector's answer: its status, and the sampling setting a heartbeat answer may carry. */
public final class HttpResponse {
    public final int code;
    public final String errorMessage;
    public final String samplingInfo;

    public HttpResponse(int code, String errorMessage, String samplingInfo) {
        this.code = code;
        this.errorMessage = errorMessage;
        this.samplingInfo = samplingInfo;
    }

    public final boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public final int getCode() {
        return code;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }
}
