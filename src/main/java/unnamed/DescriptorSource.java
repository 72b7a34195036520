/*
 * Extends yd3 and af3 with a list of gf3 children, an e76 type and an optional flag.
 */
package unnamed;

import java.util.List;

public interface DescriptorSource extends yd3, af3 {
    List<gf3> getChildren();

    e76 getType();

    boolean isOptional();
}
