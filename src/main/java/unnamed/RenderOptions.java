/*
 * Collects the options a descriptor renderer reads through the builder interface. Each no-argument
 * method turns one flag on, and each setter replaces one stored value.
 */
package unnamed;

import java.util.Collection;

/** The options of a descriptor renderer; the render option lambdas set them until locked. */
public final class RenderOptions implements RenderOptionsBuilder {
    public boolean locked;
    public boolean debugMode;
    public boolean definedInHidden;
    public boolean supertypesHidden;
    public boolean typeParametersHidden;
    public boolean companionNameRendered;
    public boolean receiverAfterName;
    /**
     * The three object options stay null until their setters run; nothing here gives them a
     * default.
     */
    public OverrideMode overrideMode;
    /**
     * Keeps the caller's collection itself, not a copy, so later changes to it show here.
     */
    public Collection<?> renderModes;
    public Visibility visibility;
    public boolean startsFromName;
    public boolean htmlFormat;

    /**
     * No method clears a flag, so a second call changes nothing; for example, calling
     * hideSupertypes twice leaves supertypesHidden true.
     */
    @Override
    public void enableDebugMode() {
        this.debugMode = true;
    }

    @Override
    public void hideDefinedIn() {
        this.definedInHidden = true;
    }

    @Override
    public void hideSupertypes() {
        this.supertypesHidden = true;
    }

    @Override
    public void hideTypeParameters() {
        this.typeParametersHidden = true;
    }

    @Override
    public void renderCompanionName() {
        this.companionNameRendered = true;
    }

    @Override
    public void renderReceiverAfterName() {
        this.receiverAfterName = true;
    }

    @Override
    public void setOverrideMode(OverrideMode overrideMode) {
        this.overrideMode = overrideMode;
    }

    @Override
    public void setRenderModes(Collection<?> modes) {
        this.renderModes = modes;
    }

    @Override
    public void setVisibility(Visibility visibility) {
        this.visibility = visibility;
    }

    @Override
    public void startFromName() {
        this.startsFromName = true;
    }

    @Override
    public void useHtmlFormat() {
        this.htmlFormat = true;
    }
}
