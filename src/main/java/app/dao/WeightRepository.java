/*
 * Declares intake lookups by date range, instant and id, plus insert, update and delete of Intake
 * rows. The four default methods add alternate names that forward to blocking members. An
 * implementation therefore supplies only the abstract methods, and the aliases stay in step with
 * them.
 */
package app.dao;

import entity.Intake;
import intake.IntakeWithBeverage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Methods taking an ob.d_2 parameter return Object and get the caller's continuation;
 * getCurrentBetween, currentTotalBetween, getCurrentAt and addIntakeNow return their results
 * directly.
 */
public interface WeightRepository {
    kotlinx.coroutines.flow.Flow observeBetween(Date date1, Date date2);

    ArrayList getCurrentBetween(Date afterDate, Date beforeDate);

    double currentTotalBetween(Date afternoonBegin, Date eveningBegin);

    IntakeWithBeverage getCurrentAt(Date atTime);

    long addIntakeNow(Intake intake);

    Object updateIntake(Intake item, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object findBetween(Date day1, Date day2, kotlin.coroutines.Continuation<? super List<IntakeWithBeverage>> continuation);

    Object updateValue(long intakeId, double value, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object deleteIntake(Intake item, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object deleteById(long id, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object addIntake(Intake item, kotlin.coroutines.Continuation<? super Long> continuation);

    Object deleteAll(kotlin.coroutines.Continuation<? super Integer> continuation);

    Object findById(long id, kotlin.coroutines.Continuation<? super Intake> continuation);

    Object findLatestBefore(Date date, kotlin.coroutines.Continuation<? super IntakeWithBeverage> continuation);

    IntakeWithBeverage findAt(Date at);

    ArrayList findBetweenNow(Date from, Date to);

    Object insertIntake(Intake record, kotlin.coroutines.Continuation<? super Long> continuation);

    long insertIntakeBlocking(Intake record);

    double totalBetween(Date from, Date to);

    /**
     * Takes the same arguments in the same order: from becomes afterDate and to becomes
     * beforeDate.
     */
    default ArrayList getBetween(Date from, Date to) {
        return getCurrentBetween(from, to);
    }

    /**
     * Forwards to getCurrentAt, not to the continuation-based findLatestBefore.
     */
    default IntakeWithBeverage getLatest(Date at) {
        return getCurrentAt(at);
    }

    /**
     * Forwards to addIntakeNow rather than insertIntakeBlocking, though both take an Intake and
     * return a long.
     */
    default long insert(Intake record) {
        return addIntakeNow(record);
    }

    /**
     * The range ends pass straight through as the afternoonBegin and eveningBegin arguments.
     */
    default double sumBetween(Date from, Date to) {
        return currentTotalBetween(from, to);
    }
}
