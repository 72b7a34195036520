/*
 * Data binding for a login screen layout that binds no variables, so the class only tracks a dirty
 * flag. invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, each under the instance lock so that these calls can come from
 * different threads.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.naver.whaleclass.R;

public final class LoginActivityBinding extends CardViewHolder {
    /**
     * Maps each layout view id to a binding index from 2 to 14.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.error_view, 2);
        sViewsWithIds.put(R.id.main_view, 3);
        sViewsWithIds.put(R.id.group_close, 4);
        // The layout's title view (the app's own id).
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.account_profile, 7);
        sViewsWithIds.put(R.id.account_name, 8);
        sViewsWithIds.put(R.id.account_info, 9);
        sViewsWithIds.put(R.id.join, 10);
        sViewsWithIds.put(R.id.worksmobile_copyright, 11);
        sViewsWithIds.put(R.id.margin_start_guide_line, 12);
        sViewsWithIds.put(R.id.margin_end_guide_line, 13);
        sViewsWithIds.put(R.id.login_progress_layer, 14);
    }

    /**
     * Nonzero means a rebind is pending; within this class it is read and written only inside
     * synchronized blocks.
     */
    public long mDirtyFlags;

    public LoginActivityBinding(DataBindingComponent bindingComponent, View view, TextView accountInfo,
                                 TextView accountName, ImageView accountProfile, TextView description,
                                 AppCompatImageView groupClose, Button join, FrameLayout loginProgressLayer,
                                 ConstraintLayout mainView) {
        super(bindingComponent, view, accountInfo, accountName, accountProfile, description, groupClose, join, loginProgressLayer, mainView);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind is called outside the lock, after the flag has been set.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false for every field, reporting no change.
        return false;
    }
}
