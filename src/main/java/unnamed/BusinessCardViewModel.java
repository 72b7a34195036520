package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BusinessCardViewModel extends androidx.lifecycle.ViewModel {

    public final ContextHolder domainSource;
    public final BusinessCardRepository settings;
    public final MutableStateFlow autoCaptureFlow;
    public final MutableStateFlow frontImageFlow;
    public final MutableStateFlow backImageFlow;
    public final LinkedHashMap<Side, String> sideLabels;
    public Side side;
    public Stage stage;
    public boolean autoCapture;
    /** Whether a capture is under way; set when a picture is taken, cleared on retake and edit. */
    public final kotlinx.coroutines.flow.MutableStateFlow<CaptureState> captureState =
            StateFlowKt.MutableStateFlow(new CaptureState(false));
    /** The path of each picture taken, emitted once the file is written. */
    public final MutableSharedFlow<String> captureResult =
            SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);

    public BusinessCardViewModel(ContextHolder domainSource, BusinessCardRepository settings) {
        this.domainSource = domainSource;
        this.settings = settings;
        this.side = Side.FRONT;
        this.sideLabels = new LinkedHashMap<>();
        // Starts on the front side in the domain creation stage.
        this.stage = Stage.DOMAIN_CREATION;
        Context context = domainSource.context;
        // The context may be null. Auto capture then defaults to true, as it does when the
        // preference is unset. Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences preferences = context != null
                ? context.getSharedPreferences("business_card_preference", 0)
                : null;
        this.autoCaptureFlow = StateFlowFactory.create(new BooleanValue(5,
                preferences != null ? preferences.getBoolean("auto_capture", true) : true));
        this.frontImageFlow = StateFlowFactory.create(null);
        this.backImageFlow = StateFlowFactory.create(null);
    }

    /** The capture screen's state (auto capture, multi-window): the auto-capture flow. */
    @SuppressWarnings("unchecked")
    public kotlinx.coroutines.flow.MutableStateFlow<BooleanValue> getUiState() {
        return (kotlinx.coroutines.flow.MutableStateFlow<BooleanValue>) (Object) autoCaptureFlow;
    }

    /** The context holder under the name the capture screen reads it by. */
    public ContextHolder getPreferenceStore() {
        return domainSource;
    }

    /** The pictures taken, per side (front first): the paths the parse reads. */
    public LinkedHashMap<Side, String> getFrontImageSource() {
        return sideLabels;
    }

    /** A picture of the current side was written to path. */
    public void onCaptured(String path) {
        sideLabels.put(side, path);
        captureResult.tryEmit(path);
    }

    /** The repository under the name the parse reads it by. */
    public BusinessCardRepository getRepository() {
        return settings;
    }

}
