/*
 * A property type readable with two receivers as a Function2. accessor() returns the nested
 * PropertySetter type, which is also a Function2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;


public interface PropertyAccessor<D, E, V> extends PropertyBase<V>, Function2<D, E, V> {
    @Override
    PropertySetter<D, E, V> accessor();

    public interface PropertySetter<D, E, V> extends PropertyBase.Accessor<V>, Function2<D, E, V> {
    }
}
