package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** The children of a view group, in order. */
public final class ChildViews implements Sequence<View> {
    private final ViewGroup group;

    public ChildViews(ViewGroup group) {
        this.group = group;
    }

    @Override
    public Iterator<View> iterator() {
        return ViewGroupKt.getChildren(group).iterator();
    }
}
