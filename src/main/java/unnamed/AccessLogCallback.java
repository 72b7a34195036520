/*
 * Retrofit callback for the access-log request. A failed call, or a response with any code other
 * than 204, goes to AppContext2.b().c together with aj4.g of two tk5 values keyed errorCode and
 * position. A 204 response returns without reporting.
 */
package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AccessLogCallback implements Callback<ResponseBody> {
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // The getClass calls only force a NullPointerException when an argument is null.
        call.getClass();
        t.getClass();
        Object errorCode = "errorCode";
        tk5 errorPair = new tk5<>(errorCode, "API 통신 fail");
        Object position = "position";
        tk5 positionPair = new tk5<>(position, "WhaleClassLoginFragment");
        AppContext2.b().c("sendAccessLog fail", t, aj4.g(errorPair, positionPair));
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        call.getClass();
        response.getClass();
        int code = response.code();
        // Only 204 returns early, so every other status is reported, 200 included. For example,
        // 500 yields the message "sendAccessLog API response code 500".
        if (code == 204) {
            return;
        }
        String format = "sendAccessLog API response code ";
        int statusCode = response.code();
        StringBuilder sb = new StringBuilder(format);
        sb.append(statusCode);
        String message = sb.toString();
        Object errorCode = "errorCode";
        tk5 errorPair = new tk5<>(errorCode, "response is not 200");
        Object position = "position";
        tk5 positionPair = new tk5<>(position, "WhaleClassLoginFragment");

        // No throwable exists on this path, so null is passed in its place.
        AppContext2.b().c(message, null, aj4.g(errorPair, positionPair));
    }
}
