/*
 * Hands child lookups to androidx.viewbinding.ViewBindings. The result is cast to the caller's
 * view type without a check, so a wrong type fails only where it is assigned.
 */
package app.common;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** View-binding lookups and the view lifecycle scope. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
