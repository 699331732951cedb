/*
 * Unlike findChildViewById, View.findViewById also matches root itself, and it returns null when
 * nothing matches.
 */
package views;

import android.view.View;

/**
 * ViewBindings.findChildViewById: the view with the id inside the given root.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChild(View root, int id) {
        return root.findViewById(id);
    }
}
