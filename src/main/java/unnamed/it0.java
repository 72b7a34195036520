package unnamed;

/** The shrunk name of RxJava's CompletableObserver, over the {@link kq1} disposable. */
public interface it0 {
    void onSubscribe(kq1 disposable);

    void onComplete();

    void onError(Throwable error);
}
