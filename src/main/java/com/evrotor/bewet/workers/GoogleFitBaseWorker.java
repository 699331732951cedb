package com.evrotor.bewet.workers;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

/**
 * Common coroutine-based parent for the Google Fit export and delete workers.
 */
public abstract class GoogleFitBaseWorker extends CoroutineWorker {
    public GoogleFitBaseWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
}
