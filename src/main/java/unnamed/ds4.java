package unnamed;

/** The shrunk name of Glide's multi model loader factory: {@code a} builds a loader for a model and data class. */
public interface ds4 {
    <Model, Data> rp4<Model, Data> a(Class<Model> modelClass, Class<Data> dataClass);
}
