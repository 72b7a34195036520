/*
 * Shared two-argument callback that fails a pending DataStore update: given the update message and
 * an optional throwable, it completes the update's ack exceptionally and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CancellationException;

public final class CancellationHandler extends Lambda implements Function2 {
    public static final CancellationHandler INSTANCE;

    static {
        // Arity 2 matches the two arguments invoke takes.
        CancellationHandler handler =
                new CancellationHandler(2);
        INSTANCE = handler;
    }

    public CancellationHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object message, Object token) {
        DataStoreMessage.Update update = (DataStoreMessage.Update) message;
        Throwable cause = (Throwable) token;

        Throwable failure;
        // A null cause still fails the ack, with a CancellationException saying the scope ended
        // first; a non-null cause is passed through unchanged.
        if (cause != null) {
            failure = cause;
        } else {
            failure = new CancellationException(
                            "DataStore scope was cancelled before updateData could complete");
        }

        update.ack.completeExceptionally(failure);
        return Unit.INSTANCE;
    }
}
