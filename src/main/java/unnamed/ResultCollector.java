/*
 * Two-argument function that hands its second argument, cast to a Retrofit Result, to the consumer
 * and returns the first argument unchanged. A second argument that is not a Result throws
 * ClassCastException.
 */
package unnamed;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import retrofit2.adapter.rxjava2.Result;

public final class ResultCollector<T, S> implements BiFunction {
    public final Consumer<Result<T>> consumer;

    public ResultCollector(Consumer<Result<T>> consumer) {
        this.consumer = consumer;
    }

    @Override
    public Object apply(Object l, Object r) throws Exception {
        Result result = (Result) r;
        consumer.accept(result);
        return l;
    }
}
