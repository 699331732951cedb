/*
 * Calls the wrapped provider's l() and casts its result to ViewModelStoreOwner. A result that is
 * not an owner fails with ClassCastException.
 */
package app.weight;

import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProvider extends wb.j_2 implements vb.a_2 {
    public final vb.a_2 fragmentProvider;

    @Override
    public final Object l() {

        return (ViewModelStoreOwner) this.fragmentProvider.l();


    }

    public OwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

}
