/*
 * Builds a Google Fit request for DataType.Q over a window of one second either side of the
 * "millis" input. It passes the request to the client obtained for the last signed-in account and
 * logs the water delete. Work runs only when the Google Fit and water export settings are both on,
 * millis is at least 1 and an account is signed in; otherwise it returns at once. Every return is
 * Success, and caught failures are only logged.
 */
package com.evrotor.bewet.workers;

import a8.g_2;

import android.content.Context;
import android.util.Log;

import androidx.work.WorkerParameters;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.play_billing.k2_2;

import h5.f0_2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import lb.d_2;

import n4.d0_2;

import o4.m_2;
import o4.n_2;

import p5.l_2;
import p5.x_2;

import app.settings3.GoogleFitSettings;

public final class GoogleFitDeleteWaterWorker extends GoogleFitBaseWorker {
    public GoogleFitDeleteWaterWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result.Success a() {
        d_2 settings = k2_2.b(GoogleFitSettings.class);
        // Either setting switched off ends the work with Success and no request.
        if (!(Boolean) ((GoogleFitSettings) settings.getValue()).googleFitEnabledPref().get()) {
            return new Result.Success();
        }

        if (!(Boolean) ((GoogleFitSettings) settings.getValue()).waterExportPref().get()) {
            return new Result.Success();
        }

        // A missing "millis" reads as 0 and, like any negative time, is stopped by the check
        // below.
        long millis = getInputData().getLong("millis", 0);

        if (millis < 1) {
            return new Result.Success();
        }

        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getApplicationContext());

        if (account == null) {
            return new Result.Success();
        }

        try {
            z4.a_2.a_3 requestBuilder = new z4.a_2.a_3();
            // The window runs 1000 ms either side of the given time, e.g. millis 10000 covers 9000
            // to 11000, so a point stored at that exact instant falls inside.
            requestBuilder.b(millis - 1000, millis + 1000, TimeUnit.MILLISECONDS);
            DataType type = DataType.Q;
            n_2.a("Must specify a valid data type", type != null);
            // Add the data type to the request only once
            ArrayList dataTypes = requestBuilder.d;
            if (!dataTypes.contains(type)) {
                dataTypes.add(type);
            }
            z4.a_2 request = requestBuilder.a();
            m4.c_2 historyClient = x4.b_2.a(getApplicationContext(), account);
            d0_2 apiClient = historyClient.h;
            f0_2 taskData = new f0_2(apiClient, request);
            apiClient.b.c(0, taskData);
            x_2 task = m_2.a(taskData);
            l_2.a(task);
            Log.i("GoogleFitDeleteWaterWorker", "Water deleted");
        } catch (Exception e) {
            Log.e("GoogleFitDeleteWaterWorker", "Water delete is failure", e);
            g_2.a().b(e);
        }

        return new Result.Success();
    }
}
