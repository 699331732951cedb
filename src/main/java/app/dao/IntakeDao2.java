package app.dao;

import app.entity.Timepoint;

import java.util.ArrayList;

/**
 * Read methods return directly. Write methods take a continuation for their Long or Integer
 * result.
 */
public interface IntakeDao2 {

    Object findIntakeById2(long id, ob.d_2<? super Timepoint> continuation);

    ArrayList getAllIntakes();

    Timepoint getIntakeById(long id);

    ic.v_2 observeAllIntakes();

    Object updateAmountForBeverage(long beverageId, boolean isAmountRaw, ob.d_2<? super Integer> continuation);

    Object deleteIntake2(Timepoint timepoint, ob.d_2<? super Integer> continuation);

    Object insertIntake2(Timepoint timepoint, ob.d_2<? super Long> continuation);

    Object updateIntake2(Timepoint timepoint, ob.d_2<? super Integer> continuation);
}
