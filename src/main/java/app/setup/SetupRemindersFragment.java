/*
 * Shows the reminders setup screen: the start and end of the reminder period, the interval, the
 * sound and the vibration pattern, all read from the reminder settings store. e0 wires each row
 * and the continue button to click listeners. PeriodStartTimeListener and PeriodEndTimeListener
 * write picked times into this fragment's store and call updateUi. updateUi rereads every value on
 * each call and maps stored codes to localised strings. The SetupViewModel is scoped to the host
 * activity, as in SetupProfileFragment.
 */
package app.setup;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.k1_2;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelLazy;

import app.clicks.DialogButtonListener;
import app.clicks.DialogClickListener;
import app.clicks.DialogClickListener2;
import app.clicks.NavigableFragment;
import app.clicks.PreferenceClickListener;
import app.clicks.SettingsClickListener;
import app.screens.MenuClickListener;
import app.settings2.Carbonation;
import app.settings2.ServingSize;
import app.settings3.ReminderStore;
import databinding.SetupRemindersFragmentBinding;
import app.utils.ReminderNotifier;

import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import java.util.Date;

import core.Lazy;
import insets.InsetUtils;
import reflect.KProperty;
import runtime.Intrinsics;
import runtime.PropertyReference1Impl;
import runtime.Reflection;
import views.ViewUtils;

public final class SetupRemindersFragment extends NavigableFragment {

    public static final class Companion {
    }

    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion Companion = new Companion();

    /**
     * The store is resolved on its first getValue call; the time listeners reach it through
     * getReminderSettings.
     */
    public final Lazy reminderSettings$delegate = k2_2.b(ReminderStore.class);

    /**
     * Builds the binding from this fragment's view with RemindersBinder; getBinding reads it
     * through this delegate on every call.
     */
    public final FragmentViewBindingDelegate binding$delegate = ViewUtils.viewBinding(this,
            RemindersBinder.INSTANCE);

    /**
     * Store, extras and factory all come from the host activity, so the SetupViewModel is shared
     * with SetupProfileFragment within one activity.
     */
    public final ViewModelLazy viewModel = c1_2.b(this, Reflection.getOrCreateKotlinClass(SetupViewModel.class), new ReminderViewModelStoreSupplier(this),
            new ReminderViewModelSupplier(this), new ReminderViewModelFactorySupplier(this));

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(SetupRemindersFragment.class, "getBinding()Lcom/evrotor/bewet/databinding/SetupRemindersFragmentBinding;");
        delegatedProperties = properties;
    }

    public SetupRemindersFragment() {
        // The layout passed here is the one RemindersBinder expects, with a FrameLayout root.
        super(R.layout.setup_reminders_fragment);
    }

    public final SetupRemindersFragmentBinding getBinding() {
        KProperty<?> property = delegatedProperties[0];
        return (SetupRemindersFragmentBinding) this.binding$delegate.getValue(this, property);
    }

    public final ReminderStore getReminderSettings() {
        return (ReminderStore) this.reminderSettings$delegate.getValue();
    }

    @SuppressLint({"SetTextI18n"})
    public final void updateUi() {
        // Follows the device's 12- or 24-hour setting, so one stored time can show as 2:30 PM or
        // 14:30.
        java.text.DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(requireContext());
        // Stored times use the form hours × 100 + minutes, so 1430 is 14:30, and toTodayTime turns
        // them into a Date for formatting.
        Date todayTime = ReminderNotifier.toTodayTime(((Number) getReminderSettings().startTimePref().get()).intValue());
        Date todayTime2 = ReminderNotifier.toTodayTime(((Number) getReminderSettings().endTimePref().get()).intValue());
        getBinding().periodStartValue.setText(timeFormat.format(todayTime));
        getBinding().periodEndValue.setText(timeFormat.format(todayTime2));
        TextView textView = getBinding().intervalValue;
        // The interval must match a case exactly in milliseconds. 1800000 = 30 × 60 × 1000 is 30
        // minutes, and the cases rise in 30-minute steps to 10800000, or 3 hours. Any other value
        // shows this literal fallback, which is not localised.
        String text = "Unrecognized interval";
        switch (((Number) getReminderSettings().intervalPref().get()).intValue()) {
            case 1800000:
                text = getString(R.string.interval_value_30min);
                break;
            case 3600000:
                text = getString(R.string.interval_value_1);
                break;
            case 5400000:
                text = getString(R.string.interval_value_1_5);
                break;
            case 7200000:
                text = getString(R.string.interval_value_2);
                break;
            case 9000000:
                text = getString(R.string.interval_value_2_5);
                break;
            case 10800000:
                text = getString(R.string.interval_value_3);
                break;
            default:
                break;
        }
        textView.setText(text);
        // When sound is off, the row shows the disabled text whatever sound is chosen.
        if (((Boolean) getReminderSettings().soundEnabledPref().get()).booleanValue()) {
            TextView textView2 = getBinding().soundNameValue;
            // Ordinals 0 to 3 map to drop, pouring, bubbles and system; any other ordinal falls
            // back to the custom label instead of throwing.
            int ordinal = ((Carbonation) getReminderSettings().soundNamePref().get()).ordinal();
            int soundRes = R.string.sound_name_custom;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        soundRes = ordinal != 3 ? R.string.sound_name_custom : R.string.sound_name_system;
                    } else {
                        soundRes = R.string.sound_name_bubbles;
                    }
                } else {
                    soundRes = R.string.sound_name_pouring;
                }
            } else {
                soundRes = R.string.sound_name_drop;
            }
            // text is reused here; it was already written to the interval view, so that view is
            // not affected.
            text = getString(soundRes);
            textView2.setText(text);
        } else {
            getBinding().soundNameValue.setText(getString(R.string.sound_disabled));
        }
        // When vibration is off, the row shows the disabled text whatever pattern is chosen.
        if (((Boolean) getReminderSettings().vibrationEnabledPref().get()).booleanValue()) {
            TextView textView3 = getBinding().vibrationValue;
            // Ordinals 0 to 5 map to one, two and three short, then one, two and three long; any
            // other ordinal throws k1_2, so a new pattern constant needs a branch here.
            int ordinal2 = ((ServingSize) getReminderSettings().vibrationPatternPref().get()).ordinal();
            int vibrationRes = R.string.controller_reminders__vibrate_type__three_short;
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        if (ordinal2 == 3) {
                            vibrationRes = R.string.controller_reminders__vibrate_type__one_long;
                        } else if (ordinal2 == 4) {
                            vibrationRes = R.string.controller_reminders__vibrate_type__two_long;
                        } else if (ordinal2 == 5) {
                            vibrationRes = R.string.controller_reminders__vibrate_type__three_long;
                        } else {
                            throw new k1_2(1);
                        }
                    } else {
                        vibrationRes = R.string.controller_reminders__vibrate_type__three_short;
                    }
                } else {
                    vibrationRes = R.string.controller_reminders__vibrate_type__two_short;
                }
            } else {
                vibrationRes = R.string.controller_reminders__vibrate_type__one_short;
            }
            textView3.setText(getString(vibrationRes));
        } else {
            getBinding().vibrationValue.setText(getString(R.string.vibration_disabled));
        }
    }

    /**
     * Pads the top frame for the status bar, attaches a listener to each of the five rows and to
     * the continue button, then fills in the stored values.
     */
    @Override
    public final void e0(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FrameLayout frameLayout = getBinding().topInsetLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.topInsetLayout");
        InsetUtils.applyStatusBarPadding(frameLayout);
        getBinding().intervalLayout.setOnClickListener(new MenuClickListener(10, this));
        getBinding().periodStartLayout.setOnClickListener(new SettingsClickListener(9, this));
        getBinding().periodEndLayout.setOnClickListener(new DialogClickListener(10, this));
        getBinding().soundNameLayout.setOnClickListener(new PreferenceClickListener(6, this));
        getBinding().vibrationLayout.setOnClickListener(new DialogClickListener2(7, this));
        getBinding().continueButton.setOnClickListener(new DialogButtonListener(8, this));
        // Runs last, so every row shows its current value before any tap.
        updateUi();
    }
}
