package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.whaleclass.R;

/**
 * Maps the invite-group screen's layout (invite_group_login) to LoginActivityBinding, as the login
 * module's mapper (com.belmevik.workslogin.DataBinderMapperImpl) does.
 */
public final class InviteGroupBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.invite_group_login || !"layout/invite_group_login_0".equals(view.getTag())) {
            return null;
        }
        Object[] bindings = DataBindingHelper.mapBindings(component, view, 15, null, LoginActivityBinding.sViewsWithIds);
        LoginActivityBinding binding = new LoginActivityBinding(component, view, (TextView) bindings[9],
                (TextView) bindings[8], (ImageView) bindings[7], (TextView) bindings[6],
                (AppCompatImageView) bindings[4], (Button) bindings[10], (FrameLayout) bindings[14],
                (ConstraintLayout) bindings[3]);
        binding.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/invite_group_login_0".equals(tag) ? R.layout.invite_group_login : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
