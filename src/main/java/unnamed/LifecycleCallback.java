package unnamed;

/** Told when its owner starts and stops. */
public interface LifecycleCallback {
    void onStart();

    void onStop();
}
