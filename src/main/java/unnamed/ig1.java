/*
 * Creates Compose snapshot state for a value and returns it as a pl5. Each of its methods forwards
 * to that state, so reads and writes go through the snapshot system.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/** {@code e(value)}: mutableStateOf(value) with structural equality. */
public final class ig1 {
    private ig1() {
    }

    public static pl5 e(Object value) {
        // Under structural equality, setting a value that equals the current one is not treated as
        // a change.
        MutableState<Object> state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        return new pl5() {
            @Override
            public Object getValue() {
                return state.getValue();
            }

            @Override
            public void setValue(Object newValue) {
                state.setValue(newValue);
            }

            @Override
            public Object component1() {
                return state.component1();
            }

            @Override
            public Function1<Object, kotlin.Unit> component2() {
                return state.component2();
            }
        };
    }
}
