/*
 * Handles a long press on the about screen by opening the developer dialog, but only after the
 * owning AboutFragment's tapCount has reached 10.
 */
package app.screens;

import android.view.View;

import developer.DeveloperFragment;

import runtime.Checks;

public final class AboutLongClickListener implements View.OnLongClickListener {
    public final AboutFragment owner;

    public AboutLongClickListener(AboutFragment aboutFragment) {
        this.owner = aboutFragment;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        AboutFragment.Companion companion = AboutFragment.companion;
        AboutFragment aboutFragment = this.owner;
        Checks.checkParameter(aboutFragment, "this$0");
        // Below the threshold it returns false, so the long press is not consumed. At 9 nothing
        // happens; at 10 or more the dialog opens under the tag DeveloperFragment and the press is
        // consumed.
        if (aboutFragment.tapCount < 10) {
            return false;
        }
        DeveloperFragment.companion.getClass();
        aboutFragment.showDialog(new DeveloperFragment(), "DeveloperFragment");
        return true;
    }
}
