/*
 * Wraps an Application in a no-argument Kotlin function; each invoke returns a02.d.a applied to
 * that Application.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.functions.Function0;

public final class ApplicationProvider implements Function0 {

    public final Application application;

    public ApplicationProvider(Application application) {
        this.application = application;
    }

    @Override
    public final Object invoke() {
        return a02.d.a(application);
    }
}
