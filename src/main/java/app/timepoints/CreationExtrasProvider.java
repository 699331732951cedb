/*
 * Supplies the CreationExtras used when the list view model is created. It takes the
 * ViewModelStoreOwner from the shared ownerLazy and returns that owner's default extras, falling
 * back to CreationExtras.Empty when the owner does not offer any.
 */
package app.timepoints;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Producer;
import lb.d_2;
import runtime.LambdaBase;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends LambdaBase implements Producer {
    public final d_2 ownerLazy;

    public CreationExtrasProvider(d_2 lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = c1_2.a(this.ownerLazy);
        HasDefaultViewModelProviderFactory owner2 = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return owner2 != null ? owner2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
