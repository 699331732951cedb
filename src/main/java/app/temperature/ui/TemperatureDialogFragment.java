/*
 * Shows a dialog for picking one of four temperature modes, with a switch that keeps the choice.
 * When the view is created it sets the switch from the temperature_keep preference, attaches click
 * listeners to the hot, warm, normal and cold rows, and labels each row with its temperature's
 * fraction times the profile's current target. saveTemperatureMode records the current time under
 * temperature_changed_at, stores the chosen temperature and closes the dialog. The view binding
 * comes from a delegate built with BindingFactory, and the ProfileStore comes lazily from
 * viewModel$delegate.
 */
package app.temperature.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import app.ui.binding.TemperatureDialogBinding;
import app.clicks.DialogClickListener;
import app.clicks.PreferenceClickListener;
import app.clicks.SettingsClickListener;
import app.settings2.Temperature;
import app.screens.MenuClickListener;
import app.settings3.FlowablePreferences;
import app.settings3.ProfileStore;

import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import java.util.Date;

import lazy.Lazy;

import reflect.Property;

import views.ViewUtils;

import runtime.Checks;
import runtime.PropertyReference;
import runtime.Reflection;

public final class TemperatureDialogFragment extends DialogFragment {
    public static final Property<Object>[] $$delegatedProperties;
    public static final Companion Companion;
    public final Lazy viewModel$delegate;
    public final FragmentViewBindingDelegate binding$delegate;

    static {
        // Describes the binding property; getBinding hands it, as entry 0 of the array, to the
        // binding delegate.
        PropertyReference propertyReference = new PropertyReference(TemperatureDialogFragment.class, "getBinding()Lcom/evrotor/bewet/databinding/TemperatureDialogBinding;");
        Reflection.factory.getClass();
        $$delegatedProperties = new Property[]{propertyReference};
        Companion = new Companion();
    }

    public TemperatureDialogFragment() {
        super(R.layout.temperature_dialog);
        // Lazy holder of the ProfileStore, resolved on first getValue and then shared by the view
        // setup, the switch listener and saveTemperatureMode.
        this.viewModel$delegate = k2_2.b(ProfileStore.class);
        this.binding$delegate = ViewUtils.viewBinding(this, BindingFactory.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Drops the title bar; theme 0 keeps the default theme for that style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        Checks.checkNotNullParameter(view, "view");
        SwitchCompat keepSettingSwitch = getBinding().keepSettingSwitch;
        Lazy viewModel = this.viewModel$delegate;
        FlowablePreferences preferences = ((ProfileStore) viewModel.getValue()).store;
        Checks.checkNotNullParameter(preferences.flow, "flow");
        SharedPreferences prefs = preferences.prefs;
        Checks.checkNotNullParameter(prefs, "prefs");
        // Defaults to unchecked when the key was never written, and is set before the listener is
        // attached on the next line, so this initial setChecked does not write the preference
        // back.
        keepSettingSwitch.setChecked(prefs.getBoolean("temperature_keep", false));
        getBinding().keepSettingSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(0, this));
        // Each row listener gets this fragment and a number that selects its behaviour inside that
        // listener class.
        getBinding().hotRow.setOnClickListener(new MenuClickListener(11, this));
        getBinding().warmRow.setOnClickListener(new SettingsClickListener(10, this));
        getBinding().normalRow.setOnClickListener(new DialogClickListener(11, this));
        getBinding().coldRow.setOnClickListener(new PreferenceClickListener(7, this));
        // Read once here, so the labels show the target as it was at view creation; for example a
        // target of 2.0 with a fraction of 0.5 would pass 1.0 to setModificatorText for
        // formatting.
        double doubleValue = ((Number) ((ProfileStore) viewModel.getValue()).targetPref().get()).doubleValue();
        TextView textView = getBinding().hotModificatorText;
        Checks.checkNotNullExpressionValue(textView, "binding.hotModificatorText");
        ViewUtils.setModificatorText(textView, Temperature.HOT.toFraction() * doubleValue, false, 6);
        TextView textView2 = getBinding().warmModificatorText;
        Checks.checkNotNullExpressionValue(textView2, "binding.warmModificatorText");
        ViewUtils.setModificatorText(textView2, Temperature.WARM.toFraction() * doubleValue, false, 6);
        TextView textView3 = getBinding().normalModificatorText;
        Checks.checkNotNullExpressionValue(textView3, "binding.normalModificatorText");
        ViewUtils.setModificatorText(textView3, Temperature.NORMAL.toFraction() * doubleValue, false, 6);
        TextView textView4 = getBinding().coldModificatorText;
        Checks.checkNotNullExpressionValue(textView4, "binding.coldModificatorText");
        ViewUtils.setModificatorText(textView4, Temperature.COLD.toFraction() * doubleValue, false, 6);
    }

    public final TemperatureDialogBinding getBinding() {
        // Each call asks the delegate, passing this fragment and the property from the static
        // array; the delegate builds the binding through BindingFactory.INSTANCE.
        return (TemperatureDialogBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Writes the timestamp, in epoch milliseconds from Date.getTime, before the temperature
     * itself, and calls dismiss only after both writes, so closing the dialog never skips a save.
     */
    public final void saveTemperatureMode(Temperature temperature) {
        Lazy viewModel = this.viewModel$delegate;
        ((ProfileStore) viewModel.getValue()).store.longFlow("temperature_changed_at", 0L).setValue(new Date().getTime());
        ((ProfileStore) viewModel.getValue()).temperaturePref().setValue(temperature);
        dismiss();
    }

    public static final class Companion {
    }
}
