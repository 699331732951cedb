/*
 * Screen listing all weight records. It builds a toolbar and a list with dividers over a
 * WeightRecordsAdapter, registers itself as the adapter's listener, and forwards edits and deletes
 * to a lazily obtained WeightRecordsViewModel. e0 wires the views and launches two collectors in
 * the view lifecycle owner's scope. An edit opens a weight picker dialog and waits for its result
 * under a key tied to the record id; that result becomes an updated copy of the record, which is
 * handed to the view model. The nested producers feed the view model lookup, and all of them
 * resolve one shared owner, which is this fragment.
 */
package app.weight;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import java.util.Date;

import entity.WeightRecord;

import app.clicks.ActionClickListener;
import app.clicks.DividerItemDecoration;
import app.clicks.NavigableFragment;
import app.clicks.WeightPickerFragment;
import app.coroutines.Coroutines;
import app.lifecycle.ViewModelScopes;
import app.ui.binding.WeightRecordsFragmentBinding;
import app.util.ViewBindings;
import app.util.ViewExtensions;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import ui.util.ViewUtils;

public final class WeightRecordsFragment extends NavigableFragment implements WeightRecordsAdapter.Listener {

    /**
     * Holds the property reference that the binding delegate is read with. It is filled in the
     * static block, so getBinding can index it at any time after the class loads.
     */
    public static final KProperty<Object>[] delegatedProperties;

    public static final Companion companion;

    /**
     * Builds the view binding through BindingFactory; every getBinding call reads through this
     * delegate.
     */
    public final FragmentViewBindingDelegate bindingDelegate =
            ViewExtensions.viewBinding(this, BindingFactory.INSTANCE);

    /**
     * One adapter per fragment instance, which outlives any single view; e0 attaches it to each
     * new list and sets its listener again.
     */
    public final WeightRecordsAdapter adapter =
            new WeightRecordsAdapter();

    /**
     * Read only through getViewModel.
     */
    private final Lazy<WeightRecordsViewModel> viewModel;

    static {
        // The reference names the binding property and its getter, and the delegate receives it on
        // every read.
        KProperty<Object>[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(WeightRecordsFragment.class, "binding",
                "getBinding()Lcom/example/bewet/databinding/WeightRecordsFragmentBinding;", 0);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
        companion = new Companion();
    }

    public WeightRecordsFragment() {
        super(R.layout.weight_records_fragment);
        // The chain starts from this fragment. OwnerProducer returns it and StoreOwnerProducer
        // casts it to a store owner. The resulting owner lazy is shared by the store, extras and
        // factory producers, so all three resolve the same owner.
        OwnerProducer ownerProducer = new OwnerProducer(this);
        Lazy<?> owner = com.google.android.gms.internal.ads.l_2.m(3, new StoreOwnerProducer(ownerProducer));
        // Stores a lazy for the view model class, built from those three producers; getViewModel
        // resolves it.
        viewModel = androidx.fragment.app.c1_2.b(this,
                Reflection.getOrCreateKotlinClass(WeightRecordsViewModel.class), new StoreProducer(owner),
                new ExtrasProducer(owner), new FactoryProducer(this, owner));
    }

    @Override
    public final void e0(View view) {
        // Set first, so that any row click after the adapter is attached reaches onEdit or
        // onDelete.
        adapter.listener = this;
        AppBarLayout appBar = getBinding().appBar;
        ViewUtils.applyStatusBarPadding(appBar);
        getBinding().toolbar.setTitle(R.string.titles__weight_records);
        getBinding().toolbar.setNavigationIcon(R.drawable.ic_back);
        getBinding().toolbar.setNavigationOnClickListener(new ActionClickListener(9, this));
        // The list's own size does not depend on its contents, so RecyclerView can skip relaying
        // itself out when items change.
        getBinding().recyclerView.setHasFixedSize(true);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView = getBinding().recyclerView;
        Context context = requireContext();
        DividerItemDecoration divider = new DividerItemDecoration(context);
        // The divider is inset on both sides by the value h_2.h returns for 16, and its thickness
        // is the value returned for 1.
        int paddingLeft = com.google.android.gms.internal.ads.h_2.h(16);
        int paddingRight = com.google.android.gms.internal.ads.h_2.h(16);
        divider.paddingLeft = paddingLeft;
        divider.paddingRight = paddingRight;
        divider.dividerHeight = com.google.android.gms.internal.ads.h_2.h(1);
        recyclerView.addItemDecoration(divider);
        getBinding().recyclerView.setAdapter(adapter);
        // Both collectors are launched in the scope taken from the view lifecycle owner, not the
        // fragment's own, so each new view starts its own pair.
        Coroutines.launch(ViewBindings.lifecycleScopeOf(getViewLifecycleOwner()), null, 0, new RecordsCollector(this, null), 3);
        Coroutines.launch(ViewBindings.lifecycleScopeOf(getViewLifecycleOwner()), null, 0, new EventsCollector(this, null), 3);
    }

    public final WeightRecordsFragmentBinding getBinding() {
        // Each call asks the delegate again, using the property reference from the static block.
        KProperty<Object> property = delegatedProperties[0];
        return (WeightRecordsFragmentBinding) this.bindingDelegate.getValue(this, property);
    }

    public final WeightRecordsViewModel getViewModel() {
        // The first call resolves the lazy built in the constructor; later calls return the same
        // instance.
        return this.viewModel.getValue();
    }

    @Override
    public final void onEdit(WeightRecord item) {
        // The key carries the record id, so each record's edit has its own result channel and a
        // result can be matched to the record that opened the dialog.
        String requestKey = "WeightRecordsFragment.edit:" + item.id;
        Bundle args = new Bundle();
        args.putString("requestKey", requestKey);
        args.putDouble("value", item.value);
        args.putBoolean("can_select_date", true);
        Date itemDate = item.date;
        // A record without a date sends 0, the epoch.
        args.putLong("date_millis", itemDate != null ? itemDate.getTime() : 0L);
        WeightPickerFragment picker = new WeightPickerFragment();
        picker.setArguments(args);
        // The dialog is shown on the child fragment manager, the same one the result listener is
        // registered on below.
        picker.show(getChildFragmentManager(), "WeightPickerDialogFragment");

        // Stores the value and date picked in the dialog for the edited record.
        final class EditResultListener extends Lambda<Object> implements Function2<Object, Object, Object> {

            public EditResultListener() {
                super(2);
            }

            @Override
            public final Object invoke(Object o1, Object o2) {
                String resultKey = (String) o1;
                Bundle data = (Bundle) o2;
                Companion companion = WeightRecordsFragment.companion;
                WeightRecordsViewModel viewModel = WeightRecordsFragment.this.getViewModel();
                // Missing keys read as 0.0 and 0, so a result without them would give a zero
                // weight and an epoch date.
                double value = data.getDouble("value");
                Date date = new Date(data.getLong("date_millis"));
                // The copy keeps the id of the edited record and carries the picked value and
                // date.
                WeightRecord update = item.copy(item.id, value, date);
                // ActionListener runs with the updated record in the view model's scope.
                Coroutines.launch(ViewModelScopes.viewModelScope(viewModel), null, 0, new ActionListener(viewModel, update, null), 3);
                return Unit.INSTANCE;
            }
        }

        EditResultListener resultListener = new EditResultListener();

        // This fragment is the lifecycle owner, so results are delivered only while it is at least
        // started. Registering again with the same key replaces the earlier listener.
        getChildFragmentManager().setFragmentResultListener(requestKey, this, resultListener::invoke);
    }

    @Override
    public final void onDelete(WeightRecord item) {
        WeightRecordsViewModel viewModel = this.getViewModel();
        // Deletion starts at once, launching DeleteAction with the record in the view model's
        // scope.
        Coroutines.launch(ViewModelScopes.viewModelScope(viewModel), null, 0, new DeleteAction(viewModel, item, null), 3);
    }

    public static final class Companion {}

    /**
     * Turns the inflated root into a WeightRecordsFragmentBinding. It checks the app bar, the list
     * and the toolbar in that order and names the first missing one in the exception.
     */
    public static final class BindingFactory extends FunctionReferenceImpl implements Function1 {

        public static final BindingFactory INSTANCE = new BindingFactory();

        public BindingFactory() {
            super(1, WeightRecordsFragmentBinding.class, "bind",
                    "bind(Landroid/view/View;)Lcom/example/bewet/databinding/WeightRecordsFragmentBinding;", 0);
        }

        @Override
        public final WeightRecordsFragmentBinding invoke(Object o) {
            View view = (View) o;
            int missingId = R.id.appbar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
            if (appBar != null) {
                missingId = R.id.records_recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.records_recycler_view);
                if (recyclerView != null) {
                    missingId = R.id.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        // The root itself must be a CoordinatorLayout, or the cast fails.
                        return new WeightRecordsFragmentBinding((CoordinatorLayout) view, appBar, recyclerView, toolbar);
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Supplies this fragment as the owner of the view model store.
     */
    public static final class OwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {

        public final Fragment fragment;

        public OwnerProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return fragment;
        }
    }

    /**
     * Asks the owner producer on each call and casts its result to ViewModelStoreOwner.
     */
    public static final class StoreOwnerProducer extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {

        public final Function0<?> ownerProducer;

        public StoreOwnerProducer(OwnerProducer ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final ViewModelStoreOwner invoke() {
            return (ViewModelStoreOwner) ownerProducer.invoke();
        }
    }

    public static final class StoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

        public final Lazy<?> owner;

        public StoreProducer(Lazy<?> owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final ViewModelStore invoke() {
            // Returns the store of the shared owner; the owner lazy is resolved on first use.
            return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        }
    }

    public static final class ExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {

        public final Lazy<?> owner;

        public ExtrasProducer(Lazy<?> owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final CreationExtras invoke() {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            // Uses the owner's default creation extras if it offers a default factory, and empty
            // extras otherwise.
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    public static final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

        public final Fragment fragment;

        public final Lazy<?> owner;

        public FactoryProducer(Fragment fragment, Lazy<?> owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            ViewModelProvider.Factory factory;
            // Prefers the owner's default factory. If the owner has none, or it returns null, the
            // fragment's own default factory is used instead.
            if (factoryOwner != null) {
                factory = factoryOwner.getDefaultViewModelProviderFactory();
                if (factory != null) {
                    return factory;
                }
            }
            factory = fragment.getDefaultViewModelProviderFactory();
            return factory;
        }
    }
}
