/*
 * Drives the weight screen. It binds the layout through WeightBinder, styles the chart and the
 * records list, and turns toolbar, click and picker events into WeightViewModel calls. Pickers are
 * opened with a requestKey argument; answers return through the parent fragment manager to
 * onFragmentResult, or, for edits, to a per-record listener registered in onEdit. New, edited and
 * deleted records go to b8.e_2.m inside lambda objects built around the view model. Height and
 * target weight are written straight into the view model's settings store.
 */
package app.weight;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.d0_2;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.kb0;
import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;
import com.evrotor.bewet.ui.linechartview.LineChartView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.clicks.DividerItemDecoration;
import app.clicks.HeightPickerDialog;
import app.clicks.NavigableFragment;
import app.clicks.SettingsClickListener;
import app.clicks.WeightPickerFragment;
import app.beverages.ActionClickListener;
import na.ValueFormatter;
import app.more.MultiOptionDialogClickListener;
import app.screens.ChoiceClickListener;
import app.screens.DialogClickListener;
import app.screens.MainClickListener;
import app.screens.MenuClickListener;
import app.screens.MultiClickListener;
import app.screens.NavClickListener;
import app.tools.ViewBindingDelegates;
import app.ui.binding.WeightFragmentBinding;
import ui.util.ViewUtils;
import app.utils.WeightFormatter;
import entity.WeightRecord;
import ads.interstitial.InterstitialManager;

/**
 * Serves as the records adapter's listener, the fragment-result listener for three fixed keys, and
 * the toolbar menu handler, all in one object.
 */
public final class WeightFragment extends NavigableFragment implements WeightRecordsAdapter.Listener, FragmentResultListener, Toolbar.OnMenuItemClickListener {
    /**
     * Property references used by getBinding, filled once in the static initializer at the end of
     * the class.
     */
    public static final bc.g_2<Object>[] delegatedProperties;
    public static final Companion companion = new Companion();
    // The click dispatchers read it under both spellings.
    public static final Companion Companion = companion;
    /**
     * getBinding reads through this delegate, which is configured with WeightBinder.INSTANCE.
     */
    private final FragmentViewBindingDelegate binding = ViewBindingDelegates.viewBinding(this, WeightBinder.INSTANCE);
    /**
     * ViewModelLazy creates WeightViewModel on the first getValue and returns that same instance
     * on every later call.
     */
    private final ViewModelLazy viewModel;
    public final WeightRecordsAdapter adapter;
    /**
     * Obtained from k2_2.b with InterstitialManager.class; onFragmentResult calls getValue on it
     * each time it needs the manager.
     */
    public final lb.d_2 adManager$delegate;


    /**
     * Builds the provider chain without touching the view or the view model. FragmentProvider
     * yields this fragment and OwnerProvider casts it to ViewModelStoreOwner. The wrapped owner is
     * shared by the store, extras and factory providers, so all three resolve the same owner.
     */
    public WeightFragment() {
        super(com.evrotor.bewet.R.layout.weight_fragment);
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        final lb.d_2 owner = com.google.android.gms.internal.ads.l_2.m(3, new OwnerProvider(fragmentProvider));

        // WeightViewModel is selected by class; c1_2.b receives the store, extras and factory
        // providers in that order.
        this.viewModel = c1_2.b(this,
                wb.x_2.a(WeightViewModel.class),
                new ViewModelStoreProvider(owner),
                new ViewModelExtrasProvider(owner),
                new ViewModelFactoryProvider(this, owner));
        // Created once per fragment instance and kept across view recreation; onViewCreated
        // reattaches it to each new RecyclerView.
        this.adapter = new WeightRecordsAdapter();
        this.adManager$delegate = k2_2.b(InterstitialManager.class);


    }

    /**
     * The three fixed keys are registered with this fragment as lifecycle owner, not the view, so
     * they outlive view recreation. Each picker opened below gets the matching key as its
     * requestKey argument, and every answer lands in onFragmentResult.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getParentFragmentManager().setFragmentResultListener("WeightFragment.changeWeight", this, this);
        this.getParentFragmentManager().setFragmentResultListener("WeightFragment.changeTargetWeight", this, this);
        this.getParentFragmentManager().setFragmentResultListener("WeightFragment.changeHeight", this, this);
    }

    /**
     * Opens a weight picker preloaded with the record's value and date, and listens on a key
     * unique to the record's id. For record id 42 the key is "WeightFragment.edit:42". That key is
     * none of the three fixed ones, so edits never reach onFragmentResult.
     */
    @Override
    public final void onEdit(WeightRecord record) {
        final String key = "WeightFragment.edit:" + record.id;
        wb.i_2.e(key, "requestKey");
        final Bundle bundle = new Bundle();
        bundle.putString("requestKey", key);
        bundle.putDouble("value", record.value);
        bundle.putBoolean("can_select_date", true);
        // A Bundle long cannot hold null, so a record without a date is sent as 0L.
        bundle.putLong("date_millis", (record.date != null ? record.date.getTime() : 0L));
        WeightPickerFragment picker = new WeightPickerFragment();
        picker.setArguments(bundle);
        picker.show(this.getParentFragmentManager(), "WeightPickerDialogFragment");
        // Captures record. On result it builds a copy that keeps record.id but takes value and
        // date from the picker, then hands the copy and the view model to b8.e_2.m inside
        // UpdateRecordLambda.
        final class EditResultListener extends wb.j_2 implements vb.p_2 {

            public EditResultListener() {
                super(2);
            }

            @Override
            public final Object f(Object key, Object data) {
                String key2 = (String) key;
                BaseBundle bundle = (Bundle) data;
                wb.i_2.e(key2, "<anonymous parameter 0>");
                wb.i_2.e(bundle, "data");
                WeightViewModel viewModel = WeightFragment.this.getViewModel();
                double value = bundle.getDouble("value");
                // getLong returns 0 for an absent key, so a result without date_millis yields the
                // epoch.
                Date date = new Date(bundle.getLong("date_millis"));
                WeightRecord updated = record.copy(record.id, value, date);
                b8.e_2.m(r7.b_2.v(viewModel), null, 0, new UpdateRecordLambda(viewModel, updated, null), 3);

                return lb.j_2.a;
            }
        }


        EditResultListener listener = new EditResultListener();
        // A later edit of the same record reuses this key, and the fragment manager keeps only the
        // newest listener per key. d0_2 adapts the local listener to the FragmentResultListener
        // parameter.
        this.getParentFragmentManager().setFragmentResultListener(key, this, new d0_2(listener));
    }

    @Override
    public final void onViewCreated(View view) {
        wb.i_2.e(view, "view");
        // Set on every new view, since the adapter outlives views but this fragment is what it
        // calls back.
        this.adapter.listener = this;
        AppBarLayout appBar = this.getBinding().appbar;
        wb.i_2.d(appBar, "binding.appbar");
        ViewUtils.applyStatusBarPadding(appBar);
        this.getBinding().toolbar.setTitle(com.evrotor.bewet.R.string.titles__weight);
        this.getBinding().toolbar.inflateMenu(com.evrotor.bewet.R.menu.weight);
        // One handler for all menu items; onMenuItemClick maps three action ids to pickers.
        this.getBinding().toolbar.setOnMenuItemClickListener(this);
        this.getBinding().currentWeightLayout.setOnClickListener(new MainClickListener(this, 6));
        this.getBinding().goalWeightLayout.setOnClickListener(new ChoiceClickListener(this, 4));
        // Argument order differs between listener classes: some constructors take the fragment
        // first, others take the integer first.
        this.getBinding().enterHeightButton.setOnClickListener(new NavClickListener(6, this));
        this.getBinding().showRecordsButton.setOnClickListener(new DialogClickListener(10, this));
        this.getBinding().periodYearText.setOnClickListener(new MultiClickListener(10, this));
        this.getBinding().periodWeekText.setOnClickListener(new ActionClickListener(10, this));
        this.getBinding().periodMonthText.setOnClickListener(new MenuClickListener(12, this));
        this.getBinding().bmiMoreButton.setOnClickListener(new SettingsClickListener(12, this));
        this.getBinding().chartView.setThresholdModificator(0.15D);
        LineChartView chartView = this.getBinding().chartView;
        Context context = this.requireContext();
        // Each color is resolved against requireContext, which throws IllegalStateException if the
        // fragment is not attached.
        chartView.setLinesColor(d0.a_2.c_2.a(context, com.evrotor.bewet.R.color.graph_line));
        this.getBinding().chartView.setLinesWidth(com.google.android.gms.internal.ads.h_2.h(2));
        this.getBinding().chartView.setDotsColor(d0.a_2.c_2.a(this.requireContext(), com.evrotor.bewet.R.color.graph_dot));
        this.getBinding().chartView.setDotsRadius(com.google.android.gms.internal.ads.h_2.h(4));
        this.getBinding().chartView.setDotsStrokeWidth(com.google.android.gms.internal.ads.h_2.h(2));
        this.getBinding().chartView.setDotsStrokeColor(d0.a_2.c_2.a(this.requireContext(), com.evrotor.bewet.R.color.graph_dot_stroke));
        this.getBinding().chartView.setAxisTextColor(d0.a_2.c_2.a(this.requireContext(), com.evrotor.bewet.R.color.graph_axis_text));
        this.getBinding().chartView.setGoalColor(d0.a_2.c_2.a(this.requireContext(), com.evrotor.bewet.R.color.weight_goal_chart_line));
        this.getBinding().chartView.setGridLinesColor(d0.a_2.c_2.a(this.requireContext(), com.evrotor.bewet.R.color.graph_grid));
        this.getBinding().chartView.setGridLinesWidth(com.google.android.gms.internal.ads.h_2.h(1));
        this.getBinding().chartView.setGridSelectedLinesColor(d0.a_2.c_2.a(this.requireContext(), com.evrotor.bewet.R.color.graph_grid_selected));
        this.getBinding().recordsRecyclerView.setHasFixedSize(false);
        RecyclerView recyclerView = this.getBinding().recordsRecyclerView;
        this.requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        RecyclerView recordsView = this.getBinding().recordsRecyclerView;
        Context decorationContext = this.requireContext();
        DividerItemDecoration decoration = new DividerItemDecoration(decorationContext);
        // Both side insets come from h_2.h(16) and the divider height from h_2.h(1); they are
        // written into the decoration's fields before it is added to the list.
        int startInset = com.google.android.gms.internal.ads.h_2.h(16);
        int endInset = com.google.android.gms.internal.ads.h_2.h(16);
        decoration.paddingLeft = startInset;
        decoration.paddingRight = endInset;
        decoration.dividerHeight = com.google.android.gms.internal.ads.h_2.h(1);
        recordsView.addItemDecoration(decoration);
        this.getBinding().recordsRecyclerView.setAdapter(this.adapter);
        // Both collectors get the view lifecycle owner rather than the fragment, and start only
        // after the chart, list and listeners above are configured.
        b8.e_2.m(e8.p_2.i(this.getViewLifecycleOwner()), null, 0, new CollectWeightStateLambda(this, null), 3);
        b8.e_2.m(e8.p_2.i(this.getViewLifecycleOwner()), null, 0, new CollectRecordRemovedLambda(this, null), 3);
    }

    /**
     * Shows no confirmation step: the record goes straight to DeleteRecordLambda with the view
     * model and is started through b8.e_2.m.
     */
    @Override
    public final void onDelete(WeightRecord record) {
        WeightViewModel viewModel = this.getViewModel();
        b8.e_2.m(r7.b_2.v(viewModel), null, 0, new DeleteRecordLambda(
                viewModel, record, null), 3);
    }

    /**
     * Returns true only for action_add, action_set_height and action_set_goal. A null item or any
     * other id returns false, leaving the event unconsumed.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Integer itemId;
        if (item != null) {
            itemId = item.getItemId();
        } else {
            itemId = null;
        }

        int actionId = com.evrotor.bewet.R.id.action_add;
        boolean handled;
        if (itemId != null && itemId == actionId) {

            this.showWeightPicker();

            handled = true;
        } else {
            actionId = com.evrotor.bewet.R.id.action_set_height;
            if (itemId != null && itemId == actionId) {
                this.showHeightPicker();
                handled = true;
            } else {
                actionId = com.evrotor.bewet.R.id.action_set_goal;
                if (itemId != null && itemId == actionId) {
                    this.showTargetWeightPicker();
                    handled = true;
                } else {
                    handled = false;
                }
            }
        }

        return handled;
    }

    /**
     * Reads the binding from the delegate using the single property reference at index 0.
     */
    public final WeightFragmentBinding getBinding() {
        return (WeightFragmentBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    /**
     * The first call creates WeightViewModel through the providers set up in the constructor;
     * later calls return the cached instance.
     */
    public final WeightViewModel getViewModel() {
        return (WeightViewModel) this.viewModel.getValue();
    }

    /**
     * A selected tab gets the selected text color and the tab background drawable tinted with the
     * selected background color. An unselected tab gets the plain text color and no background at
     * all, so any tint set earlier has nothing left to apply to.
     */
    public final void stylePeriodTab(AppCompatTextView $this$stylePeriodTab, boolean selected) {
        if (selected) {
            $this$stylePeriodTab.setTextColor(d0.a_2.c_2.a(this.requireContext(), com.evrotor.bewet.R.color.weight_period_tab_text_selected));
            $this$stylePeriodTab.setBackgroundResource(com.evrotor.bewet.R.drawable.weight_period_tab_background);
            $this$stylePeriodTab.setBackgroundTintList(ColorStateList.valueOf(d0.a_2.c_2.a(this.requireContext(), com.evrotor.bewet.R.color.weight_period_tab_background_selected)));
        } else {
            $this$stylePeriodTab.setTextColor(d0.a_2.c_2.a(this.requireContext(), com.evrotor.bewet.R.color.weight_period_tab_text));
            $this$stylePeriodTab.setBackground(null);
        }

    }

    /**
     * Reads height from the current state snapshot, so the picker opens at whatever the view model
     * holds now; the answer returns under WeightFragment.changeHeight.
     */
    public final void showHeightPicker() {
        double size = ((WeightViewState) this.getViewModel().state.getValue()).height;

        HeightPickerDialog picker = new HeightPickerDialog();
        Bundle bundle = new Bundle();
        bundle.putString("requestKey", "WeightFragment.changeHeight");
        bundle.putDouble("value", size);
        picker.setArguments(bundle);
        picker.show(this.getParentFragmentManager(), "HeightPickerDialogFragment:change");
    }

    public final void showTargetWeightPicker() {
        double size = ((WeightViewState) this.getViewModel().state.getValue()).targetWeight;

        // No target set yet: start the picker at a default value
        if (size == 0.0D) {
            size = 65000.0D;
        }

        Bundle bundle = new Bundle();
        bundle.putString("requestKey", "WeightFragment.changeTargetWeight");
        bundle.putDouble("value", size);
        // A target weight carries no date, so date selection is off and date_millis is sent as 0L.
        bundle.putBoolean("can_select_date", false);
        bundle.putLong("date_millis", 0L);
        WeightPickerFragment picker = new WeightPickerFragment();
        picker.setArguments(bundle);
        picker.show(this.getParentFragmentManager(), "WeightPickerDialogFragment:target");
    }

    /**
     * Starts from the current weight with date selection on. Unlike onEdit, which sends the
     * record's own date, it sends date_millis as 0L.
     */
    public final void showWeightPicker() {
        double size = ((WeightViewState) this.getViewModel().state.getValue()).currentWeight;

        Bundle bundle = new Bundle();
        bundle.putString("requestKey", "WeightFragment.changeWeight");
        bundle.putDouble("value", size);
        bundle.putBoolean("can_select_date", true);
        bundle.putLong("date_millis", 0L);
        WeightPickerFragment picker = new WeightPickerFragment();
        picker.setArguments(bundle);
        picker.show(this.getParentFragmentManager(), "WeightPickerDialogFragment:change");
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        wb.i_2.e(requestKey, "requestKey");
        switch (requestKey.hashCode()) {
            case -1800124387:
                if (requestKey.equals("WeightFragment.changeHeight")) {
                    WeightViewModel viewModel = this.getViewModel();
                    double value = result.getDouble("value");
                    // Height goes straight into the settings store under "height" (floatFlow gets
                    // 1650.0 as its second argument), followed by an enter_height analytics event.
                    // No weight record is created.
                    viewModel.getSettings().store.floatFlow("height", 1650.0D).setValue(value);
                    ((FirebaseAnalytics) viewModel.analytics.getValue()).a(null, "enter_height");
                }
                break;
            case -1370687122:
                if (requestKey.equals("WeightFragment.changeWeight")) {
                    double value = result.getDouble("value");
                    final Date date = new Date(result.getLong("date_millis"));
                    WeightViewModel viewModel = this.getViewModel();
                    // The new value and its rebuilt date go to the view model inside
                    // CreateRecordLambda, started through b8.e_2.m before the ad and dialog steps
                    // below.
                    b8.e_2.m(r7.b_2.v(viewModel), null, 0, new CreateRecordLambda(viewModel, value, date, null), 3);
                    lb.d_2 adManager = this.adManager$delegate;
                    // The interstitial shows only when canShowAd and isLoaded both hold; with &&,
                    // isLoaded is not asked once canShowAd is false. requireActivity throws if the
                    // fragment is detached.
                    if (((InterstitialManager) adManager.getValue()).canShowAd() && ((InterstitialManager) adManager.getValue()).isLoaded()) {
                        ((InterstitialManager) adManager.getValue()).showAd(this.requireActivity());
                    }

                    // The follow-up dialog appears only when kb0.m accepts the entry's date.
                    // setCancelable(false) means it closes only through its two buttons; OK goes
                    // to MultiOptionDialogClickListener with the integer 3.
                    if (kb0.m(date)) {
                        AlertDialog dialog = new AlertDialog.Builder(this.requireContext(),
                                com.evrotor.bewet.R.style.Theme_Bewet_Dialog)
                                        .setTitle(com.evrotor.bewet.R.string.titles__daily_target)
                                        .setMessage(com.evrotor.bewet.R.string.controller_weight_history__update_daily_target)
                                        .setPositiveButton(com.evrotor.bewet.R.string.ok, new MultiOptionDialogClickListener(this, 3))
                                        .setNegativeButton(com.evrotor.bewet.R.string.cancel, new DismissListener()).setCancelable(false).create();
                        dialog.show();
                    }
                }
                break;
            case -27552289:
                if (requestKey.equals("WeightFragment.changeTargetWeight")) {
                    WeightViewModel viewModel = this.getViewModel();
                    double value = result.getDouble("value");
                    // Stored under "weight_target" (floatFlow gets 50000.0 as its second argument)
                    // and logged as enter_weight_goal. The picker itself opens at 65000.0 when
                    // state holds 0.0.
                    viewModel.getSettings().store.floatFlow("weight_target", 50000.0D).setValue(value);
                    ((FirebaseAnalytics) viewModel.analytics.getValue()).a(null, "enter_weight_goal");
                }
        }
    }

    static {
        // Holds exactly one property reference, for getBinding. getBinding indexes it at 0, so the
        // array must keep at least one entry.
        bc.g_2[] properties = new bc.g_2[1];
        properties[0] = new wb.q_2(WeightFragment.class, "getBinding()Lcom/evrotor/bewet/databinding/WeightFragmentBinding;");
        delegatedProperties = properties;
    }

    /**
     * Formats chart timestamps as dates in the default locale for one Period, and chart values as
     * weight strings. As an inner class it holds a reference to the enclosing fragment as well as
     * the given context.
     */
    public final class ChartLabelFormatter extends ValueFormatter {
        public final Context context;
        public final Period period;
        public final SimpleDateFormat format;

        public ChartLabelFormatter(Context context, Period period) {
            super();
            wb.i_2.e(period, "period");

            this.context = context;
            this.period = period;
            String pattern;
            // Ordinal 0 gets short day names, ordinal 2 gets short month names, and every other
            // ordinal gets day plus standalone month, such as "5 Mar". Reordering the Period
            // constants changes which pattern each period gets.
            switch (period.ordinal()) {
                case 0:
                    pattern = "EEE";
                    break;
                case 2:
                    pattern = "MMM";
                    break;
                default:
                    pattern = "d LLL";
            }

            this.format = new SimpleDateFormat(pattern, Locale.getDefault());
        }

        @Override
        public final String formatTimestamp(long time) {
            // YEAR and WEEK labels are cut to at most three characters and upper-cased with
            // Locale.ROOT, which avoids locale-specific case rules. For example, "Sept" becomes
            // "SEP" and "Mo" stays two letters as "MO". Every other period returns the formatted
            // text unchanged.
            String string = this.format.format(new Date(time));
            String shortened;
            if (this.period == Period.YEAR) {
                wb.i_2.d(string, "string");
                if (string.length() <= 2) {
                    shortened = string.substring(0, string.length());
                } else {
                    shortened = string.substring(0, 3);
                }
                wb.i_2.d(shortened, "this as java.lang.String\u2026ing(startIndex, endIndex)");

                shortened = shortened.toUpperCase(Locale.ROOT);
                wb.i_2.d(shortened, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                wb.i_2.d(shortened, "string");
                return shortened;
            } else if (this.period != Period.WEEK) {

                wb.i_2.d(string, "string");
                return string;
            } else {
                wb.i_2.d(string, "string");
                if (string.length() <= 2) {
                    shortened = string.substring(0, string.length());
                } else {
                    shortened = string.substring(0, 3);
                }
                wb.i_2.d(shortened, "this as java.lang.String\u2026ing(startIndex, endIndex)");

                shortened = shortened.toUpperCase(Locale.ROOT);

                wb.i_2.d(shortened, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                wb.i_2.d(shortened, "string");
                return shortened;
            }
        }

        @Override
        public final String formatValue(double value) {
            // Delegates to WeightFormatter.formatWeightWithUnit with the context captured at
            // construction.
            return WeightFormatter.formatWeightWithUnit(this.context, value);
        }
    }

    public static final class Companion {
    }
}
