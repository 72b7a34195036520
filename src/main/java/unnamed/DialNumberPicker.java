/*
 * A NumberPicker that shows one column (position) of a PickerModel, using the labels from
 * values.labels and the selected index from values.selections. updateValues sets the range, value,
 * display strings and text colour. It defers this to the next layout when the view is not laid
 * out, because buildDisplayedValues shortens labels to the current width. Value changes go through
 * NumberPickerListener together with the given ChangeListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.naver.whaleclass.R;

import java.util.Collection;
import java.util.List;

public final class DialNumberPicker extends NumberPicker {
    public static final Logger3 logger = new Logger3("Common Core UI");
    public final int position;
    public final PickerModel values;
    public final PickerState state;

    public DialNumberPicker(ThemedContext context, int position, PickerModel values, ChangeListener changeListener) {
        super(context);
        this.position = position;
        this.values = values;
        // state refers to the same model object as values, viewed through the PickerState type.
        this.state = values;
        setTextSize(getTextSize() * 1.0f);
        setVisibility(0);
        setWrapSelectorWheel(false);
        // 393216 is FOCUS_BLOCK_DESCENDANTS, which stops the picker's inner text field from taking
        // focus.
        setDescendantFocusability(393216);
        updateValues();
        setOnValueChangedListener(new NumberPickerListener(this, changeListener));
    }

    public final String[] buildDisplayedValues() {
        ChildViews children = new ChildViews(this);
        // The first EditText child supplies the Paint that measures label widths. Without one, an
        // empty array is returned.
        TextView textView = (EditText) ViewSequences.firstOrNull(new FilteredSequence<>(children, true, EditTextPredicate.INSTANCE));
        if (textView == null) {
            return new String[0];
        }
        String[] strArr = (String[]) ((Collection<String>) this.values.labels.get(this.position)).toArray(new String[0]);
        // A width of 0 means the picker has not been measured yet, so the labels are returned
        // uncut.
        if (getWidth() == 0) {
            return strArr;
        }
        int index = 0;
        // labels wider than the picker are cut and end with an ellipsis
        for (String str : strArr) {
            int length = str.length();
            float measureText = textView.getPaint().measureText(str);
            if (!(measureText <= ((float) getWidth()))) {
                // maxChars is based on the label's average character width. For example, a
                // 40-character label that measures 600px in a 300px picker averages 15px per
                // character, so maxChars is 20 and the label becomes 17 characters plus "...".
                int maxChars = getWidth() / ((int) (measureText / length));
                // Labels are left whole when maxChars is 3 or less, or when the label is shorter
                // than 3 characters.
                if (str.length() > maxChars && str.length() >= 3 && maxChars > 3) {
                    str = str.substring(0, maxChars - 3).concat("...");
                }
                strArr[index] = str;
            }
            index++;
        }
        return strArr;
    }

    public final void updateValues() {
        LogLevel level = LogLevel.WARN;
        Logger3 log = DialNumberPicker.logger;
        int position = this.position;
        PickerModel values = this.values;
        try {
            if (!isLaidOut() || isLayoutRequested()) {
                // the labels depend on the width, so wait for the next layout pass
                addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // The listener removes itself, so each deferred update runs on one layout
                        // change only.
                        view.removeOnLayoutChangeListener(this);
                        DialNumberPicker picker = DialNumberPicker.this;
                        // The old display array is cleared first, so the range can change without
                        // being checked against the previous labels.
                        picker.setDisplayedValues(null);
                        PickerModel model = picker.values;
                        List<List<String>> labels = model.labels;
                        int index = picker.position;
                        picker.setMaxValue(labels.get(index).size() - 1);
                        picker.setMinValue(0);
                        picker.setValue(((Number) model.selections.get(index)).intValue());
                        picker.setDisplayedValues(picker.buildDisplayedValues());
                        Context context = picker.getContext();
                        if (context != null) {
                            picker.setTextColor(context.getColor(R.color.text_primary));
                        }
                    }
                });
                return;
            }
            setDisplayedValues(null);
            // The values are label indices from 0 to count-1; for example, 5 labels give the range
            // 0..4.
            setMaxValue(values.labels.get(position).size() - 1);
            setMinValue(0);
            setValue(((Number) values.selections.get(position)).intValue());
            setDisplayedValues(buildDisplayedValues());
            Context context = getContext();
            if (context != null) {
                setTextColor(context.getColor(R.color.text_primary));
                return;
            }
        } catch (IllegalArgumentException e) {
            String tag = log.tag;
            try {
                if (Logger3.isEnabled(level)) {
                    Logger3.log(level, tag, e, "Failed DialPickerView update");
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            String tag = log.tag;
            try {
                if (Logger3.isEnabled(level)) {
                    Logger3.log(level, tag, e, "Failed DialPickerView update");
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
