/*
 * A title-less settings dialog showing a keep switch and four strength rows. Each row's text is
 * the stored target multiplied by that strength's fraction. Row clicks go to listeners that
 * receive this fragment, and applyModificator stamps the change time under "activity_changed_at",
 * stores the chosen strength, then dismisses. getBinding reads through the view-binding delegate
 * keyed by propertyRefs[0], which the static block fills.
 */
package app.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import app.clicks.DialogButtonListener;
import app.clicks.DialogClickListener;
import app.clicks.DialogClickListener2;
import app.clicks.PreferenceClickListener;
import app.settings2.Strength;
import app.settings3.FlowablePreferences;
import app.settings3.ProfileStore;
import app.ui.binding.ActivityDialogBinding;
import app.util.ViewUtils;

import bc.g_2;

import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import java.util.Date;

import lb.d_2;
import wb.q_2;

public final class SettingsDialogFragment extends DialogFragment {
    
    /**
     * Single-element array holding the property reference for getBinding, used as the delegate's
     * key.
     */
    public static final g_2<Object>[] propertyRefs;
	
	public final d_2 viewModel;
    public final FragmentViewBindingDelegate bindingDelegate;
	
	public SettingsDialogFragment() {
        // The layout id goes to DialogFragment, which inflates it as this fragment's view.
        super(R.layout.activity_dialog);
        this.viewModel = k2_2.b(ProfileStore.class);
        // DialogBindingFactory converts the inflated root into the typed binding.
        this.bindingDelegate = ViewUtils.viewBinding(this, DialogBindingFactory.INSTANCE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Theme 0 lets DialogFragment pick its default theme for the no-title style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
	}

	@Override
	public void onViewCreated(View view, Bundle savedState) {
        SwitchCompat activityKeepSwitch = getBinding().keepSettingSwitch;
        FlowablePreferences store2 = ((ProfileStore) viewModel.getValue()).store;
        SharedPreferences prefs = store2.prefs;
        // Falls back to false when the key was never written.
        Boolean boolValue = prefs.getBoolean("activity_keep", false);
        activityKeepSwitch.setChecked((boolean) boolValue);
        // The listener is attached after setChecked, so setting the initial state does not write
        // the preference straight back.
        getBinding().keepSettingSwitch.setOnCheckedChangeListener(new KeepActivityListener(this));
        getBinding().noModificatorRow.setOnClickListener(new DialogClickListener(1, this));
        getBinding().normalModificatorRow.setOnClickListener(new PreferenceClickListener(1, this));
        getBinding().highModificatorRow.setOnClickListener(new DialogClickListener2(1, this));
        getBinding().hugeModificatorRow.setOnClickListener(new DialogButtonListener(1, this));
        // Target is read once here, so the four texts do not update if it changes while the dialog
        // is open; e.g. target 2.0 with a fraction of 0.5 shows 1.0.
        double target = ((Number) ((ProfileStore) viewModel.getValue()).targetPref().get())
				.doubleValue();

		TextView noModificatorText = getBinding().noModificatorText;
		ViewUtils.setModificatorText(noModificatorText, Strength.NO.toFraction() * target, false, 6);

		TextView normalModificatorText = getBinding().normalModificatorText;
		ViewUtils.setModificatorText(normalModificatorText, Strength.NORMAL.toFraction() * target, false, 6);

		TextView highModificatorText = getBinding().highModificatorText;
		ViewUtils.setModificatorText(highModificatorText, Strength.HIGH.toFraction() * target, false, 6);

		TextView hugeModificatorText = getBinding().hugeModificatorText;
        ViewUtils.setModificatorText(hugeModificatorText, Strength.HUGE.toFraction() * target, false, 6);
	}
	
	public final ActivityDialogBinding getBinding() {
		return (ActivityDialogBinding) bindingDelegate.getValue(this, propertyRefs[0]);
	}
	
	/**
	 * The timestamp (milliseconds since the epoch) is written before the new strength, and dismiss
	 * comes last, after both values are stored.
	 */
	public final void applyModificator(Strength value) {
	    ((ProfileStore) viewModel.getValue()).store.longFlow("activity_changed_at", 0L).setValue(new Date().getTime());
	    ((ProfileStore) viewModel.getValue()).activityPref().setValue(value);
	    dismiss();
    }
	
	static {
	    // propertyRefs is filled before anything calls getBinding; both companion fields end up
	    // pointing at the same instance.
	    g_2[] props = new g_2[1];
		q_2 propertyRef = new q_2(SettingsDialogFragment.class, 
		"getBinding()Lcom/example/bewet/databinding/ActivityDialogBinding;");
		props[0] = propertyRef;
		propertyRefs = props;
		companion = new Companion();
		Companion = SettingsDialogFragment.companion;
	}
	
	public static final Companion companion;
	public static final Companion Companion;

	public static final class Companion {}
}
