package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/** RxJava's {@link DisposableHelper} checks. */
public final class DisposableUtil {
    private DisposableUtil() {
    }

    /** False (and next disposed, the error reported) when current is already set. */
    public static boolean validate(Disposable current, Disposable next) {
        return DisposableHelper.validate(current, next);
    }
}
