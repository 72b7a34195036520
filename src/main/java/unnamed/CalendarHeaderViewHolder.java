/*
 * Wraps one untyped target object and casts it differently in each method. The date-picker header
 * methods treat it as a CalendarHeaderBinding and forward each setting or listener to its
 * navigation bar view. runTraced treats it as a TracedComponent, and onApplyInsets treats it as a
 * CompatActivityDelegate, so each method needs a target of the type it casts to or it throws
 * ClassCastException. The Context constructor builds the binding by inflating the header layout,
 * while the Object constructor takes a ready target. runTraced runs a task inside a scope and
 * releases the scope afterwards, also when the task throws, and onApplyInsets adjusts an action
 * mode view's margins and may drop the top inset before passing insets to a view.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.system.Os;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.naver.whaleclass.R;
import com.belmevik.core.ui.common.picker.calendar.CalendarHeaderNavigationBarView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class CalendarHeaderViewHolder implements DatePickerHeader, InsetsListener {
    /**
     * Shared by every method, and cast to a different type depending on the method called.
     */
    public final Object target;

    /**
     * Inflates the header layout without attaching it to a parent, requires the navigation bar
     * child, and stores a binding of the root FrameLayout and that bar.
     */
    public CalendarHeaderViewHolder(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.common_datepicker_header_view, null, false);
        CalendarHeaderNavigationBarView calendarHeaderNavigationBarView = (CalendarHeaderNavigationBarView) ViewLookup.findChildById(inflate, R.id.navigation_bar_view);
        // A missing child fails with a message that carries the resource name of the expected ID.
        if (calendarHeaderNavigationBarView == null) {
            ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.navigation_bar_view)));
            throw null;
        }
        this.target = new CalendarHeaderBinding((FrameLayout) inflate, calendarHeaderNavigationBarView);
    }

    public CalendarHeaderViewHolder(Object target) {
        this.target = target;
    }

    @Override
    public final void setBackgroundColor(int i) {
        ((CalendarHeaderBinding) this.target).navigationBar.setBackgroundColor(i);
    }

    @Override
    public final void setArrowsEnabled(boolean z, boolean z2) {
        // The first flag enables the previous arrow and the second enables the next arrow.
        CalendarHeaderNavigationBarView calendarHeaderNavigationBarView = ((CalendarHeaderBinding) this.target).navigationBar;
        calendarHeaderNavigationBarView.previousEnabled.setValue(z);
        calendarHeaderNavigationBarView.nextEnabled.setValue(z2);
    }

    @Override
    public final void setArrowsVisibility(boolean z) {
        ((CalendarHeaderBinding) this.target).navigationBar.setArrowsVisibility(z);
    }

    /**
     * Wraps the callback in an adapter before handing it to the bar; the date and next listeners
     * below do the same with their own adapter classes.
     */
    @Override
    public final void setOnPreviousClickListener(PreviousClickCallback callback) {
        ((CalendarHeaderBinding) this.target).navigationBar.setOnPreviousClickListener(new ListenerAdapter(2, callback));
    }

    @Override
    public final FrameLayout getContainer() {
        FrameLayout frameLayout = ((CalendarHeaderBinding) this.target).rootLayout;
        return frameLayout;
    }

    @Override
    public final void setOnDateClickListener(DateClickCallback callback) {
        ((CalendarHeaderBinding) this.target).navigationBar.setOnDateClickListener(new CallbackAdapter(1, callback));
    }

    @Override
    public final void setOnNextClickListener(NextClickCallback callback) {
        ((CalendarHeaderBinding) this.target).navigationBar.setOnNextClickListener(new LoginTaskSupplier(0, callback));
    }

    @Override
    public final void setDateText(String str) {
        ((CalendarHeaderBinding) this.target).navigationBar.setDateText(str);
    }

    @Override
    public final void setDateTextFontWeight(int i) {
        ((CalendarHeaderBinding) this.target).navigationBar.setDateTextFontWeight(i);
    }

    /**
     * Sets a fixed date text size of 15 on the bar.
     */
    @Override
    public final void applyDateTextSize() {
        ((CalendarHeaderBinding) this.target).navigationBar.setDateTextSize(15);
    }

    /**
     * Always passes false to the bar's dialog mode setter.
     */
    @Override
    public final void disableDialogMode() {
        ((CalendarHeaderBinding) this.target).navigationBar.setIsDialogMode(false);
    }

    @Override
    public final void setTodayHighlighted(boolean z) {
        ((CalendarHeaderBinding) this.target).navigationBar.todayHighlighted.setValue(z);
    }

    /**
     * Runs runnable inside a scope obtained before the run, then releases the scope according to
     * its runtime type. Any throwable escapes unchanged through sneakyThrow, so checked exceptions
     * pass without a throws clause.
     */
    public void runTraced(String name, Runnable runnable) {
        try {
            TimeUnit unit = TimeUnit.DAYS;
            Tracer tracer = Tracing.tracer;
            AutoCloseable scope;
            // Boolean.FALSE unboxes to false, so this test holds and the scope is
            // NoopCloseable.INSTANCE.
            if (!Boolean.FALSE) {
                scope = NoopCloseable.INSTANCE;
            } else {
                ThreadStateCache cache = tracer.threadStates;
                Thread thread = Thread.currentThread();
                long id = thread.getId();
                ThreadState state = cache.current;
                ThreadState previous = cache.previous;
                // Works as a two-entry per-thread cache: it reuses current when its thread id
                // matches, else previous, else it creates a new state and shifts current into
                // previous.
                if (state == null || state.threadId != id) {
                    if (previous != null && previous.threadId == id) {
                        state = previous;
                    } else {
                        state = cache.create(id, Os.gettid(), thread.getName());
                        cache.previous = cache.current;
                        cache.current = state;
                    }
                }
                // Resets the state's scope to the root span with a no-op closeable before the span
                // starts; that closeable becomes the scope to release.
                TraceScope traceScope = state.scope;
                traceScope.span = TraceSpan.ROOT;
                traceScope.closeable = NoopCloseable.INSTANCE;
                TracedComponent component = (TracedComponent) this.target;
                component.prepare();
                int flags = component.flags;
                if (flags != 0) {
                    Integer.toHexString(flags);
                }
                traceScope.span.start();
                scope = traceScope.closeable;
            }
            // Set once the termination wait is interrupted, so shutdownNow runs at most once and
            // the interrupt flag is restored after the loop.
            int interrupted = 0;
            try {
                runnable.run();
            } catch (Throwable e) {
                try {
                    // Reports the failure under the name with ".exception" appended; the finally
                    // block below still releases the scope.
                    TraceErrors.rethrowTraced(tracer, name.concat(".exception"), e);
                    throw null;
                } finally {
                    // Release the scope according to what kind of resource it is
                    if (!(scope instanceof AutoCloseable)) {
                        if (scope instanceof ExecutorService) {
                            ExecutorService service = (ExecutorService) scope;
                            if (service != ForkJoinPool.commonPool()) {
                                boolean terminated = service.isTerminated();
                                if (!terminated) {
                                    service.shutdown();
                                    while (!terminated) {
                                        try {
                                            terminated = service.awaitTermination(1L, unit);
                                        } catch (InterruptedException e2) {
                                            if (interrupted == 0) {
                                                service.shutdownNow();
                                                interrupted = 1;
                                            }
                                        }
                                    }
                                    if (interrupted != 0) {
                                        Thread.currentThread().interrupt();
                                    }
                                }
                            }
                        } else {
                            if (!(scope instanceof TypedArray)) {
                                CloseFailures.unsupported();
                                return;
                            }
                            ((TypedArray) scope).recycle();
                        }
                    } else {
                        scope.close();
                    }
                }
            }
            // After a normal run the scope is released by type: an AutoCloseable is closed, an
            // ExecutorService other than the common pool is shut down and awaited, a TypedArray is
            // recycled, and anything else goes to CloseFailures.unsupported.
            if (scope instanceof AutoCloseable) {
                scope.close();
                return;
            }
            if (scope instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) scope;
                // The shared common pool is never shut down here.
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        // Each wait lasts up to one day, because unit is DAYS, and repeats until
                        // the service reports termination; the first InterruptedException
                        // escalates to shutdownNow.
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, unit);
                            } catch (InterruptedException e) {
                                if (interrupted == 0) {
                                    service.shutdownNow();
                                    interrupted = 1;
                                }
                            }
                        }
                        // Re-asserts the interrupt that the catch consumed, so callers can still
                        // see it.
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (scope instanceof TypedArray) {
                ((TypedArray) scope).recycle();
                return;
            }
            CloseFailures.unsupported();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adjusts the action mode view for the incoming insets and may zero the top system window
     * inset, then lets the view apply the result.
     */
    @Override
    public InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
        // Kept so the code below can tell whether top was changed.
        int originalTop = insets.getTop();
        CompatActivityDelegate delegate = (CompatActivityDelegate) this.target;
        int top = insets.getTop();
        View modeView = delegate.actionModeView;
        // Only an action mode view with margin layout params is adjusted.
        if (modeView != null && modeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
            boolean shown = delegate.actionModeView.isShown();
            int marginsChanged = 0;
            if (shown) {
                // Both rects are allocated on first use and reused on later calls.
                if (delegate.insetsRect == null) {
                    delegate.insetsRect = new Rect();
                    delegate.localInsetsRect = new Rect();
                }
                Rect insetsRect = delegate.insetsRect;
                Rect localInsetsRect = delegate.localInsetsRect;
                insetsRect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                InsetValues systemBars = insets.impl.getInsets(2);
                // subDecor splits the insets: localInsetsRect receives its local part, and
                // insetsRect is then overwritten with the returned system window insets.
                Insets systemWindowInsets = delegate.subDecor.computeSystemWindowInsets(new WindowInsets.Builder()
                        .setSystemWindowInsets(Insets.of(insetsRect)).build(), localInsetsRect).getSystemWindowInsets();
                insetsRect.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right,
                        systemWindowInsets.bottom);
                int left = localInsetsRect.left;
                int localTop = localInsetsRect.top;
                int right = localInsetsRect.right;
                int bottom = localInsetsRect.bottom;
                // Each margin is the systemBars value minus the local inset, floored at 0. For
                // example, a left of 40 with a local left of 10 gives 30, and a local left of 50
                // gives 0.
                InsetValues margins = InsetValues.of(Math.max(0, systemBars.left - left), Math.max(0, systemBars.top - localTop),
                        Math.max(0, systemBars.right - right), Math.max(0, systemBars.bottom - bottom));
                int rightMargin = margins.right;
                int leftMargin = layoutParams.leftMargin;
                int marginLeft = margins.left;
                // Margins are written, and marked as changed, only when left or right differs, so
                // unchanged insets lead to no setLayoutParams call.
                if (leftMargin == marginLeft && layoutParams.rightMargin == rightMargin) {
                    marginsChanged = 0;
                } else {
                    layoutParams.leftMargin = marginLeft;
                    layoutParams.rightMargin = rightMargin;
                    marginsChanged = 1;
                }
                ActionBarContextView contextView = delegate.actionModeView;
                // The context view gets the remaining left, top and right insets, with the new
                // margins taken out of left and right, before i() runs.
                int contentLeft = insetsRect.left - marginLeft;
                int contentTop = insetsRect.top;
                int contentRight = insetsRect.right - rightMargin;
                contextView.E = contentLeft;
                contextView.F = contentTop;
                contextView.G = contentRight;
                contextView.i();
                // Unless the action mode overlays, a positive remaining top sets top to 0, so the
                // view gets no top inset.
                if (!delegate.overlayActionMode && insetsRect.top > 0) {
                    top = 0;
                }
            }
            if (marginsChanged != 0) {
                delegate.actionModeView.setLayoutParams(layoutParams);
            }
        }
        // Rebuilds the insets only when top changed, for example from 63 to 0; left, right and
        // bottom are kept and the system window insets are replaced.
        if (originalTop != top) {
            int left = insets.getLeft();
            int right = insets.getRight();
            int bottom = insets.getBottom();
            int sdk = Build.VERSION.SDK_INT;
            InsetsCompat.Builder builder;
            // Picks the builder for the highest API level the device meets, checking 36, 35, 34,
            // 31 and 30 in turn, else the base builder.
            if (sdk >= 36) {
                builder = new InsetsCompat.Builder36(insets);
            } else if (sdk >= 35) {
                builder = new InsetsCompat.Builder35(insets);
            } else if (sdk >= 34) {
                builder = new InsetsCompat.Builder34(insets);
            } else if (sdk >= 31) {
                builder = new InsetsCompat.Builder31(insets);
            } else if (sdk >= 30) {
                builder = new InsetsCompat.Builder30(insets);
            } else {
                builder = new InsetsCompat.Builder(insets);
            }
            builder.setSystemWindowInsets(InsetValues.of(left, top, right, bottom));
            insets = builder.build();
        }
        // When no platform WindowInsets exists, the insets are returned without calling the view.
        WindowInsets windowInsets = insets.toWindowInsets();
        if (windowInsets != null) {
            WindowInsets applied = view.onApplyWindowInsets(windowInsets);
            // If the view's result equals what it was given, the insets already held are returned;
            // only a changed result is wrapped anew for that view.
            if (!applied.equals(windowInsets)) {
                return InsetsCompat.toInsetsCompat(view, applied);
            }
        }
        return insets;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
