/*
 * Forwards to androidx: lifecycleScope returns the owner's coroutine scope, which is cancelled
 * when its lifecycle is destroyed, and findView searches root's children by id and returns null
 * when none matches.
 */
package support;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

/**
 * The lifecycle scope and the binding's view lookup, as the data usage screen calls them.
 */
public final class ViewSupport {
    private ViewSupport() {
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static View findView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
