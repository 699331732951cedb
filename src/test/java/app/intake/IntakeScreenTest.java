/*
 * Runs the real app through MainActivity and IntakeActivity. Each test inserts or picks a
 * beverage, opens the intake screen, drives its pickers and Apply, and reads the outcome back from
 * the home total text or the database. Waits go through TestApp.awaitTicking, because the screens
 * fill in after their data arrives. row searches the view tree for a clickable beverage row by its
 * label.
 */
package app.intake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.evrotor.bewet.IntakeActivity;
import com.evrotor.bewet.MainActivity;
import com.evrotor.bewet.R;
import com.evrotor.bewet.TestApp;
import com.evrotor.bewet.database.BewetDatabase;
import com.google.android.gms.internal.play_billing.k2_2;
import intake.IntakeWithBeverage;
import model.Beverage;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The intake screen in the running app: opened from home's "+", 330 ml of a 90 % juice raises home's total. */
@RunWith(RobolectricTestRunner.class)
public class IntakeScreenTest {

    @Before
    public void setUp() {
        TestApp.start();
        // Stores a first-run time 1 ms after the epoch before any screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("bewet.app", 0).edit().putLong("first_run_at", 1L).commit();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void juiceFromHomesPlusIsStoredAndAFutureTimeIsRefused() throws Exception {
        BewetDatabase db = k2_2.b(BewetDatabase.class).getValue();
        // The juice is saved before MainActivity exists, so the intake screen lists it.
        TestApp.onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                db.beverageDao().saveEntry(new Beverage(0, "Juice", "fruit_strawberry_1", "#FF9800", 0.9, 0, false, false), c)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.progress_amount_text);
        // Home shows 0 for today before anything is added.
        TestApp.awaitTicking(() -> "0".contentEquals(total.getText()));

        activity.findViewById(R.id.create_intake_button).performClick();
        TestApp.awaitTicking(() -> activity.getSupportFragmentManager().findFragmentByTag("IntakeFragment") != null);
        IntakeFragment intake = (IntakeFragment) activity.getSupportFragmentManager().findFragmentByTag("IntakeFragment");
        // The pager's rows appear later than the fragment, so the test waits for the juice row
        // itself.
        TestApp.awaitTicking(() -> row(intake.getBinding().beveragesViewPager, "Juice") != null);
        row(intake.getBinding().beveragesViewPager, "Juice").performClick();

        // Tomorrow is after now: the screen keeps the drink at the present moment.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // Calls the date dialog callback directly with tomorrow's day.
        intake.onDateSet(null, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        // The future date is not taken: the kept date is not after now.
        assertFalse(intake.getViewModel().state.getValue().intake.date.after(new Date()));

        // 33 on the amount picker becomes 330 ml, as the check below confirms.
        intake.getBinding().amountPicker.setValue(33);
        intake.getBinding().applyButton.performClick();
        // Home adds 330 × 0.9 = 297.
        TestApp.awaitTicking(() -> "297".contentEquals(total.getText()));
        // amountRaw keeps the 330 ml as entered, before the 0.9 factor.
        assertEquals(330.0, intake.getViewModel().state.getValue().intake.amountRaw, 1e-9);
    }

    @Test
    public void quickAddActivityStoresTheDrinkAndCloses() throws Exception {
        // The intent comes from the activity's own factory.
        IntakeActivity activity = Robolectric.buildActivity(IntakeActivity.class, IntakeActivity.IntakeIntentFactory
                .createIntent(RuntimeEnvironment.getApplication())).setup().get();
        TestApp.awaitTicking(() -> activity.getSupportFragmentManager().findFragmentByTag("IntakeFragment") != null);
        IntakeFragment intake = (IntakeFragment) activity.getSupportFragmentManager().findFragmentByTag("IntakeFragment");
        // Waits until a default beverage is picked; 0 means none has been picked yet.
        TestApp.awaitTicking(() -> intake.getViewModel().state.getValue().intake.beverageId != 0);
        // 25 on the picker is stored as 250.
        intake.getBinding().amountPicker.setValue(25);
        intake.getBinding().applyButton.performClick();

        // The activity finishes itself after saving.
        TestApp.awaitTicking(activity::isFinishing);
        BewetDatabase db = k2_2.b(BewetDatabase.class).getValue();
        // A query from the epoch to now covers the new row.
        List<?> today = TestApp.onWorker(() -> db.intakeDao().getCurrentBetween(new Date(0), new Date()));
        assertEquals(250.0, ((IntakeWithBeverage) today.get(0)).intake.amount, 1e-9);
    }

    /** The beverage row showing this name in the intake screen's beverage pages. */
    private static View row(View view, String name) {
        // Stops at the name TextView itself and at leaves. A row is matched from its parent, so a
        // match also needs the row's own click listener.
        if (view.getId() == R.id.beverage_name || !(view instanceof android.view.ViewGroup)) return null;
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            TextView text = child.findViewById(R.id.beverage_name);
            // A child that contains the name and handles clicks is the row.
            if (text != null && child.hasOnClickListeners() && name.contentEquals(text.getText())) return child;
            // Otherwise the search goes deeper, depth first, and the first match wins.
            View found = row(child, name);
            if (found != null) return found;
        }
        return null;
    }
}
