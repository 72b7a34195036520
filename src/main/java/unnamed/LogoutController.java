/*
 * Drives logout in a WebView: attach installs a client and loads the auth server's mobile logout
 * URL, and the client turns page events into a result. A page start whose URL contains
 * "logout/mSuccess" sets the success flag, a load error records an Error and sets the failed flag,
 * and each page finish then publishes Success or Failure through the event channel exposed as
 * logoutEvent. Success is checked first, so a success page outweighs earlier errors.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.LinkedHashMap;

import kotlin.text.StringsKt;

/**
 * 로그아웃 로직을 처리함
 */
public final class LogoutController {
    public static final Logger3 LOGGER = new Logger3("Login");

    // 로그아웃 요청 시 실패 시 error instance에 관련 내용을 저장함
    public com.belmevik.workslogin.model.Error error;

    // 로그아웃 성공 여부
    public boolean logoutSuccess;

    // 로그아웃 실패 여부
    public boolean failed;

    /**
     * Supplies the auth server base URL that attach appends the logout path to.
     */
    public final LoginUrlBuilder listener;

    // 로그아웃 결과: 성공 또는 실패가 한 번 전달되고 끝남
    public final LogoutEventChannel events = new LogoutEventChannel();

    /**
     * Collectors observe the logout result through this flow, which is fed by the channel's finish
     * calls.
     */
    public final kotlinx.coroutines.flow.Flow<com.belmevik.workslogin.model.LogoutResult> logoutEvent = events.getFlow();

    /** Loads the auth server's logout page in the view; the client reports how it ends. */
    public final void attach(WebView view) {
        view.setWebViewClient(new LogoutWebViewClient());
        // The client is set before loading so the events of the first page already reach it.
        view.loadUrl(listener.getAuthUrl() + "/logout/mobile");
    }

    public LogoutController(LoginUrlBuilder listener) {
        this.listener = listener;
        // Starts non-null with an empty code and an UNKNOWN description until a load error
        // replaces it.
        this.error = new com.belmevik.workslogin.model.Error("", "UNKNOWN", null);
    }

    public final class LogoutWebViewClient extends WebViewClient {
        // URL별 페이지 로드 시작 시각
        public final LinkedHashMap pageStartTimes;

        public LogoutWebViewClient() {
            this.pageStartTimes = new LinkedHashMap();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (url == null) {
                return;
            }
            // Empty URLs are neither timed nor checked for the success marker.
            if (url.length() != 0) {
                if (url.length() != 0) {
                    Long start = System.currentTimeMillis();
                    // A repeated URL overwrites its earlier start time, so durations are measured
                    // from the latest start.
                    this.pageStartTimes.put(url, start);
                }

                if (StringsKt.contains(url, "logout/mSuccess", false)) {
                    LogoutController.this.logoutSuccess = true;
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            request.getClass();
            error.getClass();
            String url = request.getUrl().toString();
            url.getClass();

            int errorCode = error.getErrorCode();

            CharSequence description = error.getDescription();

            com.belmevik.workslogin.model.Error errorInfo = new com.belmevik.workslogin.model.Error(String.valueOf(errorCode), description.toString(), null);
            LogoutController.this.error = errorInfo;

            // 로그 작성
            Logger3 loggerTag = LogoutController.LOGGER;
            LogLevel error2 = LogLevel.WARN;
            String tag = loggerTag.tag;

            try {
                boolean loggable = Logger3.isLoggable(error2);

                if (loggable) {
                    com.belmevik.workslogin.model.Error errorMessage = LogoutController.this.error;

                    // 페이지 로드 시작 시각부터의 경과 시간
                    long logDur = 0L;
                    if (url.length() != 0) {
                        // For example, if the page started at 1000 ms and the error arrives at
                        // 1250 ms, the log shows 250ms; a URL that never started logs 0ms.
                        Long start = (Long) this.pageStartTimes.get(url);
                        if (start != null) {
                            logDur = System.currentTimeMillis() - start;
                        }
                    }

                    String sb = "[WorksLoginSDK] Logout Failed - error : " + errorMessage + ", url : " + url + " (" + logDur + "ms)";

                    Logger3.log(error2, tag, null, sb);
                }
            } catch (Exception tr) {
                // Logging failures are printed and swallowed so the failed flag below is still
                // set.
                tr.printStackTrace();
            }

            LogoutController.this.failed = true;

            return;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // With neither flag set, such as on an ordinary intermediate page, nothing is
            // published.
            if (LogoutController.this.logoutSuccess) {
                LogoutController.this.events.finish(com.belmevik.workslogin.model.LogoutResult.Success.INSTANCE);
            } else if (LogoutController.this.failed) {
                LogoutController.this.events.finish(new com.belmevik.workslogin.model.LogoutResult.Failure(LogoutController.this.error));
            }
        }
    }
}
