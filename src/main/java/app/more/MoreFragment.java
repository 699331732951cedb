/*
 * Builds the settings screen behind a layout passed to the superclass, looking up 27 child views
 * through MoreFragmentBindingFactory and attaching a click listener to each row. Two view models
 * are declared in the constructor. MoreViewModel is resolved through a chain of lookup objects
 * whose owner is the fragment itself. BillingViewModel takes the hosting activity's store,
 * creation extras and factory. Listeners in this package reach back into the fragment through
 * getSettingsViewModel, getBinding and the analytics field. e0 also hands two collector objects,
 * each built with this fragment, to e_2.m along with the view lifecycle owner.
 */
package app.more;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelLazy;

import b8.e_2;

import bc.g_2;

import app.clicks.DialogButtonListener2;

import app.review.BillingViewModel;

import app.clicks.ActionClickListener;
import app.clicks.DialogButtonListener;
import app.clicks.DialogClickListener;
import app.clicks.DialogOpenListener;
import app.clicks.NavigableFragment;
import app.clicks.SettingsClickListener;

import com.google.android.gms.internal.ads.l_2;
import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import databinding.MoreFragmentBinding;

import delegates.FragmentBindings;

import e8.p_2;

import lb.d_2;

import app.screens.ChoiceClickListener;
import app.screens.MainClickListener;
import app.screens.MenuClickListener;
import app.screens.MultiClickListener;
import app.screens.NavClickListener;

import ui.util.ViewUtils;

import vb.a_2;

import wb.h_2;
import wb.i_2;
import wb.j_2;
import wb.q_2;
import wb.x_2;

/**
 * Extends NavigableFragment, whose showDialog is what DriveRateClickListener calls to open the
 * backup dialog.
 */
public final class MoreFragment extends NavigableFragment {

    /**
     * Listeners read it through getValue and cast the result to FirebaseAnalytics;
     * DriveRateClickListener uses it for the rate event.
     */
    public final d_2 analytics;

    /**
     * Read only through getBinding, which passes delegatedProperties[0] as the property handle on
     * each call.
     */
    public final FragmentViewBindingDelegate binding;

    /**
     * Scoped to the fragment itself: its store, extras and factory all come from the owner
     * produced by OwnerStoreLookup via ownerLazy.
     */
    public final ViewModelLazy settingsViewModel;

    /**
     * Scoped to the hosting activity, so other fragments that ask the same activity store for
     * BillingViewModel receive the same instance.
     */
    public final ViewModelLazy<BillingViewModel> billingViewModel;

    /**
     * Holds one entry, the property descriptor for getBinding, created in the static initializer
     * before any instance exists.
     */
    public static final g_2<Object>[] delegatedProperties;

    public static final Companion companion;

    // The listeners' other name for it
    public static final Companion Companion = new Companion();

    static {
        // Size 1 matches the single delegated property; getBinding reads index 0, so adding
        // another delegate means growing this array and using the right index.
        g_2[] properties = new g_2[1];
        // The descriptor names the getter and its binding return type; getBinding passes it to
        // binding.getValue on each read.
        q_2 bindingProperty = new q_2(MoreFragment.class, "getBinding()Lcom/evrotor/bewet/databinding/MoreFragmentBinding;");
        x_2.a.getClass();
        properties[0] = bindingProperty;
        delegatedProperties = properties;
        // companion is a distinct instance of the empty Companion class, separate from the
        // Companion field declared above.
        companion = new Companion();
    }

    /**
     * No view or activity is touched here directly; the lookup objects built below hold the
     * fragment or ownerLazy and do that work in their l methods.
     */
    public MoreFragment() {
        // The layout id more_fragment goes to the superclass constructor, which is where this
        // screen's layout is supplied.
        super(R.layout.more_fragment);
        ViewModelLazy settingsVM;
        ViewModelLazy billingVM;

        // k2_2.b is given FirebaseAnalytics.class; the resulting d_2 yields the FirebaseAnalytics
        // instance through getValue, as DriveRateClickListener shows.
        this.analytics = k2_2.b(FirebaseAnalytics.class);
        // The binding delegate gets this fragment and the shared factory INSTANCE, whose i method
        // turns the root view into a MoreFragmentBinding.
        this.binding = FragmentBindings.viewBinding(
                this, MoreFragmentBindingFactory.INSTANCE
        );

        // Despite its name, ActivityHolder returns the fragment, not its activity, so the settings
        // view model's owner is this fragment.
        ActivityHolder holder = new ActivityHolder(this);
        // ownerLazy is built by l_2.m from OwnerStoreLookup and is shared by the three settings
        // lookups below, so all of them resolve the same owner.
        d_2 ownerLazy = l_2.m(3, new OwnerStoreLookup(holder));

        // The settings view model's store, extras and factory all derive from ownerLazy; see each
        // lookup class for its fallback.
        StoreLookup settingsStore = new StoreLookup(ownerLazy);
        OwnerLookup settingsOwner = new OwnerLookup(ownerLazy);
        FactoryLookup settingsFactory = new FactoryLookup(
                this, ownerLazy
        );

        // The second argument names the view model class; the lookups follow in the order store,
        // creation extras, factory, matching what each one's l method returns.
        settingsVM = c1_2.b(
                this,
                x_2.a(MoreViewModel.class),
                settingsStore,
                settingsOwner,
                settingsFactory
        );

        this.settingsViewModel = settingsVM;

        // Each billing lookup calls requireActivity, which throws IllegalStateException if it runs
        // while the fragment is not attached to an activity.
        ViewModelStoreLookup billingStore =
                new ViewModelStoreLookup(this);

        // Named like a store lookup, but its l method returns the activity's default creation
        // extras.
        DefaultViewModelStoreLookup billingOwner =
                new DefaultViewModelStoreLookup(this);

        // The activity's default factory pairs with the activity store above and is what would
        // create BillingViewModel when that store holds none yet.
        ViewModelFactoryLookup billingFactory =
                new ViewModelFactoryLookup(this);

        // Same call shape as the settings view model, with activity-level store, extras and
        // factory in place of the fragment-level ones.
        billingVM = c1_2.b(
                this,
                x_2.a(BillingViewModel.class),
                billingStore,
                billingOwner,
                billingFactory
        );

        this.billingViewModel = billingVM;
    }

    /**
     * Runs with the fragment's root view. It pads the app bar, sets the title, wires each row's
     * click listener and hands two collectors to e_2.m. Every getBinding call here needs the view
     * to exist already.
     */
    @Override // androidx.fragment.app.Fragment
    public final void e0(View view) {
        i_2.e(view, "view");
        AppBarLayout appBarLayout = getBinding().appbar;
        i_2.d(appBarLayout, "binding.appbar");
        ViewUtils.applyStatusBarPadding(appBarLayout);

        // The title is set from code with R.string.titles__settings each time e0 runs.
        getBinding().toolbar.setTitle(R.string.titles__settings);
        // The int passed to each listener picks its action inside that listener. For the classes
        // in this package, MoreOnClickListener takes 0 for language and 1 for share.
        // DriveRateClickListener takes 1 for review and 0 for backup.
        getBinding().languageLayout.setOnClickListener(new MoreOnClickListener(this, 0));
        getBinding().themeLayout.setOnClickListener(new NavClickListener(2, this));
        // app.screens.DialogClickListener and app.beverages.ActionClickListener are written in
        // full because they are different classes from the imported DialogClickListener and
        // ActionClickListener of app.clicks.
        getBinding().unitSystemLayout.setOnClickListener(new app.screens.DialogClickListener(4, this));
        getBinding().firstdayWeekLayout.setOnClickListener(new MultiClickListener(4, this));
        getBinding().dataUsageTextView.setOnClickListener(new app.beverages.ActionClickListener(5, this));
        getBinding().beveragesListTextView.setOnClickListener(new MenuClickListener(5, this));
        getBinding().targetTextView.setOnClickListener(new SettingsClickListener(5, this));
        getBinding().remindersSettingsTextView.setOnClickListener(new DialogClickListener(7, this));
        getBinding().shareTextView.setOnClickListener(new MoreOnClickListener(this, 1));
        // Review and backup share one listener class and differ only by code, so check
        // DriveRateClickListener's switch before changing either number.
        getBinding().reviewAppTextView.setOnClickListener(new DriveRateClickListener(this, 1));
        getBinding().googleDriveBackupTextView.setOnClickListener(new DriveRateClickListener(this, 0));
        getBinding().googleFitTextView.setOnClickListener(new DialogButtonListener(5, this));
        getBinding().purchaseNoAdsLayout.setOnClickListener(new ActionClickListener(4, this));
        getBinding().restorePurchasesTextView.setOnClickListener(new DialogButtonListener2(4, this));
        getBinding().aboutAppTextView.setOnClickListener(new DialogOpenListener(3, this));
        getBinding().helpTranslateTextView.setOnClickListener(new MainClickListener(this, 2));
        getBinding().reportTextView.setOnClickListener(new ChoiceClickListener(this, 1));

        // The units collector is built with this fragment and a null second argument and passed
        // with p_2.i of getViewLifecycleOwner(). That owner's lifecycle ends when the fragment's
        // view is destroyed, not when the fragment is.
        e_2.m(
                p_2.i(getViewLifecycleOwner()),
                null,
                0,
                new MoreFragmentUnitsCollector(this, null),
                3
        );

        // The purchase collector uses the same call shape and arguments; only the collector object
        // differs.
        e_2.m(
                p_2.i(getViewLifecycleOwner()),
                null,
                0,
                new MoreFragmentPurchaseCollector(this, null),
                3
        );
    }

    /**
     * Each call asks the delegate for the binding with delegatedProperties[0]; e0 calls it once
     * per row it wires.
     */
    public final MoreFragmentBinding getBinding() {
        g_2<Object> property = delegatedProperties[0];
        return (MoreFragmentBinding) binding.getValue(this, property);
    }

    /**
     * Reading the value resolves MoreViewModel through ownerLazy and its lookups;
     * LocaleSelectListener and MoreOnClickListener use it for the stored settings and the UI
     * state.
     */
    public final MoreViewModel getSettingsViewModel() {
        return (MoreViewModel)settingsViewModel.getValue();
    }

    /**
     * Supplies the hosting activity's ViewModelStore for BillingViewModel, so that view model is
     * tied to the activity's store rather than this fragment.
     */
    public static final class ViewModelStoreLookup
            extends j_2
            implements a_2 {
        public final Fragment fragment;

        public ViewModelStoreLookup(Fragment f) {
            super(0);
            this.fragment = f;
        }

        @Override
        public final Object l() {
            // The activity's store is kept across configuration changes, so the billing view model
            // survives rotations along with it.
            ViewModelStore store = fragment.requireActivity().getViewModelStore();
            i_2.d(store, "requireActivity().viewModelStore");
            return store;
        }
    }

    /**
     * Supplies the hosting activity's default creation extras to BillingViewModel.
     */
    public static final class DefaultViewModelStoreLookup
            extends j_2
            implements a_2 {
        public final Fragment fragment;

        public DefaultViewModelStoreLookup(Fragment f) {
            super(0);
            this.fragment = f;
        }

        @Override
        public final Object l() {
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Supplies the hosting activity's default ViewModelProvider.Factory for BillingViewModel.
     */
    public static final class ViewModelFactoryLookup
            extends j_2
            implements a_2 {
        public final Fragment fragment;

        public ViewModelFactoryLookup(Fragment f) {
            super(0);
            this.fragment = f;
        }

        @Override
        public final Object l() {
            // Taking the factory from the activity keeps the factory and the store at the same
            // scope.
            ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
            i_2.d(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * Has no members; both the companion and Companion fields hold instances of it.
     */
    public static final class Companion { }

    /**
     * Its l method returns the wrapped fragment unchanged; it is the first link of the settings
     * owner chain.
     */
    public static final class ActivityHolder
            extends j_2
            implements a_2 {
        public final Fragment fragment;
        public ActivityHolder(Fragment f) {
            super(0);
            this.fragment = f;
        }
        @Override
        public final Object l() {
            // Returned as a plain Object; OwnerStoreLookup does the cast.
            return fragment;
        }
    }

    /**
     * Turns the holder's result into the settings owner by casting it to ViewModelStoreOwner,
     * which a Fragment is.
     */
    public static final class OwnerStoreLookup
            extends j_2
            implements a_2 {
        public final a_2 activityHolder;
        public OwnerStoreLookup(ActivityHolder f) {
            super(0);
            this.activityHolder = f;
        }
        @Override
        public final Object l() {
            // With ActivityHolder this is the fragment; a holder returning anything else that is
            // not a ViewModelStoreOwner would throw ClassCastException here.
            return (ViewModelStoreOwner) activityHolder.l();
        }
    }

    /**
     * Gives the settings view model the store of the owner resolved from lazyOwner.
     */
    public static final class StoreLookup
            extends j_2
            implements a_2 {

        public final d_2 lazyOwner;
        public StoreLookup(d_2 f) {
            super(0);
            this.lazyOwner = f;
        }
        @Override
        public final Object l() {
            // The owner comes from c1_2.a on the shared lazyOwner, so the store belongs to
            // whatever OwnerStoreLookup returned.
            ViewModelStoreOwner owner = c1_2.a(lazyOwner);
            return owner.getViewModelStore();
        }
    }

    /**
     * Supplies the creation extras for the settings view model from the resolved owner.
     */
    public static final class OwnerLookup
            extends j_2
            implements a_2 {
        public final d_2 lazyOwner;
        public OwnerLookup(d_2 f) {
            super(0);
            this.lazyOwner = f;
        }
        @Override
        public final Object l() {
            ViewModelStoreOwner owner = c1_2.a(lazyOwner);
            // The instanceof check yields null rather than throwing for owners that do not
            // implement HasDefaultViewModelProviderFactory.
            HasDefaultViewModelProviderFactory extras =
                    (owner instanceof HasDefaultViewModelProviderFactory)
                            ? (HasDefaultViewModelProviderFactory)owner : null;
            // Owners without default-factory support get CreationExtras.Empty, so the factory then
            // receives no extras.
            return extras != null
                    ? extras.getDefaultViewModelCreationExtras()
                    : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Chooses the settings view model's factory. It takes the owner's default factory when the
     * owner offers a non-null one, and otherwise the fragment's own default factory.
     */
    public static final class FactoryLookup
            extends j_2
            implements a_2 {
        public final Fragment fragment;
        public final d_2 lazyOwner;
        public FactoryLookup(Fragment f1, d_2 f2) {
            super(0);
            this.fragment = f1;
            this.lazyOwner = f2;
        }
        @Override
        public final Object l() {
            ViewModelStoreOwner owner = c1_2.a(lazyOwner);
            HasDefaultViewModelProviderFactory extras =
                    (owner instanceof HasDefaultViewModelProviderFactory)
                            ? (HasDefaultViewModelProviderFactory)owner : null;
            // A Fragment implements HasDefaultViewModelProviderFactory, so with OwnerStoreLookup
            // returning the fragment, this branch is the one taken.
            if (extras != null) {
                ViewModelProvider.Factory f = extras.getDefaultViewModelProviderFactory();
                if (f != null) return f;
            }
            // Fallback, reached when the owner lacks HasDefaultViewModelProviderFactory or returns
            // a null factory from it.
            ViewModelProvider.Factory f = fragment.getDefaultViewModelProviderFactory();
            i_2.d(f, "defaultViewModelProviderFactory");
            return f;
        }
    }

    /**
     * Turns the fragment's root view into a MoreFragmentBinding; every MoreFragment uses the one
     * shared INSTANCE.
     */
    public static final class MoreFragmentBindingFactory
            extends h_2
            implements vb.l_2 {
        public static final MoreFragmentBindingFactory INSTANCE =
                new MoreFragmentBindingFactory();

        public MoreFragmentBindingFactory() {
            // The arguments give h_2 the MoreFragmentBinding class, the name bind and its
            // signature.
            super(
                    1,
                    MoreFragmentBinding.class,
                    "bind",
                    "bind(Landroid/view/View;)Lcom/evrotor" +
                            "/bewet/databinding/MoreFragmentBinding;",
                    0
            );
        }

        /**
         * Looks up each required child of the root in a fixed order, and i always holds the id of
         * the lookup just made. If any result is null, control falls past every closing brace to
         * the throw, which reports that id. The binding is built only when all lookups succeed.
         */
        @Override
        public final Object i(Object o) {
            View p0 = (View) o;
            i_2.e(p0, "p0");
            // Example: if about_app_text_view and appbar are found but beverages_list_text_view is
            // not, i equals R.id.beverages_list_text_view at the throw and the message ends with
            // that resource's name.
            int i = R.id.about_app_text_view;
            TextView aboutApp = (TextView) p_2.g(
                    p0, i
            );
            // The nested checks stop at the first missing view; ids after it are never looked up
            // once one fails.
            if (aboutApp != null) {
                i = R.id.appbar;
                AppBarLayout appbar = (AppBarLayout) p_2.g(
                        p0, i
                );
                if (appbar != null) {
                    i = R.id.beverages_list_text_view;
                    TextView beverages = (TextView) p_2.g(
                            p0, i
                    );
                    if (beverages != null) {
                        i = R.id.data_usage_text_view;
                        TextView dataUsage = (TextView) p_2.g(
                                p0, i
                        );
                        if (dataUsage != null) {
                            i = R.id.firstday_week_layout;
                            FrameLayout firstday = (FrameLayout) p_2.g(
                                    p0, i
                            );
                            if (firstday != null) {
                                i = R.id.firstday_week_text;
                                TextView firstdayText = (TextView) p_2.g(
                                        p0, i
                                );
                                if (firstdayText != null) {
                                    i = R.id.google_drive_backup_text_view;
                                    TextView drive = (TextView) p_2.g(
                                            p0, i
                                    );
                                    if (drive != null) {
                                        i = R.id.google_fit_text_view;
                                        TextView fit = (TextView) p_2.g(
                                                p0, i
                                        );
                                        if (fit != null) {
                                            i = R.id.help_translate_text_view;
                                            TextView help = (TextView) p_2.g(
                                                    p0, i
                                            );
                                            if (help != null) {
                                                i = R.id.language_layout;
                                                FrameLayout lang = (FrameLayout) p_2.g(
                                                        p0, i
                                                );
                                                if (lang != null) {
                                                    i = R.id.language_text;
                                                    TextView langText = (TextView) p_2.g(
                                                            p0, i
                                                    );
                                                    if (langText != null) {
                                                        i = R.id.purchase_layout;
                                                        LinearLayout purchase = (LinearLayout) p_2.g(
                                                                p0, i
                                                        );
                                                        if (purchase != null) {
                                                            i = R.id.purchase_no_ads_layout;
                                                            FrameLayout adsLayout = (FrameLayout) p_2.g(
                                                                    p0, i
                                                            );
                                                            if (adsLayout != null) {
                                                                i = R.id.purchase_no_ads_price_text_view;
                                                                TextView price = (TextView) p_2.g(
                                                                        p0, i
                                                                );
                                                                if (price != null) {
                                                                    i = R.id.purchase_no_ads_text_view;
                                                                    TextView noAds = (TextView) p_2.g(
                                                                            p0, i
                                                                    );
                                                                    if (noAds != null) {
                                                                        i = R.id.reminders_settings_text_view;
                                                                        TextView reminders = (TextView) p_2.g(
                                                                                p0, i
                                                                        );
                                                                        if (reminders != null) {
                                                                            i = R.id.report_text_view;
                                                                            TextView report = (TextView) p_2.g(
                                                                                    p0, i
                                                                            );
                                                                            if (report != null) {
                                                                                i = R.id.restore_purchases_text_view;
                                                                                TextView restore = (TextView) p_2.g(
                                                                                        p0, i
                                                                                );
                                                                                if (restore != null) {
                                                                                    i = R.id.review_app_text_view;
                                                                                    TextView review = (TextView) p_2.g(
                                                                                            p0, i
                                                                                    );
                                                                                    if (review != null) {
                                                                                        i = R.id.scroll_view;
                                                                                        NestedScrollView scroll = (NestedScrollView) p_2.g(
                                                                                                p0, i
                                                                                        );
                                                                                        if (scroll != null) {
                                                                                            i = R.id.share_text_view;
                                                                                            TextView share = (TextView) p_2.g(
                                                                                                    p0, i
                                                                                            );
                                                                                            if (share != null) {
                                                                                                i = R.id.target_text_view;
                                                                                                TextView target = (TextView) p_2.g(
                                                                                                        p0, i
                                                                                                );
                                                                                                if (target != null) {
                                                                                                    i = R.id.theme_layout;
                                                                                                    FrameLayout theme = (FrameLayout) p_2.g(
                                                                                                            p0, i
                                                                                                    );
                                                                                                    if (theme != null) {
                                                                                                        i = R.id.theme_text;
                                                                                                        TextView themeText = (TextView) p_2.g(
                                                                                                                p0, i
                                                                                                        );
                                                                                                        if (themeText != null) {
                                                                                                            i = R.id.toolbar;
                                                                                                            MaterialToolbar toolbar = (MaterialToolbar) p_2.g(
                                                                                                                    p0, i
                                                                                                            );
                                                                                                            if (toolbar != null) {
                                                                                                                i = R.id.unit_system_layout;
                                                                                                                FrameLayout unit = (FrameLayout) p_2.g(
                                                                                                                        p0, i
                                                                                                                );
                                                                                                                if (unit != null) {
                                                                                                                    i = R.id.unit_system_text;
                                                                                                                    TextView unitText = (TextView) p_2.g(
                                                                                                                            p0, i
                                                                                                                    );
                                                                                                                    if (unitText != null) {
                                                                                                                        // Reached only after every lookup succeeded; the
                                                                                                                        // root itself must be a CoordinatorLayout or this
                                                                                                                        // cast throws ClassCastException.
                                                                                                                        CoordinatorLayout root = (CoordinatorLayout)p0;
                                                                                                                        // Arguments follow the binding constructor's
                                                                                                                        // parameter order; swapping two views of the same
                                                                                                                        // type would still compile but bind the wrong rows.
                                                                                                                        return new MoreFragmentBinding(
                                                                                                                                aboutApp,
                                                                                                                                appbar,
                                                                                                                                beverages,
                                                                                                                                dataUsage,
                                                                                                                                firstday,
                                                                                                                                firstdayText,
                                                                                                                                drive,
                                                                                                                                fit,
                                                                                                                                help,
                                                                                                                                lang,
                                                                                                                                langText,
                                                                                                                                purchase,
                                                                                                                                adsLayout,
                                                                                                                                price,
                                                                                                                                reminders,
                                                                                                                                report,
                                                                                                                                restore,
                                                                                                                                review,
                                                                                                                                share,
                                                                                                                                target,
                                                                                                                                theme,
                                                                                                                                themeText,
                                                                                                                                toolbar,
                                                                                                                                unit,
                                                                                                                                unitText
                                                                                                                        );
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
                    }
                }
            }
            // getResourceName gives the id in package:type/entry form, which names the missing
            // view in the layout.
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            p0.getResources()
                                    .getResourceName(i)
            );
        }
    }
}
