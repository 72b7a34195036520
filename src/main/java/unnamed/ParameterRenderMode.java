package unnamed;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/** The modifiers a descriptor renderer may render: {@code ALL} of them, or the {@code DEFAULTS}. */
public enum ParameterRenderMode {
    VISIBILITY, MODALITY, OVERRIDE, ANNOTATIONS, INNER, MEMBER_KIND, DATA, INLINE, EXPECT, ACTUAL, CONST, LATEINIT, FUN, VALUE;

    public static final Set<ParameterRenderMode> ALL = Collections.unmodifiableSet(EnumSet.allOf(ParameterRenderMode.class));
    public static final Set<ParameterRenderMode> DEFAULTS = Collections.unmodifiableSet(EnumSet.complementOf(EnumSet.of(ANNOTATIONS)));
}
