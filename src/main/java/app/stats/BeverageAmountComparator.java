/*
 * Compares two BeverageAmountItem values by passing their amounts to o90.m, the second item's
 * amount first.
 */
package app.stats;

import com.google.android.gms.internal.ads.o90;

import java.util.Comparator;

public final class BeverageAmountComparator<T> implements Comparator
{
    @Override
    public final int compare(Object t1, Object t2)
    {
        return o90.m(((BeverageAmountItem) t2).amount, ((BeverageAmountItem) t1).amount);
    }
}
