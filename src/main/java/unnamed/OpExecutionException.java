/*
 * Runtime exception wrapping the failure of one operation, keeping the o55 operation, nt4 stage,
 * xs4 context and op number alongside the cause. Its message is rebuilt on every getMessage call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OpExecutionException extends RuntimeException {
    public final o55<Object> operation;

    public final nt4 stage;

    public final xs4 context;

    public final int opNumber;


    public OpExecutionException(o55 operation, nt4 stage,
                                xs4 context, int opNumber, Exception ex) {
        super(ex);
        this.operation = operation;
        this.stage = stage;
        this.context = context;
        this.opNumber = opNumber;
    }

    @Override
    public final String getMessage() {
        cs6 lines = a91.g(new ux0(this, null));
        List items;
        // The items from the ux0-driven sequence are gathered as ry1.k when there are none, as
        // pa0.f of the item when there is one, and as an ArrayList otherwise.
        if (!lines.hasNext()) {
            items = ry1.k;
        } else {
            Object first = lines.next();
            if (!lines.hasNext()) {
                items = pa0.f(first);
            } else {
                ArrayList list = new ArrayList<>();
                list.add(first);
                while (lines.hasNext()) {
                    list.add(lines.next());
                }
                items = list;
            }
        }
        // At most 50 entries, one per line
        String msg = vp0.H(vp0.Z(50, items), "\n", null, null, null, 62);
        // The template embeds opNumber: 7 gives "Failed to execute op number 7:" followed by the
        // joined lines, and yb7.i then processes the text.
        return yb7.i("\n            |Failed to execute op number " + opNumber + ":\n            |" + msg + "\n            ");
    }
}
