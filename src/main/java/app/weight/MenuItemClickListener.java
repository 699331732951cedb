/*
 * Popup menu handler that opens the fragment's height picker whichever item is chosen, and reports
 * the click as handled by returning true.
 */
package app.weight;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final WeightFragment fragment;

    public MenuItemClickListener(WeightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        WeightFragment.Companion companion = WeightFragment.companion;
        fragment.showHeightPicker();
        return true;
    }
}
