/*
 * Builds the beverages list screen's view binding from an inflated root view and serves as the
 * shared binder that the fragment's binding delegate calls. invoke looks up the app bar, recycler
 * view, floating button and toolbar in that order and returns a binding only when all four are
 * found.
 */
package app.beverages;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.evrotor.bewet.R;

import app.ui.binding.ListScreenBinding;
import functions.StatusCallback;
import helpers.ViewBindings;
import runtime.Checks;
import runtime.FunctionRef;

public final class BeveragesBinder extends FunctionRef implements StatusCallback {

	/**
	 * Single shared instance; it holds no state, so every fragment can reuse it.
	 */
	public static final BeveragesBinder INSTANCE = new BeveragesBinder();

	public BeveragesBinder() {
		super(1, ListScreenBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evrotor/bewet/databinding/BeveragesFragmentBinding;", 0);
	}

	@Override public final Object invoke(Object o) {
		View view = (View) o;
		Checks.checkNotNullParameter(view, "p0");
		// i always holds the id being looked up, so the exception below names the first view that
		// is missing.
		int i = R.id.appbar;
		AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findView(view, R.id.appbar);
		if (appBarLayout != null) {
			i = R.id.beverages_recycler_view;
			RecyclerView recyclerView = (RecyclerView) ViewBindings.findView(view, R.id.beverages_recycler_view);
			if (recyclerView != null) {
				i = R.id.fab_button;
				ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findView(view, R.id.fab_button);
				if (extendedFloatingActionButton != null) {
					i = R.id.toolbar;
					MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findView(view, R.id.toolbar);
					if (materialToolbar != null) {
						// The root itself must be a CoordinatorLayout, otherwise this cast throws
						// ClassCastException.
						CoordinatorLayout root = (CoordinatorLayout) view;
						return new ListScreenBinding(appBarLayout, recyclerView, extendedFloatingActionButton, materialToolbar);
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
	}
}
