/*
 * Forwards to androidx's findChildViewById, which returns null when no child of root has the id.
 */
package viewbinding;

import android.view.View;

/** View-binding lookups. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
