package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Hands on to Compose's Android composition locals. */
public final class AndroidCompositionLocals {
    public static final ProvidableCompositionLocal<Configuration> LocalConfiguration =
            AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal<Context> LocalContext =
            AndroidCompositionLocals_androidKt.getLocalContext();

    private AndroidCompositionLocals() {
    }

    /** Compose's report for a composition local that has no value. */
    public static Void noLocalProvidedFor(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
