package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.whaleclass.R;

/**
 * Maps the start's layout (activity_main) to its binding, until the app's full mapper
 * (com.naver.whaleclass.DataBinderMapperImpl) is in the build.
 */
public final class MainBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_main && "layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBindingImpl(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/activity_main_0".equals(tag) ? R.layout.activity_main : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
