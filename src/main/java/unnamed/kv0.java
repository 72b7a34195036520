package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

/**
 * The shrunk name of Compose's composable lambda ({@code ComposableLambdaImpl}): it hands on to the
 * one that {@link ComposableLambdaKt#composableLambdaInstance} makes.
 */
public final class kv0 implements Function2<Object, Object, Object> {
    public final ComposableLambda lambda;

    public kv0(int key, boolean tracked, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke((Composer) composer, (Integer) changed);
    }
}
