/*
 * Holds the profile setup screen's views: a continue button, a top inset frame, and a TextView
 * with a RelativeLayout for each of sex, unit system and weight. There is also a target TextView
 * that has no layout of its own. The constructor fixes all references. The root is never stored;
 * each call finds it from topInsetLayout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of setup_profile_fragment.xml.
 */
public final class SetupProfileFragmentBinding implements ViewBinding {
    public final MaterialButton continueButton;
    public final TextView profileSex;
    public final RelativeLayout profileSexLayout;
    public final TextView profileTarget;
    public final TextView profileUnitSystem;
    public final RelativeLayout profileUnitSystemLayout;
    public final TextView profileWeight;
    public final RelativeLayout profileWeightLayout;
    public final FrameLayout topInsetLayout;

    /**
     * Parameters of the same type compile in any order, and MaterialButton is also a TextView, so
     * the argument order has to be matched to the fields by hand.
     */
    public SetupProfileFragmentBinding(MaterialButton continueButton, TextView profileSex, RelativeLayout profileSexLayout,
            TextView profileTarget, TextView profileUnitSystem, RelativeLayout profileUnitSystemLayout, TextView profileWeight,
            RelativeLayout profileWeightLayout, FrameLayout topInsetLayout) {
        this.continueButton = continueButton;
        this.profileSex = profileSex;
        this.profileSexLayout = profileSexLayout;
        this.profileTarget = profileTarget;
        this.profileUnitSystem = profileUnitSystem;
        this.profileUnitSystemLayout = profileUnitSystemLayout;
        this.profileWeight = profileWeight;
        this.profileWeightLayout = profileWeightLayout;
        this.topInsetLayout = topInsetLayout;
    }

    // top_inset_layout is a child of the root
    @Override
    public View getRoot() {
        // Returns null until topInsetLayout has a parent; a ViewParent that is not a View fails
        // the cast.
        return (View) topInsetLayout.getParent();
    }
}
