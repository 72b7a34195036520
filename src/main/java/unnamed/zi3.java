package unnamed;

import com.google.gson.GsonBuilder;
import kotlin.jvm.functions.Function1;

/** Builds the JSON codec that the builder action configures. */
public final class zi3 {
    private zi3() {
    }

    public static yi3 a(Function1 builderAction) {
        GsonBuilder builder = new GsonBuilder();
        builderAction.invoke(builder);
        return new yi3(builder.create());
    }
}
