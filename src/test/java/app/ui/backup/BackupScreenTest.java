/*
 * Opens the Drive backup screen from the settings tab of a started MainActivity, with a signed-in
 * account and a temporary folder as the backup target. Toggling the automatic-backup row is
 * checked against the unique periodic work that WorkManager records. Creating a backup is
 * confirmed through its dialog, after which the date label must change from the "no backup" text
 * and the progress dialog must be closed.
 */
package app.ui.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.more.MoreFragment;
import com.evrotor.bewet.MainActivity;
import com.evrotor.bewet.R;
import com.evrotor.bewet.TestApp;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Drive backup screen in the running app: automatic backup on schedules the daily work, off cancels it;
 * create makes a backup and shows its date. */
@RunWith(RobolectricTestRunner.class)
public class BackupScreenTest {
    @Rule
    public final TemporaryFolder drive = new TemporaryFolder();
    private Application app;

    @Before
    public void setUp() {
        // The folder path is placed in a system property before the app is started. The
        // TemporaryFolder rule deletes the folder again after each test.
        System.setProperty("bewet.drive.dir", drive.getRoot().getPath());
        app = TestApp.start();
        app.getSharedPreferences("bewet.app", 0).edit().putLong("first_run_at", 1L).commit();
        // The account is given the email and both Drive scopes, and the connected layout check
        // below depends on that.
        GoogleSignIn.setSignedInAccount(app, new GoogleSignInAccount("user@example.com", new HashSet<>(Arrays.asList(new Scope("email", 1),
                new Scope("https://www.googleapis.com/auth/drive.file", 1), new Scope("https://www.googleapis.com/auth/drive.appdata", 1)))));
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void autoBackupOnSchedulesTheDailyWorkAndOffCancelsIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.navigation_settings);
        // The settings fragment sits in the child fragment manager of the "main" fragment and only
        // appears after the navigation change is processed.
        TestApp.awaitTicking(() -> fragments.findFragmentByTag("main").getChildFragmentManager().findFragmentByTag("SETTINGS") != null);
        ((MoreFragment) fragments.findFragmentByTag("main").getChildFragmentManager().findFragmentByTag("SETTINGS")).getBinding().googleDriveBackupTextView.performClick();
        TestApp.awaitTicking(() -> fragments.findFragmentByTag("GoogleDriveFragment") != null);
        BackupFragment backup = (BackupFragment) fragments.findFragmentByTag("GoogleDriveFragment");
        assertTrue(backup.getBinding().connectedLayout.isShown());

        // A tap anywhere on the row flips the switch. The first tap turns it on, and the second
        // turns it off.
        backup.getBinding().autoBackupLayout.performClick();
        assertTrue(backup.getBinding().autoBackupSwitch.isChecked());
        assertEquals(WorkInfo.State.ENQUEUED, periodicBackup().getState());
        backup.getBinding().autoBackupLayout.performClick();
        assertEquals(false, backup.getBinding().autoBackupSwitch.isChecked());
        // Cancelled work keeps its record, so the helper still finds exactly one entry, now in the
        // CANCELLED state.
        assertEquals(WorkInfo.State.CANCELLED, periodicBackup().getState());

        // Create, once confirmed, runs the backup and then shows its date
        String none = app.getString(R.string.controller_backup__no_latest_backup);
        // The test first waits for the placeholder text, so the later "text changed" check really
        // reflects the new backup.
        TestApp.awaitTicking(() -> none.contentEquals(backup.getBinding().backupDateText.getText()));
        backup.getBinding().createBackupLayout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.awaitTicking(() -> !none.contentEquals(backup.getBinding().backupDateText.getText()));
        // By the time the date is shown, the progress dialog must already be dismissed.
        assertFalse(backup.progressDialog.isShowing());
    }

    /**
     * get() blocks on the returned future. The helper fails the test unless exactly one work item
     * exists under the unique name and it carries the worker tag.
     */
    private WorkInfo periodicBackup() throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("GoogleDriveWorker.PeriodicBackup").get();
        assertEquals(1, infos.size());
        assertTrue(infos.get(0).getTags().contains("GoogleDriveWorker"));
        return infos.get(0);
    }
}
