/*
 * Pairs two untyped objects whose meaning depends on the method called. b treats them as a String
 * and a j24.a applied to the context's Context, and builds a cw from the two strings. execute
 * treats them as an r28 and a pw and returns owner.c.S(item). An instance built for one of these
 * uses throws ClassCastException if the other method is called.
 */
package unnamed;

import android.content.Context;

public final class TaskBinding implements vu0, mf7.a {

    public final Object name;

    public final Object factory;

    public TaskBinding(Object name, Object factory) {
        this.name = name;
        this.factory = factory;
    }

    @Override
    public Object b(ac6 context) {
        String string = (String) this.name;
        String string2 = ((j24.a) this.factory).b(context.a(Context.class));
        return new cw(string, string2);
    }

    @Override
    public Object execute() {
        r28 owner = (r28) this.name;
        pw item = (pw) this.factory;
        return owner.c.S(item);
    }
}
