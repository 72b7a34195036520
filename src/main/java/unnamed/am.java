package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/** A running float animation as a step sees it: its value, velocity vector and converter. */
public abstract class am {
    /** The converter of the animated type; {@code a()} maps a vector back to a value. */
    public Converter a;
    /** The current value. */
    public State<Float> e;
    /** The current velocity vector. */
    public Object f;

    /** Cancels the animation. */
    public abstract void a();

    /** Converts vectors back to values. */
    public interface Converter {
        Function1 a();
    }
}
