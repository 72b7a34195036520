/*
 * Builds, once at class load, an insertion-ordered set of ClassPath values from six ClassId
 * constants. It also builds one separate main ClassPath, and iterating schemes follows the listed
 * order.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class DefaultSchemes {
    public static final LinkedHashSet<ClassPath> schemes;

    public static final ClassPath mainScheme;

    static {
        Iterable iterable = Collections2.listOf(new ClassId[]{ClassIdConstants.a, ClassIdConstants.h, ClassIdConstants.i, ClassIdConstants.c, ClassIdConstants.d, ClassIdConstants.f});
        LinkedHashSet<ClassPath> linkedHashSet = new LinkedHashSet<>();
        for (ClassId classId : (Iterable<ClassId>) iterable) {
            // If two ids give equal paths, LinkedHashSet keeps only the first and its position.
            linkedHashSet.add(ClassPath.of(classId));
        }
        schemes = linkedHashSet;
        mainScheme = ClassPath.of(ClassIdConstants.g);
    }
}
