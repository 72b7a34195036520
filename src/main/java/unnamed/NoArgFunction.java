/*
 * A callable taking no arguments and returning R, built on CallableBase.
 */
package unnamed;

public interface NoArgFunction<R> extends CallableBase<R> {
    R invoke();
}
