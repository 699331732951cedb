/*
 * Handles taps in a gender popup menu. Picking the item passed as femaleItem sets the fragment
 * view model's profile gender to FEMALE, and any other item sets MALE.
 */
package app.target;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.settings2.Gender;

import runtime.Checks;

public final class GenderMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MenuItem femaleItem;
    public final TargetFragment fragment;

    public GenderMenuListener(MenuItem femaleItem, TargetFragment fragment) {
        this.femaleItem = femaleItem;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        TargetFragment.Companion companion = TargetFragment.Companion2;
        TargetFragment targetFragment = fragment;
        if (Checks.areEqual(item, femaleItem)) {
            targetFragment.getViewModel().getProfileModel().getGender().set(Gender.FEMALE);
        } else {
            targetFragment.getViewModel().getProfileModel().getGender().set(Gender.MALE);
        }
        // Returning true marks the click as consumed.
        return true;
    }
}
