/*
 * Shows a dialog for picking a height that arrives in millimetres under the "value" argument,
 * presented as centimetres or as feet plus inches depending on the unit-system preference in
 * AppSettings. onCreateView inflates the layout and builds the binding, throwing if a required
 * view cannot be found. onViewCreated then uses that binding to set picker ranges, the unit label,
 * the visibility of the inch row and the starting values, so it depends on onCreateView having run
 * first.
 */
package app.clicks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.k2_2;
import com.shawnlin.numberpicker.NumberPicker;
import com.evrotor.bewet.R;

import databinding.HeightPickerDialogBinding;
import app.settings2.UnitSystem;
import app.settings3.AppSettings;
import ui.util.ViewUtils;

public final class HeightPickerDialog extends androidx.fragment.app.DialogFragment {
    public static final int NO_SELECTION = 0;
    public HeightPickerDialogBinding binding;
    public final lb.d_2 viewModel = k2_2.b(AppSettings.class);

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // STYLE_NO_TITLE drops the dialog title; theme 0 keeps the default theme for that style.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.height_picker_dialog, null, false);
        // n is updated before each lookup so the exception at the end names the first view that
        // could not be found.
        int n = R.id.apply_button;
        final Button button = (Button) e8.p_2.g(inflate, R.id.apply_button);
        if (button != null) {
            n = R.id.main_picker;
            final NumberPicker numberPicker = (NumberPicker) e8.p_2.g(inflate, R.id.main_picker);
            if (numberPicker != null) {
                n = R.id.main_unit;
                final TextView textView = (TextView) e8.p_2.g(inflate, R.id.main_unit);
                if (textView != null) {
                    n = R.id.second_picker;
                    final NumberPicker numberPicker2 = (NumberPicker) e8.p_2.g(inflate, R.id.second_picker);
                    if (numberPicker2 != null) {
                        n = R.id.second_unit;
                        // The second unit label is only checked for presence; the binding does not
                        // keep it.
                        if (e8.p_2.g(inflate, R.id.second_unit) != null) {
                            n = R.id.second_unit_layout;
                            final LinearLayout linearLayout = (LinearLayout) e8.p_2.g(inflate, R.id.second_unit_layout);
                            if (linearLayout != null) {
                                final LinearLayout root = (LinearLayout) inflate;
                                this.binding = new HeightPickerDialogBinding(root, button, numberPicker, textView, numberPicker2, linearLayout);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns n into the id's name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        final Bundle arguments = this.getArguments();
        double stored;
        if (arguments != null) {
            // getDouble returns 0.0 when the key is absent, which the zero check below maps to
            // 1600.
            stored = arguments.getDouble("value");
        }
        else {
            stored = 1600.0;
        }
        // Height is kept in millimetres; zero falls back to the default.
        double value = 1600.0;
        if (stored != 0.0) {
            value = stored;
        }
        int min;
        int n;
        if (((AppSettings) this.viewModel.getValue()).unitSystemPref().get() == UnitSystem.IMPERIAL) {
            // Feet
            min = 2;
            n = 10;
        }
        else {
            // Centimetres
            min = 80;
            n = 280;
        }
        // The label and the hidden inch row both test for METRIC, while the range choice above
        // tests for IMPERIAL.
        if (((AppSettings) this.viewModel.getValue()).unitSystemPref().get() == UnitSystem.METRIC) {
            this.binding.mainUnit.setText(R.string.units__cm);
        }
        else {
            this.binding.mainUnit.setText(R.string.units__ft);
        }
        this.binding.mainPicker.setMinValue(min);
        this.binding.mainPicker.setMaxValue(n);
        // Inches run 0–11 because 12 would make a whole foot.
        this.binding.secondPicker.setMinValue(0);
        this.binding.secondPicker.setMaxValue(11);
        final LinearLayout secondUnitLayout = this.binding.secondUnitLayout;
        // The inch row is hidden in metric, where only the centimetre picker is used.
        ViewUtils.setViewHidden(secondUnitLayout, ((AppSettings) this.viewModel.getValue()).unitSystemPref().get() == UnitSystem.METRIC);
        int pickerValue;
        NumberPicker numberPicker;
        if (((AppSettings) this.viewModel.getValue()).unitSystemPref().get() == UnitSystem.METRIC) {
            // Converts millimetres to whole centimetres clamped to 80–280: 1755 mm floors to 175,
            // while 500 mm gives 50, which is raised to 80.
            pickerValue = Math.max(Math.min((int) Math.floor(value / 10), n), min);
            numberPicker = this.binding.mainPicker;
        }
        else {
            // Split millimetres into whole feet and the remaining inches.
            final int[] feetInches = {(int) (value / 304.8), (int) (value % 304.8 / 25.4)};
            // Example: 1800 / 304.8 = 5.9 gives 5 ft; 1800 % 304.8 = 276 mm, and 276 / 25.4 =
            // 10.87 gives 10 in. Feet are clamped to 2–10 and inches to 0–11.
            final int feet = Math.max(Math.min(feetInches[0], n), min);
            pickerValue = Math.max(Math.min(feetInches[1], 11), 0);
            // Feet are set here directly because the shared setValue after the branch targets the
            // inch picker in this case.
            this.binding.mainPicker.setValue(feet);
            numberPicker = this.binding.secondPicker;
        }
        // In metric this sets centimetres on the main picker; in imperial it sets inches on the
        // second picker.
        numberPicker.setValue(pickerValue);
        // Registered last, after both pickers hold their starting values.
        this.binding.applyButton.setOnClickListener(new DialogButtonListener(0, this));
    }
}
