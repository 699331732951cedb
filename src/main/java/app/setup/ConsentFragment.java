/*
 * Hosts the consent step of setup, backed by a SetupViewModel and a ConsentViewModel. Each is
 * looked up through three producers that supply the hosting activity's store, creation extras and
 * default factory. Once the view exists, onViewCreated starts two coroutines, one for the
 * lifecycle and one for observing, and passes this fragment to each. ConsentAcceptAction reads
 * setupViewModel from here to move setup forward.
 */
package app.setup;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelLazy;

import app.clicks.NavigableFragment;
import app.review.ConsentViewModel;

import com.evrotor.bewet.R;

import wb.x_2;

public final class ConsentFragment extends NavigableFragment {

    /**
     * All three producers resolve against requireActivity(), so the store and factory they supply
     * belong to the activity, not to this fragment. requireActivity() throws IllegalStateException
     * if the fragment is not attached.
     */
    public final ViewModelLazy<SetupViewModel> setupViewModel = c1_2.b(this, x_2.a(SetupViewModel.class), new SetupStoreProducer(this), new SetupExtrasProducer(this), new SetupFactoryProducer(this));
    /**
     * Built the same way as setupViewModel, with its own producer classes that return the same
     * activity-level store, extras and factory.
     */
    public final ViewModelLazy<ConsentViewModel> consentViewModel = c1_2.b(this, x_2.a(ConsentViewModel.class), new ConsentStoreProducer(this), new ConsentExtrasProducer(this), new ConsentFactoryProducer(this));
    public boolean consentShown;

    public ConsentFragment() {
        super(R.layout.setup_consent_fragment);
    }

    public static final class SetupStoreProducer extends wb.j_2 implements vb.a_2 {
        public final Fragment fragment;

        public SetupStoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        /**
         * ViewModelLazy calls this only when the view model is first read, not when the field is
         * initialised, so requireActivity() runs after attachment rather than during construction.
         */
        @Override
        public final Object l() {
            ViewModelStore store = fragment.requireActivity().getViewModelStore();
            wb.i_2.d(store, "requireActivity().viewModelStore");
            return store;
        }
    }

    public static final class SetupExtrasProducer extends wb.j_2 implements vb.a_2 {
        public final Fragment fragment;

        public SetupExtrasProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object l() {
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    public static final class SetupFactoryProducer extends wb.j_2 implements vb.a_2 {
        public final Fragment fragment;

        public SetupFactoryProducer(Fragment fragment) {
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

    public static final class ConsentStoreProducer extends wb.j_2 implements vb.a_2 {
        public final Fragment fragment;

        public ConsentStoreProducer(Fragment fragment) {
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

    public static final class ConsentExtrasProducer extends wb.j_2 implements vb.a_2 {
        public final Fragment fragment;

        public ConsentExtrasProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object l() {
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    public static final class ConsentFactoryProducer extends wb.j_2 implements vb.a_2 {
        public final Fragment fragment;

        public ConsentFactoryProducer(Fragment fragment) {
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
        // getViewLifecycleOwner() throws if it is called before the view exists, so both launches
        // belong in onViewCreated. Each coroutine gets this fragment and a null second argument.
        wb.i_2.e(view, "view");
        b8.e_2.m(e8.p_2.i(getViewLifecycleOwner()), null, 0, new ConsentLifecycleCoroutine(this, null), 3);
        b8.e_2.m(e8.p_2.i(getViewLifecycleOwner()), null, 0, new ConsentObserverCoroutine(this, null), 3);
    }
}
