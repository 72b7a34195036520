package unnamed;

/** Firebase's {@link com.google.firebase.StartupTime}: when the app started, by three clocks. */
public abstract class StartupTimeBase extends com.google.firebase.StartupTime {
}
