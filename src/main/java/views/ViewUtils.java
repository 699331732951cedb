/*
 * Sets text views in the user's units, converting by fixed factors and formatting in the default
 * locale; viewBinding and setModificatorText only forward.
 */
package views;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.settings2.UnitSystem;
import app.settings3.AppSettings;

import com.evrotor.bewet.tools.FragmentViewBindingDelegate;
import com.google.android.gms.internal.play_billing.k2_2;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static FragmentViewBindingDelegate viewBinding(Fragment fragment, Function1<?, ?> viewBinder) {
        return new FragmentViewBindingDelegate(fragment, (Function1) viewBinder);
    }

    private static boolean isMetric() {
        // Settings are read on every call, so a changed unit system shows up the next time a text
        // is set.
        return k2_2.b(AppSettings.class).getValue().unitSystemPref().get() == UnitSystem.METRIC;
    }

    // A weight in grams, shown in kg or lb
    public static void setWeightText(TextView textView, double grams) {
        // Shows one decimal: 70000 g gives "70.0 kg", and in imperial units 1000 g divided by
        // 453.592 gives "2.2 lb".
        textView.setText(isMetric()
                ? String.format(Locale.getDefault(), "%.1f kg", grams / 1000)
                : String.format(Locale.getDefault(), "%.1f lb", grams / 453.592));
    }

    // A volume in ml, shown in litres or fl oz; defaults is Kotlin's mask of defaulted arguments
    public static void setTargetText(TextView textView, double millilitres, boolean withUnit, int defaults) {
        // Metric keeps two decimals, so 2310 gives "2.31 l"; imperial rounds to whole ounces, so
        // 500 divided by 29.5735 is about 16.9 and shows as "17 fl oz". The default locale picks
        // the decimal separator.
        textView.setText(isMetric()
                ? String.format(Locale.getDefault(), "%.2f l", millilitres / 1000)
                : String.format(Locale.getDefault(), "%.0f fl oz", millilitres / 29.5735));
    }

    public static void setModificatorText(android.widget.TextView view, double amount, boolean flag, int defaults) {
        app.format.AmountFormat.setModificatorText(view, amount, flag, defaults);
    }
}
