package app.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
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
import java.util.function.BooleanSupplier;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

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
        BewetDatabase db = (BewetDatabase) oq.H.get(JvmClassMappingKt.getKotlinClass(BewetDatabase.class), null, null);
        ProfileStore profile = (ProfileStore) oq.H.get(JvmClassMappingKt.getKotlinClass(ProfileStore.class), null, null);

        profile.store.floatFlow("height", 1650.0).setValue(1800.0);
        profile.store.floatFlow("weight_target", 50000.0).setValue(75000.0);
        // The app's database takes no queries on the main thread.
        FutureTask<Long> insert = new FutureTask<>(() -> {
            db.reminderDao().insertNow(new WeightRecord(80000.0, new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))));
            return db.reminderDao().insertNow(new WeightRecord(78000.0, new Date()));
        });
        new Thread(insert).start();
        insert.get();

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_Bewet);
        AppCompatActivity activity = controller.setup().get();
        WeightFragment fragment = new WeightFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> fragment.adapter.items.size() == 2);
        assertEquals("78 kg", fragment.getBinding().currentWeightText.getText().toString());
        assertEquals("75 kg", fragment.getBinding().targetWeightText.getText().toString());
        assertEquals("24.1", fragment.getBinding().bmiValueText.getText().toString());
        assertEquals("Normal", fragment.getBinding().bmiCategoryText.getText().toString());
        waitFor(() -> fragment.getBinding().chart.items.size() == 8);

        fragment.onDelete(fragment.adapter.items.get(0));
        waitFor(() -> fragment.adapter.items.size() == 1);
        waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        TextView undo = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Undo", undo.getText().toString());
        undo.performClick();
        waitFor(() -> fragment.adapter.items.size() == 2);
        assertEquals("78 kg", fragment.getBinding().currentWeightText.getText().toString());
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }
}
