/*
 * Shows the list of timepoints with a weekday filter, backed by TimepointsListViewModel. The
 * constructor prepares the view binding delegate and a lazily resolved view model whose store,
 * creation extras and factory come from one shared owner lazy. e0 configures the toolbar, recycler
 * view and button and starts collecting with the view lifecycle owner. Adapter callbacks update
 * items through the view model or open a detail sheet, and the filter menu item opens a
 * single-choice weekday dialog.
 */
package app.timepoints;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.TimepointsListFragmentBinding;
import app.clicks.DialogClickListener;
import app.clicks.DividerItemDecoration;
import app.clicks.NavigableFragment;
import app.clicks.SettingsClickListener;
import coroutines.Launcher;
import delegates.BindingDelegates;
import extensions.Extensions;
import model.Timepoint;
import reflect.Property;
import app.review.BaseActivity;
import runtime.PropertyRef1;
import runtime.Reflections;
import app.timepoint.TimepointFragment;
import ui.util.ConfigurationLocale;
import ui.util.ViewUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import e8.p_2;

import java.text.DateFormatSymbols;
import java.util.Calendar;

import lb.d_2;

public final class TimepointsListFragment extends NavigableFragment
        implements TimepointAdapter.TimepointListener, Toolbar.OnMenuItemClickListener {
    /**
     * Property reference handed to the binding delegate in getBinding; index 0 is its only entry.
     */
    public static final Property<Object>[] bindingProperties = new Property[]{
            new PropertyRef1(TimepointsListFragment.class, "getBinding()Lcom/evrotor/bewet/databinding/TimepointsListFragmentBinding;")
    };

    public static final Companion Companion = new Companion();

    public final ViewModelLazy viewModel$delegate;
    public final TimepointAdapter adapter;
    public final FragmentViewBindingDelegate bindingDelegate;

    public TimepointsListFragment() {
        super(R.layout.timepoints_list_fragment);

        bindingDelegate = BindingDelegates.viewBinding(this, TimepointsBindingFunction.INSTANCE);

        // The fragment itself feeds the owner chain: FragmentProvider yields this, OwnerProvider
        // types it as ViewModelStoreOwner, and the resulting ownerLazy is shared by the store,
        // extras and factory producers, so all three work from the same lazy instance.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        d_2 ownerLazy = com.google.android.gms.internal.ads.l_2.m(3,
                new OwnerProvider(fragmentProvider));
        viewModel$delegate = androidx.fragment.app.c1_2.b(
                this,
                Reflections.classOf(TimepointsListViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));

        // The adapter reports item clicks and toggle changes back to this fragment through the
        // TimepointListener methods below.
        this.adapter = new TimepointAdapter(this);
    }

    @Override
    public final void e0(View view) {
        AppBarLayout appbar = getBinding().appbar;
        ViewUtils.applyStatusBarPadding(appbar);

        getBinding().toolbar.setTitle(R.string.titles__timepoints);
        getBinding().toolbar.setNavigationIcon(R.drawable.ic_back);
        getBinding().toolbar.setNavigationOnClickListener(new SettingsClickListener(11, this));
        getBinding().toolbar.setOnMenuItemClickListener(this);
        // The filter entry is always shown as an action, and its clicks arrive in onMenuItemClick,
        // which is registered on the line above.
        getBinding().toolbar.getMenu().add(R.string.controller_timepoints__filter)
                .setIcon(R.drawable.ic_filter).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        // The list is marked as fixed-size, then given a vertical LinearLayoutManager and the
        // adapter created in the constructor.
        getBinding().timepointsRecyclerView.setHasFixedSize(true);
        RecyclerView timepointsRecyclerView = getBinding().timepointsRecyclerView;
        // called only for its side effect; the result is unused
        requireContext();
        timepointsRecyclerView.setLayoutManager(
                new LinearLayoutManager(requireContext()));
        getBinding().timepointsRecyclerView.setAdapter(adapter);
        RecyclerView recyclerView = getBinding().timepointsRecyclerView;
        DividerItemDecoration decoration = new DividerItemDecoration(requireContext());
        // Start and end divider insets get the same h_2.h(16) value, so dividers are inset equally
        // on both sides.
        int insetStart = com.google.android.gms.internal.ads.h_2.h(16);
        int insetEnd = com.google.android.gms.internal.ads.h_2.h(16);
        decoration.paddingLeft = insetStart;
        decoration.paddingRight = insetEnd;
        recyclerView.addItemDecoration(decoration);

        getBinding().createNewButton.setOnClickListener(new DialogClickListener(12, this));

        // Collection is launched from the view lifecycle owner rather than the fragment, so its
        // scope follows this view, not the fragment instance.
        Launcher.launch(p_2.i(getViewLifecycleOwner()), null, 0, new ViewCreatedCollector(this, null), 3);
    }

    @Override
    public final void onItemEnabledChanged(Timepoint item, boolean isEnabled) {
        TimepointsListViewModel viewModel = getViewModel();
        // The status change runs in the scope taken from the view model, not the view, and
        // TimepointStatusUpdater receives the item, its new flag and the view model.
        Launcher.launch(Extensions.viewModelScope(viewModel), null, 0, new TimepointStatusUpdater(item, isEnabled, viewModel, null), 3);
    }

    @Override
    public final void onItemClick(Timepoint item) {
        FragmentActivity fragmentActivity = requireActivity();
        // Detail sheets open only when the host is a BaseActivity; under any other activity a tap
        // does nothing. The id is passed under the key "id" and also forms the tag, so id 42 gives
        // "TimepointFragment:42".
        if (fragmentActivity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) fragmentActivity;
            TimepointFragment fragment = new TimepointFragment();
            Bundle bundle = new Bundle();
            long id = item.id;
            bundle.putLong("id", id);
            fragment.setArguments(bundle);
            baseActivity.showBottomSheet(fragment, "TimepointFragment:" + id);
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        TimepointsListViewModel viewModel = getViewModel();
        TimepointsListViewState viewState =
                (TimepointsListViewState) viewModel.getUiState().getValue();

        // The switch treats weekday as Calendar numbering (SUNDAY=1 to SATURDAY=7) and maps it to
        // the dialog index, where 0 is any day and 1 to 7 run Monday to Sunday. Example: weekday 2
        // selects index 1, weekday 1 selects 7, and 0 or any other value keeps 0.
        int selectedDay = 0;
        switch (viewState.weekday) {
            case 1:
                selectedDay = 7;
                break;
            case 2:
                selectedDay = 1;
                break;
            case 3:
                selectedDay = 2;
                break;
            case 4:
                selectedDay = 3;
                break;
            case 5:
                selectedDay = 4;
                break;
            case 6:
                selectedDay = 5;
                break;
            case 7:
                selectedDay = 6;
                break;
            default:
                break;
        }
        // The eight entries are the localized any-day label followed by weekday names in
        // Monday-first order. getWeekdays is indexed by Calendar constants, so each name is picked
        // by constant, not by position.
        String[] items = new String[8];
        Configuration configuration = getResources().getConfiguration();
        String[] daysNames = DateFormatSymbols.getInstance(
                ConfigurationLocale.getCurrentLocale(configuration)).getWeekdays();
        items[0] = getString(R.string.anyday);
        String string = daysNames[Calendar.MONDAY];
        items[1] = Extensions.capitalize(string);
        String string2 = daysNames[Calendar.TUESDAY];
        items[2] = Extensions.capitalize(string2);
        String string3 = daysNames[Calendar.WEDNESDAY];
        items[3] = Extensions.capitalize(string3);
        String string4 = daysNames[Calendar.THURSDAY];
        items[4] = Extensions.capitalize(string4);
        String string5 = daysNames[Calendar.FRIDAY];
        items[5] = Extensions.capitalize(string5);
        String string6 = daysNames[Calendar.SATURDAY];
        items[6] = Extensions.capitalize(string6);
        String string7 = daysNames[Calendar.SUNDAY];
        items[7] = Extensions.capitalize(string7);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(),
                R.style.Theme_Bewet_Dialog);
        builder.setTitle(R.string.controller_timepoints__filter);
        // The dialog preselects selectedDay; clicks on a choice go to FirstDayClickListener, which
        // is built with this fragment.
        builder.setSingleChoiceItems(items, selectedDay, new FirstDayClickListener(this));
        builder.show();
        return true;
    }

    /**
     * Reads the binding from bindingDelegate using the single stored property reference; the
     * delegate was created with TimepointsBindingFunction as its bind function.
     */
    public final TimepointsListFragmentBinding getBinding() {
        Property<Object> property = bindingProperties[0];
        return (TimepointsListFragmentBinding) this.bindingDelegate.getValue(this, property);
    }

    public final TimepointsListViewModel getViewModel() {
        // Resolves the view model through the ViewModelLazy set up in the constructor, which draws
        // on the store, extras and factory producers.
        return (TimepointsListViewModel) viewModel$delegate.getValue();
    }

    public static final class Companion {

    }
}
