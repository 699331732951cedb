/*
 * Checks the data-usage screen's clear actions with a confirmation dialog in front of each. setUp
 * starts the app, takes its database, stores a Water beverage with two intakes of 250 and 300 ml,
 * and shows DataUsageFragment inside an AppCompatActivity. answer clicks a clear row, then a
 * button of the dialog that appears, idling the main looper between the steps. Every database read
 * goes through io on a separate thread, and the tests poll with TestApp.await because the delete
 * and its toast finish asynchronously.
 */
package datausage;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.evrotor.bewet.TestApp;
import com.evrotor.bewet.database.BewetDatabase;
import com.google.android.gms.internal.ads.oq;
import entity.Intake;
import entity.WeightRecord;
import model.Beverage;

import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Data usage: clearing intakes asks first; cancel keeps them, delete empties the table and says so. */
@RunWith(RobolectricTestRunner.class)
public class DataUsageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BewetDatabase db;
    private DataUsageFragment fragment;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        db = (BewetDatabase) oq.H.get(JvmClassMappingKt.getKotlinClass(BewetDatabase.class), null, null);
        // saveEntry is suspending, so runBlocking supplies its continuation; the returned id ties
        // both intakes to this beverage.
        long water = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                db.beverageDao().saveEntry(new Beverage(0, "Water", "water", "#2196F3", 1.0, 0, true, false), c));
        io(() -> db.intakeDao().insert(new Intake(0, water, 250, 250, new Date(), new Date())));
        io(() -> db.intakeDao().insert(new Intake(0, water, 300, 300, new Date(), new Date())));
        // The theme goes on the application before the activity is built, so the fragment's views
        // inflate with it.
        app.setTheme(com.evrotor.bewet.R.style.Theme_Bewet);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new DataUsageFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void clearIntakesAfterConfirmEmptiesCancelKeeps() {
        answer(DialogInterface.BUTTON_NEGATIVE);
        // Cancel leaves both intakes in place.
        assertEquals(2, intakes());

        answer(DialogInterface.BUTTON_POSITIVE);
        // Deletion and the toast come asynchronously, so the test waits for both before checking
        // the text.
        TestApp.await(() -> intakes() == 0 && ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(com.evrotor.bewet.R.string.data_deleted), ShadowToast.getTextOfLatestToast());
        // The sum over every stored date is 0 once the table is empty.
        assertEquals(0.0, io(() -> db.intakeDao().sumBetween(new Date(0), new Date(Long.MAX_VALUE / 2))), 0.0);
    }

    @Test
    public void clearWeightRecordsAfterConfirmEmptiesThem() {
        // One weight record so that clearing has a row to remove.
        io(() -> db.weightDao().insertNow(new WeightRecord(80000.0, new Date())));
        answer(fragment.getBinding().clearAllWeightRecords, DialogInterface.BUTTON_POSITIVE);
        TestApp.await(() -> weights() == 0 && ShadowToast.getTextOfLatestToast() != null);
        // Clearing weights leaves both intakes in place.
        assertEquals(2, intakes());
    }

    private void answer(int button) {
        answer(fragment.getBinding().clearAllIntakes, button);
    }

    private void answer(android.view.View clear, int button) {
        clear.performClick();
        ShadowLooper.idleMainLooper();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling again runs the work the button's handler posted to the main thread.
        ShadowLooper.idleMainLooper();
    }

    private long weights() {
        return io(() -> db.getOpenHelper().getReadableDatabase().compileStatement("select count(*) from weights").simpleQueryForLong());
    }

    private int intakes() {
        // From 0 to Long.MAX_VALUE / 2 covers every stored date; the count is the number of
        // intakes found.
        return io(() -> db.intakeDao().findBetweenNow(new Date(0), new Date(Long.MAX_VALUE / 2)).size());
    }

    /** The app's database takes no queries on the main thread. */
    private static <T> T io(Callable<T> call) {
        // A new thread per call, and get() blocks the test until the query returns; any failure,
        // including one thrown by the callable, comes back wrapped in a RuntimeException.
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
