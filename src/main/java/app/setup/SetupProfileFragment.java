/*
 * Shows the profile setup screen: weight, sex, a daily target derived from them, and the unit
 * system, read from the profile and app settings stores. e0 wires each row and the continue button
 * to click listeners. The weight editor reports back as a fragment result under the key
 * SetupProfileFragment.weightPicker, which onFragmentResult stores before redrawing. Each path
 * that changes a value ends in updateUi, which rereads every value from the stores instead of
 * keeping copies. The SetupViewModel is scoped to the host activity through three supplier
 * objects.
 */
package app.setup;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.k1_2;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelLazy;

import app.clicks.NavigableFragment;
import app.screens.ChoiceClickListener;
import app.screens.DialogClickListener;
import app.screens.MainClickListener;
import app.screens.NavClickListener;
import app.settings2.Gender;
import app.settings2.UnitSystem;
import app.settings3.AppSettings;
import app.settings3.ProfileStore;
import databinding.SetupProfileFragmentBinding;

import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import core.Lazy;
import insets.InsetUtils;
import reflect.KProperty;
import runtime.Intrinsics;
import runtime.PropertyReference1Impl;
import runtime.Reflection;
import views.ViewUtils;

public final class SetupProfileFragment extends NavigableFragment implements FragmentResultListener {

    public static final class Companion {
    }

    /**
     * Holds the property reference handed to the binding delegate; index 0 is the binding
     * property, set once in the static block.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion Companion = new Companion();

    /**
     * Each settings store is resolved on its first getValue call, not when the fragment is
     * constructed.
     */
    public final Lazy userSettings = k2_2.b(AppSettings.class);

    public final Lazy profileSettings$delegate = k2_2.b(ProfileStore.class);

    /**
     * Builds the binding from this fragment's view with ProfileBinder; getBinding reads it through
     * this delegate on every call.
     */
    public final FragmentViewBindingDelegate binding$delegate = ViewUtils.viewBinding(this,
            ProfileBinder.INSTANCE);

    /**
     * Store, extras and factory all come from the host activity, so this fragment and
     * SetupRemindersFragment get the same SetupViewModel while they share an activity.
     */
    public final ViewModelLazy viewModel = c1_2.b(this, Reflection.getOrCreateKotlinClass(SetupViewModel.class), new ActivityViewModelStoreSupplier(this),
            new ActivityViewModelSupplier(this), new ActivityViewModelFactorySupplier(this));

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(SetupProfileFragment.class, "getBinding()Lcom/evrotor/bewet/databinding/SetupProfileFragmentBinding;");
        delegatedProperties = properties;
    }

    public SetupProfileFragment() {
        // The layout passed here is the one ProfileBinder expects, with a RelativeLayout root.
        super(R.layout.setup_profile_fragment);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered on the parent manager with this fragment as lifecycle owner, so a weight
        // result is delivered only while the fragment is at least started, and the listener is
        // dropped when it is destroyed.
        getParentFragmentManager().setFragmentResultListener("SetupProfileFragment.weightPicker", this, this);
    }

    public final SetupProfileFragmentBinding getBinding() {
        KProperty<?> property = delegatedProperties[0];
        return (SetupProfileFragmentBinding) this.binding$delegate.getValue(this, property);
    }

    public final ProfileStore getProfileSettings() {
        return (ProfileStore) this.profileSettings$delegate.getValue();
    }

    public final void updateUi() {
        TextView textView = getBinding().profileWeight;

        Intrinsics.checkNotNullExpressionValue(textView, "binding.profileWeight");

        ViewUtils.setWeightText(textView, ((Number) getProfileSettings().weightPref().get()).doubleValue());
        TextView textView2 = getBinding().profileSex;
        // Ordinal 0 picks the male label and 1 keeps the female label; any other ordinal throws
        // k1_2, so a new Gender constant needs its own branch here.
        int ordinal = ((Gender) getProfileSettings().genderPref().get()).ordinal();
        int genderRes = R.string.female;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new k1_2(1);
            }
        } else {
            genderRes = R.string.male;
        }
        textView2.setText(getString(genderRes));
        TextView textView3 = getBinding().profileTarget;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.profileTarget");
        double doubleValue = ((Number) getProfileSettings().weightPref().get()).doubleValue();
        Gender value = (Gender) getProfileSettings().genderPref().get();
        Intrinsics.checkNotNullParameter(value, "gender");
        // Target is weight / 1000 times 30, or times 33 for MALE; weight 70 with MALE gives 33 ×
        // 0.07 = 2.31.
        double multiplier = (double) 30;
        if (value == Gender.MALE) {
            multiplier = (double) 33;
        }
        ViewUtils.setTargetText(textView3, (multiplier * (doubleValue / ((double) 1000))), false, 6);
        TextView textView4 = getBinding().profileUnitSystem;
        AppSettings appSettings = (AppSettings) this.userSettings.getValue();
        // Ordinal 0 keeps the metric label and 1 picks the US label; any other ordinal throws
        // k1_2.
        int ordinal2 = ((UnitSystem) appSettings.unitSystemPref().get()).ordinal();
        int unitRes = R.string.unit_system__metric_short;
        if (ordinal2 != 0) {
            if (ordinal2 != 1) {
                throw new k1_2(1);
            }
            unitRes = R.string.unit_system__usa_short;
        }
        textView4.setText(getString(unitRes));
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        // Results under any other request key are ignored.
        if (Intrinsics.areEqual((Object) requestKey, "SetupProfileFragment.weightPicker")) {
            // getDouble returns 0.0 when the bundle has no value entry, so such a result would
            // store a weight of 0.
            getProfileSettings().weightPref().setValue(bundle.getDouble("value"));
            updateUi();
        }
    }

    /**
     * Pads the top frame for the status bar, attaches a listener to each row and the continue
     * button, then fills in the stored values.
     */
    @Override
    public final void e0(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FrameLayout frameLayout = getBinding().topInsetLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.topInsetLayout");
        InsetUtils.applyStatusBarPadding(frameLayout);
        getBinding().profileUnitSystemLayout.setOnClickListener(new MainClickListener(this, 4));
        getBinding().profileSexLayout.setOnClickListener(new ChoiceClickListener(this, 3));
        getBinding().profileWeightLayout.setOnClickListener(new NavClickListener(5, this));
        getBinding().continueButton.setOnClickListener(new DialogClickListener(8, this));
        // Runs last, so every row shows its current value before any tap.
        updateUi();
    }
}
