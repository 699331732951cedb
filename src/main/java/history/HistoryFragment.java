/*
 * Shows the intake history as a scrolling list fed by HistoryViewModel through two collectors tied
 * to the view's lifecycle. The constructor wires a view binding delegate, a view model obtained
 * lazily through owner, store, creation-extras and factory providers, and an adapter that calls
 * back into this fragment. onCreate listens for intake-deleted results on the activity's fragment
 * manager and requests a page. e0 then sets up the toolbar, the list, scrolling, swipe-to-delete
 * and the collectors. Entry clicks open the intake in the host activity, toolbar items show a help
 * dialog, and hiding the help message stores a flag and triggers a refresh.
 */
package history;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import async.CoroutineLauncher;
import app.clicks.NavigableFragment;
import bindings.ViewBindings;
import app.ui.binding.HistoryFragmentBinding;
import delegates.BindingDelegates;
import entity.Intake;
import extras.ViewModelExtras;
import function.StatusCallback;
import function.ValueProvider;
import lazy.Lazy;
import app.review.BaseActivity;
import reflect.Property;
import runtime.BaseLambda;
import runtime.Checks;
import runtime.MethodReference;
import runtime.PropertyRef;
import runtime.Reflections;
import scopes.ViewModelScopes;
import app.settings3.AppSettings;
import app.settings3.FlowablePreferences;
import ui.ViewUtils;

public final class HistoryFragment extends NavigableFragment implements HistoryAdapter.Listener, Toolbar.OnMenuItemClickListener, FragmentResultListener {

	/**
	 * Property references for the delegated binding. getBinding reads index 0 to ask
	 * bindingDelegate for the binding.
	 */
	public static final Property<Object>[] delegatedProperties;

	public static final Companion Companion;

	public final FragmentViewBindingDelegate bindingDelegate;

	public final ViewModelLazy viewModel;

	public final HistoryAdapter adapter;

	static {
		Property[] properties = new Property[1];
		PropertyRef bindingProperty = new PropertyRef(HistoryFragment.class, "getBinding()Lcom/example/bewet/databinding/HistoryFragmentBinding;");
		Reflections.factory.getClass();
		properties[0] = bindingProperty;
		delegatedProperties = properties;
		Companion = new Companion();
	}

	public HistoryFragment() {
		super(R.layout.history_fragment);
		// The binding is built from the fragment's view by HistoryFragmentBinder.INSTANCE, through
		// the delegate.
		bindingDelegate = BindingDelegates.viewBinding(this, HistoryFragmentBinder.INSTANCE);
		OwnerProvider ownerProvider = new OwnerProvider(this);
		// A single owner lazy is shared by the store, extras and factory providers, so all three
		// resolve the same ViewModelStoreOwner. OwnerProvider makes that owner this fragment
		// itself.
		Lazy ownerLazy = com.google.android.gms.internal.ads.l_2.m(3, new ViewModelOwnerProvider(ownerProvider));
		viewModel = c1_2.b(this, Reflections.classOf(HistoryViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
		// The adapter gets this fragment as its Listener, so entry clicks made through
		// EntryDeleteListener arrive in onEntryClicked.
		adapter = new HistoryAdapter(this);
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The activity's manager is used with this fragment as lifecycle owner, so results posted
		// there under this key reach onFragmentResult once this fragment is at least started.
		requireActivity().getSupportFragmentManager().setFragmentResultListener("IntakeFragment:intakeDeleted", this, this);
		// A page is requested as soon as the fragment is created, before any view exists. The list
		// itself is filled by the collectors that e0 starts.
		getViewModel().fetchNextPage();
	}

	@Override
	public final void e0(View view) {
		Checks.checkNotNullParameter(view, "view");
		AppBarLayout appBarLayout = getBinding().appbar;
		Checks.checkNotNullExpressionValue(appBarLayout, "binding.appbar");
		ViewUtils.applyStatusBarPadding(appBarLayout);
		getBinding().toolbar.setTitle(R.string.titles__history);
		getBinding().toolbar.setOnMenuItemClickListener(this);
		MenuItem add = getBinding().toolbar.getMenu().add(R.string.help);
		add.setIcon(R.drawable.ic_help_outlined);
		// 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, so the help icon sits in the toolbar rather than in
		// an overflow menu. The item starts hidden, though.
		add.setShowAsAction(2);
		add.setVisible(false);
		// Tells RecyclerView that adapter changes do not alter its own size, so it can skip asking
		// its parent to lay out again.
		getBinding().entriesRecyclerView.setHasFixedSize(true);
		RecyclerView recyclerView = getBinding().entriesRecyclerView;
		requireContext();
		recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
		getBinding().entriesRecyclerView.setAdapter(adapter);
		// Scrolling is watched by HistoryScrollListener. Swipes are handled by
		// HistorySwipeCallback through an ItemTouchHelper attached to the same list.
		getBinding().entriesRecyclerView.addOnScrollListener(new HistoryScrollListener(this));
		HistorySwipeCallback swipeCallback = new HistorySwipeCallback(this, requireContext());
		new androidx.recyclerview.widget.ItemTouchHelper(swipeCallback).attachToRecyclerView(getBinding().entriesRecyclerView);
		// Both collectors run in the view lifecycle's scope, so they are cancelled when the view
		// is destroyed and started again on the next call to e0.
		CoroutineLauncher.launch(ViewBindings.lifecycleScope(getViewLifecycleOwner()), null, 0, new EntriesCollector(this, null), 3);
		CoroutineLauncher.launch(ViewBindings.lifecycleScope(getViewLifecycleOwner()), null, 0, new RemovalCollector(this, null), 3);
	}

	@Override
	public final void onEntryClicked(HistoryItem.EntryItem entry) {
		androidx.fragment.app.FragmentActivity activity = requireActivity();
		// The intake opens only when the host is a BaseActivity. Under any other activity the
		// click does nothing.
		if (activity instanceof BaseActivity) {
			((BaseActivity) activity).openIntake(entry.intake.intake.id);
		}
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		// The item is not checked, so any toolbar item shows this help dialog. Returning true
		// marks the click as handled.
		androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.Theme_Bewet_Dialog);
		builder.setTitle(R.string.help);
		builder.setMessage(R.string.intakeshistory_help_message);
		builder.setCancelable(true);
		builder.setPositiveButton(R.string.ok, new DismissClickListener());
		builder.show();
		return true;
	}

	public final HistoryFragmentBinding getBinding() {
		// Index 0 is the binding property created in the static block.
		Property<Object> property = delegatedProperties[0];
		return (HistoryFragmentBinding) bindingDelegate.getValue(this, property);
	}

	// Remembers that the help message was hidden, then refreshes the list.
	@Override
	public final void onHelpMessageHidden() {
		HistoryViewModel viewModel = getViewModel();
		FlowablePreferences store = ((AppSettings) viewModel.settings.getValue()).store;
		Checks.checkNotNullParameter(store.flow, "flow");
		SharedPreferences sharedPreferences = store.prefs;
		Checks.checkNotNullParameter(sharedPreferences, "prefs");
		// apply updates the in-memory preferences at once and writes to disk later. The refresh
		// below is launched without waiting for that write.
		sharedPreferences.edit().putBoolean("history_screen_help_message_is_hidden", Boolean.TRUE).apply();
		// The refresh runs in the view model's scope, so it is not tied to this fragment's view.
		CoroutineLauncher.launch(ViewModelScopes.viewModelScope(viewModel), null, 0, new RefreshCoroutine(viewModel, null), 3);
	}

	public final HistoryViewModel getViewModel() {
		// The first call creates or fetches the view model through the providers wired in the
		// constructor. Later calls return the same instance.
		return (HistoryViewModel) viewModel.getValue();
	}

	@Override
	public final void onFragmentResult(String requestKey, Bundle result) {
		Checks.checkNotNullParameter(requestKey, "requestKey");
		// Only the intake-deleted key is handled. A result without an intake parcel is ignored;
		// otherwise the intake is set on the view model's deletedIntake.
		if (Checks.areEqual(requestKey, "IntakeFragment:intakeDeleted")) {
			Intake intake = result.getParcelable("intake");
			if (intake != null) {
				getViewModel().deletedIntake.setValue(intake);
			}
		}
	}

	public static final class Companion {

		public Companion() {
			super();
		}
	}

	/**
	 * Builds a HistoryFragmentBinding from the root view by looking up four required children in a
	 * fixed order.
	 */
	public static final class HistoryFragmentBinder extends MethodReference implements StatusCallback {

		public static final HistoryFragmentBinder INSTANCE = new HistoryFragmentBinder();

		public HistoryFragmentBinder() {
			super(1, HistoryFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/example/bewet/databinding/HistoryFragmentBinding;", 0);
		}

		@Override
		public final Object invoke(Object target) {
			View view = (View) target;
			Checks.checkNotNullParameter(view, "p0");
			// missingId is moved on before each lookup, so when one fails the exception names the
			// first view not found. For example, if the app bar is present but the empty layout is
			// absent, the message names empty_layout.
			int missingId = R.id.appbar;
			AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
			if (appBarLayout != null) {
				missingId = R.id.empty_layout;
				RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.empty_layout);
				if (relativeLayout != null) {
					missingId = R.id.entries_recycler_view;
					RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.entries_recycler_view);
					if (recyclerView != null) {
						missingId = R.id.toolbar;
						MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
						if (materialToolbar != null) {
							// The root is cast to CoordinatorLayout, so the layout's root view
							// must be one.
							return new HistoryFragmentBinding((CoordinatorLayout) view, appBarLayout, relativeLayout, recyclerView, materialToolbar);
						}
					}
				}
			}
			String resourceName = view.getResources().getResourceName(missingId);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
	}

	public static final class OwnerProvider extends BaseLambda implements ValueProvider {
		public final Fragment owner;

		public OwnerProvider(Fragment owner) {
			super(0);
			this.owner = owner;
		}

		@Override
		public final Object provide() {
			// Returns the fragment given at construction, which becomes the view model owner.
			return owner;
		}
	}

	public static final class ViewModelOwnerProvider extends BaseLambda implements ValueProvider {
		public final ValueProvider ownerProvider;

		public ViewModelOwnerProvider(OwnerProvider ownerProvider) {
			super(0);
			this.ownerProvider = ownerProvider;
		}

		@Override
		public final Object provide() {
			// Casts the provided owner to ViewModelStoreOwner. Here the owner is the fragment.
			return (androidx.lifecycle.ViewModelStoreOwner) this.ownerProvider.provide();
		}
	}

	public static final class ViewModelStoreProvider extends BaseLambda implements ValueProvider {
		public final Lazy lazy;

		public ViewModelStoreProvider(Lazy lazy) {
			super(0);
			this.lazy = lazy;
		}

		@Override
		public final Object provide() {
			// Each call resolves the shared owner lazy and returns that owner's store, so the view
			// model is kept in the owner's store.
			return c1_2.a(lazy).getViewModelStore();
		}
	}

	public static final class CreationExtrasProvider extends BaseLambda implements ValueProvider {
		public final Lazy lazy;

		public CreationExtrasProvider(Lazy lazy) {
			super(0);
			this.lazy = lazy;
		}

		@Override
		public final Object provide() {
			androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
			androidx.lifecycle.ViewModelStoreOwner owner = c1_2.a(this.lazy);
			if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
				factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
			} else {
				factoryOwner = null;
			}
			// An owner without a default factory gets empty creation extras.
			return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : ViewModelExtras.Empty.INSTANCE;
		}
	}

	public static final class ViewModelFactoryProvider extends BaseLambda implements ValueProvider {
		public final Fragment fragment;

		public final Lazy lazy;

		public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
			super(0);
			this.fragment = fragment;
			this.lazy = lazy;
		}

		@Override
		public final Object provide() {
			androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
			androidx.lifecycle.ViewModelStoreOwner owner = c1_2.a(this.lazy);
			ViewModelProvider.Factory factory = null;
			if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
				factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
			} else {
				factoryOwner = null;
			}
			if (factoryOwner != null) {
				factory = factoryOwner.getDefaultViewModelProviderFactory();
			}
			ViewModelProvider.Factory ownerFactory = factory;
			// Uses the owner's default factory when it has one, and otherwise falls back to this
			// fragment's own default factory.
			ViewModelProvider.Factory defaultViewModelProviderFactory = ownerFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : ownerFactory;
			Checks.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
			return defaultViewModelProviderFactory;
		}
	}
}
