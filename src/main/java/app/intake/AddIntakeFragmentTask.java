/*
 * Runnable that takes the parent fragment manager of the given IntakeBridgeFragment, builds an a_2
 * on it and hands that a_2 the IntakeFragment with the root_container id and the "IntakeFragment"
 * tag. IntakeBridgeFragment schedules it through ViewExtensions.runOnLayout.
 */
package app.intake;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import com.evrotor.bewet.R;

public final class AddIntakeFragmentTask implements Runnable {
    public final View view;
    public final IntakeBridgeFragment intakeBridge;
    public final IntakeFragment intakeFragment;

    public AddIntakeFragmentTask(View view, IntakeBridgeFragment intakeBridge, IntakeFragment intakeFragment) {
        this.view = view;
        this.intakeBridge = intakeBridge;
        this.intakeFragment = intakeFragment;
    }

    @Override
    public final void run() {
        FragmentManager manager = intakeBridge.getParentFragmentManager();
        a_2 transaction = new a_2(manager);
        // The "IntakeFragment" tag must match the one IntakeBridgeFragment looks up before it
        // schedules this task.
        transaction.e(R.id.root_container, intakeFragment, "IntakeFragment", 1);
        transaction.d("IntakeFragment");
        transaction.h();
    }
}
