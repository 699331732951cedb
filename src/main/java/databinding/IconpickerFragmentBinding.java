/*
 * Keeps the fader frame and two RecyclerViews, fixed at construction. The root is not held; each
 * getRoot call finds it one level above frame.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of iconpicker_fragment.xml: the fader behind the sheet, the colour list and the icon list.
 */
public final class IconpickerFragmentBinding implements ViewBinding {
    public final FrameLayout frame;
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public IconpickerFragmentBinding(FrameLayout frame, RecyclerView firstList, RecyclerView secondList) {
        this.frame = frame;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    // The binder does not pass the root; the fader is its direct child.
    @Override
    public View getRoot() {
        // Returns null while frame has no parent; a parent that is not a View fails the cast.
        return (View) frame.getParent();
    }
}
