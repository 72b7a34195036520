/*
 * Declares lookup of one vc3 by a ti2 key and retrieval of every vc3 as a collection.
 */
package unnamed;

import java.util.Collection;

public interface AnnotationSource {
    vc3 findAnnotation(ti2 ti2);

    Collection<vc3> getAnnotations();
}
