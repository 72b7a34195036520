package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.naver.whaleclass.R;

/** The binding of fragment_version_info: the toolbar and two lines of text. */
public final class FragmentVersionInfoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final LayoutToolbarBinding toolbar;

    public FragmentVersionInfoBinding(ConstraintLayout root, TextView primaryText, TextView secondaryText, LayoutToolbarBinding toolbar) {
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentVersionInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_version_info, parent, attachToParent);
        return new FragmentVersionInfoBinding((ConstraintLayout) view,
                ViewLookup.findChildViewById(view, R.id.primaryText),
                ViewLookup.findChildViewById(view, R.id.secondaryText),
                LayoutToolbarBinding.bind(ViewLookup.findChildViewById(view, R.id.toolbar)));
    }
}
