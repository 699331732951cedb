/*
 * Hosts the intake screen and finishes itself once an IntakeFragment detaches. Its IntakeViewModel
 * comes from a ViewModelLazy fed by three producers over this activity, and start is called on it
 * in every onCreate, recreation included. On first creation only, a new IntakeBridgeFragment,
 * root_container and the tag IntakeBridgeFragment go to an a_2 built on the support fragment
 * manager. Fragment callbacks are registered in onCreate and removed in onDestroy, and
 * IntakeIntentFactory builds the intent that opens the activity.
 */
package com.evrotor.bewet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.intake.IntakeBridgeFragment;
import app.intake.IntakeFragment;
import app.intake.IntakeViewModel;
import app.review.BaseActivity;

import runtime.Checks;
import runtime.ClassRefs;

public final class IntakeActivity extends BaseActivity {
    public static final int stability;
    // Read by the widgets before they build the intake intent.
    public static final int INITIAL_VALUE = 0;
    /**
     * Resolved on first getValue, which happens in onCreate after super.onCreate; the store,
     * factory and extras all come from this activity.
     */
    public final ViewModelLazy viewModel$delegate;
    public final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks;

    static {
        stability = 0;
    }

    public IntakeActivity() {
        super(R.layout.intake_activity);
        this.viewModel$delegate = new ViewModelLazy<>(ClassRefs.classOf(IntakeViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new ExtrasProvider(this));
        // Closes the activity once the intake fragment is gone
        this.fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public final void onFragmentDetached(FragmentManager fragmentManager, Fragment fragment) {
                Checks.paramNotNull(fragmentManager, "manager");
                Checks.paramNotNull(fragment, "fragment");
                // Fragments of any other type detaching leave the activity open.
                if (fragment instanceof IntakeFragment) {
                    IntakeActivity.this.finish();
                }
            }
        };
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((IntakeViewModel) this.viewModel$delegate.getValue()).start();
        // Passing false means only fragments held directly by the support fragment manager are
        // reported, not their child fragments.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallbacks, false);
        // After recreation the fragment manager restores its own fragments, so adding the bridge
        // again would put a second copy in the container.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        Checks.valueNotNull(fragmentManager, "supportFragmentManager");
        androidx.fragment.app.a_2 aVar = new androidx.fragment.app.a_2(fragmentManager);
        aVar.e(R.id.root_container, new IntakeBridgeFragment(), "IntakeBridgeFragment", 1);
        aVar.d("IntakeBridgeFragment");
        aVar.h();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
    }

    public static final class IntakeIntentFactory {
        public static Intent createIntent(Context context) {
            Intent intent = new Intent(context, IntakeActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            // setFlags replaces any flags the intent already had instead of adding to them.
            intent.setFlags(402653184);
            return intent;
        }
    }
}
