package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

/** The shrunk name of Lottie's {@link LottieCompositionFactory}: the synchronous loaders and the raw-resource cache key. */
public final class af4 {
    private af4() {
    }

    public static LottieResult<LottieComposition> b(InputStream stream, String cacheKey) {
        return LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey);
    }

    public static LottieResult<LottieComposition> d(ZipInputStream stream, String cacheKey) {
        return LottieCompositionFactory.fromZipStreamSync(stream, cacheKey);
    }

    /** The cache key of a raw resource, which tells night mode from day mode. */
    public static String e(Context context, int resId) {
        boolean night = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        return "rawRes" + (night ? "_night_" : "_day_") + resId;
    }
}
