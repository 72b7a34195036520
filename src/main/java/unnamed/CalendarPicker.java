/*
 * Composes a date-and-time picker: inside a box, a row holds a date wheel and a time wheel, and an
 * overlay is composed after the row. Remembered states seed the time, displayed time, selected
 * date and pending date and time from the arguments, and also hold an integer, a nullable value
 * and a flag that starts true. Two effects join these states to the callbacks. The first is keyed
 * on Unit.INSTANCE. The second is keyed on the selected date and time. The day list is rebuilt on
 * every pass, and a restart lambda is registered with the arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.CompositionLocalMap;
import com.naver.whaleclass.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarPicker {

    public static final void CalendarPickerContent(wp4 modifier, int i, PickerTime time, CalendarDate minDate,
            CalendarDate maxDate, CalendarDate selectedDate, boolean z, boolean z2, boolean z3, long overlayColor,
            rn2 onDateChanged, rn2 onSelectionChanged, zy0 composer, int changed) {
        ep2 composerImpl = composer.o(639653944);
        lz7 applier = composerImpl.a_4;
        // Each argument adds a bit pair in its own slot: the higher value when the composer
        // reports it changed, the lower otherwise. For example, selectedDate adds 131072 when
        // changed and 65536 when not. The 6 and 0x10000000 fill the modifier and overlayColor
        // slots without testing them.
        int dirty = changed | 6 | (composerImpl.h(i) ? 32 : 16) | (composerImpl.H(time) ? 256 : 128)
                | (composerImpl.H(minDate) ? 2048 : 1024) | (composerImpl.H(maxDate) ? 16384 : 8192)
                | (composerImpl.H(selectedDate) ? 131072 : 65536) | (composerImpl.c(z) ? 1048576 : 524288)
                | (composerImpl.c(z2) ? 8388608 : 4194304) | (composerImpl.c(z3) ? 67108864 : 33554432) | 0x10000000;
        // The callbacks use a second word: onDateChanged adds 4 or 2, and onSelectionChanged adds
        // 32 or 16.
        int dirty1 = (composerImpl.j(onDateChanged) ? 4 : 2) | (composerImpl.j(onSelectionChanged) ? 32 : 16);
        wp4 currentModifier;
        // The body is skipped only when dirty under mask 0x12492493 equals 0x12492492 (306783378),
        // dirty1 under 0x13 equals 18, and q() allows it. Any changed argument forces the full
        // body.
        if ((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18 || !composerImpl.q()) {
            composerImpl.t0();
            int dirty2;
            // The caller's modifier and overlayColor are kept only when bit 0 of changed is set
            // and a0() is false. Otherwise overlayColor becomes the background_overlay color and
            // the modifier becomes wp4.a.k, whatever was passed.
            if ((changed & 1) != 0 && !composerImpl.a0()) {
                composerImpl.t();
                dirty2 = dirty & 0x8fffffff;
                currentModifier = modifier;
            } else {
                overlayColor = eq0.a(composerImpl, R.color.background_overlay);
                dirty2 = dirty & 0x8fffffff;
                currentModifier = wp4.a.k;
            }
            composerImpl.T();
            // Each f()/B() pair fills a remembered slot only while it holds the zy0.a.a sentinel,
            // so later passes get the same state object back. Keep these reads in the same order
            // on every pass.
            Object f = composerImpl.f();
            Object empty = zy0.a.a;
            if (f == empty) {
                f = ig1.e(time);
                composerImpl.B(f);
            }
            // timeState and displayedTimeState are seeded from time once; a later, different time
            // argument does not reset them.
            du4 timeState = (du4) f;
            Object f2 = composerImpl.f();
            if (f2 == empty) {
                f2 = ig1.e(time);
                composerImpl.B(f2);
            }
            du4 displayedTimeState = (du4) f2;
            Object f3 = composerImpl.f();
            if (f3 == empty) {
                f3 = new nl5(0);
                composerImpl.B(f3);
            }
            at4 intState = (at4) f3;
            Object f4 = composerImpl.f();
            if (f4 == empty) {
                f4 = ig1.e(selectedDate);
                composerImpl.B(f4);
            }
            // Seeded once; in this body, later selectedDate arguments are read again only for
            // initialIndex.
            du4 selectedDateState = (du4) f4;
            Object f5 = composerImpl.f();
            if (f5 == empty) {
                // The pending date and time start as copies of the selected date and time.
                f5 = ig1.e((CalendarDate) selectedDateState.getValue());
                composerImpl.B(f5);
            }
            du4 pendingDateState = (du4) f5;
            Object f6 = composerImpl.f();
            if (f6 == empty) {
                f6 = ig1.e((PickerTime) timeState.getValue());
                composerImpl.B(f6);
            }
            du4 pendingTimeState = (du4) f6;
            Object f7 = composerImpl.f();
            if (f7 == empty) {
                f7 = ig1.e(null);
                composerImpl.B(f7);
            }
            du4 optionalState = (du4) f7;
            Context context = (Context) composerImpl.E(ed.b);
            Locale locale = Locale.getDefault();

            // labels for every day between minDate and maxDate, "today" for the current day
            ArrayList<String> dateLabels = new ArrayList<>();
            // The range includes maxDate, because the loop stops only after passing lastDate. If
            // minDate is after maxDate, the list is empty; a three-day range gives three labels.
            Calendar calendar = Calendar.getInstance();
            DateFormat dateFormat = new SimpleDateFormat(context.getString(R.string.cal_picker_date), locale);
            // now is taken once, so every day is compared with the same instant.
            Date now = new Date();
            calendar.setTime(minDate.toDate());
            Date lastDate = maxDate.toDate();
            while (!calendar.getTime().after(lastDate)) {
                Date currentDate = calendar.getTime();
                Calendar current = Calendar.getInstance();
                current.setTime(currentDate);
                Calendar today = Calendar.getInstance();
                today.setTime(now);
                // Matching year and day-of-year in the default calendar ignores the time of day.
                if (current.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                        && current.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                    dateLabels.add(context.getString(R.string.cal_today));
                } else {
                    dateLabels.add(dateFormat.format(currentDate));
                }
                calendar.add(Calendar.DATE, 1);
            }

            // dates covers the same range in the same order, so dates.get(k) is the day labelled
            // dateLabels.get(k).
            Calendar dateCalendar = Calendar.getInstance();
            ArrayList<CalendarDate> dates = new ArrayList<>();
            dateCalendar.setTime(minDate.toDate());
            Date lastDate2 = maxDate.toDate();
            while (!dateCalendar.getTime().after(lastDate2)) {
                Date currentDate = dateCalendar.getTime();
                Calendar current = Calendar.getInstance();
                current.setTime(currentDate);
                // Calendar.MONTH is stored as is, so months are zero-based (January is 0).
                dates.add(new CalendarDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DATE)));
                dateCalendar.add(Calendar.DATE, 1);
            }

            Object f8 = composerImpl.f();
            if (f8 == empty) {
                f8 = ig1.e(Boolean.TRUE);
                composerImpl.B(f8);
            }
            du4 flagState = (du4) f8;
            boolean booleanValue = (Boolean) flagState.s();
            Function1 setFlag = flagState.c();
            Unit unit = Unit.INSTANCE;
            int i5 = dirty1 & 0x70;
            // i5 == 32 means onSelectionChanged changed; the init effect is rebuilt when it or
            // setFlag changes.
            boolean z4 = i5 == 32 | composerImpl.H(setFlag);
            Object f9 = composerImpl.f();
            if (z4 || f9 == empty) {
                f9 = new CalendarPickerInitEffect(pendingDateState, pendingTimeState, onSelectionChanged, setFlag, null);
                composerImpl.B(f9);
            }
            yw1.c(composerImpl, (Function2) f9, unit);
            CalendarDate currentDate = (CalendarDate) selectedDateState.getValue();
            PickerTime currentTime = (PickerTime) timeState.getValue();
            boolean z5 = i5 == 32 | composerImpl.H(setFlag);
            int i6 = dirty2 & 0xe000000;
            // Rebuilt when onSelectionChanged, setFlag, z3 (i6 == 67108864), i ((dirty2 & 0x70) ==
            // 32), dates or onDateChanged ((dirty1 & 0xe) == 4) changes.
            boolean z6 = z5 | i6 == 67108864 | (dirty2 & 0x70) == 32 | composerImpl.j(dates) | (dirty1 & 0xe) == 4;
            Object f10 = composerImpl.f();
            if (z6 || f10 == empty) {
                f10 = new CalendarPickerSyncEffect(onSelectionChanged, setFlag, z3, i, dates, intState, onDateChanged,
                        selectedDateState, timeState, optionalState, displayedTimeState, null);
                composerImpl.B(f10);
            }
            yw1.d(currentDate, currentTime, (Function2) f10, composerImpl);

            wp4 fillMax = y07.a_4;
            // Opens the box node in this order: p() starts it, and k(c0) creates the node when S
            // reports insertion, otherwise y() reuses it. Then the measure policy, local map, key
            // hash and modifier are applied. The key hash is written only when inserting or when
            // the stored hash differs.
            wp4 boxModifier = w20.b(currentModifier.u(fillMax));
            tl4 boxPolicy = s50.c(h9.a.e, false);
            int boxKeyHash = composerImpl.C();
            CompositionLocalMap boxLocalMap = composerImpl.N();
            wp4 boxMaterialized = yy0.c(composerImpl, boxModifier);
            ly0.c_3.getClass();
            if (applier == null) {
                d88.b();
                throw null;
            }
            composerImpl.p();
            boolean inserting = composerImpl.S;
            rt3 c0 = androidx.compose.ui.node.e.c0;
            if (inserting) {
                composerImpl.k(c0);
            } else {
                composerImpl.y();
            }
            ek setMeasurePolicy = ly0.a.d;
            xc.e(composerImpl, setMeasurePolicy, boxPolicy);
            dk setLocalMap = ly0.a.c;
            xc.e(composerImpl, setLocalMap, boxLocalMap);
            boolean inserting2 = composerImpl.S;
            fk setKeyHash = ly0.a.e;
            if (inserting2 || !Intrinsics.areEqual(composerImpl.f(), boxKeyHash)) {
                e8.b(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            ky0 setModifier = ly0.a.b;
            xc.e(composerImpl, setModifier, boxMaterialized);

            // The row is opened with the same steps and must be closed before the box.
            wp4 rowModifier = xf1.e(y07.c, 20.0f, 0.0f, 2);
            if6 rowPolicy = gf6.a(ls.a, h9.a.j, composerImpl, 0);
            int rowKeyHash = composerImpl.C();
            CompositionLocalMap rowLocalMap = composerImpl.N();
            wp4 rowMaterialized = yy0.c(composerImpl, rowModifier);
            if (applier == null) {
                d88.b();
                throw null;
            }
            composerImpl.p();
            if (composerImpl.S) {
                composerImpl.k(c0);
            } else {
                composerImpl.y();
            }
            xc.e(composerImpl, setMeasurePolicy, rowPolicy);
            xc.e(composerImpl, setLocalMap, rowLocalMap);
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.f(), rowKeyHash)) {
                e8.b(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            xc.e(composerImpl, setModifier, rowMaterialized);

            // Weight 2 here against 3 for the time wheel splits the row 2:3.
            float dateWeight = 2.0f;
            if (!(dateWeight > 0.0)) {
                a63.a("invalid weight; must be greater than zero");
            }
            ku3 dateModifier = new ku3(true, dateWeight > Float.MAX_VALUE ? Float.MAX_VALUE : dateWeight);
            long itemSize = xr1.a(150.0f, 40.0f);
            // initialIndex falls back to 0, the minDate entry, when selectedDate is not in dates;
            // currentIndex stays -1 when the state's date is absent. For example, a selectedDate
            // two days after minDate gives 2.
            int selectedIndex = dates.indexOf(selectedDate);
            int initialIndex = selectedIndex != -1 ? selectedIndex : 0;
            int currentIndex = dates.indexOf((CalendarDate) selectedDateState.getValue());
            int size = dateLabels.size();
            boolean datesChanged = composerImpl.j(dates);
            Object f11 = composerImpl.f();
            // Both index callbacks capture dates and are rebuilt when j reports that dates
            // changed. The first captures selectedDateState and the second pendingDateState.
            if (datesChanged || f11 == empty) {
                f11 = new gg(1, dates, selectedDateState);
                composerImpl.B(f11);
            }
            Function1 onDateIndex = (Function1) f11;
            boolean datesChanged2 = composerImpl.j(dates);
            Object f12 = composerImpl.f();
            if (datesChanged2 || f12 == empty) {
                f12 = new f40(2, dates, pendingDateState);
                composerImpl.B(f12);
            }
            // The shift moves z's changed bit from bit 20 to bit 17 (0x20000), inside 0x70000.
            WheelDatePickerKt.WheelDatePicker(dateModifier, itemSize, initialIndex, currentIndex, size, z, onDateIndex,
                    (Function1) f12, false, lv0.b(-956883670, new DateLabelContent(dateLabels), composerImpl), null,
                    composerImpl, dirty2 >> 3 & 0x70000 | 0x30000030, 0, 1280);

            float timeWeight = 3.0f;
            if (!(timeWeight > 0.0)) {
                a63.a("invalid weight; must be greater than zero");
            }
            wp4 timeModifier = fillMax.u(new ku3(true, timeWeight > Float.MAX_VALUE ? Float.MAX_VALUE : timeWeight));
            // The time wheel shows displayedTimeState and receives the flag inverted.
            PickerTime displayedTime = (PickerTime) displayedTimeState.getValue();
            Boolean notFlagged = !booleanValue;
            Object f13 = composerImpl.f();
            // These handlers are remembered without keys, so they keep the state objects captured
            // first.
            if (f13 == empty) {
                f13 = new dq7(1, timeState);
                composerImpl.B(f13);
            }
            Function2 onTimeChanged = (Function2) f13;
            Object f14 = composerImpl.f();
            if (f14 == empty) {
                f14 = new TimeSelectionHandler(pendingTimeState);
                composerImpl.B(f14);
            }
            Function2 onPendingTime = (Function2) f14;
            Object f15 = composerImpl.f();
            if (f15 == empty) {
                f15 = new fj0();
                composerImpl.B(f15);
            }
            // The flags move i's slot from bits 4-6 to bits 7-9 (0x380) and keep z2's and z3's
            // slots in place.
            WheelTimePickerKt.WheelTimePicker(timeModifier, null, i, displayedTime, false, false, notFlagged, z2, z3,
                    intState, 0L, onTimeChanged, onPendingTime, (Function2) f15, composerImpl,
                    dirty2 << 3 & 0x380 | 0x30036000 | dirty2 & 0x1c00000 | i6, 3504, 1026);
            // The first S(true) closes the row and the second closes the box, so the overlay is
            // composed in the box after the row.
            composerImpl.S(true);
            OverlayKt.Overlay(overlayColor, composerImpl, 0);
            composerImpl.S(true);
        } else {
            // On a skipped pass, currentModifier is the caller's modifier.
            composerImpl.t();
            currentModifier = modifier;
        }
        // If a scope exists, it stores the arguments with the original changed flags; modifier and
        // overlayColor may be the defaults chosen above.
        p46 scope = composerImpl.U();
        if (scope != null) {
            scope.d = new CalendarPickerRestart(currentModifier, i, time, minDate, maxDate, selectedDate, z, z2, z3,
                    overlayColor, onDateChanged, onSelectionChanged, changed);
        }
    }
}
