/*
 * Runnable that, when run, sends ON_RESUME to the fragment's own lifecycle registry, so the resume
 * event can be posted to run later.
 */
package unnamed;

public final class ResumeRunnable implements Runnable {
    public final BaseFragment fragment;

    public ResumeRunnable(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void run() {
        this.fragment.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }
}
