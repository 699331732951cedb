/*
 * Shows the statistics for one Page, passed in the arguments bundle under "page". The
 * StatsViewModel is built lazily through providers that share one lazyStoreOwner, whose source is
 * StoreOwnerProvider returning this fragment. onCreate reads the page and starts the view model's
 * loader. onViewCreated depends on page already being set: it styles the line chart, wires the pie
 * chart listener and the beverage list, and starts a collector for the view. Views are reached
 * through a binding delegate that is given BindingFunction to build StatsPageFragmentBinding.
 */
package app.stats;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import extensions.ViewUtils;

import app.clicks.NavigableFragment;
import app.ui.binding.StatsPageFragmentBinding;

import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;
import com.evrotor.bewet.ui.linechartview.LineChartView;
import com.evrotor.bewet.ui.piechartview.PieChartView;

import common.Lazy;

import compat.ContextColors;

import coroutines.Builders;

import extras.CreationExtras;

import functions.Provider;
import functions.StatusCallback;

import listeners.PieSliceListener;

import reflect.Property;

import runtime.Checks;
import runtime.FunctionReference;
import runtime.Lambda;
import runtime.PropertyReference;
import runtime.Reflection;

import scopes.ViewModelScopes;

import views.ViewBindings;

public final class StatsPageFragment extends NavigableFragment
{
    /**
     * Holds one PropertyReference, to getBinding, which getBinding21 passes to
     * bindingDelegate.getValue; the static block fills it when the class loads, before any
     * instance exists.
     */
    public static final Property<Object>[] delegatedProperties;

    /**
     * As a field initializer this runs before the constructor body, and the delegate is handed
     * BindingFunction.INSTANCE to turn the root view into a StatsPageFragmentBinding.
     */
    public final FragmentViewBindingDelegate bindingDelegate = ViewUtils.viewBinding(this, BindingFunction.INSTANCE);

    /**
     * Null until onCreate runs; onViewCreated and the chart formatter read page.period, so they
     * must not run before onCreate.
     */
    public Page page;
    /**
     * Not resolved until getValue is called, first in onCreate.
     */
    public final ViewModelLazy viewModel;
    /**
     * Created once per fragment instance and set on each new RecyclerView in onViewCreated, so it
     * outlives any single view.
     */
    public final BeverageAmountAdapter adapter;

    public StatsPageFragment()
    {
        super(R.layout.stats_page_fragment);

        // FragmentProvider returns this fragment, which StoreOwnerProvider casts to
        // ViewModelStoreOwner; Fragment implements that interface, so the cast holds.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy lazyStoreOwner = com.google.android.gms.internal.ads.l_2.m(3, new StoreOwnerProvider(fragmentProvider));

        // The store, extras and factory providers all read the same lazyStoreOwner, so they agree
        // on one owner.
        this.viewModel = c1_2.b(this, Reflection.getOrCreateKotlinClass(StatsViewModel.class), new ViewModelStoreProvider(lazyStoreOwner), new CreationExtrasProvider(lazyStoreOwner)
                , new FactoryProvider(this, lazyStoreOwner)
        );

        this.adapter = new BeverageAmountAdapter();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // requireArguments throws IllegalStateException when no arguments were set; a bundle
        // without "page" yields null, which checkNotNull then rejects.
        page = (Page) requireArguments().getParcelable("page");

        Checks.checkNotNull(page);

        // getValue creates the StatsViewModel on the first call and returns the same one on later
        // calls.
        StatsViewModel viewModel = (StatsViewModel) this.viewModel.getValue();
        // Scoped to the view model rather than to the fragment's view; PageViewModelLoader is
        // given the view model and this page.
        Builders.launch(ViewModelScopes.viewModelScope(viewModel), null, 0, new PageViewModelLoader(viewModel, page, null), 3);
    }

    @Override
    public final void onViewCreated(View view)
    {
        Checks.checkParameterNotNull(view, "view");

        getBinding21().datesAmountsLineChartView.setThresholdModificator(0.15d);
        getBinding21().datesAmountsLineChartView.setLinesColor(ContextColors.Resolver.getColor(requireContext(), R.color.graph_line));
        getBinding21().datesAmountsLineChartView.setLinesWidth(com.google.android.gms.internal.ads.h_2.h(2));
        getBinding21().datesAmountsLineChartView.setDotsColor(ContextColors.Resolver.getColor(requireContext(), R.color.graph_dot));
        getBinding21().datesAmountsLineChartView.setDotsRadius(com.google.android.gms.internal.ads.h_2.h(4));
        getBinding21().datesAmountsLineChartView.setDotsStrokeWidth(com.google.android.gms.internal.ads.h_2.h(2));
        getBinding21().datesAmountsLineChartView.setDotsStrokeColor(ContextColors.Resolver.getColor(requireContext(), R.color.graph_dot_stroke));
        getBinding21().datesAmountsLineChartView.setAxisTextColor(ContextColors.Resolver.getColor(requireContext(), R.color.graph_axis_text));
        getBinding21().datesAmountsLineChartView.setGridLinesColor(ContextColors.Resolver.getColor(requireContext(), R.color.graph_grid));
        getBinding21().datesAmountsLineChartView.setGridLinesWidth(com.google.android.gms.internal.ads.h_2.h(1));
        getBinding21().datesAmountsLineChartView.setGridSelectedLinesColor(ContextColors.Resolver.getColor(requireContext(), R.color.graph_grid_selected));
        // Needs page from onCreate. The formatter picks its label pattern from the same period
        // ordinal that picks the label spacing below.
        getBinding21().datesAmountsLineChartView.setFormatter(new DateLabelFormatter(requireContext(), page.period));
        // Ordinal 0 gives 2 and ordinal 2 gives 3; ordinals 1 and 3 fall to the default of 1.
        // Unlike the formatter, an unknown ordinal does not throw here.
        getBinding21().datesAmountsLineChartView.setXAxisShowLabelsEvery(switch (page.period.ordinal())
        {
            case 0 ->
            {
                yield 2;
            }

            case 2 ->
            {
                yield 3;
            }

            default ->
            {
                yield 1;
            }
        });

        getBinding21().beveragesPieChartView.setListener(new PieSliceListener(this));

        // false lets the RecyclerView's own size change as the adapter's contents change.
        getBinding21().beveragesAmountsRecyclerView.setHasFixedSize(false);
        // Fails early when the fragment is not attached to a context.
        requireContext();
        getBinding21().beveragesAmountsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding21().beveragesAmountsRecyclerView.setAdapter(adapter);

        // Started from onViewCreated with the view lifecycle owner as the scope source, so each
        // newly created view starts its own collector; PageFragmentCollector receives this
        // fragment.
        Builders.launch(ViewBindings.getLifecycleScope(getViewLifecycleOwner()), null, 0, new PageFragmentCollector(this, null), 3);
    }

    /**
     * Resolves the binding through bindingDelegate, using the single entry of delegatedProperties
     * as the property key.
     */
    public final StatsPageFragmentBinding getBinding21()
    {
        return (StatsPageFragmentBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    // PageFragmentCollector's name for getBinding21.
    public final StatsPageFragmentBinding getBinding()
    {
        return getBinding21();
    }

    static
    {
        delegatedProperties = new Property[]{new PropertyReference(StatsPageFragment.class, "getBinding()Lcom/evrotor/bewet/databinding/StatsPageFragmentBinding;")};
    }

    /**
     * Function object of arity 1 that names StatsPageFragmentBinding.bind. invoke builds the
     * binding from the fragment's root view and checks each required child by id.
     */
    public static final class BindingFunction extends FunctionReference implements StatusCallback
    {
        /**
         * One shared instance with no state, created in the static block and passed to
         * ViewUtils.viewBinding.
         */
        public static final BindingFunction INSTANCE;

        static
        {
            INSTANCE = new BindingFunction();
        }

        public BindingFunction()
        {
            super(1, StatsPageFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evrotor/bewet/databinding/StatsPageFragmentBinding;", 0);
        }

        @Override
        public final Object invoke(Object p0)
        {
            View view = (View) p0;
            Checks.checkParameterNotNull(view, "p0");

            // missingId is set before each lookup, so if the chain stops at an absent view, the
            // exception after the nest names that view; if loading_layout is missing, for example,
            // the message ends in its resource name.
            int missingId = R.id.beverage_selected_amount_text;
            TextView selectedAmountText = (TextView) ViewBindings.findChildViewById(view, R.id.beverage_selected_amount_text);
            if (selectedAmountText != null)
            {
                missingId = R.id.beverage_selected_name_text;
                TextView selectedNameText = (TextView) ViewBindings.findChildViewById(view, R.id.beverage_selected_name_text);
                if (selectedNameText != null)
                {
                    missingId = R.id.beverages_amounts_recycler_view;
                    RecyclerView amountsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.beverages_amounts_recycler_view);
                    if (amountsRecyclerView != null)
                    {
                        missingId = R.id.beverages_pie_chart_view;
                        PieChartView pieChartView = (PieChartView) ViewBindings.findChildViewById(view, R.id.beverages_pie_chart_view);
                        if (pieChartView != null)
                        {
                            missingId = R.id.daily_intakes_layout;
                            // The daily intakes, daily water and total water LinearLayouts must
                            // exist, but they are not kept in the binding.
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.daily_intakes_layout) != null)
                            {
                                missingId = R.id.daily_intakes_text;
                                TextView dailyIntakesText = (TextView) ViewBindings.findChildViewById(view, R.id.daily_intakes_text);
                                if (dailyIntakesText != null)
                                {
                                    missingId = R.id.daily_water_consumed_layout;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.daily_water_consumed_layout) != null)
                                    {
                                        missingId = R.id.daily_water_consumed_text;
                                        TextView dailyWaterConsumedText = (TextView) ViewBindings.findChildViewById(view, R.id.daily_water_consumed_text);
                                        if (dailyWaterConsumedText != null)
                                        {
                                            missingId = R.id.data_layout;
                                            NestedScrollView dataLayout = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.data_layout);
                                            if (dataLayout != null)
                                            {
                                                missingId = R.id.dates_amounts_line_chart_view;
                                                LineChartView lineChartView = (LineChartView) ViewBindings.findChildViewById(view, R.id.dates_amounts_line_chart_view);
                                                if (lineChartView != null)
                                                {
                                                    missingId = R.id.empty_layout;
                                                    FrameLayout emptyLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.empty_layout);
                                                    if (emptyLayout != null)
                                                    {
                                                        missingId = R.id.loading_layout;
                                                        FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.loading_layout);
                                                        if (loadingLayout != null)
                                                        {
                                                            missingId = R.id.total_water_consumed_layout;
                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.total_water_consumed_layout) != null)
                                                            {
                                                                missingId = R.id.total_water_consumed_text;
                                                                TextView totalWaterConsumedText = (TextView) ViewBindings.findChildViewById(view, R.id.total_water_consumed_text);
                                                                if (totalWaterConsumedText != null)
                                                                {
                                                                    // The root view must be a FrameLayout, or this cast
                                                                    // throws ClassCastException.
                                                                    return new StatsPageFragmentBinding((FrameLayout) view, selectedAmountText, selectedNameText, amountsRecyclerView,
                                                                            pieChartView, dailyIntakesText, dailyWaterConsumedText, dataLayout, lineChartView, emptyLayout,
                                                                            loadingLayout, totalWaterConsumedText);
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

            // getResourceName gives the package-qualified name of the id, and it throws
            // Resources.NotFoundException if the id has no name.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Provider with no arguments that returns the fragment it was built with; it starts the chain
     * that yields the view model's owner.
     */
    public static final class FragmentProvider extends Lambda implements Provider
    {
        public final androidx.fragment.app.Fragment fragment;

        public FragmentProvider(androidx.fragment.app.Fragment fragment)
        {
            super(0);

            this.fragment = fragment;
        }

        @Override
        public final Object invoke()
        {
            return fragment;
        }
    }

    /**
     * Casts the fragment from fragmentProvider to ViewModelStoreOwner, so the view model lives in
     * this fragment's store rather than the activity's.
     */
    public static final class StoreOwnerProvider extends Lambda implements Provider
    {
        public final Provider fragmentProvider;

        public StoreOwnerProvider(FragmentProvider fragmentProvider)
        {
            super(0);

            this.fragmentProvider = fragmentProvider;
        }

        @Override
        public final Object invoke()
        {
            return (ViewModelStoreOwner) fragmentProvider.invoke();
        }
    }

    /**
     * Supplies the ViewModelStore of the owner that c1_2.a returns from the shared lazyStoreOwner.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Provider
    {
        public final Lazy lazyStoreOwner;

        public ViewModelStoreProvider(Lazy lazyStoreOwner)
        {
            super(0);

            this.lazyStoreOwner = lazyStoreOwner;
        }

        @Override
        public final Object invoke()
        {
            ViewModelStoreOwner owner = c1_2.a(lazyStoreOwner);
            return owner.getViewModelStore();
        }
    }

    /**
     * Supplies the owner's default CreationExtras when the owner implements
     * HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise, so some extras
     * object is always returned.
     */
    public static final class CreationExtrasProvider extends Lambda implements Provider
    {
        public final Lazy lazyStoreOwner;

        public CreationExtrasProvider(Lazy lazyStoreOwner)
        {
            super(0);

            this.lazyStoreOwner = lazyStoreOwner;
        }

        @Override
        public final Object invoke()
        {
            ViewModelStoreOwner owner = c1_2.a(lazyStoreOwner);
            HasDefaultViewModelProviderFactory extrasOwner = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
            return (extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
        }
    }

    /**
     * Prefers the owner's default factory, and falls back to the fragment's own when the owner
     * lacks HasDefaultViewModelProviderFactory or returns null.
     */
    public static final class FactoryProvider extends Lambda implements Provider
    {
        public final androidx.fragment.app.Fragment fragment;
        public final Lazy lazyStoreOwner;

        public FactoryProvider(androidx.fragment.app.Fragment fragment, Lazy lazyStoreOwner)
        {
            super(0);

            this.fragment = fragment;
            this.lazyStoreOwner = lazyStoreOwner;
        }

        @Override
        public final Object invoke()
        {
            // Gets the owner the same way as the store and extras providers, so all three use one
            // owner.
            ViewModelStoreOwner owner = c1_2.a(lazyStoreOwner);
            HasDefaultViewModelProviderFactory extrasOwner = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;

            ViewModelProvider.Factory factory = extrasOwner != null ? extrasOwner.getDefaultViewModelProviderFactory() : null;

            if (factory == null)
            {
                factory = fragment.getDefaultViewModelProviderFactory();
                // The fallback factory must be non-null; this check throws rather than hand null
                // to ViewModelLazy.
                Checks.checkExpressionNotNull(factory, "defaultViewModelProviderFactory");
            }

            return factory;
        }
    }
}
