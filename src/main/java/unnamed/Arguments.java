package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What a resolver builds a descriptor from: the scope, type references, values and items. */
public final class Arguments {
    public final TypeScope scope;
    public final List typeRefs;
    public final ArrayList values;
    public final List items;

    public Arguments(TypeScope scope, List typeRefs, ArrayList values, List items) {
        this.scope = scope;
        this.typeRefs = typeRefs;
        this.values = values;
        this.items = items;
    }
}
