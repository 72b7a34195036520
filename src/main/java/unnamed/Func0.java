package unnamed;

import kotlin.jvm.functions.Function0;

/** A factory of a value, under the name the decompiled code gives Function0. */
public interface Func0 extends Function0<Object> {
}
