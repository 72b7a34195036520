package unnamed;

import java.util.Collection;

/** The options of a descriptor renderer, set by the render option lambdas. */
public interface RenderOptionsBuilder {
    void enableDebugMode();

    void hideDefinedIn();

    void hideSupertypes();

    void hideTypeParameters();

    void renderCompanionName();

    void renderReceiverAfterName();

    void setOverrideMode(OverrideMode overrideMode);

    void setRenderModes(Collection<?> modes);

    void setVisibility(Visibility visibility);

    void startFromName();

    void useHtmlFormat();
}
