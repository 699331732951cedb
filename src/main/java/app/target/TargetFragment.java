/*
 * Daily target screen that shows a toolbar and three tappable rows for the target, the sex and the
 * weight. Views come from the target_fragment layout through TargetFragmentBinder, and a
 * TargetViewModel is obtained through a chain of producer classes built in the constructor.
 * onCreate registers listeners for two result keys, and onFragmentResult writes the picked double
 * into the view model's profile model. e0 styles the toolbar, wires the row click listeners and
 * launches a TargetLifecycleCollector with the view lifecycle owner.
 */
package app.target;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.clicks.ActionClickListener;
import app.clicks.DialogButtonListener2;
import app.clicks.DialogOpenListener;
import app.clicks.NavigableFragment;
import app.screens.MainClickListener;
import app.ui.binding.TargetFragmentBinding;

import com.google.android.gms.internal.ads.l_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import delegates.ViewBindingDelegates;

import e8.p_2;

import androidx.lifecycle.viewmodel.CreationExtras;

import functions.StatusCallback;
import functions.ValueProvider;

import props.PropertyRef;

import runtime.Checks;
import runtime.ClassRefs;
import runtime.LambdaBase;
import runtime.PropertyRefImpl;

import tasks.Launcher;

import ui.util.ViewUtils;

import wb.h_2;

public final class TargetFragment extends NavigableFragment implements FragmentResultListener {
    public static final Companion Companion2 = new Companion();
    // The click dispatchers read it under these spellings.
    public static final Companion Companion = Companion2;
    public static final Companion companion = Companion2;

    /**
     * Resolves the view binding through TargetFragmentBinder; it is read only through getBinding,
     * which passes delegatedProperties[0].
     */
    private final FragmentViewBindingDelegate binding;
    /**
     * Created in the constructor; the view model itself is built on the first getViewModel call.
     */
    private final ViewModelLazy viewModel;

    /**
     * Holds exactly one property reference, set in the static initializer at index 0, which is the
     * index getBinding reads.
     */
    public static final PropertyRef<Object>[] delegatedProperties;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both keys are registered on the parent fragment manager with this fragment as lifecycle
        // owner and listener. Results posted under these keys by other fragments sharing that
        // manager arrive in onFragmentResult.
        getParentFragmentManager().setFragmentResultListener("TargetFragment.pickTarget", this, this);
        getParentFragmentManager().setFragmentResultListener("TargetFragment.pickWeight", this, this);
    }

    @Override
    public final void e0(View view) {
        AppBarLayout appBarLayout = getBinding().appbar;
        // Pads the app bar by the status bar height so the toolbar is not drawn under it.
        ViewUtils.applyStatusBarPadding(appBarLayout);

        getBinding().toolbar.setTitle(R.string.titles__daily_target);
        getBinding().toolbar.setNavigationIcon(R.drawable.ic_back);
        getBinding().toolbar.setNavigationOnClickListener(new ActionClickListener(8, this));

        getBinding().targetLayout.setOnClickListener(new DialogButtonListener2(7, this));
        getBinding().profileSexLayout.setOnClickListener(new DialogOpenListener(5, this));
        getBinding().profileWeightLayout.setOnClickListener(new MainClickListener(this, 5));

        // The collector receives this fragment, so it works through getBinding and getViewModel
        // once the view exists.
        Launcher.launch(p_2.i(getViewLifecycleOwner()), null, 0, new TargetLifecycleCollector(this, null), 3);
    }

    public final TargetFragmentBinding getBinding() {
        PropertyRef<Object> property = delegatedProperties[0];
        // Fails if called when the delegate has no view to bind, so it must only run while the
        // fragment's view exists.
        return (TargetFragmentBinding) binding.getValue(this, property);
    }

    public final TargetViewModel getViewModel() {
        // Returns the same instance on every call; the producers run only on the first call.
        return (TargetViewModel) viewModel.getValue();
    }

    public TargetFragment() {
        super(R.layout.target_fragment);
        // Binding is created through TargetFragmentBinder.INSTANCE, whose invoke maps the root
        // view to a TargetFragmentBinding.
        binding = ViewBindingDelegates.viewBinding(this, TargetFragmentBinder.INSTANCE);

        // FragmentProducer returns this fragment and OwnerProducer casts it to
        // ViewModelStoreOwner. The result of l_2.m is shared by the store, extras and factory
        // producers, so all three resolve against this fragment.
        FragmentProducer parentFragmentGetter = new FragmentProducer(this);
        lb.d_2 viewModelStoreOwner = l_2.m(3, new OwnerProducer(parentFragmentGetter));
        viewModel = c1_2.b(this, ClassRefs.classOf(TargetViewModel.class),
                new ViewModelStoreProducer(viewModelStoreOwner),
                new ExtrasProducer(viewModelStoreOwner),
                new FactoryProducer(this, viewModelStoreOwner));
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        // Keys other than the two registered ones are ignored. A missing "value" entry reads as
        // 0.0, the Bundle default, and is still written.
        if (Checks.areEqual(requestKey, "TargetFragment.pickTarget")) {
            TargetViewModel viewModel = getViewModel();
            double value = result.getDouble("value");
            viewModel.getProfileModel().getTarget().set(value);
        } else if (Checks.areEqual(requestKey, "TargetFragment.pickWeight")) {
            TargetViewModel viewModel2 = getViewModel();
            double value2 = result.getDouble("value");
            viewModel2.getProfileModel().getWeight().set(value2);
        }
    }

    /**
     * Looks up each required view by id in a fixed order and builds the binding only when every
     * lookup succeeds; the first missing view aborts with an exception naming it.
     */
    public static final class TargetFragmentBinder extends h_2 implements StatusCallback {
        public static final TargetFragmentBinder INSTANCE = new TargetFragmentBinder();

        public TargetFragmentBinder() {
            super(1, TargetFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evrotor/bewet/databinding/TargetFragmentBinding;", 0);
        }

        @Override
        public final Object invoke(Object obj) {
            View rootView = (View) obj;

            // id always holds the view currently being looked up, so the error names the first
            // missing one. For example, with appbar found but profile_sex_layout absent, the
            // message names profile_sex_layout.
            int id = R.id.appbar;
            AppBarLayout appbar = p_2.g(rootView, R.id.appbar);
            if (appbar != null) {
                id = R.id.profile_sex_layout;
                FrameLayout profileSexLayout = p_2.g(rootView, R.id.profile_sex_layout);
                if (profileSexLayout != null) {
                    id = R.id.profile_sex_text;
                    TextView profileSexText = p_2.g(rootView, R.id.profile_sex_text);
                    if (profileSexText != null) {
                        id = R.id.profile_target_layout;
                        FrameLayout profileTargetLayout = p_2.g(rootView, R.id.profile_target_layout);
                        if (profileTargetLayout != null) {
                            id = R.id.profile_target_text;
                            TextView profileTargetText = p_2.g(rootView, R.id.profile_target_text);
                            if (profileTargetText != null) {
                                id = R.id.profile_weight_layout;
                                FrameLayout profileWeightLayout = p_2.g(rootView, R.id.profile_weight_layout);
                                if (profileWeightLayout != null) {
                                    id = R.id.profile_weight_text;
                                    TextView profileWeightText = p_2.g(rootView, R.id.profile_weight_text);
                                    if (profileWeightText != null) {
                                        id = R.id.scroll_view;
                                        NestedScrollView scrollView = p_2.g(rootView, R.id.scroll_view);
                                        if (scrollView != null) {
                                            id = R.id.target_label_text;
                                            TextView targetLabelText = p_2.g(rootView, R.id.target_label_text);
                                            if (targetLabelText != null) {
                                                id = R.id.target_layout;
                                                RelativeLayout targetLayout = p_2.g(rootView, R.id.target_layout);
                                                if (targetLayout != null) {
                                                    id = R.id.target_value_text;
                                                    TextView targetValueText = p_2.g(rootView, R.id.target_value_text);
                                                    if (targetValueText != null) {
                                                        id = R.id.toolbar;
                                                        MaterialToolbar toolbar = p_2.g(rootView, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            // The root view must be a CoordinatorLayout, or this
                                                            // cast throws ClassCastException.
                                                            CoordinatorLayout root = (CoordinatorLayout) rootView;
                                                            return new TargetFragmentBinding(appbar, profileSexLayout, profileSexText, profileTargetLayout, profileTargetText, profileWeightLayout, profileWeightText, targetLayout, targetValueText, toolbar);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // getResourceName turns the numeric id into its full resource name for the message.
            String missingId = "Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id));
            throw new NullPointerException(missingId);
        }
    }

    // Supplies the fragment itself as the owner of the view model store.
    public static final class FragmentProducer extends LambdaBase implements ValueProvider {
        public final Fragment fragment;

        public FragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    /**
     * Casts the fragment from FragmentProducer to ViewModelStoreOwner, which androidx Fragment
     * implements.
     */
    public static final class OwnerProducer extends LambdaBase implements ValueProvider {
        public final ValueProvider producer;

        public OwnerProducer(FragmentProducer producer) {
            super(0);
            this.producer = producer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) producer.invoke();
        }
    }

    /**
     * Supplies the owner's ViewModelStore, so the view model lives as long as this fragment's
     * store.
     */
    public static final class ViewModelStoreProducer extends LambdaBase implements ValueProvider {
        public final lb.d_2 ownerLazy;

        public ViewModelStoreProducer(lb.d_2 ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            return c1_2.a(ownerLazy).getViewModelStore();
        }
    }

    // Uses the owner's default creation extras, or empty extras when it has none.
    public static final class ExtrasProducer extends LambdaBase implements ValueProvider {
        public final lb.d_2 ownerLazy;

        public ExtrasProducer(lb.d_2 ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = c1_2.a(ownerLazy);
            HasDefaultViewModelProviderFactory factoryOwner;
            // A null owner also fails instanceof and takes the empty-extras branch.
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    // Prefers the owner's default factory and falls back to the fragment's.
    public static final class FactoryProducer extends LambdaBase implements ValueProvider {
        public final Fragment fragment;
        public final lb.d_2 ownerLazy;

        public FactoryProducer(Fragment fragment, lb.d_2 ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = c1_2.a(ownerLazy);
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
                factory = factoryOwner.getDefaultViewModelProviderFactory();
                // A null default factory from the owner falls through to the fragment's own
                // default factory.
                if (factory != null) {
                    return factory;
                }
            }
            factory = fragment.getDefaultViewModelProviderFactory();
            return factory;
        }
    }

    /**
     * Carries no members; the companion constants exist only so they can be referenced.
     */
    public static final class Companion {}

    static {
        // Sized one, matching the single delegated property that getBinding reads.
        delegatedProperties = new PropertyRef[1];
        PropertyRefImpl property = new PropertyRefImpl(TargetFragment.class, "getBinding()Lcom/evrotor/bewet/databinding/TargetFragmentBinding;");
        delegatedProperties[0] = property;
    }
}
