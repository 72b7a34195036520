package unnamed;

import android.view.View;
import android.view.ViewParent;

@ExperimentalApi
public final class SnapshotUtils {

	/**
	 * Returns true if `child` is a descendant of `ancestor` (walking up the tree).
	 */
	public static boolean isDescendant(View ancestor, View child) {
		// A view is not its own descendant, so a child equal to the ancestor gives false.
		if (!child.equals(ancestor)) {
			for (ViewParent parent = child.getParent(); parent != null; parent = parent.getParent()) {
				if (parent == ancestor) return true;
			}
		}
		return false;
	}

	/**
	 * Remembers [value] and applies [block] to it, unless the composer is not
	 * inserting and already remembers an equal value.
	 */
	public static void emitIfChanged(final SlotComposer $composer, final TwoArgFunction block, final Object value) {
		// While the composer is inserting, the value is always stored and applied, even if equal.
		if (!$composer.inserting() && Equality.areEqual($composer.rememberedValue(), value)) {
			return;
		}
		$composer.updateRemembered(value);
		$composer.apply(value, block);
	}

	/**
	 * Multiplies row [row] of a 4x4 matrix with column [col] of another 4x4 matrix.
	 */
	public static float dotRow(float[] values, int row, float[] vector, int col) {
		// Row r of values starts at index 4r, and column c of vector is read at c, c+4, c+8 and
		// c+12. For row 1 and col 2, values[4..7] is paired with vector[2], [6], [10] and [14].
		int i = row * 4;
		float result = values[i] * vector[col] + values[i + 1] * vector[col + 4];
		result += values[i + 2] * vector[col + 8];
		return result + values[i + 3] * vector[col + 12];
	}

	/**
	 * Applies the unit value with a [ComposeLambda] block.
	 */
	public static void emitUnit(final SlotComposer $composer) {
		$composer.apply(UnitValue.INSTANCE, new ComposeLambda(1));
	}

	/**
	 * Applies [key] with the node's key hash setter while the composer is inserting.
	 */
	public static void emitInitialValue(final SlotComposer $composer, final Integer key) {
		if ($composer.inserting()) {
			$composer.apply(key, ComposeNode.Companion.setCompositeKeyHash);
		}
	}

}
