package app.beverages;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ListDividerDecoration;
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
import helpers.ViewHelpers;
import model.Beverage;
import reflect.PropertyHandle;
import runtime.Checks;
import runtime.PropertyRef;
import runtime.Reflect;
import scopes.ViewModelScopes;
import tasks.Launcher;
import ui.util.ViewUtils;
import values.LazyValue;

import java.util.ArrayList;
import java.util.WeakHashMap;

import viewsupport.ViewAnimator;
import viewsupport.ViewSupport;

/**
 * Drinks list screen. Rows can be reordered by drag, and the new order is handed to the view
 * model.
 */
public final class BeveragesFragment extends NavigableFragment implements BeveragesAdapter.Listener {

	public static final PropertyHandle<Object>[] properties;
	public static final Companion Companion;
	public final FragmentViewBindingDelegate bindingDelegate = ViewBindingDelegates.create(this, BeveragesBinder.INSTANCE);
	public final ViewModelLazy viewModel;
	public final BeveragesAdapter adapter = new BeveragesAdapter();
	public final ItemTouchHelper itemTouchHelper;

	static {
		// The single handle at index 0 is the binding property that getBinding passes to the
		// delegate.
		PropertyHandle[] handles = new PropertyHandle[1];
		PropertyRef bindingProperty = new PropertyRef(BeveragesFragment.class, "getBinding()Lcom/evrotor/bewet/databinding/BeveragesFragmentBinding;");
		Reflect.factory.getClass();
		handles[0] = bindingProperty;
		properties = handles;
		Companion = new Companion();
	}

	public BeveragesFragment() {
		super(R.layout.beverages_fragment);
		// The view model's store owner is this fragment itself. The store, extras and factory are
		// all read from the same lazy owner.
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
		// The listener is set before the adapter is attached, so clicks and reorders from the
		// first rows reach this fragment.
		adapter.listener = this;
		AppBarLayout appBar = getBinding().appbar;
		Checks.checkNotNullExpressionValue(appBar, "binding.appbar");
		ViewUtils.applyStatusBarPadding(appBar);
		getBinding().toolbar.setTitle(R.string.titles__drinks);
		getBinding().toolbar.setNavigationIcon(R.drawable.ic_back);
		getBinding().toolbar.setNavigationOnClickListener(new ActionClickListener(0, this));
		getBinding().fabButton.setOnClickListener(new MenuClickListener(1, this));
		Context context = view.getContext();
		Checks.checkNotNullExpressionValue(context, "view.context");
		ListDividerDecoration divider = new ListDividerDecoration(context);
		divider.dividerHeight = (int) H().getDimension(R.dimen.divider_default);
		divider.insetStart = h_2.h(72);
		divider.insetEnd = 0;
		// The list's size does not depend on its content, so item changes need not re-measure the
		// RecyclerView.
		getBinding().beveragesRecyclerView.setHasFixedSize(true);
		RecyclerView recyclerView = getBinding().beveragesRecyclerView;
		j0();
		recyclerView.setLayoutManager(new LinearLayoutManager(1));
		getBinding().beveragesRecyclerView.i(divider);
		getBinding().beveragesRecyclerView.setAdapter(adapter);
		RecyclerView beveragesRecyclerView = getBinding().beveragesRecyclerView;
		// Drag only works after the helper is attached to this RecyclerView. onStartDrag rejects
		// holders from any other parent.
		itemTouchHelper.i(beveragesRecyclerView);
		Launcher.launch(ViewHelpers.lifecycleScope(K()), null, 0, new BeveragesLifecycleCollector(this, null), 3);
	}

	@Override public final void onItemClick(Beverage beverage) {
		BeverageFragment.Companion cmp = BeverageFragment.companion;
		// The id goes into the arguments under "id". Putting it in the tag too gives dialogs for
		// different beverages different tags.
		long id = beverage.id;
		cmp.getClass();
		BeverageFragment dialog = new BeverageFragment();
		Bundle bundle = new Bundle();
		bundle.putLong("id", id);
		dialog.m0(bundle);
		showDialog(dialog, "BeverageFragment:" + beverage.id);
	}

	@Override public final void onItemsReordered(ArrayList beverages) {
		BeveragesViewModel model = (BeveragesViewModel) viewModel.getValue();
		// The reordered list is saved on the view model's scope.
		Launcher.launch(ViewModelScopes.scopeOf(model), null, 0, new UpdateOrderNumCoroutine(model, beverages, null), 3);
	}

	/**
	 * Starts a drag by hand for a holder. Nothing starts, and only an error is logged, if the
	 * callback's flags enable no drag or the holder is not a child of the helper's RecyclerView.
	 */
	@Override public final void onStartDrag(Beverage beverage, BeveragesViewHolder viewHolder) {
		Checks.checkNotNullParameter(viewHolder, "viewHolder");
		ItemTouchHelper helper = this.itemTouchHelper;
		ItemTouchHelper.Callback callback = helper.m;
		RecyclerView recyclerView = helper.r;
		int flags = callback.b(recyclerView, viewHolder);
		WeakHashMap<View, ViewAnimator> animators = ViewSupport.viewAnimators;
		int layoutDirection = ViewSupport.Directions.getLayoutDirection(recyclerView);
		// Turn relative (start/end) flags into absolute (left/right) ones for the layout direction
		int relativeFlags = (flags & 0x303030);
		if (relativeFlags != 0) {
			int absoluteFlags = (flags & (~relativeFlags));
			if (layoutDirection == 0) {
				absoluteFlags |= (relativeFlags >> 2);
			} else {
				absoluteFlags |= ((~0x303030) & (relativeFlags >> 1));
				absoluteFlags |= ((relativeFlags >> 1) & 0x303030) >> 2;
			}
			flags = absoluteFlags;
		}
		boolean dragDisabled = (0xff0000 & flags) == 0;
		if (dragDisabled) {
			Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
		} else if (viewHolder.a.getParent() != helper.r) {
			Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
		} else {
			VelocityTracker velocityTracker = helper.t;
			// Any earlier tracker is recycled before a new one is obtained, so only one is held.
			if (velocityTracker != null) {
				velocityTracker.recycle();
			}
			helper.t = VelocityTracker.obtain();
			helper.i = 0.0F;
			helper.h = 0.0F;
			helper.s(viewHolder, 2);
		}
	}

	public static final class Companion {}
}
