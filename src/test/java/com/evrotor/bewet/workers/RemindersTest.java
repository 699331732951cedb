/*
 * Drives the reminder feature through the running app: receivers enqueue work, and the test runs
 * that work by hand. Because WorkManager has no schedulers, runEnqueued reads each ENQUEUED spec,
 * builds the worker with its stored input, calls doWork on a worker thread, then cancels the spec
 * so it is not run twice. Results are checked in three places: the reminders table (fireTimes),
 * the shadow AlarmManager, and the shadow NotificationManager. All times come from at(), which
 * reads the default time zone that setUp shifts so that every test starts at 10:50 local time.
 */
package com.evrotor.bewet.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.entity.Reminder;
import app.reminders.RemindersSettingsFragment;
import app.settings3.ProfileStore;
import app.settings3.ReminderStore;

import com.evrotor.bewet.R;
import com.evrotor.bewet.TestApp;
import com.evrotor.bewet.database.BewetDatabase;
import com.evrotor.bewet.receivers.AlarmBroadcastReceiver;
import com.evrotor.bewet.receivers.DeviceBootReceiver;
import com.evrotor.bewet.receivers.ReminderReceiver;
import com.google.android.gms.internal.play_billing.k2_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.timepoint.TimepointFragment;
import model.Timepoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * Reminders in the running app: the config worker's schedule, the alarm's notification, postpone,
 * re-runs (boot, alarm receiver), the settings screen and the custom time screen. The default time
 * zone is set so that local time is 10:50 when a test starts.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    /**
     * Millisecond constants used for the time-zone offset and for moving a slot to the next day.
     */
    private static final long HOUR = TimeUnit.HOURS.toMillis(1);
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the instance is built, before setUp changes the default, so tearDown can
     * restore it.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private BewetDatabase db;
    private ReminderStore store;
    private WorkManagerImpl workManager;
    private WorkManagerTaskExecutor tasks;

    @Before
    public void setUp() {
        // Offset that makes local time 10:50 now. Example: at 03:00 UTC, 10:50 − 03:00 gives an
        // offset of +7:50.
        long offset = 10 * HOUR + 50 * 60_000L - System.currentTimeMillis() % DAY;
        // Keeps the offset within (−12 h, +12 h]. Example: at 23:00 UTC the raw offset is −12:10,
        // so a day is added, giving +11:50 (23:00 + 11:50 is 10:50 the next day).
        offset = offset > 12 * HOUR ? offset - DAY : offset <= -12 * HOUR ? offset + DAY : offset;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "Test"));
        // The app has to start after the zone is set, so anything it computes at start-up already
        // uses local 10:50.
        TestApp.start();

        // WorkManager with no schedulers: enqueued work is stored, and the test runs it.
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        tasks = new WorkManagerTaskExecutor(config.getTaskExecutor());
        WorkDatabase workDb = WorkDatabase.create(app, config.getTaskExecutor(), true);
        List<Scheduler> none = Collections.emptyList();
        workManager = new WorkManagerImpl(app, config, tasks, workDb, none, new Processor(app, config, tasks, workDb, none));
        // setDelegate makes WorkManager.getInstance hand out this instance, so enqueues from
        // receivers and screens are stored here.
        WorkManagerImpl.setDelegate(workManager);
        assertEquals(workManager, k2_2.b(androidx.work.WorkManager.class).getValue());
        db = k2_2.b(BewetDatabase.class).getValue();
        store = k2_2.b(ReminderStore.class).getValue();
    }

    @After
    public void tearDown() {
        TestApp.stop();
        TimeZone.setDefault(zone);
    }

    @Test
    public void autoModeSchedulesFiresNotifiesAndPostpones() throws Exception {
        // commit writes synchronously, so the notify worker sees the custom title and message.
        store.store.prefs.edit().putString("notification_title", "Water!").putString("notification_message", "A glass now").commit();
        runConfig();

        // Hourly from 08:00 to 22:00: 11:00 to 22:00 today, 08:00 to 10:00 tomorrow
        TreeSet<Long> expected = new TreeSet<>();
        for (int h = 8; h <= 22; h++) {
            long at = at(h, 0);
            // Slots at or before now (08:00, 09:00, 10:00 at 10:50) fall on tomorrow; 11:00 to
            // 22:00 stay on today, 15 slots in all.
            expected.add(at <= System.currentTimeMillis() ? at + DAY : at);
        }
        assertEquals(expected, fireTimes());
        ShadowAlarmManager.ScheduledAlarm next = alarms().peekNextScheduledAlarm();
        assertEquals(at(11, 0), next.triggerAtTime);
        assertEquals(15, alarms().getScheduledAlarms().size());
        // The config run also keeps one periodic unique work that repeats the scheduling.
        assertEquals(1, workManager.getWorkInfosForUniqueWork(RemindersConfigWorker.KEY_PERIODIC).get().size());

        // The 11:00 alarm, ten minutes away, with today's target unmet
        fire(shadowOf(next.operation).getSavedIntent(), ReminderNotifyWorker.class);
        Notification notification = notifications().getNotification(1);
        // The notification is posted under id 1 on channel reminders_1, with the title and text
        // written above.
        assertEquals("reminders_1", notification.getChannelId());
        assertEquals("Water!", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A glass now", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("com.example.bewet.action.REMINDER_POSTPONE",
                shadowOf(notification.actions[0].actionIntent).getSavedIntent().getAction());
        // The fired row is gone; the next day's 11:00 took its place
        assertTrue(fireTimes().contains(at(11, 0) + DAY));

        // Postpone: the notification goes, a postponed row and alarm ten minutes on
        long before = System.currentTimeMillis();
        fire(shadowOf(notification.actions[0].actionIntent).getSavedIntent(), ReminderPostponeWorker.class);
        assertNull(notifications().getNotification(1));
        Reminder postponed = null;
        for (Object r : TestApp.onWorker(() -> db.reminderDao().getAll())) {
            if (((Reminder) r).isPostponed) postponed = (Reminder) r;
        }
        // Exactly the postponed row is picked out by its isPostponed flag; the loop keeps the last
        // one found.
        assertNotNull(postponed);
        long delay = postponed.fireAt.getTime() - before;
        // Ten minutes after the postpone, with one second of slack either way for the time spent
        // running the worker.
        assertTrue(delay >= 10 * 60_000L - 1000 && delay <= 10 * 60_000L + 1000);
        assertTrue(alarmTimes().contains(postponed.fireAt.getTime()));
    }

    @Test
    public void targetMetPostsNothing() throws Exception {
        // Target 500 with 600 already logged an hour ago, at 09:50 today, so today's target counts
        // as met.
        k2_2.b(ProfileStore.class).getValue().targetPref().setValue(500.0);
        // beverage_id 1 refers to a beverage row that the app's start-up created; the test inserts
        // none itself.
        sql("insert into intakes (beverage_id, amount, amount_raw, intake_at, updated_at) values (1, 600, 600, ?, ?)",
                System.currentTimeMillis() - HOUR, System.currentTimeMillis() - HOUR);
        runConfig();
        fire(shadowOf(alarms().peekNextScheduledAlarm().operation).getSavedIntent(), ReminderNotifyWorker.class);
        assertNull(notifications().getNotification(1));
    }

    @Test
    public void customTimeOnMondaysGoesToNextMonday() throws Exception {
        store.store.prefs.edit().putBoolean("automode_is_enabled", false).commit();
        // With the presets off, only the rows inserted below can produce reminders.
        sql("update timepoints set is_enabled = 0"); // the app's preset times, switched off
        // time 730 stands for 07:30; this row is enabled and set for Mondays only, while the 09:00
        // row below is disabled and must give nothing.
        sql("insert into timepoints (time, is_enabled, monday, tuesday, wednesday, thursday, friday, saturday, sunday) values (730, 1, 1, 0, 0, 0, 0, 0, 0)");
        sql("insert into timepoints (time, is_enabled, monday, tuesday, wednesday, thursday, friday, saturday, sunday) values (900, 0, 1, 1, 1, 1, 1, 1, 1)");
        runConfig();

        Calendar monday = Calendar.getInstance();
        monday.setTimeInMillis(at(7, 30));
        // The loop moves at least one day even when today is a Monday, because 07:30 today is
        // already past at 10:50; on a Monday it lands seven days on.
        do {
            monday.add(Calendar.DAY_OF_YEAR, 1);
        } while (monday.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY);
        assertEquals(Collections.singleton(monday.getTimeInMillis()), fireTimes());
        assertEquals(monday.getTimeInMillis(), alarms().peekNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void lastSlotAtEndTimeWhenHalfAnIntervalIsLeft() throws Exception {
        store.startTimePref().setValue(2000);
        store.endTimePref().setValue(2030);
        runConfig();
        // The window 20:00 to 20:30 is half the hourly interval long, and its end still gets a
        // slot, giving two slots, both later today.
        assertEquals(new TreeSet<>(java.util.Arrays.asList(at(20, 0), at(20, 30))), fireTimes());
    }

    @Test
    public void windowAcrossMidnightEndsTomorrow() throws Exception {
        store.startTimePref().setValue(2200);
        store.endTimePref().setValue(200);
        runConfig();
        // A start after the end means the window runs past midnight: 22:00 and 23:00 today, then
        // 00:00, 01:00 and 02:00 tomorrow, five slots.
        assertEquals(new TreeSet<>(java.util.Arrays.asList(at(22, 0), at(23, 0), at(0, 0) + DAY, at(1, 0) + DAY, at(2, 0) + DAY)), fireTimes());
    }

    @Test
    public void turnedOffClearsAndAlarmReceiverReruns() throws Exception {
        runConfig();
        store.enabledPref().setValue(false);
        // The alarm receiver enqueues the config worker, which finds reminders off and removes
        // every stored row.
        new AlarmBroadcastReceiver().onReceive(app, new Intent());
        runEnqueued(RemindersConfigWorker.KEY, RemindersConfigWorker.class);
        assertEquals(Collections.emptySet(), fireTimes());
    }

    @Test
    public void lateAlarmPostsNothingButReschedules() throws Exception {
        // One reminder at 10:00 today, already 50 minutes past when it fires.
        TestApp.onWorker(() -> db.reminderDao().insert(new Reminder(0L, 0L, false, new java.util.Date(at(10, 0)))));
        Reminder late = (Reminder) TestApp.onWorker(() -> db.reminderDao().getAll()).get(0);
        fire(new Intent(app, ReminderReceiver.class).setAction("com.example.bewet.action.REMINDER").putExtra("reminder_id", late.id), ReminderNotifyWorker.class);
        assertNull(notifications().getNotification(1));
        // The late alarm posts nothing, but the reminder moves to 10:00 tomorrow.
        assertTrue(fireTimes().contains(at(10, 0) + DAY));
    }

    @Test
    public void noWeekdaySetEndsEachRun() throws Exception {
        // An empty weekday list leaves automatic mode with no day to schedule.
        store.store.prefs.edit().putString("automode_weekdays", "").commit();
        runConfig();
        assertEquals(Collections.emptySet(), fireTimes());
        store.store.prefs.edit().putBoolean("automode_is_enabled", false).commit();
        sql("update timepoints set is_enabled = 0");
        // A custom time with every weekday off schedules nothing either.
        sql("insert into timepoints (time, is_enabled, monday, tuesday, wednesday, thursday, friday, saturday, sunday) values (730, 1, 0, 0, 0, 0, 0, 0, 0)");
        runConfig();
        assertEquals(Collections.emptySet(), fireTimes());

        // Reminders stored before the days were switched off still fire, from settings and from a time
        long timepoint = TestApp.onWorker(() -> db.getOpenHelper().getReadableDatabase().compileStatement("select max(id) from timepoints").simpleQueryForLong());
        for (long timepointId : new long[]{0L, timepoint}) {
            // timepointId 0 stands for a reminder from the settings and the other for one from the
            // custom time; both are due at 10:00, already past.
            long id = TestApp.onWorker(() -> db.reminderDao().insert(new Reminder(0L, timepointId, false, new java.util.Date(at(10, 0)))));
            fire(new Intent(app, ReminderReceiver.class).setAction("com.example.bewet.action.REMINDER").putExtra("reminder_id", id), ReminderNotifyWorker.class);
        }
        // After both have fired the table still holds two rows, even though no weekday is set.
        assertEquals(2, fireTimes().size());
    }

    @Test
    public void bootRerunsTheSchedule() throws Exception {
        new DeviceBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        runEnqueued(RemindersConfigWorker.KEY, RemindersConfigWorker.class);
        assertEquals(at(11, 0), alarms().peekNextScheduledAlarm().triggerAtTime);
        // Reboot gives the same schedule as the default config run: 15 slots, next at 11:00.
        assertEquals(15, fireTimes().size());
    }

    @Test
    public void settingsRowWritesTheStoreAndReschedules() throws Exception {
        RemindersSettingsFragment fragment = show(new RemindersSettingsFragment());
        fragment.getBinding().automodeIsEnabledLayout.performClick();
        // The row starts on (the pref read falls back to true when unset) and one click turns it
        // off in the store.
        assertEquals(false, store.store.prefs.getBoolean("automode_is_enabled", true));
        runEnqueued(RemindersConfigWorker.KEY, RemindersConfigWorker.class);
        // The click also enqueued a config run, and that run leaves at least one alarm set.
        assertTrue(alarms().getScheduledAlarms().size() > 0);
    }

    @Test
    public void customTimeScreenSavesMondaysAt0730() throws Exception {
        TimepointFragment fragment = show(new TimepointFragment());
        fragment.getBinding().hourPicker.setValue(7);
        fragment.getBinding().minutePicker.setValue(30);
        // With period 0 the saved time must come out as 730, which the lookup below depends on.
        fragment.getBinding().periodOfDayPicker.setValue(0);
        fragment.getBinding().monday.setChecked(true);
        for (android.widget.CompoundButton day : new android.widget.CompoundButton[]{fragment.getBinding().tuesday, fragment.getBinding().wednesday,
                fragment.getBinding().thursday, fragment.getBinding().friday, fragment.getBinding().saturday, fragment.getBinding().sunday}) {
            day.setChecked(false);
        }
        fragment.getBinding().saveButton.performClick();
        // The save finishes asynchronously, so the test polls until the config run it enqueues
        // appears under its tag.
        waitFor(() -> !workManager.getWorkInfosByTag(RemindersConfigWorker.KEY).get().isEmpty());
        Timepoint saved = null;
        for (Object t : TestApp.onWorker(() -> db.timepointDao().getAllTimepoints())) {
            if (((Timepoint) t).time == 730) saved = (Timepoint) t;
        }
        assertNotNull(saved);
        assertTrue(saved.monday && !saved.tuesday && !saved.sunday && saved.isEnabled);
    }

    private <F extends Fragment> F show(F fragment) {
        org.robolectric.android.controller.ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The app theme is set before setup so that views needing an AppCompat theme can be
        // inflated.
        controller.get().setTheme(R.style.Theme_Bewet);
        AppCompatActivity activity = controller.setup().get();
        // commitNow adds the fragment synchronously, so its binding exists when show returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    private interface Check {
        boolean done() throws Exception;
    }

    private static void waitFor(Check check) throws Exception {
        // At most 3000 tries, 10 ms apart, about 30 s; the main looper is idled each time so
        // main-thread work can move on.
        for (int i = 0; i < 3000 && !check.done(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Fails the test if the condition still does not hold when the tries run out.
        assertTrue(check.done());
    }

    private void runConfig() throws Exception {
        // The exact-alarm permission broadcast is the receiver entry point used here to enqueue a
        // config run.
        new ReminderReceiver().onReceive(app, new Intent("android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED"));
        runEnqueued(RemindersConfigWorker.KEY, RemindersConfigWorker.class);
    }

    private void fire(Intent intent, Class<? extends ListenableWorker> worker) throws Exception {
        new ReminderReceiver().onReceive(app, intent);
        // The receiver enqueues each worker under a tag equal to the worker's simple class name.
        runEnqueued(worker.getSimpleName(), worker);
    }

    /** Runs the work enqueued under the tag, with its stored input, as WorkManager would. */
    private void runEnqueued(String tag, Class<? extends ListenableWorker> worker) throws Exception {
        for (WorkInfo info : workManager.getWorkInfosByTag(tag).get()) {
            // Only pending work runs; specs cancelled by an earlier call are no longer ENQUEUED
            // and are skipped.
            if (info.getState() != WorkInfo.State.ENQUEUED) continue;
            WorkSpec spec = workManager.getWorkDatabase().workSpecDao().getWorkSpec(info.getId().toString());
            assertEquals(worker.getName(), spec.workerClassName);
            // Run attempt 1, generation 0, and Runnable::run as executor keep anything the worker
            // schedules on this thread.
            WorkerParameters params = new WorkerParameters(UUID.randomUUID(), spec.input, info.getTags(),
                    new WorkerParameters.RuntimeExtras(), 1, 0, Runnable::run, tasks, WorkerFactory.getDefaultWorkerFactory(), null, null);
            ListenableWorker instance = WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(app, spec.workerClassName, params);
            // The cast needs every worker run here to extend Worker; doWork is called through
            // TestApp.onWorker, off the main thread, and must return success.
            assertEquals(ListenableWorker.Result.success(), TestApp.onWorker(((androidx.work.Worker) instance)::doWork));
            // Without schedulers the spec would stay ENQUEUED, so cancelling it keeps later calls
            // from running it twice.
            workManager.cancelWorkById(info.getId());
        }
    }

    private TreeSet<Long> fireTimes() throws Exception {
        TreeSet<Long> times = new TreeSet<>();
        // A sorted set of fire times; two rows at the same moment count once.
        for (Object r : TestApp.onWorker(() -> db.reminderDao().getAll())) times.add(((Reminder) r).fireAt.getTime());
        return times;
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private List<Long> alarmTimes() {
        List<Long> times = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) times.add(alarm.triggerAtTime);
        return times;
    }

    private org.robolectric.shadows.ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Today's date at the given local time, with seconds and milliseconds zeroed; the result can
     * lie in the past, so callers add DAY where tomorrow is meant.
     */
    private static long at(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private void sql(String statement, Object... args) throws Exception {
        // SQL runs through TestApp.onWorker, like every other database access in this test; args
        // bind to the ? placeholders in order.
        TestApp.onWorker(() -> {
            db.getOpenHelper().getWritableDatabase().execSQL(statement, args);
            return null;
        });
    }
}
