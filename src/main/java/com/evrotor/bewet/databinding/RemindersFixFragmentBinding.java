/*
 * Binds the reminders-fix layout. bind() looks up the child views under the given root view, and
 * the constructor stores the root and those views as public fields, so getRoot returns the stored
 * root directly.
 */
package com.evrotor.bewet.databinding;

import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.evrotor.bewet.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * reminders_fix_fragment: the toolbar and the battery-optimization button.
 */
public final class RemindersFixFragmentBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appbar;
    public final MaterialToolbar toolbar;
    public final Button batteryOptimizationButton;

    public RemindersFixFragmentBinding(CoordinatorLayout root, AppBarLayout appbar, MaterialToolbar toolbar, Button batteryOptimizationButton) {
        this.root = root;
        this.appbar = appbar;
        this.toolbar = toolbar;
        this.batteryOptimizationButton = batteryOptimizationButton;
    }

    public static RemindersFixFragmentBinding bind(View view) {
        // The view passed in must itself be the CoordinatorLayout, or the cast throws.
        // findViewById returns null for an id that is missing from the layout, and that null is
        // stored without any check, failing only later when the field is used.
        return new RemindersFixFragmentBinding((CoordinatorLayout) view, view.findViewById(R.id.appbar),
                view.findViewById(R.id.toolbar), view.findViewById(R.id.battery_optimization_button));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
