/*
 * A settings screen that links the signed-in Google account to Google Fit and keeps import
 * subscriptions for two data types in step with a view model's flags. onCreate reads the last
 * signed-in account. e0 wires the toolbar and five row listeners, then starts a block in a scope
 * obtained from the view's lifecycle owner. A successful sign-in result re-reads the account,
 * checks its granted scopes, stores the outcome through setEnabled and then calls syncFitData.
 * syncFitData handles DataType.Q (water) and then DataType.N (weight), sending a subscribe request
 * when both flags are on and a different request otherwise.
 */
package googlefit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.beverages.ActionClickListener;

import c3.u;

import clicks.IndexedClickListener;
import app.clicks.NavigableFragment;
import app.clicks.SettingsClickListener;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.ads.hp2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import databinding.GoogleFitFragmentBinding;

import e8.h0_2;
import e8.p_2;
import e8.v0_2;

import extensions.FragmentExtensions;

import java.util.HashSet;
import java.util.Set;

import o4.m_2;

import app.screens.DialogClickListener;
import app.screens.MenuClickListener;
import app.screens.MultiClickListener;

import ui.ViewUtils;

import vb.a_2;
import vb.l_2;

import wb.h_2;
import wb.i_2;
import wb.j_2;
import wb.q_2;
import wb.x_2;

public final class GoogleFitFragment extends NavigableFragment {

    /**
     * Package id of the Google Fit app, held as a constant string field.
     */
    public final String fitPackageName = "com.google.android.apps.fitness";

    public static final Companion companion = new Companion();

    // The click dispatchers' name for companion
    public static final Companion Companion = companion;

    /**
     * Last signed-in account: set in onCreate and again after a successful sign-in result, and
     * null when no one is signed in, which makes syncFitData return without doing anything.
     */
    public GoogleSignInAccount account;

    /**
     * Options built in the constructor from the two data types.
     */
    public final x4.c_2 fitOptions;

    /**
     * Created lazily on the first getViewModel call; its store, creation extras and factory all
     * come from the owner that the provider classes below resolve.
     */
    public final ViewModelLazy viewModel;

    public final FragmentViewBindingDelegate bindingDelegate;

    /**
     * Property descriptor handed to the binding delegate, so getBinding always passes element 0.
     */
    public static final bc.g_2<Object>[] properties = new bc.g_2[]{(bc.g_2) new q_2(GoogleFitFragment.class,
            "getBinding()Lcom/sampledev/bewet/databinding/GoogleFitFragmentBinding;")};

    public GoogleFitFragment() {
        super(R.layout.google_fit_fragment);
        // The owner producer returns this fragment, so the view model is scoped to this fragment
        // rather than to its activity.
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // One shared lazy owner feeds all three providers, so the store, extras and factory are
        // resolved against the same owner.
        lb.d_2 ownerLazy = com.google.android.gms.internal.ads.l_2.m(3,
                new StoreOwnerProvider(ownerProducer));
        this.viewModel = c1_2.b(this,
                x_2.a(GoogleFitViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
        this.bindingDelegate = FragmentExtensions.viewBinding(this, Binder.instance);
        // Each data type is added twice, once with access value 0 and once with 1, before the
        // options object is built.
        x4.c_2.a_2 builder = new x4.c_2.a_2();
        builder.a(DataType.N, 0);
        builder.a(DataType.N, 1);
        builder.a(DataType.Q, 0);
        builder.a(DataType.Q, 1);
        this.fitOptions = new x4.c_2(builder);
    }

    /**
     * The first call runs the lazy chain and creates or fetches the view model; later calls return
     * the same instance.
     */
    public final GoogleFitViewModel getViewModel() {
        return (GoogleFitViewModel) viewModel.getValue();
    }

    /**
     * The delegate binds the fragment's view through Binder; the returned binding is the source of
     * every view reference used in e0.
     */
    public final GoogleFitFragmentBinding getBinding() {
        return (GoogleFitFragmentBinding) bindingDelegate.getValue(this, properties[0]);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // May return null when no account has signed in yet; syncFitData relies on that null to
        // skip all requests.
        account = GoogleSignIn.getLastSignedInAccount(
                requireContext());
    }

    @Override
    public final void e0(View view) {
        // Non-null check on the argument; it throws if view is null.
        i_2.e(view, "view");
        AppBarLayout appBarLayout = getBinding().appbar;
        i_2.d(appBarLayout, "binding.appbar");
        // Adds status-bar padding to the app bar before the toolbar is configured.
        ViewUtils.applyStatusBarPadding(appBarLayout);
        getBinding().toolbar.setNavigationIcon(R.drawable.ic_back);
        // Each row and the navigation icon get a listener object built from an integer argument
        // and this fragment; what runs on click is decided inside those listener classes.
        getBinding().toolbar.setNavigationOnClickListener(new DialogClickListener(2, this));
        getBinding().toolbar.setTitle(getString(R.string.titles__sync_google_fit));
        getBinding().isEnabledLayout.setOnClickListener(new MultiClickListener(2, this));
        getBinding().waterImportLayout.setOnClickListener(new ActionClickListener(2, this));
        getBinding().waterExportLayout.setOnClickListener(new MenuClickListener(3, this));
        getBinding().weightImportLayout.setOnClickListener(new SettingsClickListener(3, this));
        getBinding().weightExportLayout.setOnClickListener(new IndexedClickListener(4, this));
        // The block is launched after all listeners are set, in a scope taken from the view
        // lifecycle owner rather than the fragment's own lifecycle.
        b8.e_2.m(p_2.i(getViewLifecycleOwner()), null, 0, new ViewScopeBlock(this, null), 3);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        boolean containsAll;
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result with request code 1 is handled; any other code just goes to the
        // superclass.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // The account is re-read from the activity because the sign-in flow may have
                // changed it since onCreate.
                this.account = GoogleSignIn.getLastSignedInAccount(
                        requireActivity());
                GoogleFitViewModel viewModel = getViewModel();
                GoogleSignInAccount googleSignInAccount = this.account;
                boolean hasPermissions = false;
                if (googleSignInAccount != null) {
                    // Both granted scopes are needed to count the account as enabled
                    Set result = new HashSet(googleSignInAccount.A);
                    // For example, if only x4.b_2.a was granted, containsAll is false,
                    // setEnabled(false) is called, and syncFitData then acts on whatever flags the
                    // view model's state holds.
                    if (result.contains(x4.b_2.b) && result.contains(x4.b_2.a)) {
                        containsAll = true;
                    } else {
                        containsAll = false;
                    }
                    hasPermissions = containsAll;
                }
                viewModel.setEnabled(hasPermissions);
                // Runs even when the scopes are missing, so requests still follow the current
                // view-model flags.
                syncFitData();
            }
        }
    }

    /**
     * For each data type, the import branch runs only when both the overall flag and that type's
     * import flag are true in the current view state; otherwise the else branch runs for that
     * type.
     */
    public final void syncFitData() {
        GoogleSignInAccount googleSignInAccount = this.account;
        if (googleSignInAccount == null) {
            return;
        }
        // The state is read anew for each check, so it reflects the value at call time and not a
        // snapshot.
        if (((GoogleFitViewState) getViewModel().viewState.getValue()).isEnabled
                && ((GoogleFitViewState) getViewModel().viewState.getValue()).waterImportIsEnabled) {
            p5.x_2 task = x4.b_2.b(requireActivity(), googleSignInAccount).e(DataType.Q);
            WaterImportLogger callback = WaterImportLogger.instance;
            // The getClass call throws NullPointerException when task is null, before any listener
            // is attached.
            task.getClass();
            hp2 executor = p5.k_2.a;
            // The logging callback is attached with d and a second listener with c, both on the
            // same executor p5.k_2.a.
            task.d(executor, new v0_2(3, callback));
            task.c(executor, new u());
        } else {
            // The alternative path builds a fresh client, wraps its h handle and the data type in
            // a task, enqueues it with c(1, task) and passes it to m_2.a.
            m4.c_2 client =
                    x4.b_2.b(requireActivity(), googleSignInAccount);

            h5.k0_2 task = new h5.k0_2(client.h,
                    DataType.Q);
            client.h.b.c(1, task);
            m_2.a(task);
        }

        // Weight is handled after water, and the decision is made on its own, so the two types can
        // take different branches in one call.
        if (((GoogleFitViewState) getViewModel().viewState.getValue()).isEnabled
                && ((GoogleFitViewState) getViewModel().viewState.getValue()).weightImportIsEnabled) {
            p5.x_2 task2 = x4.b_2.b(requireActivity(), googleSignInAccount).e(DataType.N);
            WeightImportLogger callback2 =
                    WeightImportLogger.instance;
            task2.getClass();
            hp2 executor2 =
                    p5.k_2.a;
            task2.d(executor2, new s0.c_2(callback2));
            task2.c(executor2, new h0_2());
        } else {
            m4.c_2 client2 =
                    x4.b_2.b(requireActivity(), googleSignInAccount);
            h5.k0_2 task3 = new h5.k0_2(client2.h,
                    DataType.N);
            client2.h.b.c(1, task3);
            m_2.a(task3);
        }
    }

    public static final class Companion {
    }

    /**
     * Supplies the fragment itself as the view model's store owner.
     */
    private static final class FragmentProvider extends j_2 implements a_2 {

        private final Fragment fragment;

        FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object l() {
            return fragment;
        }
    }

    /**
     * Casts whatever the wrapped provider returns to ViewModelStoreOwner; a value of another type
     * would throw ClassCastException.
     */
    private static final class StoreOwnerProvider extends j_2 implements a_2 {

        private final a_2 provider;

        StoreOwnerProvider(a_2 provider) {
            super(0);
            this.provider = provider;
        }

        @Override
        public Object l() {
            return (ViewModelStoreOwner) provider.l();
        }
    }

    /**
     * Provides the view model store of the owner obtained from the shared lazy.
     */
    private static final class ViewModelStoreProvider extends j_2 implements a_2 {

        private final lb.d_2 lazy;

        ViewModelStoreProvider(lb.d_2 lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public Object l() {
            return c1_2.a(
                    lazy).getViewModelStore();
        }
    }

    private static final class CreationExtrasProvider extends j_2 implements a_2 {

        private final lb.d_2 lazy;

        CreationExtrasProvider(lb.d_2 lazy) {
            super(0);
            this.lazy = lazy;
        }

        /**
         * Uses the owner's default creation extras when it has a default factory; otherwise falls
         * back to CreationExtras.Empty.
         */
        @Override
        public Object l() {
            ViewModelStoreOwner owner = c1_2.a(
                    lazy);
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    private static final class ViewModelFactoryProvider extends j_2 implements a_2 {

        private final Fragment fragment;
        private final lb.d_2 lazy;

        ViewModelFactoryProvider(Fragment fragment, lb.d_2 lazy) {
            super(0);
            this.fragment = fragment;
            this.lazy = lazy;
        }

        /**
         * Prefers the owner's default factory; if the owner has none, or it returns null, the
         * fragment's own default factory is used and checked for null.
         */
        @Override
        public Object l() {
            ViewModelProvider.Factory result;
            ViewModelStoreOwner owner = c1_2.a(
                    lazy);
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                result = factoryOwner.getDefaultViewModelProviderFactory();
            } else {
                result = null;
            }
            if (result == null) {
                result = fragment.getDefaultViewModelProviderFactory();
                i_2.d(result, "defaultViewModelProviderFactory");
                return result;
            }
            return result;
        }
    }

    private static final class Binder extends h_2 implements l_2 {

        static final Binder instance = new Binder();

        Binder() {
            super(1, GoogleFitFragmentBinding.class, "bind",
                    "bind(Landroid/view/View;)Lcom/sampledev/bewet/databinding/GoogleFitFragmentBinding;",
                    0);
        }

        // Looks up every child view; the first missing one is reported by its resource name
        @Override
        public Object i(Object v) {
            View view = (View) v;
            i_2.e(view, "p0");
            // missingId is set to each id just before its lookup, so on failure it names the first
            // view that was not found.
            int missingId = R.id.appbar;
            AppBarLayout appBarLayout = (AppBarLayout) p_2.g(view, R.id.appbar);
            if (appBarLayout != null) {
                missingId = R.id.is_enabled_layout;
                RelativeLayout relativeLayout =
                        (RelativeLayout) p_2.g(view, R.id.is_enabled_layout);
                if (relativeLayout != null) {
                    missingId = R.id.is_enabled_switch;
                    SwitchCompat switchCompat =
                            (SwitchCompat) p_2.g(view, R.id.is_enabled_switch);
                    if (switchCompat != null) {
                        missingId = R.id.toolbar;
                        MaterialToolbar materialToolbar =
                                (MaterialToolbar) p_2.g(view, R.id.toolbar);
                        if (materialToolbar != null) {
                            missingId = R.id.water_export_layout;
                            RelativeLayout relativeLayout2 =
                                    (RelativeLayout) p_2.g(view, R.id.water_export_layout);
                            if (relativeLayout2 != null) {
                                missingId = R.id.water_export_switch;
                                SwitchCompat switchCompat2 =
                                        (SwitchCompat) p_2.g(view, R.id.water_export_switch);
                                if (switchCompat2 != null) {
                                    missingId = R.id.water_import_layout;
                                    RelativeLayout relativeLayout3 =
                                            (RelativeLayout) p_2.g(view, R.id.water_import_layout);
                                    if (relativeLayout3 != null) {
                                        missingId = R.id.water_import_switch;
                                        SwitchCompat switchCompat3 =
                                                (SwitchCompat) p_2.g(view, R.id.water_import_switch);
                                        if (switchCompat3 != null) {
                                            missingId = R.id.weight_export_layout;
                                            RelativeLayout relativeLayout4 =
                                                    (RelativeLayout) p_2.g(view, R.id.weight_export_layout);
                                            if (relativeLayout4 != null) {
                                                missingId = R.id.weight_export_switch;
                                                SwitchCompat switchCompat4 =
                                                        (SwitchCompat) p_2.g(view, R.id.weight_export_switch);
                                                if (switchCompat4 != null) {
                                                    missingId = R.id.weight_import_layout;
                                                    RelativeLayout relativeLayout5 =
                                                            (RelativeLayout) p_2.g(view, R.id.weight_import_layout);
                                                    if (relativeLayout5 != null) {
                                                        missingId = R.id.weight_import_switch;
                                                        SwitchCompat switchCompat5 =
                                                                (SwitchCompat) p_2.g(view, R.id.weight_import_switch);
                                                        if (switchCompat5 != null) {
                                                            // The root must be a CoordinatorLayout; any other
                                                            // root type throws ClassCastException here.
                                                            CoordinatorLayout root = (CoordinatorLayout) view;
                                                            return new GoogleFitFragmentBinding(appBarLayout, relativeLayout, switchCompat, materialToolbar, relativeLayout2, switchCompat2, relativeLayout3, switchCompat3, relativeLayout4, switchCompat4, relativeLayout5, switchCompat5);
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
            // Reached only when a lookup returned null; for example, if water_export_switch is
            // absent, missingId already holds that id and the message gives its resource name.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    /**
     * Logs a successful weight-import subscription and returns the shared lb.j_2.a value; its Void
     * argument is ignored.
     */
    private static final class WeightImportLogger extends j_2 implements l_2 {
        static final WeightImportLogger instance = new WeightImportLogger();

        WeightImportLogger() {
            super(1);
        }

        @Override
        public Object i(Object v) {
            Void unused = (Void) v;
            Log.i("GoogleFitFragment",
                    "Subscribe to import weight from GoogleFit is SUCCESS");
            return lb.j_2.a;
        }
    }

    /**
     * Logs a successful water-import subscription, in the same way as WeightImportLogger.
     */
    private static final class WaterImportLogger extends j_2 implements l_2 {
        static final WaterImportLogger instance = new WaterImportLogger();

        WaterImportLogger() {
            super(1);
        }

        @Override
        public Object i(Object v) {
            Void unused = (Void) v;
            Log.i("GoogleFitFragment",
                    "Subscribe to import water from GoogleFit is SUCCESS");
            return lb.j_2.a;
        }
    }
}
