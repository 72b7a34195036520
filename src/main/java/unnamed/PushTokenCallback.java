/*
 * Serves two roles, depending on what its two Object fields hold. In the vo6 role, text is a
 * CharSequence and paint is a TextPaint; the four methods find cursor positions with
 * getTextRunCursor over the whole text, with isRtl false. In the Retrofit role, for a push-token
 * upload, text is the token String and paint is a FailureCallback. A 200 response stores the token
 * in WhaleClassPref; any other code, or a failure, is logged at ERROR and the FailureCallback then
 * runs.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

import com.naver.whaleclass.common.WhaleClassPref;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PushTokenCallback implements vo6, Callback {

    public final Object paint;
    public final Object text;

    public PushTokenCallback(Object text, Object paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public int a(int i) {
        // Option 0 is Paint.CURSOR_AFTER. a returns the next position only if a further step from
        // it also succeeds; otherwise it returns -1. Example: if the step from i gives 5 but
        // stepping from 5 gives -1, a returns -1 even though d(i) would return 5.
        int next = ((TextPaint)paint).getTextRunCursor(
                (CharSequence)text, 0, ((CharSequence) text).length(), false, i, 0
        );
        return next != -1 && ((Paint)paint).getTextRunCursor((CharSequence) this.text, 0, ((CharSequence) text).length(), false, next, 0) != -1 ? next : -1;
    }

    @Override
    public int b(int i) {
        // Mirrors a in the backward direction, using option 2, Paint.CURSOR_BEFORE, for both
        // steps.
        int next = ((TextPaint)paint).getTextRunCursor(
                (CharSequence)text, 0, ((CharSequence) text).length(), false, i, 2
        );
        return next != -1 && ((Paint)paint).getTextRunCursor((CharSequence)text, 0, ((CharSequence) text).length(), false, next, 2) != -1 ? next : -1;
    }

    @Override
    public int c(int i) {
        // Unlike b, this single step is returned unchecked, so it can be a position from which no
        // further step exists.
        return ((TextPaint)paint).getTextRunCursor(
                (CharSequence)text, 0, ((CharSequence) text).length(), false, i, 2
        );
    }

    @Override
    public int d(int i) {
        // The unchecked forward counterpart of a.
        return ((TextPaint)paint).getTextRunCursor(
                (CharSequence)text, 0, ((CharSequence) text).length(), false, i, 0
        );
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Logging comes before the FailureCallback runs, so the failure is recorded even if the
        // callback throws.
        Logger.log(
                LoggerProvider.get(),
                LogLevel.ERROR,
                "putPushToken fail",
                t,
                aj4.g(
                        new tk5[]{
                                new tk5("errorCode", "API 통신 fail"),
                                new tk5("position", "MainActivityModel")
                        }
                )
        );
        ((FailureCallback)paint).invoke();
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Only HTTP 200 counts as success. Other 2xx codes take the failure path, and the token is
        // not saved.
        if (response.code() == 200) {
            WhaleClassPref pref = new WhaleClassPref(AppContextHolder.get());
            // The push token's one preference (firebaseToken, also read as deviceToken).
            pref.setFirebaseToken((String)this.text);
        } else {
            Logger.log(
                    LoggerProvider.get(),
                    LogLevel.ERROR,
                    "putPushToken API response is not 200",
                    null,
                    aj4.g(
                            new tk5[]{
                                    new tk5("errorCode", "response is not 200"),
                                    new tk5("position", "MainActivityModel")
                            }
                    )
            );
            ((FailureCallback)paint).invoke();
        }
    }
}
