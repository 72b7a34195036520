package unnamed;

import androidx.compose.ui.unit.Density;

/** {@link Density} under another name, with its dp-to-px conversion on plain floats. */
public interface DensityScope extends Density {

    /** Density.toPx for a dp value given as a float. */
    default float toPx(float dp) {
        return dp * getDensity();
    }
}
