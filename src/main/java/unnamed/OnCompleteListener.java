/*
 * Callback whose only method, a, receives an nh7 task of the result type.
 */
package unnamed;

public interface OnCompleteListener<TResult> {
    void a(nh7<TResult> task);
}
