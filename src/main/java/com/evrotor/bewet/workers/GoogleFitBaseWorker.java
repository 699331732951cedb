package com.evrotor.bewet.workers;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Common parent for the Google Fit workers: the export and delete workers do their work in a(),
 * the import workers in importData().
 */
public abstract class GoogleFitBaseWorker extends Worker {
    public GoogleFitBaseWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        return a();
    }

    public Result.Success a() {
        return importData();
    }

    public Result.Success importData() {
        return new Result.Success();
    }
}
