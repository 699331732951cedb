/*
 * Shows the weight picker in a bare activity for a given unit system and starting weight in grams,
 * and checks how the two pickers split that weight. It then sets them, taps Apply and reads the
 * grams from the result posted under the request key. open must run before apply, because apply
 * uses the picker that open creates.
 */
package app.clicks;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.settings2.UnitSystem;
import app.settings3.AppSettings;
import com.evrotor.bewet.R;
import com.evrotor.bewet.TestApp;
import com.google.android.gms.internal.play_billing.k2_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The weight picker opens on the weight in the user's units and hands the picked one back in grams. */
@RunWith(RobolectricTestRunner.class)
public class WeightPickerTest {
    /**
     * Filled by the result listener that open registers, and read by apply.
     */
    private final Bundle[] result = new Bundle[1];
    private WeightPickerFragment picker;

    @Before
    public void start() {
        TestApp.start();
    }

    @After
    public void stop() {
        TestApp.stop();
    }

    private void open(UnitSystem units, double grams) {
        // The unit system is set before the picker exists, so the picker opens in those units.
        k2_2.b(AppSettings.class).getValue().unitSystemPref().setValue(units);
        RuntimeEnvironment.getApplication().setTheme(R.style.Theme_Bewet);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().setFragmentResultListener("WeightFragment.changeWeight", activity,
                (key, bundle) -> result[0] = bundle);
        Bundle args = new Bundle();
        args.putString("requestKey", "WeightFragment.changeWeight");
        args.putDouble("value", grams);
        // Asks for the date row, which poundsAndTenthsComeBackInGrams checks is visible.
        args.putBoolean("can_select_date", true);
        picker = new WeightPickerFragment();
        picker.setArguments(args);
        picker.show(activity.getSupportFragmentManager(), "WeightPickerDialogFragment");
        // Lets the show transaction and view creation run, so binding is ready.
        ShadowLooper.idleMainLooper();
    }

    private double apply(int main, int second) {
        picker.binding.mainPicker.setValue(main);
        picker.binding.secondPicker.setValue(second);
        picker.binding.applyButton.performClick();
        ShadowLooper.idleMainLooper();
        return result[0].getDouble("value");
    }

    @Test
    public void poundsAndTenthsComeBackInGrams() {
        // 70 kg is 154.3 lb
        open(UnitSystem.IMPERIAL, 70000);
        // 154.3 lb splits into 154 whole pounds and 3 tenths.
        assertEquals(154, picker.binding.mainPicker.getValue());
        assertEquals(3, picker.binding.secondPicker.getValue());
        assertEquals(View.VISIBLE, picker.binding.dateLayout.getVisibility());
        // 160 lb plus 5 tenths = 160.5 lb, and 160.5 × 453.592 g = 72801.516 g.
        assertEquals(160.5 * 453.592, apply(160, 5), 1e-6);
    }

    @Test
    public void kilogramsAndHundredsOfGramsComeBackInGrams() {
        // 70550 g opens as 70 kg and 5 hundreds of grams; the last 50 g don't show.
        open(UnitSystem.METRIC, 70550);
        assertEquals(70, picker.binding.mainPicker.getValue());
        assertEquals(5, picker.binding.secondPicker.getValue());
        // 72 kg + 3 × 100 g = 72300 g exactly, hence the delta of 0.
        assertEquals(72300.0, apply(72, 3), 0.0);
    }
}
