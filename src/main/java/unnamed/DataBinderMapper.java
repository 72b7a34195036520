package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The name the modules' mappers give data binding's {@link androidx.databinding.DataBinderMapper}:
 * they return the app's bindings and list the mappers they depend on, which this hands on to
 * androidx's members.
 */
public abstract class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    public abstract List<DataBinderMapper> getDataBinderMappers();

    public abstract DataBindingHelper getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract DataBindingHelper getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        return new ArrayList<>(getDataBinderMappers());
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        return getDataBinder((DataBindingComponent) component, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        return getDataBinder((DataBindingComponent) component, views, layoutId);
    }

    /** The layout a bound root's tag names ("layout/NAME_0"), which DataBindingUtil.bind asks for. */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) {
            return 0;
        }
        try {
            return com.naver.whaleclass.R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** The modules' layouts bind no variables by name. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
