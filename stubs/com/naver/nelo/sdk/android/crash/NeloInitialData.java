package com.naver.nelo.sdk.android.crash;

/**
 * Stands in for the NELO SDK's start data of its native crash handler (the SDK is served by no
 * registry): the handler library's path and the folder logs go to.
 */
public final class NeloInitialData {
    public static final Companion Companion = new Companion();
    private final String handlerPath;
    private final String logRootPath;

    public NeloInitialData(String handlerPath, String logRootPath) {
        this.handlerPath = handlerPath;
        this.logRootPath = logRootPath;
    }

    public String getLogRootPath() {
        return logRootPath;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
