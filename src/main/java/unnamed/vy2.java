package unnamed;

import androidx.compose.runtime.State;

/** A text scope whose font resolution is state F (set once fonts are being resolved). */
public class vy2 {
    public State<?> F;
}
