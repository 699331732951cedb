/*
 * Handles two rows of MoreFragment by action code. The language row builds a single-choice dialog
 * of 16 locale codes, each labelled in its own language, with the current locale checked, and
 * hands picks to LocaleSelectListener. The share row sends a plain-text message containing the
 * app's store link.
 */
package app.more;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.play_billing.k2_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evrotor.bewet.R;

import java.util.Locale;

import wb.i_2;

public final class MoreOnClickListener implements View.OnClickListener {

    // 0 opens the language picker, anything else shares the store link
    public final int action;

    public final MoreFragment fragment;

    public MoreOnClickListener(MoreFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        MoreFragment fragment = this.fragment;
        switch (i) {
            case 0:
                MoreFragment.Companion companion = MoreFragment.companion;
                i_2.e(fragment, "this$0");
                // locales and names must stay the same length as the loop bound 16 below, since
                // LocaleSelectListener indexes this array with the chosen position.
                String[] locales = {"be", "de", "en", "es", "fr", "in", "iw", "nl", "pl", "pt", "pt-BR", "ru", "sk", "sr", "tr", "uk"};
                String[] names = new String[16];
                // If the current locale matches none of the codes, selected stays 0 and the first
                // entry is shown checked.
                String currentLocale = (String) ((MoreViewState) fragment.getSettingsViewModel().getUiState().getValue()).locale;
                int selected = 0;
                for (int index = 0; index < 16; index++) {
                    Locale locale = com.google.android.gms.internal.ads.h_2.k(locales[index]);
                    // Each label is rendered in its own locale's language; when the check against
                    // "-" passes, the display country is added in parentheses after the language.
                    if (dc.j_2.n(locales[index], "-")) {
                        names[index] = locale.getDisplayLanguage(locale) + " (" + locale.getDisplayCountry(locale) + ')';
                    } else {
                        names[index] = locale.getDisplayLanguage(locale);
                    }
                    if (i_2.a(currentLocale, locales[index])) {
                        selected = index;
                    }
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), R.style.Theme_Bewet_Dialog);
                builder.setTitle(R.string.controller_settings__app_language_label);
                builder.setSingleChoiceItems((CharSequence[]) names, selected, new LocaleSelectListener(fragment, locales));
                builder.show();
                return;
            default:
                MoreFragment.Companion companion2 = MoreFragment.companion;
                i_2.e(fragment, "this$0");
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) k2_2.b(FirebaseAnalytics.class).getValue();
                firebaseAnalytics.a(null, "share");
                // The package name of the running context forms the store link, which is
                // substituted into the share string resource.
                String storeLink = "https://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", fragment.getString(R.string.share, storeLink));
                // The send intent is started directly, with no chooser wrapped around it.
                fragment.startActivity(intent);
                return;
        }
    }
}
