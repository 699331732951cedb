/*
 * Every ProgressRepository method is a default that delegates to one of the abstract queries.
 * getCurrentEntry and getWater go to getWaterEntry, fetchLatest goes to fetchFirst, and
 * countEntries goes to getMaxOrderNum. An implementer therefore supplies only the three abstract
 * methods.
 */
package app.dao;

import kotlin.coroutines.Continuation;

import model.Beverage;

/**
 * BeverageDaoImpl's queries, and ProgressRepository's names for them.
 */
public interface BeverageDao extends ProgressRepository {
    Object fetchFirst(Continuation<? super Beverage> continuation);

    Object getMaxOrderNum(Continuation<? super Integer> continuation);

    Beverage getWaterEntry();

    @Override
    default Beverage getCurrentEntry() {
        return getWaterEntry();
    }

    default Beverage getWater() {
        return getWaterEntry();
    }

    @Override
    default Object fetchLatest(Continuation<? super Beverage> continuation) {
        return fetchFirst(continuation);
    }

    @Override
    default Object countEntries(Continuation<? super Integer> continuation) {
        return getMaxOrderNum(continuation);
    }
}
