/*
 * Opens the height dialog in a bare activity, sets its two pickers, taps Apply and reads the
 * Bundle posted under the request key. It does this once with imperial units (feet and inches) and
 * once with the default metric units (centimetres).
 */
package app.clicks;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.evrotor.bewet.R;
import com.evrotor.bewet.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The height dialog's Apply (DialogButtonListener#0) sends millimetres under the opener's request key. */
@RunWith(RobolectricTestRunner.class)
public class HeightPickerTest {
    private Application app;

    @Before
    public void setUp() {
        app = TestApp.start();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void feetAndInchesAreSentAsMillimetres() {
        // The unit is stored before apply builds the dialog, and that is what makes its pickers
        // feet and inches.
        app.getSharedPreferences("bewet.app", 0).edit().putString("unit_system", "IMPERIAL").commit();
        // 5 ft 10 in = 70 in, and 70 × 25.4 mm = 1778 mm.
        assertEquals(1778.0, apply(5, 10), 0.001);
    }

    @Test
    public void centimetresAreSentAsMillimetres() {
        // 175 cm × 10 = 1750 mm; the second picker adds nothing at 0.
        assertEquals(1750.0, apply(175, 0), 0.001);
    }

    private double apply(int main, int second) {
        // The theme goes on the application before the activity is built, so the dialog's views
        // inflate with it.
        app.setTheme(R.style.Theme_Bewet);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        // A one-slot array, because the lambda can only write through an effectively final
        // reference.
        Bundle[] sent = new Bundle[1];
        manager.setFragmentResultListener("height", activity, (key, result) -> sent[0] = result);
        Bundle args = new Bundle();
        args.putString("requestKey", "height");
        // The starting value is 1600 mm; the picked values replace it.
        args.putDouble("value", 1600.0);
        HeightPickerDialog dialog = new HeightPickerDialog();
        dialog.setArguments(args);
        dialog.show(manager, "height");
        // Runs the show transaction now, so binding exists before the pickers are touched.
        manager.executePendingTransactions();
        ShadowLooper.idleMainLooper();
        dialog.binding.mainPicker.setValue(main);
        dialog.binding.secondPicker.setValue(second);
        dialog.binding.applyButton.performClick();
        ShadowLooper.idleMainLooper();
        // If Apply posts nothing, sent[0] stays null and this line throws, which fails the test.
        return sent[0].getDouble("value");
    }
}
