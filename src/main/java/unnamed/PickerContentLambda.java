/*
 * Holds two unrelated two-argument callbacks in one class, and the type field chooses between
 * them. Type 0 is composable content: it reads the range time picker view's current values and
 * renders RangeTimePicker with a change listener kept across recompositions. Any other type folds
 * over coroutine context elements, counting those that match the collector's context. It throws
 * when an emission comes from a job that does not descend from the collecting job.
 */
package unnamed;

import com.belmevik.core.ui.common.picker.datetime.compose.timerange.RangeTimePickerComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickerContentLambda implements Function2 {
    public final int type;
    public final Object target;

    public PickerContentLambda(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result;
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                zy0 composer = (zy0) first;
                // Only when the low two bits of the changed mask equal 2 and composer.q() is true
                // does it call composer.t() instead of rendering, e.g. mask 6 (binary 110)
                // qualifies and mask 7 does not.
                if ((((Integer) second).intValue() & 3) == 2 && composer.q()) {
                    composer.t();
                } else {
                    RangeTimePickerComposeView pickerView = (RangeTimePickerComposeView) target;
                    int initialHour = pickerView.initialHour.m();
                    int hourSpan = pickerView.hourSpan.m();
                    int maxEndHour = pickerView.maxEndHour.m();
                    int duration = pickerView.duration.m();
                    boolean endless = ((Boolean) pickerView.isEndless.getValue()).booleanValue();
                    boolean changed = composer.j(pickerView);
                    Object callback = composer.f();
                    // A new listener is built and stored with composer.B only when composer.j
                    // reports the view changed or the stored slot equals zy0.a.a. Otherwise the
                    // stored listener is reused.
                    if (changed || callback == zy0.a.a) {
                        callback = new RangeTimeChangeListener(pickerView);
                        composer.B(callback);
                    }
                    RangeTimePickerKt.RangeTimePicker(null, initialHour, hourSpan, maxEndHour, duration, endless, (Function2) callback, 0L, false, false, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                wg6 collector = (wg6) target;
                int count = ((Integer) first).intValue();
                e91.a element = (e91.a) second;
                e91.b key = element.getKey();
                e91.a collectElement = collector.l.get(key);
                // For the job key, the element is checked by ancestry rather than by identity.
                if (key == ah3.a.k) {
                    ah3 collectJob = (ah3) collectElement;
                    ah3 emissionParent = (ah3) element;
                    // walk up the emitting job's parents until the collecting job is found
                    while (true) {
                        if (emissionParent == null) {
                            emissionParent = null;
                            break;
                        }
                        if (emissionParent == collectJob) {
                            break;
                        }
                        // The walk stops at a parent that is not a pm6, which leaves a
                        // non-matching job to fail the check below.
                        if (!(emissionParent instanceof pm6)) {
                            break;
                        }
                        pk0 parentHandle = (pk0) mt.a.getObjectVolatile((pm6) emissionParent, hh3.k);
                        emissionParent = parentHandle != null ? parentHandle.getParent() : null;
                    }
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    if (collectJob != null) {
                        // A job element adds one to the count only when the collector has a job.
                        // Without one, the count passes through unchanged.
                        return Integer.valueOf(count + 1);
                    }
                } else {
                    if (element != collectElement) {
                        // A mismatching element returns Integer.MIN_VALUE instead of a count,
                        // while a match adds one, e.g. 2 becomes 3.
                        result = Integer.MIN_VALUE;
                    } else {
                        int incremented = count + 1;
                        result = Integer.valueOf(incremented);
                    }
                    return result;
                }
                return Integer.valueOf(count);
        }
    }
}
