/*
 * Supplies the factory used to build the statistics view model. It prefers the default factory of
 * the owner that c1_2.a returns for the shared lazy, and falls back to the fragment's own default
 * factory when the owner has none or returns null.
 */
package app.stats;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import core.Lazy;
import functions.Function0;
import runtime.Checks;
import runtime.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {

    public final androidx.fragment.app.Fragment fragment;
    public final Lazy lazy;

    public FactoryProvider(androidx.fragment.app.Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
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

        ViewModelProvider.Factory factory;
        // The owner's factory wins only when the owner implements the interface and returns a
        // non-null factory; both other cases fall through.
        if (defaultsOwner != null) {
            factory = defaultsOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }

        factory = this.fragment.getDefaultViewModelProviderFactory();
        // The fragment's factory is checked against null under the name
        // defaultViewModelProviderFactory before it is returned.
        Checks.checkExpressionNotNull(factory, "defaultViewModelProviderFactory");
        return factory;
    }

}
