/*
 * Exposes RxJava's internal timeout message builder through a public helper that formats a timeout
 * amount with its unit.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.TimeUnit;

/** RxJava's timeout message, from {@link ExceptionHelper#timeoutMessage}. */
public final class TimeoutMessages {
    private TimeoutMessages() {
    }

    public static String timeoutMessage(long timeout, TimeUnit unit) {
        return ExceptionHelper.timeoutMessage(timeout, unit);
    }
}
