package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

/** The shrunk name of Play services' {@link GoogleApi}; {@link a#c} is its default settings. */
public abstract class ht2<O extends Api.ApiOptions> extends GoogleApi<O> {
    protected ht2(Context context, ho<O> api, O options, GoogleApi.Settings settings) {
        super(context, api.api, options, settings);
    }

    public interface a {
        GoogleApi.Settings c = GoogleApi.Settings.DEFAULT_SETTINGS;
    }
}
