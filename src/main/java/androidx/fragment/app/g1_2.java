/*
 * Turns a bottom navigation tap into a screen change. It finds the tapped item's place in the menu
 * and takes the Screen value at that place. That value becomes MainViewModel's live screen, and
 * its name is written to the saved state.
 */
package androidx.fragment.app;

import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import app.main.MainFragment;
import app.main.MainViewModel;
import app.main.Screen;

import com.evrotor.bewet.databinding.MainFragmentBinding;
import com.google.android.material.navigation.NavigationBarView;

/**
 * The bottom navigation's listener: the tapped tab, by its place in the menu, becomes MainViewModel's
 * screen, kept under "screen" as MainFragment.shouldHandleBack keeps it.
 */
public final class g1_2 implements NavigationBarView.OnItemSelectedListener {
    public final MainFragment fragment;

    public g1_2(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Menu menu = ((MainFragmentBinding) fragment.binding.getValue(fragment, MainFragment.delegatedProperties[0])).bottomNavigation.getMenu();
        int index = 0;
        // The loop compares items by identity. The tapped item always comes from this menu, so the
        // loop stops on it.
        while (menu.getItem(index) != item) {
            index++;
        }
        // Menu order must follow Screen's declaration order: the third tab selects
        // Screen.values()[2].
        Screen screen = Screen.values()[index];
        MainViewModel viewModel = (MainViewModel) fragment.viewModel.getValue();
        viewModel.mutableScreen.setValue(screen);
        viewModel.savedState.set("screen", screen.name());
        // Returning true tells NavigationBarView to show the tapped item as selected.
        return true;
    }
}
