/*
 * Fragment on the intake_bridge_fragment layout whose e0 adds an IntakeFragment to the parent
 * fragment manager, but only when none tagged "IntakeFragment" is present. It gives the new
 * fragment the bottomsheet transition for entering and exiting, then leaves the adding to an
 * AddIntakeFragmentTask that runs once the view lays out.
 */
package app.intake;

import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.evrotor.bewet.R;

import app.clicks.NavigableFragment;
import app.intrinsics.Checks;
import app.view.extensions.ViewExtensions;

public final class IntakeBridgeFragment extends NavigableFragment {
    public IntakeBridgeFragment() {
        super(R.layout.intake_bridge_fragment);
    }

    @Override
    public final void e0(View view) {
        Checks.checkNotNullParameter(view, "view");

        FragmentManager manager = getParentFragmentManager();
        // Skips all the work when a fragment with this tag already exists, so repeated calls do
        // not add a second copy.
        if (manager.findFragmentByTag("IntakeFragment") == null) {
            TransitionInflater inflater = TransitionInflater.from(this.requireContext());
            IntakeFragment.Companion.getClass();
            IntakeFragment fragment = new IntakeFragment();

            // The transition is inflated twice, so enter and exit each get their own Transition
            // object.
            Transition enterBottomSheetTransition = inflater.inflateTransition(R.transition.bottomsheet);
            fragment.setEnterTransition(enterBottomSheetTransition);

            Transition exitBottomSheetTransition = inflater.inflateTransition(R.transition.bottomsheet);
            fragment.setExitTransition(exitBottomSheetTransition);

            // The fragment is added only after the view has laid out, and the task uses this
            // fragment's parent manager for it.
            ViewExtensions.runOnLayout(view, new AddIntakeFragmentTask(view, this, fragment));
        }
    }
}
