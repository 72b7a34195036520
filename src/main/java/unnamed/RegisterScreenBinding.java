/*
 * Data binding for a registration screen. It maps the layout's views, observes six LiveData fields
 * of FidoRegistrationViewModel2 and pushes their values into the button, the clear icon, the
 * message text view, the underline and the edit text. Each observed field owns one bit of
 * dirtyFlags (0x1 to 0x20), a new view model sets 0x40 and 0x80 requests a full rebind.
 * onFieldChange and setViewModel set bits; executeBindings takes and clears them under the lock,
 * then updates only the views whose bits are set. Clicks from the two ClickListener instances
 * return through onClick with source ids 1 and 2.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.naver.whaleclass.R;

import kotlin.Unit;

public final class RegisterScreenBinding extends BaseBinding implements ClickListener.Listener {
    /**
     * Maps the ids of views located but not bound to their slot in the bindings array. Slots 0 to
     * 5 hold the root and the views this class uses directly.
     */
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), so a check before invalidateAll reports pending work. Bit
     * layout: 0x1 messageText, 0x2 errorMessage, 0x4 errorVisible, 0x8 loginEnabled, 0x10
     * textColor, 0x20 dialogVisible, 0x40 view model, 0x80 full rebind.
     */
    public long dirtyFlags = -1L;
    /**
     * Listener with source id 1, attached to clearIcon. Its clicks reach onClick with sourceId 1.
     */
    public final ClickListener score;
    /**
     * Listener with source id 2, attached to button.
     */
    public final ClickListener canSave;
    /**
     * Watcher currently added to editText. It is kept so the next rebind can remove it before
     * adding a new one.
     */
    private TextWatcherImpl boundTextWatcher;

    static {
        // Of slots 6 to 12, only the toolbar (6) and the scroll view (7) are passed to the
        // superclass.
        RegisterScreenBinding.VIEW_ID_INDEXES.put(R.id.toolbar, 6);
        RegisterScreenBinding.VIEW_ID_INDEXES.put(R.id.register_scroll_view, 7);
        RegisterScreenBinding.VIEW_ID_INDEXES.put(R.id.register_image, 8);
        RegisterScreenBinding.VIEW_ID_INDEXES.put(R.id.register_title, 9);
        RegisterScreenBinding.VIEW_ID_INDEXES.put(R.id.register_input_field, 10);
        RegisterScreenBinding.VIEW_ID_INDEXES.put(R.id.margin_start_guide_line, 11);
        RegisterScreenBinding.VIEW_ID_INDEXES.put(R.id.margin_end_guide_line, 12);
    }

    public RegisterScreenBinding(DataBindingComponent dataBindingComponent, View view) {
        // 13 is the size of the bindings array: the six slots 0 to 5 plus the seven ids in
        // VIEW_ID_INDEXES (6 to 12).
        this(dataBindingComponent, view, DataBindingHelper.mapBindings(dataBindingComponent, view, 13, null, RegisterScreenBinding.VIEW_ID_INDEXES));
    }

    private RegisterScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // These casts fix the slot layout: 1 edit text, 2 underline, 3 clear icon, 4 text view, 5
        // button, with slot 0 as the root. A changed layout must keep these indexes in step.
        super(dataBindingComponent, view, ((Button) bindings[5]), ((AppCompatImageView) bindings[3]), ((TextView) bindings[4]), ((View) bindings[2]), ((EditText) bindings[1]), ((ScrollView) bindings[7]), ((Toolbar) bindings[6]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags on the root and on each bound view are reset to null once mapBindings has
        // located them.
        this.button.setTag(null);
        this.clearIcon.setTag(null);
        this.textView.setTag(null);
        this.underline.setTag(null);
        this.editText.setTag(null);
        this.setRootTag(view);
        // Both listeners must exist before invalidateAll schedules the first executeBindings,
        // which attaches them under bit 0x80.
        this.score = new ClickListener(this, 1);
        this.canSave = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that every writer of dirtyFlags uses.
        synchronized(this) {
            return this.dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so only 0x80 is left set. The per-field blocks still run
            // because each mask includes 0x80 (for example 0xC1 & 0x80 != 0).
            this.dirtyFlags = 0x80L;
        }

        // Schedules executeBindings, which consumes the flag set above.
        this.requestRebind();
    }

    @Override
    public final void onClick(final View view, final int sourceId) {
        // Falls back to an empty string when errorMessage has no value; SubmitInputBlock receives
        // this text.
        String errorMessage = "";
        // Source 1 (clear icon) sets errorMessage to an empty string, which executeBindings then
        // writes into editText through bit 0x2. Source 2 (button) submits the input.
        if(sourceId != 1) {
            if(sourceId == 2) {
                // With a null view model, both clicks do nothing.
                FidoRegistrationViewModel2 viewModel = this.viewModel;
                if(viewModel != null) {
                    String value = viewModel.errorMessage.getValue();
                    if(value != null) {
                        errorMessage = value;
                    }

                    // Milliseconds since boot. The v1 <= 1000 case lets a click through during the
                    // first second after boot, whatever lastClickTime holds.
                    long v1 = SystemClock.elapsedRealtime();
                    // Ignores repeated clicks within one second.
                    if(v1 <= 1000L || v1 - viewModel.lastClickTime >= 1000L) {
                        // Example: with lastClickTime at 5000, a click at 5600 is dropped, while
                        // one at 6000 passes and stores 6000.
                        viewModel.lastClickTime = v1;
                        // Submission runs asynchronously in the view model's scope on its
                        // dispatcher and carries the text captured above.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, null, new SubmitInputBlock(viewModel, errorMessage, null), 2);
                        Unit result = Unit.INSTANCE;
                    }
                }
            }
        }
        else {
            FidoRegistrationViewModel2 viewModel = this.viewModel;
            if(viewModel != null) {
                viewModel.errorMessage.setValue("");
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Copying and clearing happen together under the lock. A change signalled after this
            // point sets new bits for a later run to see.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FidoRegistrationViewModel2 viewModel = this.viewModel;
        String messageValue;
        Boolean payExtraInfo;
        int tintColor;
        Integer httpHost;
        Boolean netInfo;
        TextWatcherImpl textWatcher;
        String local_request;
        boolean enabled;
        // 0xff covers every bit stored in dirtyFlags. If none is set, the else branch leaves every
        // value at its default.
        if((flags & 0xffL) != 0L) {
            // Each block tests its own field bit together with 0x40 and 0x80. For example, 0xC1 =
            // 0x80 | 0x40 | 0x1 for messageText in observer slot 0.
            if((flags & 0xC1L) != 0L) {
                LiveData<String> messageData;
                if(viewModel != null) {
                    messageData = viewModel.messageText;
                }
                else {
                    messageData = null;
                }

                // Observer slot 0. Changes to this LiveData come back through onFieldChange case 0
                // and set bit 0x1.
                this.updateLiveDataRegistration(0, messageData);
                if(messageData != null) {
                    messageValue = messageData.getValue();
                }
                else {
                    messageValue = null;
                }
            } else {
                messageValue = null;
            }

            if((flags & 0xC2L) != 0L) {
                LiveData<String> inputData;
                if(viewModel != null) {
                    inputData = viewModel.errorMessage;
                }
                else {
                    inputData = null;
                }

                // Slot 1 observes errorMessage, whose value is written into editText below.
                this.updateLiveDataRegistration(1, inputData);
                if(inputData != null) {
                    local_request = inputData.getValue();
                }
                else {
                    local_request = null;
                }
            } else {
                local_request = null;
            }

            if((flags & 0xC4L) != 0L) {
                LiveData<Boolean> errorVisibleData;
                if(viewModel != null) {
                    errorVisibleData = viewModel.errorVisible;
                }
                else {
                    errorVisibleData = null;
                }

                // Slot 2: errorVisible drives the clear icon's visibility.
                this.updateLiveDataRegistration(2, errorVisibleData);
                if(errorVisibleData != null) {
                    payExtraInfo = errorVisibleData.getValue();
                }
                else {
                    payExtraInfo = null;
                }
            } else {
                payExtraInfo = null;
            }

            long loginFlags = flags & 0xC8L;
            if(loginFlags != 0L) {
                LiveData<Boolean> loginData;
                if(viewModel != null) {
                    loginData = viewModel.loginEnabled;
                }
                else {
                    loginData = null;
                }

                this.updateLiveDataRegistration(3, loginData);
                // safeUnbox turns the possibly null Boolean into the primitive enabled value.
                enabled = DataBindingHelper.safeUnbox(loginData != null ? loginData.getValue() : null);
                if(loginFlags != 0L) {
                    flags |= enabled ? 512L : 256L;
                }

                // The tint follows the enabled state: Blue700 when enabled, Gray600 when disabled.
                tintColor = DataBindingHelper.getColorFromResource(this.button, enabled ? R.color.Blue700 : R.color.Gray600);
            }
            else {
                tintColor = 0;
                enabled = false;
            }

            if((flags & 0xD0L) != 0L) {
                LiveData<Integer> backgroundData;
                if(viewModel != null) {
                    backgroundData = viewModel.textColor;
                }
                else {
                    backgroundData = null;
                }

                // Slot 4: textColor holds a resource id that becomes the underline's background.
                this.updateLiveDataRegistration(4, backgroundData);
                if(backgroundData != null) {
                    httpHost = (Integer) backgroundData.getValue();
                }
                else {
                    httpHost = null;
                }
            }
            else {
                httpHost = null;
            }

            if((flags & 0xE0L) != 0L) {
                LiveData<Boolean> dialogData;
                if(viewModel != null) {
                    dialogData = viewModel.dialogVisible;
                }
                else {
                    dialogData = null;
                }

                // Slot 5: dialogVisible drives textView's visibility, while messageText (slot 0)
                // supplies its text.
                this.updateLiveDataRegistration(5, dialogData);
                if(dialogData != null) {
                    netInfo = dialogData.getValue();
                }
                else {
                    netInfo = null;
                }
            }
            else {
                netInfo = null;
            }

            // A new watcher is created only when the view-model or full-rebind bit is set. With a
            // null view model it stays null, so the old watcher is removed and nothing replaces
            // it.
            if((flags & 0xC0L) != 0L && viewModel != null) {
                textWatcher = new TextWatcherImpl(viewModel);
            }
            else {
                textWatcher = null;
            }
        }
        else {
            local_request = null;
            enabled = false;
            payExtraInfo = null;
            messageValue = null;
            tintColor = 0;
            httpHost = null;
            netInfo = null;
            textWatcher = null;
        }

        // The click listeners depend on no observed value, so they are attached only on a full
        // rebind.
        if((flags & 0x80L) != 0L) {
            this.button.setOnClickListener(this.canSave);
            this.clearIcon.setOnClickListener(this.score);
        }

        if((flags & 0xC8L) != 0L) {
            this.button.setEnabled(enabled);
            // View.setBackgroundTintList needs API 21. Older devices get the enabled state but no
            // tint.
            if(DataBindingHelper.SDK_INT >= 21) {
                this.button.setBackgroundTintList(ColorStateList.valueOf(tintColor));
            }
        }

        if((flags & 0xC4L) != 0L) {
            CompoundBindings.bindVisibility(this.clearIcon, payExtraInfo);
        }

        if((flags & 0xC1L) != 0L) {
            TextBindingAdapter.setText(this.textView, messageValue);
        }

        if((flags & 0xE0L) != 0L) {
            CompoundBindings.bindVisibility(this.textView, netInfo);
        }

        if((flags & 0xD0L) != 0L) {
            View underlineView = this.underline;
            // A null resource id leaves the underline's current background unchanged.
            if(httpHost != null) {
                underlineView.setBackgroundResource(httpHost.intValue());
            }
        }

        if((flags & 0xC2L) != 0L) {
            TextBindingAdapter.setText(this.editText, local_request);
        }

        if((flags & 0xC0L) != 0L) {
            // Removing the old watcher first keeps at most one watcher from this binding on
            // editText across rebinds.
            if(this.boundTextWatcher != null) {
                this.editText.removeTextChangedListener(this.boundTextWatcher);
            }

            this.boundTextWatcher = textWatcher;
            if(textWatcher != null) {
                this.editText.addTextChangedListener(textWatcher);
            }
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // localFieldId is the observer slot used in updateLiveDataRegistration, and slot n sets
        // bit 1 << n. For example, slot 3 (loginEnabled) sets 0x8. Only fieldId 0 is handled.
        switch(localFieldId) {
            case 0: {
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }

                    return true;
                }

                return false;
            }
            case 1: {
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }

                    return true;
                }

                return false;
            }
            case 2: {
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4L;
                    }

                    return true;
                }

                return false;
            }
            case 3: {
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 8L;
                    }

                    return true;
                }

                return false;
            }
            case 4: {
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 16L;
                    }

                    return true;
                }

                return false;
            }
            case 5: {
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x20L;
                    }

                    return true;
                }

                return false;
            }
            default: {
                // Unknown slots, and any fieldId other than 0, leave dirtyFlags untouched and
                // return false.
                return false;
            }
        }
    }

    @Override
    public final void setViewModel(final FidoRegistrationViewModel2 viewModel) {
        // The view model is assigned before bit 0x40 is set, so the rebind requested below reads
        // the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x40L;
        }

        this.notifyChange();
        this.requestRebind();
    }
}
