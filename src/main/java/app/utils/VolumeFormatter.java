/*
 * Formats milliliter amounts as text in the unit system stored in AppSettings: whole milliliters
 * or liters when metric, fluid ounces with up to one decimal otherwise. Both methods read the
 * setting on every call, so output follows a changed preference. formatVolume returns the bare
 * number, and formatVolumeWithUnit wraps it in a unit string resource.
 */
package app.utils;

import android.content.Context;

import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.R;

import java.text.DecimalFormat;

import app.settings2.UnitSystem;
import app.settings3.AppSettings;

import wb.i_2;

public final class VolumeFormatter {
	/**
	 * Shared by both methods. '#' prints no leading zeros and '.#' prints at most one decimal,
	 * dropping a trailing zero, so 2.0 formats as "2".
	 */
	public static final DecimalFormat wholeNumberFormat = new DecimalFormat("####");
	public static final DecimalFormat literFormat = new DecimalFormat("##.#");
	public static final DecimalFormat fluidOunceFormat = new DecimalFormat("####.#");

	public static String formatVolume(double milliliters) {
		UnitSystem system = (UnitSystem) ((AppSettings) k2_2.b(AppSettings.class).getValue()).unitSystemPref().get();
		i_2.e(system, "system");

		UnitSystem unitSystem = UnitSystem.METRIC;
		if(system == unitSystem) {
			milliliters = Math.rint(milliliters);
		} else {
			// For example, 500 ml divided by 29.5735296875 is about 16.907, which formats as
			// "16.9".
			milliliters /= 29.5735296875;
		}

		String formatted = unitSystem == system?
			wholeNumberFormat.format(milliliters) :
			fluidOunceFormat.format(milliliters);
		i_2.d(formatted,
			unitSystem == system?
				"{\n" +
					"            milliliter…convertedValue)\n" +
					"        }"
				:
				"{\n" +
					"            oncesForma…convertedValue)\n" +
					"        }"
		);

		return formatted;
	}

	public static String formatVolumeWithUnit(
		Context context,
		double milliliters,
		boolean includeLiters
	) {
		i_2.e(context, "context");

		UnitSystem unitSystem = (UnitSystem) ((AppSettings) k2_2.b(AppSettings.class).getValue()).unitSystemPref().get();
		i_2.e(unitSystem, "unitSystem");

		UnitSystem unitSystem2 = UnitSystem.METRIC;
		String formatted;
		if(unitSystem == unitSystem2) {
			// Liters are used only when requested and the amount is at least 1000 ml, so 1500
			// gives "1.5" liters. 999.6 stays in milliliters and formats as "1000".
			formatted =
				includeLiters && milliliters >= 1000?
					context.getString(
						R.string.units__lt_with_value,
						literFormat.format(milliliters / 1000)
					)
					:
					context.getString(
						R.string.units__ml_with_value,
						wholeNumberFormat.format(milliliters)
					);
			i_2.d(formatted,  "{\n" +
				"            if (gradeU…)\n" +
				"            }\n" +
				"        }");
		} else {
			formatted = context.getString(
				R.string.units__floz_with_value,
				fluidOunceFormat.format(unitSystem == unitSystem2?
					Math.rint(milliliters) :
					milliliters / 29.5735296875
				)
			);
			i_2.d(formatted, "{\n" +
				"            context.ge…)\n" +
				"            )\n" +
				"        }");
		}
		return formatted;
	}
}
