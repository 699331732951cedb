/*
 * Imports Google Fit weight entries into the local database, then saves how far the import
 * reached. importData checks three gates in turn: Google Fit is enabled, weight import is enabled,
 * and a Google account is signed in. It reads weight points between the saved weight_import_at
 * time and now, and stores a WeightRecord for each point from another app. Each run's window end
 * is saved as the next run's start, so windows neither overlap nor leave gaps. Each return yields
 * Success; failures are only logged and reported to CrashReporter.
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

import app.dao.IntakeDao;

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

import entity.WeightRecord;

import app.settings3.GoogleFitSettings;

import tasks.CompletionSource;
import tasks.PendingTask;
import tasks.TaskWaiter;

public final class GoogleFitImportWeightWorker extends GoogleFitBaseWorker {

    public GoogleFitImportWeightWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableWorker.Result.Success importData() {
        // None of the early returns writes weight_import_at, so a later enabled run resumes from
        // the last saved time.
        LazyValue settingsHolder = k2_2.b(GoogleFitSettings.class);
        if (!(Boolean) ((GoogleFitSettings) settingsHolder.getValue()).googleFitEnabledPref().get()) {
            return new ListenableWorker.Result.Success();
        }
        SharedPreferences prefs = ((GoogleFitSettings) settingsHolder.getValue()).preferences.prefs;
        // The weight flag defaults to false, so nothing is imported until the key is set to true.
        if (!prefs.getBoolean("weight_import_is_enabled", false)) {
            return new ListenableWorker.Result.Success();
        }
        // A null account ends the run before any Fit request is built.
        GoogleSignInAccount googleAccount = GoogleSignIn.getLastSignedInAccount(getApplicationContext());
        if (googleAccount == null) {
            return new ListenableWorker.Result.Success();
        }
        // 0 is the default and means no read has completed yet; otherwise the value is
        // milliseconds, comparable with currentTimeMillis.
        long lastImportAt = ((Number) ((GoogleFitSettings) settingsHolder.getValue()).preferences.pref("weight_import_at", 0L).get()).longValue();

        // This single timestamp is both the window end and the value saved on success, so a point
        // after it waits for the next run.
        long currentTime = System.currentTimeMillis();

        // Nothing imported yet: start from one second ago
        if (lastImportAt == 0L) {
            lastImportAt = currentTime - 1000;
        }

        try {
            HistoryReadRequest.Builder builder = new HistoryReadRequest.Builder();
            builder.read(DataType.TYPE_WEIGHT);
            // toMillis on MILLISECONDS is an identity. With nothing saved and a run at time T, the
            // window is T-1000 to T.
            builder.startTimeMillis = TimeUnit.MILLISECONDS.toMillis(lastImportAt);
            builder.endTimeMillis = TimeUnit.MILLISECONDS.toMillis(currentTime);
            HistoryReadRequest readRequest = builder.build();
            ApiClient client = FitnessApi.getHistoryClient(getApplicationContext(), googleAccount);
            ApiManager apiManager = client.manager;
            ReadDataCall readCall = new ReadDataCall(apiManager, readRequest);
            // The call is dispatched before its status listener is added. TaskWaiter.await then
            // blocks until completionSource.task produces a ReadResult, and anything it throws
            // goes to the catch below.
            apiManager.dispatcher.dispatch(0, readCall);
            ResultConverter converter = new ResultConverter(new ReadResult());
            CompletionSource completionSource = new CompletionSource<>();
            readCall.addStatusListener(new TaskStatusListener(readCall, completionSource, converter));
            PendingTask readTask = completionSource.task;
            ReadResult dataReadResponse = (ReadResult) TaskWaiter.await(readTask);

            DataSet weightDataSet = dataReadResponse.getDataSet(DataType.TYPE_WEIGHT);

            // The database is resolved once and reused for every point in the loop.
            BewetDatabase database = (BewetDatabase) k2_2.b(BewetDatabase.class).getValue();

            for (DataPoint dp : Collections.unmodifiableList(weightDataSet.t)) {
                // dp.q is consulted only when dp.v is null; the app of the chosen source drives
                // the skip check.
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
                // weightDao() is called again for each point that passes the skip check.
                IntakeDao reminderDao = database.weightDao();
                FieldValue weightValue = dp.E(Fields.WEIGHT);
                // If the format check throws, the loop ends, weight_import_at stays unchanged, and
                // the next run reads the same window again.
                StateChecks.checkState("Value is not in float format", weightValue.format == 2);
                // The float is scaled by 1000, so 72.5 becomes 72500.0. The date is dp.s converted
                // from nanoseconds to milliseconds.
                reminderDao.insertNow(new WeightRecord(weightValue.floatValue * 1000.0,
                        new Date(TimeUnit.MILLISECONDS.convert(dp.s, TimeUnit.NANOSECONDS))));
            }

            ((GoogleFitSettings) settingsHolder.getValue()).preferences.pref("weight_import_at", 0L).set(currentTime);
            Log.i("GoogleFitImportWeightWorker", "Weight import is success");

        } catch (Exception e) {
            // The exception is both logged and reported, and the run still returns Success below.
            Log.e("GoogleFitImportWeightWorker", "Weight import is failure", e);
            CrashReporter.getInstance().recordException(e);
        }

        return new ListenableWorker.Result.Success();
    }
}
