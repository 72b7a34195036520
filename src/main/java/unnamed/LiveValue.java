package unnamed;

/** A value that screens observe; posts land on the main thread. */
public class LiveValue<T> extends MainThreadLiveData<T> {
}
