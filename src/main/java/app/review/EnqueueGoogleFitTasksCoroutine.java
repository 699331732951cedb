package app.review;

import com.evrotor.bewet.workers.GoogleFitImportWaterWorker;
import com.evrotor.bewet.workers.GoogleFitImportWeightWorker;

import k2.k_2;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.bewet.MainViewModel$enqueueGoogleFitImportTasks$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class EnqueueGoogleFitTasksCoroutine extends SuspendLambda implements Function2 {

    public final Lazy<k2.p_2> workManagerHolder;

    public EnqueueGoogleFitTasksCoroutine(Lazy<? extends k2.p_2> lazy, Continuation<? super EnqueueGoogleFitTasksCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.workManagerHolder = (Lazy<k2.p_2>) lazy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnqueueGoogleFitTasksCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EnqueueGoogleFitTasksCoroutine(this.workManagerHolder, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u4.a_2.q(obj);
        Lazy<k2.p_2> lazy = this.workManagerHolder;
        // Each run builds new requests and passes no unique name. Calling this twice submits both
        // requests twice.
        lazy.getValue().c((k_2) new k_2.a_2(GoogleFitImportWaterWorker.class).a());
        lazy.getValue().c((k_2) new k_2.a_2(GoogleFitImportWeightWorker.class).a());
        return Unit.INSTANCE;
    }
}
