package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/** RxJava's {@link DisposableHelper#validate}: a second subscription is rejected. */
public final class DisposableChecks {
    private DisposableChecks() {
    }

    public static boolean validate(Disposable current, Disposable next) {
        return DisposableHelper.validate(current, next);
    }
}
