package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the modules' layout mappers (com.naver.whaleclass.DataBinderMapperImpl, the login
 * module's and the adapters library's): each returns the bindings of its own layouts and lists the
 * mappers it depends on. Their dependency lists hold this type, which data binding's
 * androidx.databinding.DataBinderMapper cannot return, so androidx.databinding.DataBinderMapperImpl
 * hands DataBindingUtil's calls on to them.
 */
public abstract class DataBinderMapper {
    public abstract DataBindingHelper getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** A binding of several root views (the login module's name for getDataBinderForRoots). */
    public DataBindingHelper getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return getDataBinderForRoots(component, views, layoutId);
    }

    public DataBindingHelper getDataBinderForRoots(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return getDataBinderMappers();
    }

    /** The login module's name for collectDependencies. */
    public List<DataBinderMapper> getDataBinderMappers() {
        return new ArrayList<>();
    }
}
