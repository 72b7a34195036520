package unnamed;

/** The screen that shows the tutorial and takes it down when the user goes on to log in. */
public interface TutorialHost {
    void removeFragment(String tag);
}
