/*
 * Edits one timepoint's time and weekday selection in a bottom-sheet screen built from the binding
 * that TimepointBinder produces. In onCreate the timepoint ID is read from the fragment arguments
 * and a fetch coroutine is started in the view model's scope. onViewCreated then wires the seven
 * day checkboxes, the delete and save buttons and the fader, labels the days in the current
 * locale, and fills the hour, minute and AM/PM pickers. Toggling a day goes through onDayChecked,
 * which writes a copied Timepoint into the view model's mutable state with a compare-and-set loop.
 * The view model is created lazily and scoped to this fragment itself.
 */
package app.timepoint;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.clicks.DialogClickListener2;
import app.clicks.NavigableFragment;
import app.screens.DialogClickListener;
import app.screens.MultiClickListener;
import databinding.TimepointFragmentBinding;

import com.google.android.gms.internal.ads.l_2;
import com.shawnlin.numberpicker.NumberPicker;
import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import common.Lazy;
import coroutines.CoroutineLaunchers;
import delegates.FragmentBindings;
import kotlinx.coroutines.flow.MutableStateFlow;
import functions.Function0;
import helpers.ViewBindings;

import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import model.Timepoint;

import reflect.KProperty;

import scopes.ViewModelScopes;

import ui.util.ConfigurationLocale;
import ui.util.ViewUtils;

import androidx.lifecycle.viewmodel.CreationExtras;

import runtime.Checks;
import runtime.PropertyReference1Impl;
import runtime.Reflection;

/**
 * Fragment whose view model and view binding are both resolved lazily from fields set in the
 * constructor.
 */
public final class TimepointFragment extends NavigableFragment {

    /**
     * Property references handed to the binding delegate. Index 0 describes getBinding, which is
     * the only entry.
     */
    public static final KProperty<Object>[] delegatedProperties;

    public static final Companion Companion;

    public boolean isDirty;

    /**
     * Lazy holder for the fragment-scoped TimepointViewModel. The first getValue creates the model
     * or fetches it from the store.
     */
    public final ViewModelLazy<TimepointViewModel> viewModel;

    /**
     * Produces the binding through TimepointBinder.INSTANCE the first time getBinding is called
     * for the view.
     */
    public final FragmentViewBindingDelegate bindingDelegate;

    static {
        KProperty<Object>[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(TimepointFragment.class,
                "getBinding()Lcom/evrotor/bewet/databinding/TimepointFragmentBinding;");
        properties[0] = bindingProperty;
        delegatedProperties = properties;
        Companion = new Companion();
    }

    /**
     * Asks the delegate for the binding, passing the stored property reference so the delegate can
     * identify the property.
     */
    public final TimepointFragmentBinding getBinding() {
        KProperty<Object> property = delegatedProperties[0];
        return (TimepointFragmentBinding) bindingDelegate.getValue(this, property);
    }

    /**
     * Handles a check change on any of the seven day boxes. It maps the box to a Calendar day and
     * replaces only that day's flag in the view model's timepoint.
     */
    public static void onDayChecked(
            final TimepointFragment fragment,
            final View view,
            final boolean checked
    ) {
        TimepointViewModel timepointViewModel = (TimepointViewModel)
            fragment.viewModel.getValue();

        int checkedDay;
        // Any ID not listed, including R.id.sunday, falls to the default and is treated as Sunday.
        switch (view.getId()) {
            case R.id.tuesday:
                checkedDay = Calendar.TUESDAY;
                break;
            case R.id.wednesday:
                checkedDay = Calendar.WEDNESDAY;
                break;
            case R.id.thursday:
                checkedDay = Calendar.THURSDAY;
                break;
            case R.id.friday:
                checkedDay = Calendar.FRIDAY;
                break;
            case R.id.saturday:
                checkedDay = Calendar.SATURDAY;
                break;
            case R.id.monday:
                checkedDay = Calendar.MONDAY;
                break;
            default:
                checkedDay = Calendar.SUNDAY;
                break;
        }

        // Reads a snapshot of the current state. The other days' values in the new Timepoint come
        // from this snapshot.
        TimepointViewState state = (TimepointViewState) timepointViewModel.state.getValue();
        Timepoint timepoint = state.timepoint;
        boolean mondayChecked;
        boolean saturdayChecked;
        boolean tuesdayChecked;
        boolean wednesdayChecked;
        boolean thursdayChecked;
        boolean fridayChecked;
        boolean sundayChecked;
        // Bit mask of the copy arguments that keep the timepoint's current values;
        // only the flag of the toggled day is replaced.
        int weekdays;
        // Each mask is 1023 with one bit cleared. For Tuesday, 1007 = 1023 − 16, so only (weekdays
        // & 16) is zero and tuesday receives `checked`, while monday, wednesday and the rest keep
        // the snapshot's values.
        switch (checkedDay) {
            case Calendar.MONDAY:
                weekdays = 1015;
                mondayChecked = checked;
                sundayChecked = false;
                fridayChecked = false;
                thursdayChecked = false;
                wednesdayChecked = false;
                tuesdayChecked = false;
                saturdayChecked = false;
                break;
            case Calendar.THURSDAY:
                weekdays = 959;
                mondayChecked = false;
                sundayChecked = false;
                wednesdayChecked = false;
                tuesdayChecked = false;
                saturdayChecked = false;
                fridayChecked = false;
                thursdayChecked = checked;
                break;
            case Calendar.WEDNESDAY:
                weekdays = 991;
                mondayChecked = false;
                sundayChecked = false;
                tuesdayChecked = false;
                saturdayChecked = false;
                fridayChecked = false;
                thursdayChecked = false;
                wednesdayChecked = checked;
                break;
            case Calendar.TUESDAY:
                weekdays = 1007;
                mondayChecked = false;
                sundayChecked = false;
                saturdayChecked = false;
                fridayChecked = false;
                thursdayChecked = false;
                wednesdayChecked = false;
                tuesdayChecked = checked;
                break;
            case Calendar.FRIDAY:
                weekdays = 895;
                mondayChecked = false;
                sundayChecked = false;
                tuesdayChecked = false;
                thursdayChecked = false;
                wednesdayChecked = false;
                saturdayChecked = false;
                fridayChecked = checked;
                break;
            case Calendar.SATURDAY:
                weekdays = 767;
                mondayChecked = false;
                sundayChecked = false;
                fridayChecked = false;
                tuesdayChecked = false;
                thursdayChecked = false;
                wednesdayChecked = false;
                saturdayChecked = checked;
                break;
            default:
                weekdays = 511;
                mondayChecked = false;
                fridayChecked = false;
                saturdayChecked = false;
                tuesdayChecked = false;
                thursdayChecked = false;
                sundayChecked = checked;
                wednesdayChecked = false;
                break;
        }
        // Copies id, time and isEnabled unchanged. For each day, a set mask bit keeps the existing
        // value and a clear bit takes the local flag. The constant false values in the switch are
        // therefore never used for the kept days.
        Timepoint updated = new Timepoint(timepoint.id, timepoint.time, timepoint.isEnabled, (weekdays & 8) != 0 ? timepoint.monday : mondayChecked, (weekdays & 16) != 0 ? timepoint.tuesday : tuesdayChecked, (weekdays & 32) != 0 ? timepoint.wednesday : wednesdayChecked,
                (weekdays & 64) != 0 ? timepoint.thursday : thursdayChecked, (weekdays & 128) != 0 ? timepoint.friday : fridayChecked, (weekdays & 256) != 0 ? timepoint.saturday : saturdayChecked, (weekdays & 512) != 0 ? timepoint.sunday : sundayChecked);

        // Atomically replaces the timepoint in the current view state.
        MutableStateFlow mutableState;
        Object current;
        // The loop re-reads the current value on every attempt, so a concurrent write causes a
        // retry instead of being overwritten. Mask 14 (2|4|8) keeps firstDayOfWeek, isSaved and
        // isDeleted from the current state and replaces only the timepoint.
        do {
            mutableState = timepointViewModel.mutableState;
        } while (!mutableState.compareAndSet(current = mutableState.getValue(),
                TimepointViewState.copy$default((TimepointViewState) current, updated, 0, false, false, 14)));
    }

    /**
     * Passes the layout resource to the base class and sets up both lazy delegates. No view or
     * view model exists yet at this point.
     */
    public TimepointFragment() {
        super(R.layout.timepoint_fragment);

        // View model owned by this fragment, resolved lazily.
        Function0 ownerProducer = () -> this;
        Lazy ownerLazy = l_2.m(3, () -> (ViewModelStoreOwner) ownerProducer.invoke());
        // Builds the lazy view model from three suppliers: the owner's store, its creation extras
        // and its factory. All three resolve the same lazily computed owner.
        viewModel = androidx.fragment.app.c1_2.b(this,
                Reflection.getOrCreateKotlinClass(TimepointViewModel.class),
                () -> androidx.fragment.app.c1_2.a(ownerLazy).getViewModelStore(),
                () -> {
                    ViewModelStoreOwner owner = androidx.fragment.app.c1_2.a(ownerLazy);
                    HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                            ? (HasDefaultViewModelProviderFactory) owner : null;
                    // Uses the owner's default creation extras when it provides them. Otherwise it
                    // falls back to empty extras.
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                },
                () -> {
                    ViewModelStoreOwner owner = androidx.fragment.app.c1_2.a(ownerLazy);
                    HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                            ? (HasDefaultViewModelProviderFactory) owner : null;
                    ViewModelProvider.Factory factory = factoryOwner != null
                            ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                    // Prefers the owner's factory and falls back to this fragment's default
                    // factory when the owner has none.
                    return factory == null ? getDefaultViewModelProviderFactory() : factory;
                });

        bindingDelegate = FragmentBindings.viewBinding(this, TimepointBinder.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base class must run first. The view model is only touched after it returns.
        super.onCreate(savedInstanceState);

        TimepointViewModel timepointViewModel = (TimepointViewModel)
                viewModel.getValue();

        // An ID of 0 is used when there are no arguments or the "id" key is absent.
        long timepointId = 0;

        Bundle args = getArguments();
        if (args != null) {
            timepointId = args.getLong("id", 0);
        }

        // Starts the fetch in the view model's scope, so it survives view recreation and is
        // cancelled only with the view model.
        CoroutineLaunchers.launch(ViewModelScopes.viewModelScope(timepointViewModel), null, 0,
                new FetchCoroutine(timepointViewModel, timepointId, null),
                3
        );
    }

    @Override
    public final void onViewCreated(View view) {
        Checks.checkNotNullParameter(view, "view");

        // Clicks on the fader area outside the sheet go to a listener that holds this fragment.
        getBinding().bottomsheetFaderLayout.setOnClickListener(new DialogClickListener2(9, this));

        // All seven boxes share onDayChecked, which tells the days apart by the view ID of the
        // button that changed.
        getBinding().monday.setOnCheckedChangeListener((buttonView, isChecked) -> onDayChecked(TimepointFragment.this, buttonView, isChecked));
        getBinding().tuesday.setOnCheckedChangeListener((buttonView, isChecked) -> onDayChecked(TimepointFragment.this, buttonView, isChecked));
        getBinding().wednesday.setOnCheckedChangeListener((buttonView, isChecked) -> onDayChecked(TimepointFragment.this, buttonView, isChecked));
        getBinding().thursday.setOnCheckedChangeListener((buttonView, isChecked) -> onDayChecked(TimepointFragment.this, buttonView, isChecked));
        getBinding().friday.setOnCheckedChangeListener((buttonView, isChecked) -> onDayChecked(TimepointFragment.this, buttonView, isChecked));
        getBinding().saturday.setOnCheckedChangeListener((buttonView, isChecked) -> onDayChecked(TimepointFragment.this, buttonView, isChecked));
        getBinding().sunday.setOnCheckedChangeListener((buttonView, isChecked) -> onDayChecked(TimepointFragment.this, buttonView, isChecked));

        Configuration configuration = getResources().getConfiguration();
        Checks.checkNotNullExpressionValue(configuration, "resources.configuration");
        // Short weekday names come from the configuration's current locale, not the JVM default.
        // The array is indexed by Calendar day constants, 1 for Sunday through 7 for Saturday.
        DateFormatSymbols dateFormatSymbols = DateFormatSymbols.getInstance(ConfigurationLocale.getCurrentLocale(configuration));
        String[] weekdaysNames = dateFormatSymbols.getShortWeekdays();

        TextView textView = getBinding().monday;
        String str = weekdaysNames[Calendar.MONDAY];
        Checks.checkNotNullExpressionValue(str, "weekdaysNames[Calendar.MONDAY]");
        Locale root = Locale.ROOT;
        // Upper-casing with Locale.ROOT avoids locale-specific case rules, so the result does not
        // change with the device language's casing conventions.
        String upperCase = str.toUpperCase(root);
        Checks.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        textView.setText(upperCase);
        textView = getBinding().tuesday;
        String str2 = weekdaysNames[Calendar.TUESDAY];
        Checks.checkNotNullExpressionValue(str2, "weekdaysNames[Calendar.TUESDAY]");
        String upperCase2 = str2.toUpperCase(root);
        Checks.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        textView.setText(upperCase2);
        textView = getBinding().wednesday;
        String str3 = weekdaysNames[Calendar.WEDNESDAY];
        Checks.checkNotNullExpressionValue(str3, "weekdaysNames[Calendar.WEDNESDAY]");
        String upperCase3 = str3.toUpperCase(root);
        Checks.checkNotNullExpressionValue(upperCase3, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        textView.setText(upperCase3);
        textView = getBinding().thursday;
        String str4 = weekdaysNames[Calendar.THURSDAY];
        Checks.checkNotNullExpressionValue(str4, "weekdaysNames[Calendar.THURSDAY]");
        String upperCase4 = str4.toUpperCase(root);
        Checks.checkNotNullExpressionValue(upperCase4, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        textView.setText(upperCase4);
        textView = getBinding().friday;
        String str5 = weekdaysNames[Calendar.FRIDAY];
        Checks.checkNotNullExpressionValue(str5, "weekdaysNames[Calendar.FRIDAY]");
        String upperCase5 = str5.toUpperCase(root);
        Checks.checkNotNullExpressionValue(upperCase5, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        textView.setText(upperCase5);
        textView = getBinding().saturday;
        String str6 = weekdaysNames[Calendar.SATURDAY];
        Checks.checkNotNullExpressionValue(str6, "weekdaysNames[Calendar.SATURDAY]");
        String upperCase6 = str6.toUpperCase(root);
        Checks.checkNotNullExpressionValue(upperCase6, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        textView.setText(upperCase6);
        textView = getBinding().sunday;
        String str7 = weekdaysNames[Calendar.SUNDAY];
        Checks.checkNotNullExpressionValue(str7, "weekdaysNames[Calendar.SUNDAY]");
        String upperCase7 = str7.toUpperCase(root);
        Checks.checkNotNullExpressionValue(upperCase7, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        textView.setText(upperCase7);

        // Delete and save each get their own listener object, both given this fragment.
        getBinding().deleteButton.setOnClickListener(new DialogClickListener(9, this));
        getBinding().saveButton.setOnClickListener(new MultiClickListener(9, this));

        // The device's 12- or 24-hour setting decides both the hour labels and whether the AM/PM
        // picker applies.
        boolean is24Hour = DateFormat.is24HourFormat(requireContext());
        DecimalFormat twoDigitsFormat = new DecimalFormat("00");
        List hours = new ArrayList();
        if (is24Hour) {
            // In 24-hour mode the labels are "00" through "23", 24 entries in all.
            for (int i = 0; i < 24; i++) {
                hours.add(twoDigitsFormat.format(Integer.valueOf(i)));
            }
        } else {
            // In 12-hour mode the list starts with "12", followed by "01" through "11", 12 entries
            // in all. Index 0 therefore shows 12 o'clock.
            hours.add(twoDigitsFormat.format(12L));
            for (int i = 1; i < 12; i++) {
                hours.add(twoDigitsFormat.format(Integer.valueOf(i)));
            }
        }

        // The labels "00" through "59" give 60 entries. Each picker value is an index into this
        // list.
        List minutes = new ArrayList();
        for (int i = 0; i < 60; i++) {
            minutes.add(twoDigitsFormat.format(Integer.valueOf(i)));
        }

        // The AM/PM picker has two fixed positions, 0 for AM and 1 for PM. Wrapping is off, so it
        // stops at either end.
        getBinding().periodOfDayPicker.setWrapSelectorWheel(false);
        getBinding().periodOfDayPicker.setMinValue(0);
        getBinding().periodOfDayPicker.setMaxValue(1);
        getBinding().periodOfDayPicker.setValue(0);
        getBinding().periodOfDayPicker.setDisplayedValues(new String[] { "AM", "PM" });

        NumberPicker periodOfDayPicker = getBinding().periodOfDayPicker;
        Checks.checkNotNullExpressionValue(periodOfDayPicker, "binding.periodOfDayPicker");
        // is24Hour is passed as the hide flag, so the AM/PM picker's visibility follows the clock
        // format.
        ViewUtils.setViewHidden(periodOfDayPicker, is24Hour);

        // Hour picker values are indices into hours. The start value size/2 gives index 12 ("12")
        // in 24-hour mode and index 6 ("06") in 12-hour mode.
        getBinding().hourPicker.setWrapSelectorWheel(true);
        getBinding().hourPicker.setMinValue(0);
        getBinding().hourPicker.setMaxValue(hours.size() - 1);
        getBinding().hourPicker.setValue(hours.size() / 2);
        getBinding().hourPicker.setDisplayedValues(((List<String>) hours).toArray(new String[0]));

        // The minute picker starts at index 60 / 2 = 30, which shows "30".
        getBinding().minutePicker.setWrapSelectorWheel(true);
        getBinding().minutePicker.setMinValue(0);
        getBinding().minutePicker.setMaxValue(minutes.size() - 1);
        getBinding().minutePicker.setValue(minutes.size() / 2);
        getBinding().minutePicker.setDisplayedValues(((List<String>) minutes).toArray(new String[0]));

        // Started on the view lifecycle owner's scope, so the work is tied to this view instance
        // and not to the fragment.
        CoroutineLaunchers.launch(ViewBindings.lifecycleScope(getViewLifecycleOwner()), null, 0,
                new ViewCreatedCoroutine(this, null), 3);
    }

    public static final class Companion {
    }
}
