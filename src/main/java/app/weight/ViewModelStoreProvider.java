/*
 * Returns the ViewModelStore of the owner that c1_2.a resolves from owner$delegate, so view models
 * live in that owner's store.
 */
package app.weight;

import androidx.fragment.app.c1_2;

public final class ViewModelStoreProvider extends wb.j_2 implements vb.a_2 {
    public final lb.d_2 owner$delegate;

    @Override
    public final Object l() {
        return c1_2.a(this.owner$delegate).getViewModelStore();


    }

    public ViewModelStoreProvider(lb.d_2 owner$delegate) {
        super(0);
        this.owner$delegate = owner$delegate;
    }
}
