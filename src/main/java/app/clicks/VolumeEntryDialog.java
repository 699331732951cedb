/*
 * Builds the entry view from its layout, fills the title, hint and starting text from the
 * arguments, and labels the unit as millilitres or fluid ounces from AppSettings. OK goes to
 * PreferenceClickListener, Cancel goes to DialogClickListener2 case 0, and the keyboard's done
 * action goes to EditorActionHandler, which calls sendResult and then dismisses. sendResult parses
 * the field, converts non-metric input and posts the value under the request key.
 * Factory.newInstance builds the argument bundle that onViewCreated and sendResult read.
 */
package app.clicks;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.R;

import app.settings2.UnitSystem;
import app.settings3.AppSettings;
import app.ui.binding.VolumeEntryBinding;
import app.utils.VolumeFormatter;
import e8.p_2;

/**
 * Dialog for entering a volume; the result, in millilitres, is delivered
 * as a fragment result under the "requestKey" argument.
 */
public final class VolumeEntryDialog extends DialogFragment {
    /**
     * getValue() is cast to AppSettings wherever the unit system is needed, so the unit is read
     * fresh each time.
     */
    public final lb.d_2 viewModel = k2_2.b(AppSettings.class);
    public VolumeEntryBinding binding;
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_ACTION = 0;

    static {
        new Factory();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.enter_volume_dialog, null, false);
        // viewId is updated before each lookup, so if a lookup returns null, the exception below
        // names that view. A layout missing any of the five views therefore fails at creation
        // instead of later.
        int viewId = R.id.btn_cancel;
        AppCompatButton btnCancel = (AppCompatButton) p_2.g(inflate, R.id.btn_cancel);
        if (btnCancel != null) {
            viewId = R.id.btn_ok;
            AppCompatButton btnOk = (AppCompatButton) p_2.g(inflate, R.id.btn_ok);
            if (btnOk != null) {
                viewId = R.id.title;
                AppCompatTextView title = (AppCompatTextView) p_2.g(inflate, R.id.title);
                if (title != null) {
                    viewId = R.id.unit_text;
                    AppCompatTextView unitText = (AppCompatTextView) p_2.g(inflate, R.id.unit_text);
                    if (unitText != null) {
                        viewId = R.id.value_edit_text;
                        AppCompatEditText valueEditText = (AppCompatEditText) p_2.g(inflate, R.id.value_edit_text);
                        if (valueEditText != null) {
                            LinearLayout root = (LinearLayout) inflate;
                            this.binding = new VolumeEntryBinding(root, btnCancel, btnOk, title, unitText, valueEditText);
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String string = getArguments() != null ? getArguments().getString("title") : null;
        if (string != null) {
            binding.title.setText(string);
        }
        String string2 = getArguments() != null ? getArguments().getString("placeholder") : null;
        if (string2 != null) {
            binding.valueEditText.setHint(string2);
        }
        // Bundle.getDouble returns 0.0 when "value" is absent, so whenever arguments exist the
        // field is filled, with 0.0 formatted if no value was given.
        Double selectedValue = getArguments() != null ? Double.valueOf(getArguments().getDouble("value")) : null;
        if (selectedValue != null) {
            String formatVolume = VolumeFormatter.formatVolume(selectedValue);
            binding.valueEditText.setText(formatVolume);
        }
        boolean isMetric = ((AppSettings) this.viewModel.getValue()).unitSystemPref().get() == UnitSystem.METRIC;
        if (isMetric) {
            binding.unitText.setText(R.string.units__ml);
        } else {
            binding.unitText.setText(R.string.units__floz);
        }
        binding.btnOk.setOnClickListener(new PreferenceClickListener(0, this));
        binding.btnCancel.setOnClickListener(new DialogClickListener2(0, this));
        // Focus is requested so the field takes typing at once.
        binding.valueEditText.requestFocus();
        binding.valueEditText.setOnEditorActionListener(new EditorActionHandler(this));
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(4);
            }
        }
    }

    public final void sendResult() {
        // Text that does not parse, including an empty field, leaves value at 0.0, so a result of
        // 0 is still sent.
        double value = 0.0;
        try {
            value = Double.parseDouble(String.valueOf(binding.valueEditText.getText()));
        } catch (NumberFormatException e) {
        }
        // Metric input is rounded with rint, which rounds halves to even: 250.6 gives 251.0 and
        // 250.5 gives 250.0. Imperial input is not rounded, so 8 gives about 236.59 ml.
        boolean isMetric = ((AppSettings) this.viewModel.getValue()).unitSystemPref().get() == UnitSystem.METRIC;
        // imperial input is in fluid ounces and is converted to millilitres
        double result = isMetric ? Math.rint(value) : value * 29.5735296875;
        String string = getArguments() != null ? getArguments().getString("requestKey") : null;
        // Without a requestKey argument, nothing is delivered.
        if (string != null) {
            Bundle bundle = new Bundle();
            bundle.putDouble("value", result);
            getParentFragmentManager().setFragmentResult(string, bundle);
        }
    }

    public static final class Factory {
        /**
         * Never sets "placeholder", so the hint comes from the layout. A null title leaves the
         * layout's title unchanged.
         */
        public static VolumeEntryDialog newInstance(String requestKey, double value, String title) {
            int flags = VolumeEntryDialog.DEFAULT_FLAGS;
            Bundle bundle = new Bundle();
            bundle.putString("requestKey", requestKey);
            bundle.putDouble("value", value);
            if (title != null) {
                bundle.putString("title", title);
            }
            VolumeEntryDialog dialog = new VolumeEntryDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
