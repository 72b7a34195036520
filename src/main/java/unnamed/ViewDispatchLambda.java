/*
 * One Function2 that dispatches on classId to four bodies acting on target. Branch 0 calls a
 * calendar header view's a with the composer. Branch 1 composes m23.a with a callback. Branch 2
 * stores a selection list in an ph4 model and calls its b. Any other id feeds a changed set into a
 * t46 holder and resumes the gg0 that the holder returns.
 */
package unnamed;

import com.belmevik.core.ui.common.picker.calendar.CalendarHeaderNavigationBarView;

import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ViewDispatchLambda implements Function2 {
    public final int classId;
    public final Object target;

    /**
     * This constructor ignores i, so it always selects branch 0.
     */
    public ViewDispatchLambda(CalendarHeaderNavigationBarView view, int i) {
        this.classId = 0;
        this.target = view;
    }

    public ViewDispatchLambda(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        ArrayList arrayList = null;
        Object obj3 = this.target;
        Object obj4 = null;
        boolean z = false;
        switch (i) {
            case 0: {
                // Branch 0 ignores obj2 and passes a fresh jy0.b(1) value to the view.
                int staticValue = CalendarHeaderNavigationBarView.F;
                ((CalendarHeaderNavigationBarView) obj3).a((zy0) obj, jy0.b(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 callback = (Function0) obj3;
                zy0 composer = (zy0) obj;
                int intValue = (Integer) obj2;
                // The body runs only when composer.z returns true, and the second argument is
                // false only when the low two flag bits equal 2.
                if (composer.z(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    m23.a(callback, null, false, rw0.a, composer, 24576, 14);
                } else {
                    composer.t();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ph4 model = (ph4) obj3;
                boolean selected = ((Boolean) obj).booleanValue();
                ArrayList newItems = (ArrayList) obj2;
                // model.k becomes the new list when selected is true and null otherwise, and
                // model.b runs in either case.
                if (selected) {
                    arrayList = newItems;
                    obj4 = arrayList;
                }
                model.k = arrayList;
                new v56<>().k = "https://lessons.example/";
                model.b();
                return Unit.INSTANCE;
            }
            default: {
                t46 holder = (t46) obj3;
                Set set = (Set) obj;
                u37 u = (u37) obj2;
                // All work on the holder happens under the lock on holder.c_3; resuming the
                // continuation waits until after the lock is released.
                synchronized (holder.c_3) {
                    // Items are recorded only when the holder's state compares at or after Idle.
                    if (((t46.c) holder.u.getValue()).compareTo(t46.c.Idle) >= 0) {
                        yt4<Object> h = holder.h;
                        // For an ul6 the backing arrays are walked directly: k.a holds the control
                        // words and k.b the matching items.
                        if (set instanceof ul6) {
                            Object[] objArr = ((ul6) set).k.b;
                            long[] jArr = ((ul6) set).k.a;
                            // length is the index of the last control word checked, two less than
                            // the array length.
                            int length = jArr.length - 2;
                            if (length >= 0) {
                                int i2 = 0;
                                // Walks the packed control bytes, eight slots per word
                                while (true) {
                                    long j = jArr[i2];
                                    // A word for which this masked test equals the constant is
                                    // skipped whole; any other word has its bytes checked one by
                                    // one.
                                    if (((~j) << 7 & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // i4 is 8 for every word before the last; when i2 equals
                                        // length, ~0 >>> 31 is 1, so only 7 slots are read.
                                        int i4 = 8 - ((~(i2 - length)) >>> 31);
                                        for (int i5 = 0; i5 < i4; i5++) {
                                            // A low byte under 128 marks a used slot whose item
                                            // sits at i2 * 8 + i5, so word 1, byte 3 is item 11.
                                            // The item is added to h unless it is a t97 whose v(1)
                                            // is false.
                                            if ((255 & j) < 128) {
                                                Object obj5 = objArr[(i2 << 3) + i5];
                                                if (!(obj5 instanceof t97) || ((t97) obj5).v(1)) {
                                                    h.a(obj5);
                                                }
                                            }
                                            j >>= 8;
                                        }
                                        // A word read with fewer than 8 slots is the last one, so
                                        // the walk stops there.
                                        if (i4 != 8) {
                                            break;
                                        }
                                    }
                                    if (i2 == length) {
                                        break;
                                    }
                                    i2++;
                                }
                            }
                        } else {
                            // Other sets apply the same t97 filter through plain iteration.
                            for (Object obj6 : set) {
                                if ((obj6 instanceof t97) && !((t97) obj6).v(1)) {
                                    continue;
                                }
                                h.a(obj6);
                            }
                        }
                        // obj4 takes holder.B's result; if that is not null, it is resumed with
                        // Unit after the lock is released.
                        obj4 = holder.B();
                    }
                }
                if (obj4 != null) {
                    Unit unit = Unit.INSTANCE;
                    ((gg0) obj4).resumeWith(unit);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
