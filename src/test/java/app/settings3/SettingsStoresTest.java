/*
 * Exercises the preference stores directly on a plain Application. A target written through one
 * ProfileStore is read back and emitted by a flow taken from another. A fresh AppSettings is not
 * premium and marks itself migrated. v1 values in the default preferences file carry over into
 * AppSettings.
 */
package app.settings3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsStoresTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingWrittenThroughStoreReadsBackAndFlowEmits() {
        DoublePref target = new ProfileStore(app).targetPref();
        List<Object> emitted = new ArrayList<>();
        // The unconfined dispatcher starts the collector at once on this thread, so the value held
        // before the write is recorded first.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.launchIn(FlowKt.onEach(target.flow(), (value, c) -> {
            emitted.add(value);
            return Unit.INSTANCE;
        }), scope);

        // A second ProfileStore does the write, showing that separate stores share storage and
        // change notices.
        new ProfileStore(app).targetPref().setValue(3100.0);
        // Idling the main looper delivers the change to the collector before the scope is
        // cancelled.
        ShadowLooper.idleMainLooper();
        CoroutineScopeKt.cancel(scope, null);

        assertEquals(3100.0, target.get());
        // 2500 is the value held before the write, emitted on subscription; 3100 follows from the
        // write, with nothing repeated.
        assertEquals(Arrays.asList(2500.0, 3100.0), emitted);
    }

    @Test
    public void freshInstallIsNotPremium() {
        AppSettings settings = new AppSettings(app);

        assertFalse((Boolean) settings.premiumPref().get());
        // Even with nothing to migrate, construction sets is_migrated_from_v1 in bewet.app.
        assertTrue(app.getSharedPreferences("bewet.app", Context.MODE_PRIVATE).getBoolean("is_migrated_from_v1", false));
    }

    @Test
    public void storedV1PurchaseCarriesOver() {
        app.getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putBoolean("no_ads_is_purchased", true).putInt("firstday_of_week", 1).commit();

        AppSettings settings = new AppSettings(app);

        assertTrue((Boolean) settings.premiumPref().get());
        assertEquals(1, (int) settings.firstDayOfWeekPref().get());
    }
}
