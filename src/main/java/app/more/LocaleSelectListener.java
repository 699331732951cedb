/*
 * Handles a pick in the language dialog: it stores the chosen locale code in shared preferences
 * under "locale", closes the dialog and recreates the activity.
 */
package app.more;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.settings3.FlowablePreferences;

import wb.i_2;

public final class LocaleSelectListener implements DialogInterface.OnClickListener {

    public final MoreFragment fragment;

    public final String[] locales;

    public LocaleSelectListener(MoreFragment moreFragment, String[] locales) {
        this.fragment = moreFragment;
        this.locales = locales;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        MoreFragment.Companion companion = MoreFragment.companion;
        MoreFragment moreFragment = this.fragment;
        i_2.e(moreFragment, "this$0");
        String[] locales = this.locales;
        i_2.e(locales, "$locales");
        MoreViewModel settingsViewModel = moreFragment.getSettingsViewModel();
        String locale = locales[i];
        i_2.e(locale, "locale");
        FlowablePreferences preferences = settingsViewModel.getSettings().preferences;
        i_2.e(preferences.flow, "flow");
        SharedPreferences prefs = preferences.prefs;
        i_2.e(prefs, "prefs");
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // the recreate below does not wait for the disk write.
        prefs.edit().putString("locale", locale).apply();
        dialog.dismiss();
        moreFragment.requireActivity().recreate();
    }
}
