/*
 * Wraps a Fragment and returns it unchanged from l(), as the first link of WeightFragment's owner
 * lookup.
 */
package app.weight;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends wb.j_2 implements vb.a_2 {
    public final Fragment fragment;

    @Override
    public final Object l() {

        return this.fragment;


    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
