/*
 * Handles a pick in the gender popup menu. It writes FEMALE or MALE to the profile settings'
 * gender preference and then asks the owning SetupProfileFragment to refresh its UI.
 */
package app.setup;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.settings2.Gender;
import app.settings3.EnumPref;

public final class GenderMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final MenuItem femaleItem;
    public final SetupProfileFragment owner;

    public GenderMenuListener(MenuItem menuItem, SetupProfileFragment setupProfileFragment) {
        this.femaleItem = menuItem;
        this.owner = setupProfileFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SetupProfileFragment.Companion companion = SetupProfileFragment.Companion;
        SetupProfileFragment setupProfileFragment = this.owner;
        wb.i_2.e(setupProfileFragment, "this$0");
        wb.i_2.e(menuItem, "item");
        EnumPref<Gender> genderPref;
        Gender gender;
        // Only an item equal to femaleItem yields FEMALE; every other item in the menu yields
        // MALE.
        if (wb.i_2.a(menuItem, this.femaleItem)) {
            genderPref = setupProfileFragment.getProfileSettings().genderPref();
            gender = Gender.FEMALE;
        } else {
            genderPref = setupProfileFragment.getProfileSettings().genderPref();
            gender = Gender.MALE;
        }
        genderPref.setValue(gender);
        // updateUi runs after the write, so the fragment shows the new value.
        setupProfileFragment.updateUi();
        return true;
    }
}
