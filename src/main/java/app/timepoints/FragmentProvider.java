/*
 * Zero-argument producer that always returns the fragment it was built with; it is the first link
 * of the view model owner chain.
 */
package app.timepoints;

import androidx.fragment.app.Fragment;

import functions.Producer;
import runtime.LambdaBase;

public final class FragmentProvider extends LambdaBase implements Producer {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
