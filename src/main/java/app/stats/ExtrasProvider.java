/*
 * Supplies the creation extras for the statistics view model. It takes the ViewModelStoreOwner
 * that c1_2.a returns for the shared lazy, and returns that owner's default extras when it offers
 * them.
 */
package app.stats;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelStoreOwner;
import core.Lazy;
import extras.ViewModelExtras;
import functions.Function0;
import runtime.Lambda;

public final class ExtrasProvider extends Lambda implements Function0 {

    public final Lazy lazy;

    public ExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = c1_2.a(this.lazy);
        androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner;
        if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            defaultsOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory)owner;
        } else {
            defaultsOwner = null;
        }

        // An owner that doesn't implement HasDefaultViewModelProviderFactory gets
        // ViewModelExtras.Default.INSTANCE rather than null.
        return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : ViewModelExtras.Default.INSTANCE;
    }

}
