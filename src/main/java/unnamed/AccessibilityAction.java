/*
 * Pairs a text label with a Kotlin function value that returns Boolean, and gives the pair value
 * semantics so two instances with the same label and function compare and hash alike.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityAction<T extends Function<? extends Boolean>> {
    public final String label;
    public final T action;

    public AccessibilityAction(String label, T action) {
        this.label = label;
        this.action = action;
    }

    /**
     * Equal only when both label and action match under Intrinsics.areEqual; hashCode uses the same two fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The raw instanceof check ignores the type argument, so actions typed as different
        // function kinds can still compare equal.
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction other = (AccessibilityAction) obj;
        String ownLabel = this.label;
        String otherLabel = other.label;
        if (Intrinsics.areEqual(ownLabel, otherLabel)) {
            T ownAction = this.action;
            Object otherAction = other.action;
            if (Intrinsics.areEqual(ownAction, otherAction)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String label = this.label;
        int hashCode = label == null ? 0 : label.hashCode();
        T action = this.action;
        // Null fields count as 0 and the label hash is multiplied by 31 before adding, e.g. label
        // hash 5 and action hash 2 give 5*31+2 = 157.
        return (hashCode * 31) + (action != null ? action.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }
}
