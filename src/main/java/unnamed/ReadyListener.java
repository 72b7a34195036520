package unnamed;

public interface ReadyListener {
    /**
     * action is a no-argument wm2 whose result type is m08.
     */
    void onReady(wm2<m08> action);
}
