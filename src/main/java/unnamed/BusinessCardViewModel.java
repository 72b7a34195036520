package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;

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

    /** The repository under the name the parse reads it by. */
    public BusinessCardRepository getRepository() {
        return settings;
    }

}
