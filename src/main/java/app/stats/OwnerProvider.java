/*
 * Returns the fragment it was given on every call. StatsFragment wraps it in StoreOwnerProvider,
 * so that fragment becomes the view model store owner.
 */
package app.stats;

import functions.Function0;
import runtime.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {

    public final androidx.fragment.app.Fragment fragment;

    public OwnerProvider(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }

}
