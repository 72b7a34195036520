/*
 * Produces float values from keyframes by interpolating between each keyframe's start and end
 * values. Both getValue and getCurrentValue route through interpolateValue. That method returns a
 * value callback's result when one is set, and otherwise lerps between endpoint values cached on
 * the keyframe.
 */
package unnamed;

import java.util.List;

public final class FloatKeyframeAnimation extends KeyframeAnimationBase {

	public FloatKeyframeAnimation(final List keyframes) {
		super(keyframes);
	}

	@Override
	public Object getValue(final AnimationKeyframe keyframe, final float keyframeProgress) {
		return interpolateValue(keyframe, keyframeProgress);
	}

	public float getCurrentValue() {
		return interpolateValue(getCurrentKeyframe(), getProgress());
	}

	public float interpolateValue(final AnimationKeyframe<Float> keyframe, final float progress) {
		// A keyframe missing either endpoint logs a warning and yields 0.0f instead of throwing.
		if (keyframe.startValue == null || keyframe.endValue == null) {
			CoroutineErrors.warn("Missing values for keyframe.");
			return 0.0f;
		}
		final KeyframeValueCallback<Float> valueCallback = this.valueCallback;
		// With a callback set, its result is returned directly and the keyframe's caches are never
		// filled or read.
		if (valueCallback != null) {
			final Object startValue = keyframe.startValue;
			final Object endValue = keyframe.endValue;
			getLinearProgress();
			return (Float) valueCallback.getValue(startValue, endValue);
		}

		// -3.9876458E06F marks a cache that has not been filled yet
		if (keyframe.startValueCache == -3.9876458E06F) {
			keyframe.startValueCache = keyframe.startValue;
		}
		final float startValue = keyframe.startValueCache;
		if (keyframe.endValueCache == -3.9876458E06F) {
			keyframe.endValueCache = keyframe.endValue;
		}
		final float endValue = keyframe.endValueCache;
		return Interpolation.lerp(startValue, endValue, progress);
	}
}
