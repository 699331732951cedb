/*
 * Shows the about screen. Once the view exists, it styles the toolbar, fills in the version line
 * and attaches a click listener to each link view, with this fragment as the listener's owner. The
 * binding comes from a delegate built with AboutBinder and keyed by the property reference in
 * delegates. The lazily loaded remote config supplies the URLs that the link listeners open.
 */
package app.screens;

import android.view.View;

import app.clicks.NavigableFragment;
import app.ui.binding.AboutFragmentBinding;

import bindings.BindingDelegates;

import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.material.appbar.AppBarLayout;
import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import config.RemoteConfig;

import lazy.Lazy;

import reflect.PropertyRef;

import runtime.Checks;
import runtime.PropertyReference;
import runtime.ReflectionFactory;

import ui.util.ViewUtils;

public final class AboutFragment extends NavigableFragment {
    /**
     * Holds one property reference, which describes getBinding and is passed to the delegate on
     * every binding read.
     */
    public static final PropertyRef<Object>[] delegates;
    public static final Companion companion;
    // The listeners' other name for it
    public static final Companion Companion = new Companion();
    /**
     * Read by AboutLongClickListener, which opens the developer dialog only when this is at least
     * 10; nothing in this class changes it.
     */
    public int tapCount;
    /**
     * Created from this fragment and AboutBinder.INSTANCE as the bind function; getBinding reads
     * through it.
     */
    public final FragmentViewBindingDelegate bindingDelegate = BindingDelegates.viewBinding(this, AboutBinder.INSTANCE);
    /**
     * Lazily supplies the RemoteConfig that the listeners query for terms_of_use_url and
     * attributions_url.
     */
    public final Lazy configViewModel = k2_2.b(RemoteConfig.class);

    public static final class Companion { }

    static {
        // Built in the static initializer so that delegates[0] exists before any instance calls
        // getBinding.
        PropertyReference propertyReference = new PropertyReference(AboutFragment.class, "getBinding()Lcom/evrotor/bewet/databinding/AboutFragmentBinding;");
        ReflectionFactory.factory.getClass();
        delegates = new PropertyRef[]{propertyReference};
        companion = new Companion();
    }

    public AboutFragment() {
        // Passes the about_fragment layout to the superclass; AboutBinder expects that layout's
        // root to be a CoordinatorLayout.
        super(R.layout.about_fragment);
    }

    public final AboutFragmentBinding getBinding() {
        return (AboutFragmentBinding) this.bindingDelegate.getValue(this, delegates[0]);
    }

    @Override // app.clicks.NavigableFragment
    public final void onViewCreated(View view) {
        Checks.checkParameter(view, "view");
        AppBarLayout appBarLayout = getBinding().appbar;
        Checks.checkValue(appBarLayout, "binding.appbar");
        // Adds status-bar padding to the app bar.
        ViewUtils.applyStatusBarPadding(appBarLayout);
        getBinding().toolbar.setNavigationIcon(R.drawable.ic_back);
        getBinding().toolbar.setNavigationOnClickListener(new MainClickListener(this, 0));
        getBinding().toolbar.setTitle(R.string.titles__about_app);
        // The version string is inserted into the controller_about__version format resource rather
        // than shown on its own.
        getBinding().appVersion.setText(getString(R.string.controller_about__version, "2025.04.1"));
        // MultiClickListener and MenuClickListener both take their AboutFragment branch for case
        // index 0, so index 0 must stay paired with this owner wherever they are attached here.
        getBinding().appIcon.setOnClickListener(new ChoiceClickListener(this, 0));
        getBinding().gotoMarketBtn.setOnClickListener(new NavClickListener(0, this));
        getBinding().gotoPrivacyPolicy.setOnClickListener(new DialogClickListener(0, this));
        getBinding().gotoAttributions.setOnClickListener(new MultiClickListener(0, this));
        // The privacy link has both a click listener and a long-click listener; the long press
        // opens the developer dialog only when tapCount allows it.
        getBinding().gotoPrivacyPolicy.setOnLongClickListener(new AboutLongClickListener(this));
        // Opens the terms-of-use address from the remote config.
        getBinding().gotoTermsOfUse.setOnClickListener(new MenuClickListener(0, this));
    }
}
