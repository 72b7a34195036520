package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/** A shrunk name: a receiver parameter descriptor, with its annotations and name. */
public abstract class g2 {
    public final qn annotations;
    public final Name name;

    public g2(qn annotations, Name name) {
        this.annotations = annotations;
        this.name = name;
    }

    public abstract if1 getDeclaration();

    public abstract m46 getValue();
}
