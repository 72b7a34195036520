/*
 * Opens the named app asset when called and parses it into a result. Names ending in ".zip" go
 * through a zip-stream parser, and all others go through a plain-stream parser. Both paths pass
 * the key "asset_" plus the asset name. An IOException comes back as a LottieResult that wraps it,
 * not as a thrown exception.
 */
package unnamed;

import com.airbnb.lottie.LottieResult;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class AssetLoadCallable implements Callable {
    public final Context context;
    public final String assetName;

    public AssetLoadCallable(Context context, String assetName) {
        this.context = context;
        this.assetName = assetName;
    }

    @Override
    public final Object call() throws Exception {
        String assetName = this.assetName;
        try {
            // For example, "anim.zip" gives the key "asset_anim.zip".
            String cacheKey = "asset_" + assetName;
            boolean endsWith = assetName.endsWith(".zip");
            Context appContext = this.context;
            if (endsWith) {
                ZipInputStream zipInputStream = new ZipInputStream(appContext.getAssets().open(assetName));
                try {
                    return af4.d(zipInputStream, cacheKey);
                } finally {
                    // Runs in finally, so the zip stream is handed to o38.b even when af4.d
                    // throws.
                    o38.b(zipInputStream);
                }
            }
            return af4.b(appContext.getAssets().open(assetName), cacheKey);
        } catch (IOException e) {
            return new LottieResult(e);
        }
    }
}
