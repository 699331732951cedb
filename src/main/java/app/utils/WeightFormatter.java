/*
 * Formats gram amounts as kilograms or pounds with at most one decimal. formatWeight converts
 * using a given unit system, and formatWeightWithUnit reads the stored system and wraps the number
 * in the matching unit string.
 */
package app.utils;

import android.content.Context;

import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.R;

import java.text.DecimalFormat;

import app.settings2.UnitSystem;

import wb.i_2;

import app.settings3.AppSettings;

public final class WeightFormatter {
	public static final DecimalFormat kilogramFormat = new DecimalFormat("####.#");
	public static final DecimalFormat poundFormat = new DecimalFormat("####.#");

	public static String formatWeight(
		double grams,
		UnitSystem system
	) {

		i_2.e(system, "system");
		UnitSystem unitSystem = UnitSystem.METRIC;
		// For example, 70000 g metric is 70000/1000 = 70, giving "70"; otherwise 70000/453.592 ≈
		// 154.32, giving "154.3".
		double unitDivisor = unitSystem == system?
			1000 :
			453.592;
		double weight = grams / unitDivisor;
		DecimalFormat format = unitSystem == system?
			kilogramFormat :
			poundFormat;

		String formatted = format.format(weight);
		i_2.d(formatted,
			unitSystem == system?
				"{\n" +
					"            kilogramms…convertedValue)\n" +
					"        }"
				:
				"{\n" +
					"            poundsForm…convertedValue)\n" +
					"        }"
		);
		return formatted;
	}

	public static String formatWeightWithUnit(
		Context context,
		double grams
	) {
		i_2.e(context, "context");

		// The setting is read once and passed down, so the number and the unit label come from the
		// same system.
		UnitSystem system = (UnitSystem) ((AppSettings) k2_2.b(AppSettings.class).getValue()).getUnitSystemPref().get();
		i_2.e(system, "system");

		String weight = formatWeight(grams, system);

		String s;
		if(system == UnitSystem.METRIC) {
			s = context.getString(R.string.units__kg_with_value, weight);
		} else {
			s = context.getString(R.string.units__lb_with_value, weight);
		}

		i_2.d(s,
			"{\n" +
				"            context.ge…convertedValue)\n" +
				"        }");

		return s;
	}
}
