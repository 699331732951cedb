/*
 * Opens the private "default" SharedPreferences and, on construction, migrates stored values from
 * the saved prefs_version up to latestVersion, then records latestVersion. It also reads quick
 * amounts, each with a fixed default per index.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
	public final SharedPreferences prefs;
	public final SharedPreferences.Editor editor;

	public final int latestVersion;

	public PreferenceStore(Context context) {
		latestVersion = 4;

		prefs = context.getSharedPreferences("default", Context.MODE_PRIVATE);
		editor = prefs.edit();

		// With no stored version, the default equals latestVersion, so a fresh install skips every
		// migration step.
		int version = prefs.getInt("prefs_version", latestVersion);

		// Steps the stored preferences up from their saved version to latestVersion.
		while (version < latestVersion) {
			version += 1;

			// The step to version 4 copies a true boolean flag into the integer key; a false or
			// absent flag writes nothing.
			if (version == 4) {
				Boolean isPersonalized = prefs.getBoolean("ads_is_personalized", false);
				if (isPersonalized) {
					editor.putInt("ads_is_personalized_v2", 1).apply();
				}
			}
		}
		editor.putInt("prefs_version", latestVersion).apply();
	}

	public final int getQuickAmount(int index) {
		int defaultValue;
		// Defaults are 1→150, 2→200 and 3→250; any other index, such as 0 or 4, falls to 300 when
		// its key is absent.
		switch (index) {
			case 1:
				defaultValue = 150;
				break;
			case 2:
				defaultValue = 200;
				break;
			case 3:
				defaultValue = 250;
				break;
			default:
				defaultValue = 300;
				break;
		}

		String key = "quick_amount_" + index;
		return prefs.getInt(key, defaultValue);
	}
}
