/*
 * Puts WeightFragment in a bare activity of the started app, after writing height, goal weight and
 * two records into the instances the app resolves. Once the adapter holds both records, it checks
 * the current and goal weight text, the BMI value and category, and the week chart. It then
 * deletes a record through the fragment, finds the Snackbar's Undo action, and checks that tapping
 * it restores the list and the current weight.
 */
package app.weight;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.settings3.ProfileStore;
import com.evrotor.bewet.R;
import com.evrotor.bewet.TestApp;
import com.evrotor.bewet.database.BewetDatabase;
import com.google.android.gms.internal.ads.oq;
import entity.WeightRecord;

import java.util.Date;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The weight tab in the running app: current and goal weight, BMI, chart, and Undo after a delete. */
@RunWith(RobolectricTestRunner.class)
public class WeightScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestApp.start();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void screenShowsWeightBmiAndUndoesADelete() throws Exception {
        // The test fetches the same database and profile instances the fragment will use, so
        // writes made here reach the screen.
        BewetDatabase db = (BewetDatabase) oq.H.get(JvmClassMappingKt.getKotlinClass(BewetDatabase.class), null, null);
        ProfileStore profile = (ProfileStore) oq.H.get(JvmClassMappingKt.getKotlinClass(ProfileStore.class), null, null);

        // 1800 mm of height with 78 kg gives a BMI of 24.1. The goal of 75000 g is shown as "75
        // kg".
        profile.store.floatFlow("height", 1650.0).setValue(1800.0);
        profile.store.floatFlow("weight_target", 50000.0).setValue(75000.0);
        // The app's database takes no queries on the main thread.
        FutureTask<Long> insert = new FutureTask<>(() -> {
            db.weightDao().insertNow(new WeightRecord(80000.0, new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))));
            return db.weightDao().insertNow(new WeightRecord(78000.0, new Date()));
        });
        new Thread(insert).start();
        // get() blocks until both inserts finish, and rethrows any failure in the worker thread as
        // an ExecutionException that fails the test.
        insert.get();

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_Bewet);
        AppCompatActivity activity = controller.setup().get();
        WeightFragment fragment = new WeightFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestApp.await(() -> fragment.adapter.items.size() == 2);
        assertEquals("78 kg", fragment.getBinding().currentWeightText.getText().toString());
        assertEquals("75 kg", fragment.getBinding().targetWeightText.getText().toString());
        assertEquals("24.1", fragment.getBinding().bmiValueText.getText().toString());
        assertEquals("Normal", fragment.getBinding().bmiCategoryText.getText().toString());
        // A week chart has 8 daily slots, today included.
        TestApp.await(() -> fragment.getBinding().chart.items.size() == 8);

        // Item 0 is the newest record, the 78 kg entry, so deleting it leaves one record in the
        // list.
        fragment.onDelete(fragment.adapter.items.get(0));
        TestApp.await(() -> fragment.adapter.items.size() == 1);
        // The Snackbar is shown after the delete completes, so the test waits for its action view
        // to appear.
        TestApp.await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        TextView undo = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Undo", undo.getText().toString());
        undo.performClick();
        TestApp.await(() -> fragment.adapter.items.size() == 2);
        // Undo must bring back the deleted record and make 78 kg the current weight again.
        assertEquals("78 kg", fragment.getBinding().currentWeightText.getText().toString());
    }
}
