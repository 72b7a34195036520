package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;
import androidx.viewbinding.ViewBindings;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** The children of a view group, in order. */
public final class ChildViews implements Sequence<View> {
    /** The view with the id among the view and its descendants, or null. */
    public static View find(View view, int id) {
        return ViewBindings.findChildViewById(view, id);
    }

    private final ViewGroup group;

    public ChildViews(ViewGroup group) {
        this.group = group;
    }

    @Override
    public Iterator<View> iterator() {
        return ViewGroupKt.getChildren(group).iterator();
    }
}
