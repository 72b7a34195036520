/*
 * Maps values to a float progress and creates an evaluator for a given direction and progress.
 */
package unnamed;

public interface ValueInterpolator<T> {

    Object createEvaluator(boolean reverse, float progress);

    float toProgress(T value);
}
