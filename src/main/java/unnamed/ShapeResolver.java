/*
 * Interface mapping a ze3 to an fw7; DefaultShapeResolver.DEFAULT returns null for every input.
 */
package unnamed;

public interface ShapeResolver {
  fw7 resolve(ze3 sizes);

  public static final class DefaultShapeResolver implements ShapeResolver {
    public static final DefaultShapeResolver DEFAULT = new DefaultShapeResolver();

    @Override
    public final fw7 resolve(ze3 sizes) {
      return null;
    }
  }
}
