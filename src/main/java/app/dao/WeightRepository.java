package app.dao;

import entity.Intake;
import intake.IntakeWithBeverage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Methods taking an ob.d_2 parameter return Object and get the caller's continuation;
 * getCurrentBetween, currentAverageBetween, getCurrentAt and addWeightNow return their results
 * directly.
 */
public interface WeightRepository {
    kotlinx.coroutines.flow.Flow observeBetween(Date date1, Date date2);

    ArrayList getCurrentBetween(Date afterDate, Date beforeDate);

    double currentAverageBetween(Date afternoonBegin, Date eveningBegin);

    IntakeWithBeverage getCurrentAt(Date atTime);

    long addWeightNow(Intake weight);

    Object updateWeight(Intake item, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object findBetween(Date day1, Date day2, kotlin.coroutines.Continuation<? super List<IntakeWithBeverage>> continuation);

    Object updateValue(long intakeId, double value, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object deleteWeight(Intake item, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object deleteById(long id, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object addWeight(Intake item, kotlin.coroutines.Continuation<? super Long> continuation);

    Object deleteAll(kotlin.coroutines.Continuation<? super Integer> continuation);

    Object findById(long id, kotlin.coroutines.Continuation<? super Intake> continuation);

    Object findLatestBefore(Date date, kotlin.coroutines.Continuation<? super IntakeWithBeverage> continuation);

    IntakeWithBeverage findAt(Date at);

    ArrayList findBetweenNow(Date from, Date to);

    Object insertWeight(Intake record, kotlin.coroutines.Continuation<? super Long> continuation);

    long insertWeightBlocking(Intake record);

    double averageBetween(Date from, Date to);

    default ArrayList getBetween(Date from, Date to) {
        return getCurrentBetween(from, to);
    }

    default IntakeWithBeverage getLatest(Date at) {
        return getCurrentAt(at);
    }

    default long insert(Intake record) {
        return addWeightNow(record);
    }

    default double sumBetween(Date from, Date to) {
        return currentAverageBetween(from, to);
    }
}
