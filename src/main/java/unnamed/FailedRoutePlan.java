/*
 * Route plan built around one fixed route, which may not be null, and offered to a route planner
 * through getRoute.
 */
package unnamed;

import okhttp3.Route;


/**
 * A plan that is already connected: it is always ready and refuses to connect, retry or cancel.
 */
public final class FailedRoutePlan implements RoutePlanner.Plan {
    public FailedRoutePlan(Route route) {
        // Rejecting null here means getRoute can never return null.
        if (route == null) throw new NullPointerException();
        this.route = route;
    }

    public final Route route;

    @Override
    public final RoutePlanner.Plan retry() {
        // There is no follow-up plan to return, so any caller that retries this plan fails at once
        // instead of looping.
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final Route getRoute() {
        return route;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final RoutePlanner.ConnectResult connectOnce() {
        throw new IllegalStateException("already connected");
    }

    @Override
    public final RoutePlanner.ConnectResult connectRetry() {
        throw new IllegalStateException("already connected");
    }
}
