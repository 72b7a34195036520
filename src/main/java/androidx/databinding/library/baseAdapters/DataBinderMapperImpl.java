package androidx.databinding.library.baseAdapters;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;
import unnamed.DataBindingHelper;

/**
 * The mapper of data binding's adapters library (the data-binding compiler writes it in an Android
 * build; here it is written by hand): the library has no layouts, so it binds none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public List<DataBinderMapper> getDataBinderMappers() {
        return new ArrayList<>();
    }

    @Override
    public DataBindingHelper getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public DataBindingHelper getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }
}
