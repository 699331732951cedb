/*
 * Supplies the ViewModelStore that holds the list view model, read from the ViewModelStoreOwner
 * obtained through the shared ownerLazy each time it is invoked.
 */
package app.timepoints;

import androidx.fragment.app.c1_2;

import functions.Producer;
import lb.d_2;
import runtime.LambdaBase;

public final class ViewModelStoreProvider extends LambdaBase implements Producer {
    public final d_2 ownerLazy;

    public ViewModelStoreProvider(d_2 lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return c1_2.a(this.ownerLazy).getViewModelStore();
    }
}
