/*
 * Exercises TargetFragment inside a plain AppCompatActivity of the started app, against the
 * ProfileStore instance the app itself resolves. The test writes weight and gender to that store,
 * then waits for the binding to show the recommendation. It then drives the gender menu listener
 * and the target picker's fragment result directly, without opening a real popup or picker, and
 * checks the text shown after each step.
 */
package app.target;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import app.settings2.Gender;
import app.settings3.ProfileStore;
import com.evrotor.bewet.R;
import com.evrotor.bewet.TestApp;
import com.google.android.gms.internal.ads.o90;
import com.google.android.gms.internal.ads.oq;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The daily target screen in the running app: recommendation from weight and gender, own target. */
@RunWith(RobolectricTestRunner.class)
public class TargetScreenTest {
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
    public void screenShowsRecommendationAndTakesOwnTarget() {
        // The test relies on this being the instance the fragment reads: the "Female" and "70 kg"
        // checks below only pass if writes made here reach the screen.
        ProfileStore profile = (ProfileStore) oq.H.get(JvmClassMappingKt.getKotlinClass(ProfileStore.class), null, null);
        profile.getWeight().set(70000.0);
        profile.getGender().set(Gender.FEMALE);

        // The theme is set before setup() because the fragment's views are inflated with the app
        // theme's attributes.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_Bewet);
        AppCompatActivity activity = controller.setup().get();
        TargetFragment fragment = new TargetFragment();
        // commitNow attaches the fragment synchronously, so its binding exists as soon as this
        // line returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestApp.await(() -> "2.1 l".equals(fragment.getBinding().profileTargetText.getText().toString()));
        assertEquals("Female", fragment.getBinding().genderText.getText().toString());
        assertEquals("70 kg", fragment.getBinding().profileWeightText.getText().toString());

        // The PopupMenu is used only to create real MenuItem objects. The listener is built with
        // the female item as the current choice and the fragment, and is then handed the male item
        // as if it were tapped.
        PopupMenu menu = new PopupMenu(activity, fragment.getBinding().genderButton);
        menu.getMenu().add(R.string.female);
        new GenderMenuListener(menu.getMenu().getItem(0), fragment).onMenuItemClick(menu.getMenu().add(R.string.male));
        TestApp.await(() -> "2.31 l".equals(fragment.getBinding().profileTargetText.getText().toString()));

        // The bundle uses the same key and "value" field the target picker sends back to the
        // fragment, so the fragment handles it as a picked 2500 ml target.
        Bundle result = new Bundle();
        result.putDouble("value", 2500.0);
        activity.getSupportFragmentManager().setFragmentResult("TargetFragment.pickTarget", result);
        // A 2500 ml target is displayed as "2.5 l".
        TestApp.await(() -> "2.5 l".equals(fragment.getBinding().targetValueText.getText().toString()));
        assertEquals(2500.0, o90.s(), 0.0);
    }
}
