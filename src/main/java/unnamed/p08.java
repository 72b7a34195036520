package unnamed;

/** The shrunk name of Glide's unit model loader: it handles every model and loads the model itself. */
public final class p08 implements rp4<Object, Object> {
    public static final rp4 a = new p08();

    @Override
    public boolean a(Object model) {
        return true;
    }

    @Override
    public rp4.a<Object> b(Object model, int width, int height, yf5 options) {
        return new rp4.a<>();
    }
}
