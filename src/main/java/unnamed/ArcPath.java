/*
 * Resets the path with r = distance * radius, 180 and 90, then lines to (r, 0), since sin 90° is 1
 * and sin 0° is 0.
 */
package unnamed;

public final class ArcPath extends Codec {
    @Override
    public final void buildPath(ShapePath path, float radius, float distance) {
        float r = distance * radius;
        path.reset(r, 180.0f, 90.0f);
        path.lineTo((float) (Math.sin(Math.toRadians(90.0d)) * r), (float) (Math.sin(Math.toRadians(0.0d)) * r));
    }
}
