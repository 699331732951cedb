/*
 * Handles a pick in the units popup menu. The item equal to metricItem stores METRIC in the app
 * settings' unit-system preference and any other item stores IMPERIAL; then the owning fragment
 * refreshes its UI.
 */
package app.setup;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.settings2.UnitSystem;
import app.settings3.AppSettings;

public final class UnitsMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final MenuItem metricItem;
    public final SetupProfileFragment owner;

    public UnitsMenuListener(MenuItem menuItem, SetupProfileFragment setupProfileFragment) {
        this.metricItem = menuItem;
        this.owner = setupProfileFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SetupProfileFragment.Companion companion = SetupProfileFragment.Companion;
        SetupProfileFragment setupProfileFragment = this.owner;
        wb.i_2.e(setupProfileFragment, "this$0");
        wb.i_2.e(menuItem, "item");
        UnitSystem unitSystem = wb.i_2.a(menuItem, this.metricItem) ? UnitSystem.METRIC : UnitSystem.IMPERIAL;
        ((AppSettings) setupProfileFragment.userSettings.getValue()).unitSystemPref().setValue(unitSystem);
        setupProfileFragment.updateUi();
        // Returning true tells PopupMenu that the click was consumed, so no further handling runs.
        return true;
    }
}
