/*
 * Imports Google Fit hydration entries into the local database as water intakes, then saves how
 * far the import reached. importData checks three gates in turn: Google Fit is enabled, water
 * import is enabled, and a Google account is signed in. It then reads hydration points between the
 * saved water_import_at time and now, and inserts one intake per point from another app. The end
 * of each read window becomes the start of the next, so successive runs cover time without gaps.
 * Each return yields Success, so failures show up only in the log and CrashReporter.
 */
package com.evrotor.bewet.workers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import api.ApiClient;

import apiinternal.ApiManager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.database.BewetDatabase;

import common.ResultConverter;
import common.StateChecks;
import common.TaskStatusListener;

import crash.CrashReporter;

import fitcalls.ReadDataCall;

import fitdata.FieldValue;
import fitdata.Fields;
import fitdata.Source;
import fitdata.SourceApp;

import fitness.FitnessApi;

import fitrequest.HistoryReadRequest;

import fitresult.ReadResult;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import lazy.LazyValue;

import model.Beverage;
import entity.Intake;

import app.settings3.GoogleFitSettings;

import tasks.CompletionSource;
import tasks.PendingTask;
import tasks.TaskWaiter;

public final class GoogleFitImportWaterWorker extends GoogleFitBaseWorker {

    public GoogleFitImportWaterWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableWorker.Result.Success importData() {
        // The three early returns leave water_import_at untouched, so a later enabled run starts
        // from the last saved time, or from one second before that run if none was saved.
        LazyValue settingsHolder = k2_2.b(GoogleFitSettings.class);
        if (!(Boolean) ((GoogleFitSettings) settingsHolder.getValue()).googleFitEnabledPref().get()) {
            return new ListenableWorker.Result.Success();
        }
        SharedPreferences prefs = ((GoogleFitSettings) settingsHolder.getValue()).preferences.prefs;
        // The flag defaults to false, so a missing key means no import.
        if (!prefs.getBoolean("water_import_is_enabled", false)) {
            return new ListenableWorker.Result.Success();
        }
        // Without a signed-in account the history client below cannot be built, so the run ends
        // with Success.
        GoogleSignInAccount googleAccount = GoogleSignIn.getLastSignedInAccount(getApplicationContext());
        if (googleAccount == null) {
            return new ListenableWorker.Result.Success();
        }
        // water_import_at is read as milliseconds, to match System.currentTimeMillis; 0 is the
        // default and means no read has completed yet.
        long lastImportAt = ((Number) ((GoogleFitSettings) settingsHolder.getValue()).preferences.pref("water_import_at", 0L).get()).longValue();

        // Captured once and used both as the window end and as the next saved start, so a point
        // stamped after this instant is left for the next run.
        long currentTime = System.currentTimeMillis();

        // Nothing imported yet: start from one second ago
        if (lastImportAt == 0L) {
            lastImportAt = currentTime - 1000;
        }

        try {
            HistoryReadRequest.Builder builder = new HistoryReadRequest.Builder();
            builder.read(DataType.TYPE_HYDRATION);
            // toMillis on a MILLISECONDS unit returns its argument unchanged. For example, a first
            // run at time T reads the window from T-1000 to T.
            builder.startTimeMillis = TimeUnit.MILLISECONDS.toMillis(lastImportAt);
            builder.endTimeMillis = TimeUnit.MILLISECONDS.toMillis(currentTime);
            HistoryReadRequest readRequest = builder.build();
            ApiClient client = FitnessApi.getHistoryClient(getApplicationContext(), googleAccount);
            ApiManager apiManager = client.manager;
            ReadDataCall readCall = new ReadDataCall(apiManager, readRequest);
            // The call is dispatched first, then a TaskStatusListener tied to completionSource and
            // converter is added. TaskWaiter.await then blocks this worker thread on
            // completionSource.task until it yields a ReadResult; anything it throws lands in the
            // catch below.
            apiManager.dispatcher.dispatch(0, readCall);
            ResultConverter converter = new ResultConverter(new ReadResult());
            CompletionSource completionSource = new CompletionSource<>();
            readCall.addStatusListener(new TaskStatusListener(readCall, completionSource, converter));
            PendingTask readTask = completionSource.task;
            ReadResult dataReadResponse = (ReadResult) TaskWaiter.await(readTask);

            DataSet waterDataSet = dataReadResponse.getDataSet(DataType.TYPE_HYDRATION);

            // The water beverage is fetched once before the loop, so every imported intake
            // references the same water.id.
            BewetDatabase database = (BewetDatabase) k2_2.b(BewetDatabase.class).getValue();
            Beverage water = database.beverageDao().getWater();

            for (DataPoint dp : Collections.unmodifiableList(waterDataSet.t)) {
                // dp.v is used when present, and dp.q only when dp.v is null; the chosen source's
                // app decides the skip check below.
                Source source = dp.v;
                if (source == null) {
                    source = dp.q;
                }
                SourceApp sourceApp = source.app;
                // Skip points written by this app itself
                if (getApplicationContext().getPackageName().equals(
                        sourceApp == null ? null : sourceApp.packageName)) {
                    continue;
                }
                // dp.s is converted from nanoseconds to milliseconds. For example, 5,000,000,000
                // becomes 5,000.
                Date date = new Date(TimeUnit.MILLISECONDS.convert(dp.s, TimeUnit.NANOSECONDS));
                FieldValue volumeValue = dp.E(Fields.VOLUME);
                // checkState must pass before floatValue is read. If it throws, the loop stops and
                // water_import_at is not advanced.
                StateChecks.checkState("Value is not in float format", volumeValue.format == 2);
                // The float is scaled by 1000, so 0.25 becomes 250.0. The same value fills two
                // Intake arguments.
                double volume = volumeValue.floatValue * 1000.0;
                // The point's own time goes in date, while the last argument is the time of this
                // run.
                Intake newIntake = new Intake(0, water.id, volume, volume, date, new Date());
                database.intakeDao().insert(newIntake);
            }

            ((GoogleFitSettings) settingsHolder.getValue()).preferences.pref("water_import_at", 0L).set(currentTime);
            Log.i("GoogleFitImportWaterWorker", "Water import is success");

        } catch (Exception e) {
            // On any failure water_import_at keeps its old value, so the next run reads again from
            // the same start. The error is logged and sent to CrashReporter, and the method still
            // returns Success.
            Log.e("GoogleFitImportWaterWorker", "Water import is failure", e);
            CrashReporter.getInstance().recordException(e);
        }

        return new ListenableWorker.Result.Success();
    }
}
