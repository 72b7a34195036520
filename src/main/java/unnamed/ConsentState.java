package unnamed;

/** Whether the user let the crash/log SDK store and send reports. */
public enum ConsentState {
    GRANTED,
    NOT_GRANTED
}
