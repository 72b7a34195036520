package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper DataBindingUtil looks up (the data-binding compiler writes it in an Android build;
 * here it is written by hand): it hands on to the app's mapper and, once each, to the mappers it
 * depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private final List<unnamed.DataBinderMapper> mappers = new ArrayList<>();

    DataBinderMapperImpl() {
        addMapper(new com.naver.whaleclass.DataBinderMapperImpl());
    }

    private void addMapper(unnamed.DataBinderMapper mapper) {
        for (unnamed.DataBinderMapper added : mappers) {
            if (added.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (unnamed.DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (unnamed.DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder((unnamed.DataBindingComponent) component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (unnamed.DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder((unnamed.DataBindingComponent) component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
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

    /** The app's layouts bind no variables by name. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
