/*
 * Shows the user's beverages in a reorderable list. The binding comes from BeveragesBinder through
 * a view binding delegate, the view model is resolved lazily through the provider classes in this
 * package, and one adapter feeds both the recycler view and the drag callback. e0 wires the list
 * once the view exists, including making this fragment the adapter's listener. Clicking a row
 * opens a per-beverage dialog, a drag request starts a drag through the touch helper, and the
 * order left after a drag goes to the view model to be saved.
 */
package app.beverages;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.DividerItemDecoration;
import app.clicks.NavigableFragment;
import app.screens.MenuClickListener;
import app.ui.binding.ListScreenBinding;
import beverage.BeverageFragment;

import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.l_2;
import com.google.android.material.appbar.AppBarLayout;
import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import delegates.ViewBindingDelegates;
import helpers.ViewBindings;
import model.Beverage;
import reflect.PropertyHandle;
import runtime.Checks;
import runtime.PropertyRef;
import runtime.Reflect;
import scopes.ViewModelScopes;
import launching.Launcher;
import ui.util.ViewUtils;
import values.LazyValue;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public final class BeveragesFragment extends NavigableFragment implements BeveragesAdapter.Listener {

	/**
	 * Holds one property handle, which getBinding passes to the binding delegate as its key.
	 */
	public static final PropertyHandle<Object>[] properties;
	public static final Companion Companion;
	public final FragmentViewBindingDelegate bindingDelegate = ViewBindingDelegates.create(this, BeveragesBinder.INSTANCE);
	public final ViewModelLazy<BeveragesViewModel> viewModel;
	public final BeveragesAdapter adapter = new BeveragesAdapter();
	/**
	 * Built around the same adapter instance that the list displays, so drag moves change the
	 * items on screen.
	 */
	public final ItemTouchHelper itemTouchHelper;

	static {
		PropertyHandle[] handles = new PropertyHandle[1];
		PropertyRef bindingProperty = new PropertyRef(BeveragesFragment.class, "getBinding()Lcom/evrotor/bewet/databinding/BeveragesFragmentBinding;");
		Reflect.factory.getClass();
		handles[0] = bindingProperty;
		properties = handles;
		Companion = new Companion();
	}

	public BeveragesFragment() {
		super(R.layout.beverages_fragment);
		// The fragment itself is the store owner: ParentFragmentProvider returns it,
		// StoreOwnerProvider casts it, and l_2.m wraps that in one LazyValue that the store,
		// extras and factory providers all share.
		ParentFragmentProvider parentProvider = new ParentFragmentProvider(this);
		LazyValue ownerLazy = l_2.m(3, new StoreOwnerProvider(parentProvider));
		viewModel = c1_2.b(this, Reflect.classOf(BeveragesViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
		itemTouchHelper = new ItemTouchHelper(new DragCallback(adapter));
	}

	public final ListScreenBinding getBinding() {
		PropertyHandle<Object> bindingProperty = properties[0];
		return (ListScreenBinding) bindingDelegate.getValue(this, bindingProperty);
	}

	@Override public final void e0(View view) {
		Checks.checkNotNullParameter(view, "view");
		BeveragesAdapter adapter = this.adapter;
		adapter.getClass();
		// Set before anything else, so that row clicks and the drag callback's end-of-drag report
		// reach this fragment.
		adapter.listener = this;
		AppBarLayout appBar = getBinding().appbar;
		Checks.checkNotNullExpressionValue(appBar, "binding.appbar");
		ViewUtils.applyStatusBarPadding(appBar);
		getBinding().toolbar.setTitle(R.string.titles__drinks);
		getBinding().toolbar.setNavigationIcon(R.drawable.ic_back);
		// The navigation icon goes back through action 0 of ActionClickListener.
		getBinding().toolbar.setNavigationOnClickListener(new ActionClickListener(0, this));
		getBinding().fabButton.setOnClickListener(new MenuClickListener(1, this));
		Context context = view.getContext();
		Checks.checkNotNullExpressionValue(context, "view.context");
		DividerItemDecoration divider = new DividerItemDecoration(context);
		divider.dividerHeight = (int) getResources().getDimension(R.dimen.divider_default);
		// The divider is inset on the left only.
		divider.paddingLeft = h_2.h(72);
		divider.paddingRight = 0;
		getBinding().beveragesRecyclerView.setHasFixedSize(true);
		RecyclerView recyclerView = getBinding().beveragesRecyclerView;
		// Vertical orientation, not reversed.
		recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
		getBinding().beveragesRecyclerView.addItemDecoration(divider);
		getBinding().beveragesRecyclerView.setAdapter(adapter);
		RecyclerView beveragesRecyclerView = getBinding().beveragesRecyclerView;
		// Attached to the same recycler view, so onStartDrag can drive drags on its view holders.
		itemTouchHelper.attachToRecyclerView(beveragesRecyclerView);
		// Collection runs in the view lifecycle's scope, so it is tied to this view rather than to
		// the fragment instance.
		Launcher.launch(ViewBindings.lifecycleScope(getViewLifecycleOwner()), null, 0, (scope, c) -> new BeveragesLifecycleCollector(this).collect((Continuation) c), 3);
	}

	@Override public final void onItemClick(Beverage beverage) {
		BeverageFragment.Companion cmp = BeverageFragment.companion;
		long id = beverage.id;
		cmp.getClass();
		BeverageFragment dialog = new BeverageFragment();
		Bundle bundle = new Bundle();
		bundle.putLong("id", id);
		dialog.setArguments(bundle);
		// The tag includes the beverage id, for example BeverageFragment:42 for id 42, so each
		// beverage's dialog has its own tag.
		showDialog(dialog, "BeverageFragment:" + beverage.id);
	}

	@Override public final void onItemsReordered(ArrayList beverages) {
		BeveragesViewModel model = (BeveragesViewModel) viewModel.getValue();
		// Saves the full list in its new order, in the view model's scope rather than the view's.
		Launcher.launch(ViewModelScopes.scopeOf(model), null, 0, (scope, c) -> new UpdateOrderNumCoroutine(model, beverages).invoke((Continuation) c), 3);
	}

	@Override public final void onStartDrag(Beverage beverage, BeveragesViewHolder viewHolder) {
		Checks.checkNotNullParameter(viewHolder, "viewHolder");
		// Begins a drag on that holder right away; the beverage argument is not used.
		itemTouchHelper.startDrag(viewHolder);
	}

	public static final class Companion {}
}
