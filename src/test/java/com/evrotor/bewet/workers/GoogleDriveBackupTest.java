/*
 * Runs GoogleDriveWorker through WorkManager with a type of backup, restore or fetchDate. The
 * bewet.drive.dir property redirects the Drive store into a temporary folder, where each stored
 * file is a content file beside a .json metadata file. setUp signs in an account with Drive scopes
 * and opens the app's database file. Tests close it before a restore replaces the files and reopen
 * it afterwards, since tearDown always closes db.
 */
package com.evrotor.bewet.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.evrotor.bewet.database.BewetDatabase;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import entity.Intake;
import model.Beverage;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Backup to and restore from Drive (its local replacement), through GoogleDriveWorker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoogleDriveBackupTest {
    @Rule
    public TemporaryFolder drive = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private WorkManager workManager;
    private BewetDatabase db;

    @Before
    public void setUp() {
        // The property is set before any worker runs and cleared in tearDown, so it does not carry
        // over to other tests.
        System.setProperty("bewet.drive.dir", drive.getRoot().getPath());
        // A WorkManager that runs enqueued work, built by a helper in another test class.
        workManager = GoogleFitSyncTest.runningWorkManager(app);
        // The worker runs with a signed-in account holding both Drive scopes.
        GoogleSignIn.setSignedInAccount(app, new GoogleSignInAccount("user@example.com", new HashSet<>(Arrays.asList(
                new Scope("https://www.googleapis.com/auth/drive.file", 1),
                new Scope("https://www.googleapis.com/auth/drive.appdata", 1)))));
        db = open();
    }

    @After
    public void tearDown() {
        db.close();
        System.clearProperty("bewet.drive.dir");
    }

    @Test
    public void backupThenRestoreBringsDrinksBack() throws Exception {
        long beverageId = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                db.beverageDao().saveEntry(new Beverage(0, "Water", "water", "#2196F3", 1.0, 0, true, false), c));
        for (double amount : new double[] {200, 250, 300}) {
            // A blocking insert, allowed on this thread because open allows main-thread queries.
            db.intakeDao().insert(new Intake(0, beverageId, amount, amount, new Date(), new Date()));
        }
        // Taken before the backup so the fetched date can be bounded from below.
        long before = System.currentTimeMillis();

        run("backup");
        // A second backup overwrites the same Drive file
        run("backup");
        File[] stored = drive.getRoot().listFiles((dir, name) -> name.endsWith(".json"));
        // A second backup must replace the first, leaving a single metadata file.
        assertEquals(1, stored.length);
        assertTrue(new String(Files.readAllBytes(stored[0].toPath())).contains("\"name\":\"backup_database.zip\""));
        long date = run("fetchDate").getOutputData().getLong("value", 0);
        // The date is in milliseconds and must fall between one second before the backup started
        // and now.
        assertTrue(date >= before - 1000 && date <= System.currentTimeMillis());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.intakeDao().deleteAll(c));
        assertEquals(0, db.intakeDao().getBetween(new Date(0), new Date(Long.MAX_VALUE)).size());
        // The open database is closed so the restore can replace its files.
        db.close();
        run("restore");
        db = open();
        // The three intakes come back from the restored file.
        assertEquals(3, db.intakeDao().getBetween(new Date(0), new Date(Long.MAX_VALUE)).size());
    }

    @Test
    public void restoreSkipsEntriesOutsideTheDatabaseFolder() throws Exception {
        // A zip holding one plain entry and one whose name climbs two folders up, stored as the
        // content of Drive file f1.
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(
                new java.io.FileOutputStream(new File(drive.getRoot(), "f1")))) {
            for (String name : new String[] {"note", "../../escaped"}) {
                zip.putNextEntry(new java.util.zip.ZipEntry(name));
                zip.write(1);
            }
        }
        // This metadata makes f1 the stored backup_database.zip in appDataFolder.
        Files.write(new File(drive.getRoot(), "f1.json").toPath(),
                "{\"id\":\"f1\",\"name\":\"backup_database.zip\",\"parents\":[\"appDataFolder\"]}".getBytes());

        // Opening a writable connection creates the database file, so its folder exists before the
        // restore.
        db.getOpenHelper().getWritableDatabase();
        run("restore");
        File databases = app.getDatabasePath("bewet").getParentFile();
        assertTrue(new File(databases, "note").exists());
        // The climbing entry must not be written outside the databases folder.
        assertTrue(!new File(databases, "../../escaped").exists());
    }

    @Test
    public void aBackupOrRestoreThatBreaksOffFails() throws Exception {
        db.close();
        // With the database file gone, the backup must end FAILED.
        app.deleteDatabase("bewet");
        assertEquals(WorkInfo.State.FAILED, run("backup").getState());
        // The Drive entry is there but its content can't be downloaded
        for (File content : drive.getRoot().listFiles((dir, name) -> !name.endsWith(".json"))) {
            assertTrue(content.delete());
        }
        assertEquals(WorkInfo.State.FAILED, run("restore").getState());
        // Reopened so tearDown has an open database to close.
        db = open();
    }

    private WorkInfo run(String type) throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(GoogleDriveWorker.class)
                .setInputData(new Data.Builder().putString("type", type).build()).build();
        workManager.enqueue(request);
        // Idling lets WorkManager's main-thread steps run; get then reads the WorkInfo, and the
        // asserts rely on the work having finished by then.
        ShadowLooper.idleMainLooper();
        return workManager.getWorkInfoById(request.getId()).get();
    }

    private BewetDatabase open() {
        // Uses the same file name, bewet, as the app, so backup and restore act on that file.
        return Room.databaseBuilder(app, BewetDatabase.class, "bewet").allowMainThreadQueries().build();
    }
}
