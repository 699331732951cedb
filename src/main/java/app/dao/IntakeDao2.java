package app.dao;

import model.Timepoint;

import java.util.ArrayList;

/**
 * Read methods return directly. Write methods take a continuation for their Long or Integer
 * result.
 */
public interface IntakeDao2 {

    Object findIntakeById2(long id, kotlin.coroutines.Continuation<? super Timepoint> continuation);

    ArrayList getAllIntakes();

    Timepoint getIntakeById(long id);

    kotlinx.coroutines.flow.Flow observeAllIntakes();

    Object updateAmountForBeverage(long beverageId, boolean isAmountRaw, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object deleteIntake2(Timepoint timepoint, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object insertIntake2(Timepoint timepoint, kotlin.coroutines.Continuation<? super Long> continuation);

    Object updateIntake2(Timepoint timepoint, kotlin.coroutines.Continuation<? super Integer> continuation);
}
