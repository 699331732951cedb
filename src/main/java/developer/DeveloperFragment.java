/*
 * Builds the developer screen once its view exists. It pads the app bar for the status bar, sets
 * the toolbar's title and back icon, and gives each of four rows a listener made from a number and
 * this fragment; the number chooses the listener's action. Settings and both view models load
 * lazily on first read.
 */
package developer;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.beverages.ActionClickListener;
import app.clicks.DialogClickListener;
import app.clicks.NavigableFragment;
import app.clicks.SettingsClickListener;
import app.review.BillingViewModel;
import app.review.ConsentViewModel;
import app.screens.MultiClickListener;
import app.settings3.AppSettings;

import com.evrotor.bewet.R;
import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.JvmClassMappingKt;

import lazy.Lazy;

import ui.util.ViewUtils;

/**
 * Developer screen, opened from About after 10 icon taps and a long press on privacy. Its rows
 * run the actions the dispatchers hold for it: reset first run, premium off, reset consent and
 * consume the no-ads purchase. Premium on (MenuClickListener#2) is not offered: only a purchase
 * may turn it on.
 */
public final class DeveloperFragment extends NavigableFragment {
    public static final Companion companion = new Companion();
    /**
     * Companion is the same object as companion, not a second instance.
     */
    public static final Companion Companion = companion;

    public final Lazy settings = k2_2.b(AppSettings.class);
    /**
     * settingsLazy is the same Lazy as settings.
     */
    public final Lazy settingsLazy = settings;

    // Both view models are the activity's, as the other screens share them.
    public final ViewModelLazy<BillingViewModel> billingViewModel = new ViewModelLazy<>(
            JvmClassMappingKt.getKotlinClass(BillingViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelProviderFactory(),
            () -> requireActivity().getDefaultViewModelCreationExtras());
    /**
     * The suppliers run only on first read, so reading either model before the fragment is
     * attached makes requireActivity throw IllegalStateException.
     */
    public final ViewModelLazy<ConsentViewModel> consentViewModel = new ViewModelLazy<>(
            JvmClassMappingKt.getKotlinClass(ConsentViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelProviderFactory(),
            () -> requireActivity().getDefaultViewModelCreationExtras());

    public static final class Companion { }

    public DeveloperFragment() {
        super(R.layout.developer_fragment);
    }

    @Override
    public final void onViewCreated(View view) {
        ViewUtils.applyStatusBarPadding(view.findViewById(R.id.appbar));
        MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.developer__title);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Written in full because the imported DialogClickListener is
        // app.clicks.DialogClickListener, the one attached to reset_consent.
        toolbar.setNavigationOnClickListener(new app.screens.DialogClickListener(1, this));
        // Each of these ids must exist in developer_fragment; otherwise findViewById returns null
        // and setOnClickListener throws NullPointerException.
        view.findViewById(R.id.reset_first_run).setOnClickListener(new MultiClickListener(1, this));
        view.findViewById(R.id.premium_off).setOnClickListener(new SettingsClickListener(2, this));
        view.findViewById(R.id.reset_consent).setOnClickListener(new DialogClickListener(3, this));
        view.findViewById(R.id.consume_purchase).setOnClickListener(new ActionClickListener(1, this));
    }
}
