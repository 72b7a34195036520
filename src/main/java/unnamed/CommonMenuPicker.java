/*
 * Builds a menu row that shows one dial picker per column of a picker spec, inside the picker
 * container of an inflated layout. The constructor inflates the layout and wraps it in a binding.
 * It then builds a PickerModel from the spec's items and selection, with a FinishDragAction bound
 * to this item. Finally it fills a PickerRowLayout with one DialNumberPicker per model column,
 * adding arrow icons between columns when the model asks for them. getBinding returns the binding
 * built here.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.naver.whaleclass.R;

import java.util.List;

public final class CommonMenuPicker extends BindingMenuItem {
    public final int menuType;
    public final MenuItemSpec.PickerSpec pickerData;
    public final CommonMenuItemPickerBinding binding;
    public final MenuItemListener listener;

    public CommonMenuPicker(Context context, int menuType, MenuItemSpec.PickerSpec pickerData, MenuItemListener listener) {
        super(context);
        this.menuType = menuType;
        this.pickerData = pickerData;
        this.listener = listener;
        // The layout is inflated with no parent, so the root gets no layout params from a
        // container at this point.
        View viewInflate = ((LayoutInflater) inflater).inflate(R.layout.common_menu_item_picker, (ViewGroup) null, false);
        int i = R.id.picker_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, i);
        // picker_container is required; without it construction stops right after Logger.fail
        // reports the missing view.
        if (frameLayout == null) {
            Logger.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
            throw null;
        }
        this.binding = new CommonMenuItemPickerBinding((ConstraintLayout) viewInflate, frameLayout);
        PickerModel pickerModel = new PickerModel(pickerData.items, pickerData.selection, null, new FinishDragAction(this), 4);
        ViewGroup row = new PickerRowLayout(context);
        ThemedContext themedContext = new ThemedContext(context, R.style.CommonMenuNumberPickerTheme);
        // Pickers split the row width equally (zero width, weight 1), while separators wrap their
        // content and are centered (gravity 17 is CENTER).
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.gravity = 17;
        List<List<String>> lists = pickerModel.columns;
        int size = lists.size();
        for (int i2 = 0; i2 < size; i2++) {
            // Every picker shares the same model and knows its column index, so each one reads its
            // own column from the shared selection.
            DialNumberPicker dialNumberPicker = new DialNumberPicker(themedContext, i2, pickerModel, new ChangeListener(0, row));
            row.addView(dialNumberPicker, layoutParams);
            Boolean bool = pickerModel.bothDirections;
            // A null bothDirections adds no separators; otherwise an icon follows every column but
            // the last, so three columns give picker, icon, picker, icon, picker.
            if (bool != null && i2 != lists.size() - 1) {
                // true selects the two-way arrow icon and false the right-pointing arrow.
                int i3 = bool.equals(true) ? R.drawable.list_16_both_arrowreplace_line : R.drawable.list_16_right_arrowtranslate_line;
                ImageView imageView = new ImageView(themedContext);
                Drawable drawable = themedContext.getDrawable(i3);
                if (drawable != null) {
                    int color = themedContext.getColor(R.color.icon_blue);
                    // mutate() gives this drawable its own state, so the blue tint does not spread
                    // to other users of the same resource.
                    Drawable mutated = drawable.mutate();
                    mutated.getClass();
                    mutated.setTint(color);
                    mutated.setTintMode(PorterDuff.Mode.SRC_IN);
                }
                imageView.setImageDrawable(drawable);
                // The same margin dimension is used for left and right padding, and the existing
                // top and bottom padding are kept.
                int dimensionPixelSize = imageView.getContext().getResources().getDimensionPixelSize(R.dimen.common_menu_context_menu_horizontal_margin);
                int dimensionPixelSize2 = imageView.getContext().getResources().getDimensionPixelSize(R.dimen.common_menu_context_menu_horizontal_margin);
                imageView.setPadding(dimensionPixelSize, imageView.getPaddingTop(), dimensionPixelSize2, imageView.getPaddingBottom());
                row.addView(imageView, layoutParams2);
            }
        }
        frameLayout.addView(row);
    }

    @Override
    public final ViewBinding getBinding() {
        return this.binding;
    }
}
