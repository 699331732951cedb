/*
 * Hosts the setup flow. It starts one lifecycle coroutine once the view exists and handles back
 * presses by rewriting the step held in the activity-scoped SetupViewModel. shouldHandleBack maps
 * the current step to the one to show after going back and replaces the step flow's value with a
 * new SetupStep.
 */
package app.setup;

import android.os.Build;
import android.view.View;

import androidx.datastore.preferences.protobuf.k1_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelLazy;

import app.clicks.NavigableFragment;

import com.evrotor.bewet.R;

import wb.x_2;

public final class SetupFragment extends NavigableFragment {

    public static final int INITIAL_STATE = 0;
    public final ViewModelLazy<SetupViewModel> viewModel = c1_2.b(this, x_2.a(SetupViewModel.class), new StoreProducer(this), new ExtrasProducer(this), new FactoryProducer(this));

    public SetupFragment() {
        super(R.layout.setup_fragment);
    }

    public static final class StoreProducer extends wb.j_2 implements vb.a_2 {
        public final Fragment fragment;

        public StoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object l() {
            ViewModelStore store = fragment.requireActivity().getViewModelStore();
            wb.i_2.d(store, "requireActivity().viewModelStore");
            return store;
        }
    }

    public static final class ExtrasProducer extends wb.j_2 implements vb.a_2 {
        public final Fragment fragment;

        public ExtrasProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object l() {
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    public static final class FactoryProducer extends wb.j_2 implements vb.a_2 {
        public final Fragment fragment;

        public FactoryProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object l() {
            ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
            wb.i_2.d(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }
    }

    @Override
    public final void onViewCreated(View view) {
        wb.i_2.e(view, "view");
        b8.e_2.m(e8.p_2.i(getViewLifecycleOwner()), null, 0, new SetupLifecycleCoroutine(this, null), 3);
    }

    // Steps back to the previous setup screen; returns false on the first screen.
    @Override
    public final boolean shouldHandleBack() {
        SetupViewModel setupViewModel = (SetupViewModel) this.viewModel.getValue();
        kotlinx.coroutines.flow.MutableStateFlow<SetupStep> stepFlow = setupViewModel.step;
        SetupStep value = stepFlow.getValue();
        int handled;
        // previousScreen defaults to 3. Cases 3 and 5 keep that value, and case 4 keeps it too
        // below API 33. For example, on API 30 a mapped value of 4 goes back to 3, while on API 33
        // it stays 4.
        int previousScreen = 3;
        // A stepName of exactly 1 leaves the flow untouched, and the back press is reported as not
        // handled.
        if (value.stepName != 1) {
            switch (v.g_2.b(value.stepName)) {
                case 0:
                case 1:
                    previousScreen = 1;
                    break;
                case 2:
                    previousScreen = 2;
                    break;
                case 3:
                    break;
                case 4:
                    if (Build.VERSION.SDK_INT >= 33) {
                        previousScreen = 4;
                    }
                    break;
                case 5:
                    break;
                default:
                    // Any mapped value outside 0 to 5 throws instead of picking a screen.
                    throw new k1_2(1);
            }
            // Replacing the flow value with a SetupStep built from previousScreen and false is the
            // only side effect; the method then reports the back press as handled.
            stepFlow.setValue(new SetupStep(previousScreen, false));
            handled = 1;
        } else {
            handled = 0;
        }
        return handled != 0;
    }
}
