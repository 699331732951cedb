/*
 * One View.OnClickListener serves several screens. The constructor stores a host fragment and an
 * integer kind, and onClick switches on kind, casts the host to that screen's fragment type and
 * runs its action. Kind 0 counts taps on the about screen, 1 opens a feedback e-mail, 2 shows a
 * reminder notification, 3 opens a sex choice popup on the setup screen, and any other value opens
 * the target weight picker. A caller must pair each kind with a host of the matching type, or the
 * cast throws ClassCastException.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;

import com.evrotor.bewet.R;

import app.clicks.NavigableFragment;

import java.util.Arrays;

import app.more.MoreFragment;
import app.more.MoreViewState;

import app.reminders.RemindersSettingsFragment;

import app.setup.GenderMenuListener;
import app.setup.SetupProfileFragment;

import app.utils.ReminderNotifier;

import app.weight.WeightFragment;

// Shared click handler; kind selects which screen's action runs.
public final class ChoiceClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 to 3 each have their own case, and any other value,
     * including negative ones, reaches the WeightFragment branch.
     */
    public final int kind;
    public final NavigableFragment host;

    /**
     * The host comes first and the kind second, which is the reverse of DialogClickListener's
     * constructor.
     */
    public ChoiceClickListener(NavigableFragment navigableFragment, int i) {
        this.kind = i;
        this.host = navigableFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        NavigableFragment host = this.host;
        switch (kind) {
            case 0:
                AboutFragment aboutFragment = (AboutFragment) host;
                AboutFragment.Companion unused = AboutFragment.Companion;
                // Each tap raises the fragment's tapCount by one, and this branch does nothing
                // else.
                aboutFragment.tapCount++;
                return;
            case 1:
                MoreFragment moreFragment = (MoreFragment) host;
                MoreFragment.Companion unused2 = MoreFragment.Companion;
                // Both the installation id and the feedback address are read from the settings
                // view model's current UI state at the moment of the click.
                String str = ((MoreViewState) moreFragment.getSettingsViewModel().getUiState().getValue()).installationId;
                String str2 = ((MoreViewState) moreFragment.getSettingsViewModel().getUiState().getValue()).feedbackEmail;
                // If either value is still null, the click does nothing at all: no intent is built
                // and no chooser appears.
                if (str != null && str2 != null) {
                    // Joins manufacturer, model and OS release into one line that starts the mail
                    // body; Arrays.copyOf returns the same three values at length 3.
                    String format = String.format("%s %s, Android %s", Arrays.copyOf(new Object[]{Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE}, 3));
                    // The subject carries the installation id in parentheses after a fixed prefix.
                    String concat = "BeWet feedback (20020, " + str + ")";
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{str2});
                    intent.putExtra("android.intent.extra.SUBJECT", concat);
                    // The two newlines after the device line leave room for the user's own text.
                    intent.putExtra("android.intent.extra.TEXT", format.concat("\n\n"));
                    // Restricts the chooser to e-mail apps.
                    Intent intent2 = new Intent("android.intent.action.SENDTO");
                    intent2.setData(Uri.parse("mailto:"));
                    // The SEND intent keeps the recipient, subject and body extras, while its
                    // mailto SENDTO selector decides which apps can resolve it.
                    intent.setSelector(intent2);
                    // The chooser title comes from a string resource, and the chooser wraps the
                    // SEND intent built above.
                    moreFragment.startActivity(Intent.createChooser(intent, moreFragment.getString(R.string.feedback_email__action)));
                    return;
                }
                return;
            case 2:
                Fragment remindersFragment = (RemindersSettingsFragment) host;
                RemindersSettingsFragment.Companion unused3 = RemindersSettingsFragment.Companion;
                ReminderNotifier.showReminderNotification(remindersFragment.requireContext(), true);
                return;
            case 3:
                SetupProfileFragment setupFragment = (SetupProfileFragment) host;
                SetupProfileFragment.Companion unused4 = SetupProfileFragment.Companion;
                // The popup is anchored to the profile sex layout view from the fragment's
                // binding.
                PopupMenu popupMenu = new PopupMenu(setupFragment.requireContext(), setupFragment.getBinding().profileSexLayout, 8388613);
                // Only the female item's MenuItem is kept, and it is handed to GenderMenuListener
                // along with the fragment; the male item is added without keeping a reference.
                MenuItem add = popupMenu.getMenu().add(R.string.female);
                popupMenu.getMenu().add(R.string.male);
                popupMenu.setOnMenuItemClickListener(new GenderMenuListener(add, setupFragment));
                popupMenu.show();
                return;
            default:
                // Every kind other than 0 to 3 lands here.
                WeightFragment weightFragment = (WeightFragment) host;
                WeightFragment.Companion unused5 = WeightFragment.Companion;
                weightFragment.showTargetWeightPicker();
                return;
        }
    }
}
