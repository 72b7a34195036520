/*
 * Callback run with a picker model that first reports the selection to the picker's menu listener,
 * if one is set, passing the picker's menu type and data. It then calls the picker data's confirm
 * callback, if one is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FinishDragAction implements Function1 {
    public final CommonMenuPicker state;

    public FinishDragAction(CommonMenuPicker commonMenuPicker) {
        this.state = commonMenuPicker;
    }

    @Override
    public final Object invoke(Object targetState) {
        CommonMenuPicker state = this.state;
        PickerData pickerData = state.pickerData;
        PickerModel pickerModel = (PickerModel) targetState;
        // A null model throws here before any listener runs; the model is not used beyond this
        // check.
        pickerModel.getClass();
        MenuListener pickerListener = state.listener;
        if (pickerListener != null) {
            MenuListener.onSelected(
                    pickerListener,
                    state.menuType,
                    pickerData,
                    4);
        }
        Function1 onConfirmListener = pickerData.onConfirm;
        if (onConfirmListener != null) {
            // The confirm callback runs after the listener and receives the same picker data the
            // listener got.
            onConfirmListener.invoke(pickerData);
        }
        return Unit.INSTANCE;
    }
}
