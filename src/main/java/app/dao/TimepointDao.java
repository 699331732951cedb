package app.dao;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import model.Timepoint;

/**
 * TimepointDaoImpl's queries, and IntakeDao2's names for them.
 */
public interface TimepointDao extends IntakeDao2 {
    Object findTimepointById(long id, Continuation<? super Timepoint> continuation);

    Timepoint getTimepointById(long id);

    ArrayList getAllTimepoints();

    Flow observeAllTimepoints();

    Object updateTimepoint(Timepoint timepoint, Continuation<? super Integer> continuation);

    Object setTimepointEnabled(long id, boolean enabled, Continuation<? super Integer> continuation);

    Object insertTimepoint(Timepoint timepoint, Continuation<? super Long> continuation);

    Object deleteTimepoint(Timepoint timepoint, Continuation<? super Integer> continuation);

    @Override
    default Object findIntakeById2(long id, Continuation<? super Timepoint> continuation) {
        return findTimepointById(id, continuation);
    }

    @Override
    default ArrayList getAllIntakes() {
        return getAllTimepoints();
    }

    default ArrayList getAllSync() {
        return getAllTimepoints();
    }

    @Override
    default Timepoint getIntakeById(long id) {
        return getTimepointById(id);
    }

    default Timepoint getById(long id) {
        return getTimepointById(id);
    }

    @Override
    default Flow observeAllIntakes() {
        return observeAllTimepoints();
    }

    @Override
    default Object updateAmountForBeverage(long id, boolean enabled, Continuation<? super Integer> continuation) {
        return setTimepointEnabled(id, enabled, continuation);
    }

    @Override
    default Object deleteIntake2(Timepoint timepoint, Continuation<? super Integer> continuation) {
        return deleteTimepoint(timepoint, continuation);
    }

    @Override
    default Object insertIntake2(Timepoint timepoint, Continuation<? super Long> continuation) {
        return insertTimepoint(timepoint, continuation);
    }

    @Override
    default Object updateIntake2(Timepoint timepoint, Continuation<? super Integer> continuation) {
        return updateTimepoint(timepoint, continuation);
    }
}
