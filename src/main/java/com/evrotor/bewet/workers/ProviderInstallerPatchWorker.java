/*
 * Runs the Play services security provider install as background work and maps its outcome to a
 * work result. A clean install gives Success. A repairable Play services problem posts an error
 * notification and gives Failure. A not-available problem gives Failure with no notification.
 */
package com.evrotor.bewet.workers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.BewetApp;

import lazy.LazyValue;

import playservices.PlayServicesAvailability;
import playservices.PlayServicesNotAvailableException;
import playservices.PlayServicesRepairableException;

import security.SecurityProviderInstaller;

public final class ProviderInstallerPatchWorker extends Worker {

    public ProviderInstallerPatchWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        // The BewetApp instance from k2_2.b is used both as the install context and as the
        // notification context.
        LazyValue context = k2_2.b(BewetApp.class);
        try {
            SecurityProviderInstaller.installIfNeeded((BewetApp) context.getValue());
        } catch (PlayServicesRepairableException e) {
            PlayServicesAvailability availability = PlayServicesAvailability.INSTANCE;
            BewetApp value = (BewetApp) context.getValue();
            int statusCode = e.statusCode;
            // The exception's statusCode selects the resolution intent. When none exists, the
            // notification is shown with a null PendingIntent.
            Intent resolutionIntent = availability.getErrorResolutionIntent(statusCode, value, "n");
            availability.showErrorNotification(value, statusCode, resolutionIntent == null ? null
                    : PendingIntent.getActivity(value, 0, resolutionIntent, 201326592));
            // Failure tells WorkManager this work is finished without success and is not retried.
            return new ListenableWorker.Result.Failure();
        } catch (PlayServicesNotAvailableException e) {
            return new ListenableWorker.Result.Failure();
        }
        return new ListenableWorker.Result.Success();
    }

}
