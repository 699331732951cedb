/*
 * Producer that calls the wrapped FragmentProvider and returns its result typed as
 * ViewModelStoreOwner; the cast fails at call time if the result is not one.
 */
package app.timepoints;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Producer;
import runtime.LambdaBase;

public final class OwnerProvider extends LambdaBase implements Producer {
    public final Producer provider;

    public OwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
