package unnamed;

/** The state of a back handler's info in one of the processor's lists. */
public interface InfoState {
}
