/*
 * A single Function1 class whose behaviour is chosen by kind. Kind 0 clears a state's pending
 * flag, invalidates its owner and returns FALSE. Kind 1 turns a regex match's first group from hex
 * into a character, kind 2 returns Unit, and any other kind unpacks two floats into a Vector2.
 */
package unnamed;

public final class SwitchFunction implements Function1 {
    public final int kind;

    public SwitchFunction(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                ViewModelState state = (ViewModelState) o;
                state.pending = false;
                NodeOwners.ownerOf(state).invalidate();
                return Boolean.FALSE;
            }
            case 1: {
                // Group 1 must hold hex digits, or parseInt throws. For example, "41" parses to 65
                // and gives "A"; the char cast keeps only the low 16 bits.
                String hex = (String) ((MatchGroups) o).groupValues().get(1);
                RadixChecker.checkRadix(16);
                return String.valueOf((char) Integer.parseInt(hex, 16));
            }
            case 2:
                return Unit.INSTANCE;
            default: {
                // Two floats packed into one long: high 32 bits and low 32 bits.
                PackedPoint point = (PackedPoint) o;
                // Example: packed value 0x3F80000040000000 gives (1.0, 2.0).
                return new Vector2(Float.intBitsToFloat((int) (point.packedValue >> 32)),
                        Float.intBitsToFloat((int) (point.packedValue & 0xffffffffL)));
            }
        }
    }
}
