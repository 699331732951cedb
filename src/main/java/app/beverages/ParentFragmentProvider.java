/*
 * Returns the fragment it was built with; BeveragesFragment uses this as its own view model store
 * owner.
 */
package app.beverages;

import androidx.fragment.app.Fragment;

import functions.Producer;
import runtime.BaseLambda;

public final class ParentFragmentProvider extends BaseLambda implements Producer {

	public final Fragment fragment;

	public ParentFragmentProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		return fragment;
	}
}
