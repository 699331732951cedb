/*
 * Builds an ActivityDialogBinding from an inflated dialog root by looking up nine child views by
 * id through p_2.g. Lookups run in a fixed order, each nested under the previous null check, so
 * one missing view stops the whole build. The id being sought is kept in i, which lets the failure
 * message name the first view that was missing. The shared INSTANCE is what SettingsDialogFragment
 * hands to its view-binding delegate.
 */
package app.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.binding.ActivityDialogBinding;
import com.evrotor.bewet.R;
import e8.p_2;
import vb.l_2;
import wb.h_2;

public final class DialogBindingFactory extends h_2 implements l_2 {
    public static final DialogBindingFactory INSTANCE;
	
	public DialogBindingFactory() {
        super(1, ActivityDialogBinding.class, "bind", 
		"bind(Landroid/view/View;)Lcom/example/bewet/databinding/ActivityDialogBinding;", 
		0);
	}
	
	@Override
	public final Object i(Object o) {
        // The argument must be a View; anything else fails here with a ClassCastException.
        View p0 = (View) o;
        
		// i is set before each lookup, so after a null it still holds that view's id; e.g. if
		// keep_setting_switch is absent, the four earlier lookups succeed, i becomes
		// keep_setting_switch and the exception names it.
		int i = R.id.high_modificator_row;
        RelativeLayout highModificatorRow = p_2.g(p0, R.id.high_modificator_row);
        if (highModificatorRow != null) {
            i = R.id.high_modificator_text;
            TextView highModificatorText = p_2.g(p0, R.id.high_modificator_text);
            if (highModificatorText != null) {
                i = R.id.huge_modificator_row;
                RelativeLayout hugeModificatorRow = p_2.g(p0, R.id.huge_modificator_row);
                if (hugeModificatorRow != null) {
                    i = R.id.huge_modificator_text;
                    TextView hugeModificatorText = p_2.g(p0, R.id.huge_modificator_text);
                    if (hugeModificatorText != null) {
                        i = R.id.keep_setting_switch;
                        SwitchCompat keepSettingSwitch = p_2.g(p0, R.id.keep_setting_switch);
                        if (keepSettingSwitch != null) {
                            i = R.id.no_modificator_row;
                            RelativeLayout noModificatorRow = p_2.g(p0, R.id.no_modificator_row);
                            if (noModificatorRow != null) {
                                i = R.id.no_modificator_text;
                                TextView noModificatorText = p_2.g(p0, R.id.no_modificator_text);
                                if (noModificatorText != null) {
                                    i = R.id.normal_modificator_row;
                                    RelativeLayout normalModificatorRow = p_2.g(p0, R.id.normal_modificator_row);
                                    if (normalModificatorRow != null) {
                                        i = R.id.normal_modificator_text;
                                        TextView normalModificatorText = p_2.g(p0, R.id.normal_modificator_text);
                                        if (normalModificatorText != null) {
                                            LinearLayout p = (LinearLayout) p0;
                                            // Argument order (four rows, then four texts, then the
                                            // switch) differs from lookup order and must match the
                                            // binding's constructor parameters.
                                            return new ActivityDialogBinding(highModificatorRow, 
											hugeModificatorRow, noModificatorRow, 
											normalModificatorRow, highModificatorText, 
											hugeModificatorText, noModificatorText, 
											normalModificatorText, keepSettingSwitch);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
		
		// getResourceName turns the numeric id into its readable resource name for the message; it
		// throws Resources.NotFoundException if the id is unknown.
		String res = p0.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(res));
	}
	
	static {
		// Created once when the class loads and shared by every fragment instance.
		INSTANCE = new DialogBindingFactory();
	}
}
