/*
 * Static pass-throughs to androidx for Java callers: g finds a view by id inside a bound layout,
 * and i returns an owner's lifecycle coroutine scope.
 */
package e8;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** View-binding lookups and the view lifecycle scope. */
public final class p_2 {
    private p_2() {
    }

    /**
     * The result is null when no descendant of rootView has this id.
     */
    public static <T extends View> T g(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * The scope is cancelled when the owner's lifecycle is destroyed.
     */
    public static LifecycleCoroutineScope i(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
