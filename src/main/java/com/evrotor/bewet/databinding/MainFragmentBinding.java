/*
 * Holds the bottom navigation view. Rather than storing the root, it finds the root from the
 * navigation view's parent each time it is asked.
 */
package com.evrotor.bewet.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * main_fragment: the bottom navigation; its parent, the CoordinatorLayout, is the root.
 */
public final class MainFragmentBinding implements ViewBinding {
    public final BottomNavigationView bottomNavigation;

    public MainFragmentBinding(BottomNavigationView bottomNavigation) {
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public CoordinatorLayout getRoot() {
        // The navigation view's direct parent must be a CoordinatorLayout. Any other parent throws
        // ClassCastException, and a view with no parent yields null.
        return (CoordinatorLayout) bottomNavigation.getParent();
    }
}
