/*
 * Shows a setup screen with a consent message and an accept button. The message comes from a
 * string resource whose two links are read from RemoteConfig, and it is rendered as HTML with
 * tappable links. The layout is bound through GreetingsBinder behind a view-binding delegate,
 * keyed by the single property reference created in the static block. The activity-scoped
 * SetupViewModel is resolved through three producers.
 */
package app.setup;

import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelLazy;

import app.clicks.ActionClickListener;
import app.clicks.NavigableFragment;
import config.RemoteConfig;
import app.ui.binding.DialogButtonBinding;
import app.util.ViewUtils;

import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.material.button.MaterialButton;
import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import wb.x_2;

public final class GreetingsFragment extends NavigableFragment {

    public static final /* synthetic */ bc.g_2<Object>[] $$delegatedProperties;
    public static final Companion Companion;
    /**
     * Read through getValue() in onViewCreated, once for the terms-of-use URL and once for the
     * privacy-policy URL.
     */
    public final lb.d_2 remoteConfig = k2_2.b(RemoteConfig.class);
    public final FragmentViewBindingDelegate binding = ViewUtils.viewBinding(this, GreetingsBinder.INSTANCE);
    public final ViewModelLazy viewModel = c1_2.b(this, x_2.a(SetupViewModel.class), new StoreProducer(this), new ExtrasProducer(this), new FactoryProducer(this));

    public static final class GreetingsBinder extends wb.h_2 implements vb.l_2 {
        public static final GreetingsBinder INSTANCE = new GreetingsBinder();

        public GreetingsBinder() {
            super(1, DialogButtonBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evrotor/bewet/databinding/SetupGreetingsFragmentBinding;", 0);
        }

        /**
         * Looks up the accept button, the button layout and the consent text view in that order.
         * missingId is set before each lookup, so the thrown message names the first one that came
         * back null. The button layout is only checked for presence and is not kept in the
         * binding. The root view must be a FrameLayout for the cast to succeed.
         */
        @Override
        public final Object i(Object argument) {
            View view = (View) argument;
            wb.i_2.e(view, "p0");
            int missingId = R.id.accept_button;
            MaterialButton materialButton = (MaterialButton) e8.p_2.g(view, R.id.accept_button);
            if (materialButton != null) {
                missingId = R.id.button_layout;
                if (((LinearLayout) e8.p_2.g(view, R.id.button_layout)) != null) {
                    missingId = R.id.consent_text_view;
                    TextView textView = (TextView) e8.p_2.g(view, R.id.consent_text_view);
                    if (textView != null) {
                        return new DialogButtonBinding((FrameLayout) view, materialButton, textView);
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

        /**
         * Returns the activity's ViewModelStore, the same store the other setup fragments in this
         * package pass for SetupViewModel.
         */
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

    public static final class Companion {}

    static {
        // Holds the one property reference for the binding getter; onViewCreated passes
        // properties[0] to binding.getValue as the property key.
        bc.g_2[] gVarArr = new bc.g_2[1];
        wb.q_2 bindingProperty = new wb.q_2(GreetingsFragment.class, "getBinding()Lcom/evrotor/bewet/databinding/SetupGreetingsFragmentBinding;");
        x_2.a.getClass();
        gVarArr[0] = bindingProperty;
        $$delegatedProperties = gVarArr;
        Companion = new Companion();
    }

    public GreetingsFragment() {
        super(R.layout.setup_greetings_fragment);
    }

    @Override
    public final void onViewCreated(View view) {
        wb.i_2.e(view, "view");
        lb.d_2 remoteConfig = this.remoteConfig;
        // Both URLs come from RemoteConfig keys and fill the consent message's two format
        // arguments in order, terms of use first and privacy policy second.
        String termsOfUseUrl = ((RemoteConfig) remoteConfig.getValue()).getString("terms_of_use_url");
        String privacyPolicyUrl = ((RemoteConfig) remoteConfig.getValue()).getString("privacy_policy_url");
        bc.g_2<Object>[] properties = $$delegatedProperties;
        bc.g_2<Object> bindingProperty = properties[0];
        FragmentViewBindingDelegate binding = this.binding;
        ((DialogButtonBinding) binding.getValue(this, bindingProperty)).messageText.setMovementMethod(LinkMovementMethod.getInstance());
        TextView textView = ((DialogButtonBinding) binding.getValue(this, properties[0])).messageText;
        String message = getString(R.string.controller_setup__consent_message, termsOfUseUrl, privacyPolicyUrl);
        // The one-argument Html.fromHtml is used only below API 24; from API 24 on, the other path
        // is taken with a flags value of 0.
        textView.setText(Build.VERSION.SDK_INT >= 24 ? o0.b_2.a(message, 0) : Html.fromHtml(message));
        ((DialogButtonBinding) binding.getValue(this, properties[0])).actionButton.setOnClickListener(new ActionClickListener(7, this));
    }
}
