/*
 * Property reference whose get reads the current value of the State held in the inherited field l.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class MutableStateDelegate extends ey5 {
    @Override
    public Object get() {
        return ((State) this.l).getValue();
    }

    public MutableStateDelegate(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
