/*
 * Returns the second argument's value field; the first argument is only cast to ScopeHolder and
 * otherwise ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopeValueSelector implements Function2 {
    @Override
    public final Object invoke(Object scope, Object entry) {
        ScopeHolder scopeHolder = (ScopeHolder) scope;
        return ((ScopeValue) entry).value;
    }
}
