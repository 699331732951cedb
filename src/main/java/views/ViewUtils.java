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
        return k2_2.b(AppSettings.class).getValue().unitSystemPref().get() == UnitSystem.METRIC;
    }

    // A weight in kg, shown in the user's units
    public static void setWeightText(TextView textView, double kilograms) {
        textView.setText(isMetric()
                ? String.format(Locale.getDefault(), "%.1f kg", kilograms)
                : String.format(Locale.getDefault(), "%.1f lb", kilograms * 2.20462));
    }

    // A volume in litres, shown in the user's units; defaults is Kotlin's mask of defaulted arguments
    public static void setTargetText(TextView textView, double litres, boolean withUnit, int defaults) {
        textView.setText(isMetric()
                ? String.format(Locale.getDefault(), "%.2f l", litres)
                : String.format(Locale.getDefault(), "%.0f fl oz", litres * 33.814));
    }

    public static void setModificatorText(android.widget.TextView view, double amount, boolean flag, int defaults) {
        app.format.AmountFormat.setModificatorText(view, amount, flag, defaults);
    }
}
