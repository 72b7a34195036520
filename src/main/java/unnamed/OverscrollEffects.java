/*
 * Holds one edge effect per side, each created on its first get and then cached in its field.
 * createEdgeEffect uses ko.a on API 31 and later and xs2 otherwise. It applies the shared color
 * and, unless i93.b(size, 0L) holds, the packed size, swapping the two halves for horizontal
 * edges. The static helpers report whether an effect is still running or, on API 31 and later, has
 * a nonzero ko.b value.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

/**
 * Lazily created overscroll edge effects sharing one color and size.
 */
public final class OverscrollEffects {
	public final Context context;
	public final int color;
	public EdgeEffect leftEffect;
	public EdgeEffect rightEffect;
	public EdgeEffect topEffect;
	public EdgeEffect bottomEffect;
	public EdgeEffect topLeftEffect;
	public EdgeEffect bottomRightEffect;
	public EdgeEffect startEffect;
	public EdgeEffect endEffect;
	// packed size: upper 32 bits and lower 32 bits
	public long size;

	public OverscrollEffects(Context context, int color) {
		this.context = context;
		this.color = color;
		// size starts at 0, so effects created before a size is stored keep their default size.
		this.size = 0L;
	}

	public static boolean isEdgeEffectActive(EdgeEffect effect) {
		boolean active;
		if (effect == null) {
			active = false;
		} else {
			// XOR with true negates isFinished, so an effect counts as active until it finishes; a
			// null effect is never active.
			active = true ^ effect.isFinished();
		}

		return active;
	}

	public static boolean isEdgeEffectNonZero(EdgeEffect effect) {
		boolean nonZero = false;
		if (effect == null) {
			return false;
		} else {
			// Below API 31 this always returns false, because ko.b is only consulted from 31 on.
			if (Build.VERSION.SDK_INT >= 31) {
				if (ko.b(effect) != 0.0F) {
					nonZero = true;
				}

				if (nonZero) {
					return true;
				}
			}

			return false;
		}
	}

	public final EdgeEffect createEdgeEffect(bg5 orientation) {
		EdgeEffect effect;
		boolean isApi31;
		if (Build.VERSION.SDK_INT >= 31) {
			isApi31 = true;
		} else {
			isApi31 = false;
		}

		if (isApi31) {
			effect = ko.a(this.context);
		} else {
			effect = (EdgeEffect)(new xs2(this.context));
		}

		effect.setColor(this.color);
		// Example: an upper half of 200 and a lower half of 50 give setSize(200, 50) for a
		// vertical effect and setSize(50, 200) for a horizontal one.
		if (!i93.b(this.size, 0L)) {
			long packedSize = this.size;
			if (orientation == bg5.Vertical) {
				effect.setSize((int)(packedSize >> 32), (int)(packedSize & 4294967295L));
			} else {
				effect.setSize((int)(packedSize & 4294967295L), (int)(packedSize >> 32));
			}
		}

		return effect;
	}

	public final EdgeEffect getEndEffect() {
		EdgeEffect existing = this.endEffect;
		EdgeEffect effect = existing;
		if (existing == null) {
			// Start and end effects are built as horizontal, so their size halves are swapped.
			effect = this.createEdgeEffect(bg5.Horizontal);
			this.endEffect = effect;
		}

		return effect;
	}

	public final EdgeEffect getStartEffect() {
		EdgeEffect existing = this.startEffect;
		EdgeEffect effect = existing;
		if (existing == null) {
			effect = this.createEdgeEffect(bg5.Horizontal);
			this.startEffect = effect;
		}

		return effect;
	}

	public final EdgeEffect getTopEffect() {
		EdgeEffect existing = this.topEffect;
		EdgeEffect effect = existing;
		if (existing == null) {
			effect = this.createEdgeEffect(bg5.Vertical);
			this.topEffect = effect;
		}

		return effect;
	}

	/**
	 * Despite the name, this lazily creates and returns the bottom effect.
	 */
	public final EdgeEffect getVerticalEffect() {
		EdgeEffect existing = this.bottomEffect;
		EdgeEffect effect = existing;
		if (existing == null) {
			effect = this.createEdgeEffect(bg5.Vertical);
			this.bottomEffect = effect;
		}

		return effect;
	}
}
