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
    ic.v_2 observeBetween(Date date1, Date date2);

    ArrayList getCurrentBetween(Date afterDate, Date beforeDate);

    double currentAverageBetween(Date afternoonBegin, Date eveningBegin);

    IntakeWithBeverage getCurrentAt(Date atTime);

    long addWeightNow(Intake weight);

    Object updateWeight(Intake item, ob.d_2<? super Integer> continuation);

    Object findBetween(Date day1, Date day2, ob.d_2<? super List<IntakeWithBeverage>> continuation);

    Object updateValue(long intakeId, double value, ob.d_2<? super Integer> continuation);

    Object deleteWeight(Intake item, ob.d_2<? super Integer> continuation);

    Object deleteById(long id, ob.d_2<? super Integer> continuation);

    Object addWeight(Intake item, ob.d_2<? super Long> continuation);

    Object deleteAll(ob.d_2<? super Integer> continuation);

    Object findById(long id, ob.d_2<? super Intake> continuation);

    Object findLatestBefore(Date date, ob.d_2<? super IntakeWithBeverage> continuation);
}
