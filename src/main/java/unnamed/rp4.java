package unnamed;

/** The shrunk name of Glide's model loader: {@code a} tells whether it handles a model, {@code b} builds its load data. */
public interface rp4<Model, Data> {
    boolean a(Model model);

    a<Data> b(Model model, int width, int height, yf5 options);

    /** The load data of one model. */
    final class a<Data> {
    }
}
