/*
 * Retrofit callback for a logout request that always ends by calling logout(false) on the owner's
 * activity, whether the call fails or succeeds. A network failure is logged at ERROR with its
 * throwable. A response whose code is not 204 is also logged at ERROR, without a throwable. A 204
 * response logs nothing. Each log entry carries errorCode and position pairs built as tk5 objects
 * and passed through aj4.g.
 */
package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LogoutCallback implements Callback<ResponseBody> {
    public final NativeBridge owner;

    public LogoutCallback(NativeBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        Logger.log(
                LoggerProvider.get(),
                LogLevel.ERROR,
                "gsaasLogout API fail",
                t,
                aj4.g(
                        new tk5[]{
                                new tk5("errorCode", "API 통신 fail"),
                                new tk5("position", "WhaleClassJavascriptInterface")
                        }
                )
        );
        owner.activity.logout(false);
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Only 204 counts as the expected response, so even a 200 is logged as an error before
        // logout proceeds.
        if (response.code() != 204) {
            Logger.log(
                    LoggerProvider.get(),
                    LogLevel.ERROR,
                    "gsaasLogout API response is not 204",
                    null,
                    aj4.g(
                            new tk5[]{
                                    new tk5("errorCode", "response is not 204"),
                                    new tk5("position", "WhaleClassJavascriptInterface")
                            }
                    )
            );
        }
        owner.activity.logout(false);
    }
}
