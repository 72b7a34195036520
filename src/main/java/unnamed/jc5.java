package unnamed;

/** The shrunk name of an Rx observer: it gets the upstream handle, then values, then an error or completion. */
public interface jc5<T> {
    void onSubscribe(kq1 disposable);

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
