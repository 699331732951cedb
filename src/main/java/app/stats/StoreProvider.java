/*
 * Returns the ViewModelStore of the owner that c1_2.a gives for the shared lazy, so the view model
 * is kept in that owner's store.
 */
package app.stats;

import androidx.fragment.app.c1_2;
import core.Lazy;
import functions.Function0;
import runtime.Lambda;

public final class StoreProvider extends Lambda implements Function0 {

    public final Lazy lazy;

    public StoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public Object invoke() {
        return c1_2.a(this.lazy).getViewModelStore();
    }

}
