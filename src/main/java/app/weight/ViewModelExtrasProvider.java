/*
 * Supplies the CreationExtras used to build a view model. It resolves the store owner through
 * c1_2.a from the shared owner$delegate. If that owner implements
 * HasDefaultViewModelProviderFactory, it returns the owner's default extras; otherwise it returns
 * CreationExtras.Empty.INSTANCE.
 */
package app.weight;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelExtrasProvider extends wb.j_2 implements vb.a_2 {
    public final lb.d_2 owner$delegate;

    @Override
    public final Object l() {
        androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelStoreOwner owner = c1_2.a(this.owner$delegate);
        // instanceof is also false for null, so a null owner falls through to the empty extras.
        if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;


    }

    public ViewModelExtrasProvider(lb.d_2 owner$delegate) {
        super(0);
        this.owner$delegate = owner$delegate;
    }

}
