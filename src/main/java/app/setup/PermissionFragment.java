/*
 * Holds a setup screen built around a runtime-permission request. The launcher is registered in
 * the constructor and advances the activity-scoped SetupViewModel whatever the result. onResume
 * also advances straight away whenever NotificationManagerCompat reports notifications enabled, so
 * the screen is passed over in that case. The view is bound through PermissionBinder, the top
 * inset frame gets status-bar padding, and the allow button gets a click listener.
 */
package app.setup;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelLazy;

import app.clicks.DialogButtonListener2;
import app.clicks.NavigableFragment;
import app.ui.binding.ButtonFrameBinding;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.material.button.MaterialButton;
import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import ui.util.ViewUtils;

import wb.x_2;

public final class PermissionFragment extends NavigableFragment {

    public final FragmentViewBindingDelegate binding;
    public static final /* synthetic */ bc.g_2<Object>[] propertyRefs;
    public static final Companion Companion;
    public final ActivityResultLauncher<String> permissionLauncher;
    public final ViewModelLazy<SetupViewModel> viewModel;

    public static final class PermissionBinder extends wb.h_2 implements vb.l_2 {
        public static final PermissionBinder INSTANCE = new PermissionBinder();

        public PermissionBinder() {
            super(1, ButtonFrameBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evrotor/bewet/databinding/SetupPermissionFragmentBinding;", 0);
        }

        @Override
        public final Object i(Object argument) {
            // missingId tracks the view being checked, so the exception names the first missing
            // one among the allow button, the button layout and the top inset layout. Only the
            // button and the frame are kept, and the button layout is only checked for presence.
            // The root cast to RelativeLayout fails if the layout root is another type.
            View view = (View) argument;
            wb.i_2.e(view, "p0");
            int missingId = R.id.allow_button;
            MaterialButton materialButton = (MaterialButton) e8.p_2.g(view, R.id.allow_button);
            if (materialButton != null) {
                missingId = R.id.button_layout;
                if (((LinearLayout) e8.p_2.g(view, R.id.button_layout)) != null) {
                    missingId = R.id.top_inset_layout;
                    FrameLayout frameLayout = (FrameLayout) e8.p_2.g(view, R.id.top_inset_layout);
                    if (frameLayout != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        return new ButtonFrameBinding(materialButton, frameLayout);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    public static final class StoreProducer extends wb.j_2 implements vb.a_2 {
        public final Fragment fragment;

        public StoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object l() {
            // Supplies the activity's ViewModelStore, the same store the other setup fragments in
            // this package pass for SetupViewModel.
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

    public static final class Companion {}

    static {
        // The single reference for the binding getter, passed as propertyRefs[0] to both
        // binding.getValue calls in onViewCreated.
        bc.g_2[] gVarArr = new bc.g_2[1];
        wb.q_2 bindingProperty = new wb.q_2(PermissionFragment.class, "getBinding()Lcom/evrotor/bewet/databinding/SetupPermissionFragmentBinding;");
        x_2.a.getClass();
        gVarArr[0] = bindingProperty;
        propertyRefs = gVarArr;
        Companion = new Companion();
    }

    public PermissionFragment() {
        super(R.layout.setup_permission_fragment);
        this.binding = app.util.ViewUtils.viewBinding(this, PermissionBinder.INSTANCE);
        // Assigned in the constructor, but ViewModelLazy still defers the producers, and with them
        // requireActivity(), until the view model is first read.
        this.viewModel = c1_2.b(this, x_2.a(SetupViewModel.class), new StoreProducer(this), new ExtrasProducer(this), new FactoryProducer(this));
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // Setup goes on whatever the answer
        ActivityResultCallback<Boolean> callback = granted -> ((SetupViewModel) this.viewModel.getValue()).nextStep();
        // Registration happens during construction because calling registerForActivityResult after
        // the fragment has been created throws IllegalStateException.
        this.permissionLauncher = registerForActivityResult(contract, callback);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = requireContext();
        // Checked on every resume, including the return from the system permission dialog or from
        // settings, so enabling notifications by either route moves setup forward.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            ((SetupViewModel) this.viewModel.getValue()).nextStep();
        }
    }

    @Override
    public final void onViewCreated(View view) {
        wb.i_2.e(view, "view");
        FrameLayout frameLayout = ((ButtonFrameBinding) this.binding.getValue(this, propertyRefs[0])).frame;
        wb.i_2.d(frameLayout, "binding.topInsetLayout");
        ViewUtils.applyStatusBarPadding(frameLayout);
        ((ButtonFrameBinding) this.binding.getValue(this, propertyRefs[0])).button.setOnClickListener(new DialogButtonListener2(6, this));
    }
}
