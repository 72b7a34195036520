package unnamed;

import androidx.compose.runtime.State;

/** A key and the state whose current {@link StateValue} holds a key too. */
public class StateSource {
    public StateKey key;
    public State<StateValue> state;
}
