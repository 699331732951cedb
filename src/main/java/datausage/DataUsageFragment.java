/*
 * Fragment for the data usage settings screen. Its constructor sets up a ViewModelLazy for
 * DataUsageViewModel through a chain of small providers that all resolve the same owner, which is
 * this fragment. A binding delegate turns the inflated view into a DataUsageFragmentBinding
 * through DataUsageBinder. When the view is ready, setupView attaches a click listener to the
 * toolbar and to each row, every listener built around this fragment. It also starts three
 * coroutines tied to the view's lifecycle that observe deleted data, deleted weights and the usage
 * state.
 */
package datausage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.clicks.ActionClickListener;
import app.clicks.DialogButtonListener;
import app.clicks.DialogClickListener;
import app.clicks.DialogClickListener2;
import app.clicks.NavigableFragment;
import app.clicks.PreferenceClickListener;
import app.clicks.SettingsClickListener;
import app.ui.binding.DataUsageFragmentBinding;

import binding.BindingDelegates;

import com.google.android.gms.internal.ads.l_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import extras.Extras;

import functions.Provider;
import functions.StatusCallback;

import launching.Launcher;

import lazy.Lazy;

import reflection.PropertyHandle;

import runtime.Checks;
import runtime.FunctionRef;
import runtime.LambdaBase;
import runtime.PropertyRef;
import runtime.Reflections;

import support.ViewSupport;

import ui.util.ViewUtils;

public final class DataUsageFragment extends NavigableFragment {
    /**
     * Holds a single property reference, for getBinding. Index 0 is the slot that getBinding
     * passes to the binding delegate.
     */
    public static final PropertyHandle<Object>[] $$delegatedProperties;
    /**
     * Assigned in the static block below. It is a different instance from the companion field, so
     * identity comparisons between the two fail.
     */
    public static final DataUsageFragment.Companion Companion;
    // The listeners' other name for it
    public static final DataUsageFragment.Companion companion = new DataUsageFragment.Companion();
    /**
     * The delegate builds the binding from this fragment's view with the shared DataUsageBinder,
     * which throws if a required child view is absent.
     */
    public final FragmentViewBindingDelegate bindingDelegate =
            BindingDelegates.viewBinding(
                    this,
                    DataUsageFragment.DataUsageBinder.INSTANCE
            );

    /**
     * Each call goes back through the delegate with property handle 0, so setupView fetches the
     * binding again for every view it touches.
     */
    public final DataUsageFragmentBinding getBinding() {
        return
                (DataUsageFragmentBinding)
                        this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * The first call makes the ViewModelLazy resolve the store and factory and then create or
     * fetch the view model; later calls return that same instance.
     */
    public final DataUsageViewModel getViewModel() {
        return (DataUsageViewModel) this.viewModel.getValue();
    }

    @Override
    public final void setupView(View view) {
        Checks.checkNotNullParameter(view, "view");
        AppBarLayout appBarLayout = this.getBinding().appbar;
        Checks.checkNotNullExpressionValue(appBarLayout, "binding.appbar");
        // Only the app bar receives the status bar padding; the rest of the layout is left as
        // inflated.
        ViewUtils.applyStatusBarPadding(appBarLayout);
        this.getBinding().toolbar.setTitle(this.getString(R.string.titles__data_usage));
        this.getBinding().toolbar.setNavigationIcon(R.drawable.ic_back);
        // Each listener gets this fragment as its owner, so the listeners can reach the binding
        // and the view model through it.
        this.getBinding().toolbar.setNavigationOnClickListener(
                (new SettingsClickListener(1, this))
        );
        this.getBinding().appUsageLayout.setOnClickListener(
                (new DialogClickListener(2, this))
        );
        this.getBinding().crashesReportingLayout.setOnClickListener(
                (new PreferenceClickListener(2, this))
        );
        this.getBinding().adsPersonalizationLayout.setOnClickListener(
                (new DialogClickListener2(2, this))
        );
        this.getBinding().clearAllIntakes.setOnClickListener(
                (new DialogButtonListener(2, this))
        );
        this.getBinding().clearAllWeightRecords.setOnClickListener(
                (new ActionClickListener(2, this))
        );
        // All three observers run in the scope of the view lifecycle owner, not the fragment's.
        // Their lifetime therefore follows the current view, and setupView starts a new set for
        // each view it configures.
        Launcher.launch(
                ViewSupport.lifecycleScope(this.getViewLifecycleOwner()),
                null,
                0,
                new DataDeletedObserver(this, null),
                3
        );
        Launcher.launch(
                ViewSupport.lifecycleScope(this.getViewLifecycleOwner()),
                null,
                0,
                new WeightDeletedObserver(this, null),
                3
        );
        Launcher.launch(
                ViewSupport.lifecycleScope(this.getViewLifecycleOwner()),
                null,
                0,
                new UsageStateObserver(this, null),
                3
        );
    }

    public DataUsageFragment() {
        // Passing the layout id to the superclass makes the fragment inflate data_usage_fragment
        // as its view.
        super(R.layout.data_usage_fragment);
        // The owner provider just returns this fragment. It is wrapped in a Lazy so that the
        // store, the extras and the factory providers below share one resolution of the owner.
        DataUsageFragment.ViewModelOwnerProvider ownerProvider =
                new DataUsageFragment.ViewModelOwnerProvider(this);
        Lazy ownerLazy = l_2.m(
                3,
                new DataUsageFragment.StoreOwnerProvider(ownerProvider)
        );
        // Builds the ViewModelLazy from a store provider, an extras provider and a factory
        // provider. No view model exists until getViewModel is first called.
        this.viewModel =
                c1_2.b(this, Reflections.classOf(DataUsageViewModel.class),
                        new DataUsageFragment.ViewModelStoreProvider(ownerLazy),
                        new DataUsageFragment.DefaultExtrasProvider(ownerLazy),
                        new DataUsageFragment.DefaultFactoryProvider(this,
                                ownerLazy));
    }

    public final ViewModelLazy viewModel;

    static {
        // The one PropertyRef names getBinding; it must stay at index 0 because getBinding reads
        // that index.
        PropertyHandle[] properties = new PropertyHandle[1];
        PropertyRef bindingProperty = new PropertyRef(DataUsageFragment.class,
                "getBinding()Lcom/example/bewet/databinding/DataUsageFragmentBinding;");
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
        Companion = new DataUsageFragment.Companion();
    }


    /**
     * Supplies creation extras for the view model. It uses the owner's default extras when the
     * owner has a default factory, and empty extras otherwise.
     */
    public static final class DefaultExtrasProvider extends LambdaBase implements Provider {
        public DefaultExtrasProvider(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            // The owner comes from the Lazy shared with the store and factory providers, so all of
            // them see the same object.
            ViewModelStoreOwner owner = c1_2.a(this.lazy);
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            return hasDefaultViewModelProviderFactory != null ?
                    hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : Extras.Empty.INSTANCE;
        }

        public final Lazy lazy;
    }

    /**
     * Supplies the view model factory. The owner's default factory is preferred; the fragment's
     * own default factory is used when the owner has none or returns null.
     */
    public static final class DefaultFactoryProvider extends LambdaBase implements Provider {
        public DefaultFactoryProvider(Fragment fragment, Lazy lazy) {
            super(0);
            this.fragment = fragment;
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = c1_2.a(this.lazy);
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                    owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory defaultFactory;
            if (hasDefaultViewModelProviderFactory != null) {
                defaultFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
                if (defaultFactory == null)
                    defaultFactory = fragment.getDefaultViewModelProviderFactory();
            } else defaultFactory = fragment.getDefaultViewModelProviderFactory();
            // Throws if even the fallback factory is null, instead of handing a null factory to
            // the ViewModelLazy.
            Checks.checkNotNullExpressionValue(defaultFactory, "defaultViewModelProviderFactory");
            return defaultFactory;
        }

        public final Fragment fragment;
        public final Lazy lazy;
    }

    /**
     * Takes the view model store from the shared owner, so the view model is kept in this
     * fragment's store and lasts only as long as that store.
     */
    public static final class ViewModelStoreProvider extends LambdaBase implements Provider {
        public ViewModelStoreProvider(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            return c1_2.a(this.lazy).getViewModelStore();
        }

        public final Lazy lazy;
    }

    /**
     * Casts whatever the wrapped provider returns to ViewModelStoreOwner; a non-owner result would
     * throw ClassCastException here.
     */
    public static final class StoreOwnerProvider extends LambdaBase implements Provider {
        public StoreOwnerProvider(DataUsageFragment.ViewModelOwnerProvider lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) this.lazy.invoke();
        }

        public final Provider lazy;
    }

    /**
     * Returns the fragment it was built with; this is the first link of the owner chain set up in
     * the constructor.
     */
    public static final class ViewModelOwnerProvider extends LambdaBase implements Provider {
        public ViewModelOwnerProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }

        public final Fragment fragment;
    }

    /**
     * Function reference to DataUsageFragmentBinding.bind. One shared instance, created in the
     * static block, serves every fragment.
     */
    public static final class DataUsageBinder extends FunctionRef implements StatusCallback {
        public static final DataUsageFragment.DataUsageBinder INSTANCE;

        public DataUsageBinder() {
            super(1, DataUsageFragmentBinding.class,
                    "bind",
                    "bind(Landroid/view/View;)Lcom/example/bewet/databinding/DataUsageFragmentBinding;",
                    0);
        }

        static {
            DataUsageFragment.DataUsageBinder binder = new DataUsageFragment.DataUsageBinder();
            INSTANCE = binder;
        }

        // Looks up every child view of the layout and fails with the ID of the first one missing.
        @Override
        public final Object invoke(Object o) {
            View view = (View) o;
            Checks.checkNotNullParameter(view, "p0");
            // missingId is set to each view's id just before that view is looked up. When a lookup
            // returns null and the nested checks fall through, it still holds the id that failed.
            // Example: if app_usage_switch is absent, missingId is app_usage_switch at the throw.
            // Lookups run in a fixed order, so only the first missing view is reported.
            int missingId = R.id.ads_personalization_layout;
            LinearLayout adsPersonalizationLayout =
                    (LinearLayout) ViewSupport.findView(view, R.id.ads_personalization_layout);
            if (adsPersonalizationLayout != null) {
                missingId = R.id.app_usage_layout;
                RelativeLayout appUsageLayout =
                        (RelativeLayout) ViewSupport.findView(view, R.id.app_usage_layout);
                if (appUsageLayout != null) {
                    missingId = R.id.app_usage_switch;
                    SwitchCompat appUsageSwitch =
                            (SwitchCompat) ViewSupport.findView(view, R.id.app_usage_switch);
                    if (appUsageSwitch != null) {
                        missingId = R.id.appbar;
                        AppBarLayout appbar = (AppBarLayout) ViewSupport.findView(view, R.id.appbar);
                        if (appbar != null) {
                            missingId = R.id.clear_all_intakes;
                            TextView clearAllIntakes =
                                    (TextView) ViewSupport.findView(view, R.id.clear_all_intakes);
                            if (clearAllIntakes != null) {
                                missingId = R.id.clear_all_weight_records;
                                TextView clearAllWeightRecords =
                                        (TextView) ViewSupport.findView(view, R.id.clear_all_weight_records);
                                if (clearAllWeightRecords != null) {
                                    missingId = R.id.crashes_reporting_layout;
                                    RelativeLayout crashesReportingLayout = (RelativeLayout) ViewSupport.findView(view,
                                            R.id.crashes_reporting_layout);
                                    if (crashesReportingLayout != null) {
                                        missingId = R.id.crashes_reporting_switch;
                                        SwitchCompat crashesReportingSwitch = (SwitchCompat) ViewSupport.findView(view,
                                                R.id.crashes_reporting_switch);
                                        if (crashesReportingSwitch != null) {
                                            missingId = R.id.toolbar;
                                            MaterialToolbar toolbar = (MaterialToolbar) ViewSupport.findView(view,
                                                    R.id.toolbar);
                                            if (toolbar != null) {
                                                CoordinatorLayout root = (CoordinatorLayout) view;
                                                return new DataUsageFragmentBinding(adsPersonalizationLayout,
                                                        appUsageLayout, appUsageSwitch, appbar, clearAllIntakes,
                                                        clearAllWeightRecords, crashesReportingLayout,
                                                        crashesReportingSwitch, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The resource name of the missing id goes into the message, so the error names the
            // view rather than a bare number.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
    }

    /**
     * Has no members; the listeners read it only as a value.
     */
    public static final class Companion {
    }
}
