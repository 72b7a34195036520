package unnamed;

import androidx.compose.ui.Modifier;

/** {@link Modifier} under another name; {@code Modifier3.ModifierNodeState} is its {@link Modifier.Node}. */
public interface Modifier3 extends Modifier {

    /** {@link Modifier.Node}, with its attach and detach callbacks under their shrunk names. */
    abstract class ModifierNodeState extends Modifier.Node {

        /** Called by {@link #onAttach()}. */
        public void J1() {
        }

        /** Called by {@link #onDetach()}. */
        public void K1() {
        }

        @Override
        public void onAttach() {
            J1();
        }

        @Override
        public void onDetach() {
            K1();
        }
    }
}
