/*
 * Supplies a cached Path for a shape driven by a keyframe animation. The constructor registers the
 * animation with the layer and listens to it. Each value change, from the animation or from a
 * collected trim segment, clears pathDirty and invalidates the drawable. getPath rebuilds only
 * while pathDirty is false: it copies the animated path, sets even-odd fill and applies the
 * collected trims.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class nv6 implements PathSource, KeyframeAnimation.Listener {
    public final boolean bypass;
    public final AnimatedDrawable drawable;
    /**
     * True means path holds the current result; false forces a rebuild on the next getPath.
     */
    public boolean pathDirty;
    public final ShapeAnimation pathAnimation;
    public final Path path = new Path();
    public final TrimGroup mergePathsHelper = new TrimGroup(1);

    public nv6(AnimatedDrawable drawable, RenderLayer layer, ShapeModel shapeModel) {
        this.bypass = shapeModel.hidden;
        this.drawable = drawable;
        KeyframeAnimation<ShapeGeometry, Path> animation = shapeModel.shape.createAnimation();
        this.pathAnimation = (ShapeAnimation) animation;
        layer.addAnimation(animation);
        animation.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<ContentNode> contentsBefore, List<ContentNode> contentsAfter) {
        for (int i = 0; i < ((ArrayList) contentsBefore).size(); i++) {
            ContentNode content = (ContentNode) ((ArrayList) contentsBefore).get(i);
            if (content instanceof TrimSegment) {
                TrimSegment trimSegment = (TrimSegment) content;
                // Only simultaneous trims are collected, and each one also reports its changes
                // back here.
                if (trimSegment.mode == ((TrimSpec.Mode) null).SIMULTANEOUSLY) {
                    ((ArrayList) this.mergePathsHelper.trims).add(trimSegment);
                    trimSegment.addListener(this);
                }
            }
        }
    }

    @Override
    public final Path getPath() {
        if (this.pathDirty) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields the reset, empty path, which is still marked as current.
        if (this.bypass) {
            this.pathDirty = true;
            return this.path;
        }
        Path shapePath = (Path) this.pathAnimation.getValue();
        this.path.set(shapePath);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.mergePathsHelper.apply(this.path);
        this.pathDirty = true;
        return this.path;
    }
}
