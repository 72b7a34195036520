package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the network breadcrumbs' callback is registered (see {@link NetworkCallbackRegistration}). */
public final class RegistrationState {
    public static final AtomicBoolean registered = new AtomicBoolean(false);

    private RegistrationState() {
    }
}
