package unnamed;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import kotlin.jvm.functions.Function1;

import android.content.Context;

public final class LocalResourcesReader implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Returns the Resources of the current LocalContext, read through a composition-local
        // accessor scope.
        CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) obj;
        // Read only to track the local; its value is not used
        scope.getCurrentValue(AndroidCompositionLocals.LocalConfiguration);
        return ((Context) scope.getCurrentValue(AndroidCompositionLocals.LocalContext)).getResources();
    }
}
