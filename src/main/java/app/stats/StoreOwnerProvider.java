/*
 * Calls the wrapped provider and casts its result to ViewModelStoreOwner; with OwnerProvider that
 * result is the fragment, and a result that isn't an owner would fail the cast.
 */
package app.stats;

import androidx.lifecycle.ViewModelStoreOwner;
import functions.Function0;
import runtime.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {

    public final Function0 provider;

    public StoreOwnerProvider(OwnerProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner)this.provider.invoke();
    }

}
