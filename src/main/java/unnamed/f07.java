package unnamed;

/** The shrunk name of RxJava's SingleObserver, over the {@link kq1} disposable. */
public interface f07<T> {
    void onSubscribe(kq1 disposable);

    void onSuccess(T value);

    void onError(Throwable error);
}
