/*
 * Holds the views of the target screen, where each profile row is a FrameLayout with a TextView
 * for its value. The constructor stores ten views in twelve fields, because the sex row and its
 * text each get a second name. getRoot derives the root from the app bar instead of storing it.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * target_fragment, built by TargetFragment.TargetFragmentBinder. The collector names
 * profile_sex_text genderText; the gender popup anchors at profile_sex_layout as genderButton.
 */
public final class TargetFragmentBinding implements ViewBinding {
    public final AppBarLayout appbar;
    public final FrameLayout profileSexLayout;
    /**
     * Same FrameLayout as profileSexLayout, so a click listener or popup anchor set through either
     * name lands on the one view.
     */
    public final FrameLayout genderButton;
    public final TextView profileSexText;
    /**
     * Same TextView as profileSexText, because both fields are filled from one argument.
     */
    public final TextView genderText;
    public final FrameLayout profileTargetLayout;
    public final TextView profileTargetText;
    public final FrameLayout profileWeightLayout;
    public final TextView profileWeightText;
    public final RelativeLayout targetLayout;
    public final TextView targetValueText;
    public final MaterialToolbar toolbar;

    public TargetFragmentBinding(AppBarLayout appbar, FrameLayout profileSexLayout, TextView profileSexText,
            FrameLayout profileTargetLayout, TextView profileTargetText, FrameLayout profileWeightLayout,
            TextView profileWeightText, RelativeLayout targetLayout, TextView targetValueText, MaterialToolbar toolbar) {
        this.appbar = appbar;
        this.profileSexLayout = profileSexLayout;
        this.genderButton = profileSexLayout;
        this.profileSexText = profileSexText;
        this.genderText = profileSexText;
        this.profileTargetLayout = profileTargetLayout;
        this.profileTargetText = profileTargetText;
        this.profileWeightLayout = profileWeightLayout;
        this.profileWeightText = profileWeightText;
        this.targetLayout = targetLayout;
        this.targetValueText = targetValueText;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        // Needs the app bar attached to a CoordinatorLayout. With no parent yet this returns null,
        // and a parent of any other type throws ClassCastException.
        return (CoordinatorLayout) appbar.getParent();
    }
}
