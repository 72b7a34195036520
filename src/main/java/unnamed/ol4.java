package unnamed;

/** The shrunk name of RxJava's MaybeObserver, over the {@link kq1} disposable. */
public interface ol4<T> {
    void onSubscribe(kq1 disposable);

    void onSuccess(T value);

    void onError(Throwable error);

    void onComplete();
}
