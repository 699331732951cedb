/*
 * Writes one Google Fit data point of DataType.Q from the "value" and "millis" inputs for the last
 * signed-in account, when both the Google Fit and water export settings are on.
 * WaterRequestFactory packs those two inputs into a one-time work request. a() reads them back,
 * skips values below 1 or times below 1, and builds a data source and a data set holding a single
 * point. It then builds a request covering one second either side of the point's time and passes
 * it to the client for the account. Every return is Success.
 */
package com.evrotor.bewet.workers;

import a8.g_2;

import android.content.Context;
import android.util.Log;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.play_billing.k2_2;

import java.util.concurrent.TimeUnit;

import lb.d_2;

import o4.n_2;

import p5.l_2;
import p5.x_2;

import app.settings3.GoogleFitSettings;

import y4.o_2;

public final class GoogleFitExportWaterWorker extends GoogleFitBaseWorker {
    public GoogleFitExportWaterWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result.Success a() {
        d_2 settings = k2_2.b(GoogleFitSettings.class);
        if (!(Boolean) ((GoogleFitSettings) settings.getValue()).googleFitEnabledPref().get()) {
            return new Result.Success();
        }

        if (!(Boolean) ((GoogleFitSettings) settings.getValue()).waterExportPref().get()) {
            return new Result.Success();
        }

        // The value is read from the raw map and used only if it was stored as a Double, as
        // putDouble in WaterRequestFactory does. Any other type counts as 0 and is skipped below.
        Object data = getInputData().getKeyValueMap().get("value");
        double value = data instanceof Double ? (Double) data : 0;
        long millis = getInputData().getLong("millis", 0);

        // Values below 1.0 (e.g. 0.5) or times below 1 end the work without exporting.
        if (value < 1.0D || millis < 1) {
            return new Result.Success();
        }

        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getApplicationContext());

        if (account == null) {
            return new Result.Success();
        }

        String packageName = getApplicationContext().getPackageName();
        // When the app's own package name equals the Play services package name, the shared o_2.s
        // instance is used instead of a new one.
        o_2 dataSource = "com.google.android.gms".equals(packageName) ? o_2.s : new o_2(packageName);

        y4.a_2 builder;
        DataType type = DataType.Q;
        n_2.l("Must set data type", type != null);
        builder = new y4.a_2(type, 0, null, dataSource, "BeWet.water");

        DataPoint dataPoint = new DataPoint(builder);
        y4.c_2 field = y4.c_2.M;
        // The float stored is value divided by 1000, e.g. 250.0 becomes 0.25.
        float answer = (float) value / 1000;
        n_2.l("Builder should not be mutated after calling #build.", !false);
        y4.h_2 fv = dataPoint.E(field);
        n_2.l("Attempting to set an float value to a field that is not in FLOAT format.  Please check the data type definition and use the right format.", fv.q == 2);
        fv.s = true;
        fv.t = answer;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        n_2.l("Builder should not be mutated after calling #build.", !false);
        // The millis converted to nanoseconds is stored on the data point, e.g. 1500 becomes
        // 1,500,000,000.
        dataPoint.s = unit.toNanos(millis);
        n_2.l("DataPoint#build should not be called multiple times.", !false);
        DataSet.a_2 datasetBuilder = DataSet.E(builder);
        datasetBuilder.a(dataPoint);
        DataSet dataSet = datasetBuilder.b();

        try {
            z4.c_2.a_2 requestBuilder = new z4.c_2.a_2();
            requestBuilder.c = dataSet;
            // The request window, 1000 ms either side of the same millis, contains the point's
            // time, e.g. 10000 gives 9000 to 11000.
            requestBuilder.b(millis - 1000, millis + 1000, unit);
            z4.c_2 updateRequest = requestBuilder.a();
            x_2 task = x4.b_2.a(getApplicationContext(), account).e(updateRequest);
            l_2.a(task);
            Log.i("GoogleFitExportWaterWorker", "Water exported");
        } catch (Exception e) {
            Log.e("GoogleFitExportWaterWorker", "Water export is failure", e);
            g_2.a().b(e);
        }

        return new Result.Success();
    }

    public static final class WaterRequestFactory {
        /**
         * The value is stored with putDouble, which matches the Double check in a(). A value below
         * 1 or millis below 1 yields a request that does nothing when run.
         */
        public static OneTimeWorkRequest createRequest(double value, long millis) {
            OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(GoogleFitExportWaterWorker.class);
            Data.Builder dataBuilder = new Data.Builder();
            dataBuilder.putDouble("value", value);
            dataBuilder.putLong("millis", millis);
            Data data = dataBuilder.build();

            requestBuilder.setInputData(data);
            return requestBuilder.build();
        }
    }
}
