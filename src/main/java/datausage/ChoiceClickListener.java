/*
 * Dialog click handler shared by three settings screens: the int given at construction picks a
 * branch, and each branch casts the owner to its own fragment type. Branch 0 closes the dialog and
 * starts a background coroutine that deletes intakes through the data usage view model. Branch 1
 * stores a metric or imperial unit system chosen by the clicked position. Any other value maps the
 * clicked position to a carbonation sound and plays a preview.
 */
package datausage;

import android.content.DialogInterface;

import app.clicks.NavigableFragment;
import app.more.MoreFragment;
import app.more.MoreViewModel;
import app.reminders.RemindersSettingsFragment;
import app.settings2.Carbonation;
import app.settings2.UnitSystem;
import app.utils.ReminderNotifier;

import coroutines.CoroutineContexts;
import launching.Launcher;
import scopes.ViewModelScopes;

import runtime.Checks;

public final class ChoiceClickListener
implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        // The switch reads the constructor's value, not the clicked position; the position matters
        // only in branch 1 and the default branch.
        switch (which) {
            case 0: {
                DataUsageFragment fragment = (DataUsageFragment) owner;
                DataUsageFragment.Companion companion0 = DataUsageFragment.Companion;
                Checks.checkNotNullParameter(fragment, "this$0");
                // The dialog is dismissed before the deletion starts, so it is gone while the
                // coroutine runs.
                dialog.dismiss();
                DataUsageViewModel dataUsageViewModel = fragment.getViewModel();
                // The deletion runs in the view model's scope on the background context, so the
                // click returns at once instead of waiting for it.
                Launcher.launch(
                        ViewModelScopes.scopeOf(dataUsageViewModel),
                        CoroutineContexts.background,
                        0,
                        new DeleteIntakesCoroutine(dataUsageViewModel, null),
                        2
                );
                return;
            }
            case 1: {
                MoreFragment fragment = (MoreFragment) owner;
                MoreFragment.Companion companion1 = MoreFragment.Companion;
                Checks.checkNotNullParameter(fragment, "this$0");
                MoreViewModel viewModel = fragment.getSettingsViewModel();
                // Only position 0 gives METRIC; every other position, including out-of-range ones,
                // gives IMPERIAL.
                UnitSystem system = (position == 0) ?
                        UnitSystem.METRIC : UnitSystem.IMPERIAL;
                viewModel.getSettings().unitSystemSetting().set(system);
                // Here the setting is written first and the dialog closes afterwards.
                dialog.dismiss();
                return;
            }
            default: {
                RemindersSettingsFragment fragment = (RemindersSettingsFragment) owner;
                RemindersSettingsFragment.Companion companion2 = RemindersSettingsFragment.Companion;
                Carbonation carbonation1;
                Checks.checkNotNullParameter(fragment, "this$0");
                // CUSTOM acts as a marker for "no match": positions outside 0 to 3 map to it, and
                // the check below then plays nothing.
                carbonation1 = Carbonation.CUSTOM;
                Carbonation carbonation0;
                switch (position) {
                    case 3: {
                        carbonation0 = Carbonation.SYSTEM;
                        break;
                    }
                    case 0: {
                        carbonation0 = Carbonation.DROP;
                        break;
                    }
                    case 2: {
                        carbonation0 = Carbonation.POURING;
                        break;
                    }
                    case 1: {
                        carbonation0 = Carbonation.BUBBLES;
                        break;
                    }
                    default:
                        carbonation0 = carbonation1;
                }
                // Example: position 2 maps to POURING, which differs from CUSTOM, so its sound
                // plays; position 7 maps to CUSTOM and nothing plays. This branch never dismisses
                // the dialog.
                if (carbonation0 != carbonation1) {
                    ReminderNotifier.playSound(
                            fragment.requireContext(),
                            ReminderNotifier.notificationSoundUri(fragment.requireContext(), carbonation0),
                            false
                    );
                }
            }
        }
    }

    /**
     * The owner must be the fragment type that the chosen branch casts to: DataUsageFragment for
     * 0, MoreFragment for 1, RemindersSettingsFragment otherwise. Any other type makes onClick
     * throw ClassCastException.
     */
    public ChoiceClickListener(NavigableFragment owner, int i) {
        this.which = i;
        this.owner = owner;
    }

    public final NavigableFragment owner;
    public final int which;
}
