/*
 * A coroutine body that queues two one-time background jobs, the water import worker and then the
 * weight import worker, on a WorkManager supplied lazily at construction. create copies the
 * coroutine with the same Lazy for a new continuation, and invoke runs that copy, so each launch
 * works on its own instance.
 */
package app.review;

import com.evrotor.bewet.workers.GoogleFitImportWaterWorker;
import com.evrotor.bewet.workers.GoogleFitImportWeightWorker;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.bewet.MainViewModel$enqueueGoogleFitImportTasks$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class EnqueueGoogleFitTasksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Lazy<WorkManager> workManagerHolder;

    public EnqueueGoogleFitTasksCoroutine(Lazy<? extends WorkManager> lazy, Continuation<? super EnqueueGoogleFitTasksCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.workManagerHolder = (Lazy<WorkManager>) lazy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnqueueGoogleFitTasksCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EnqueueGoogleFitTasksCoroutine(this.workManagerHolder, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u4.a_2.q(obj);
        Lazy<WorkManager> lazy = this.workManagerHolder;
        lazy.getValue().enqueue(new OneTimeWorkRequest.Builder(GoogleFitImportWaterWorker.class).build());
        lazy.getValue().enqueue(new OneTimeWorkRequest.Builder(GoogleFitImportWeightWorker.class).build());
        return Unit.INSTANCE;
    }
}
