/*
 * Compares two DateAmountItem values by handing their epoch-millisecond times to o90.m, the first
 * item's time first.
 */
package app.stats;

import com.google.android.gms.internal.ads.o90;

import java.util.Comparator;

public final class DateAmountComparator<T> implements Comparator
{
    @Override
    public final int compare(Object t1, Object t2)
    {
        return o90.m(((DateAmountItem) t1).date.getTime(), ((DateAmountItem) t2).date.getTime());
    }
}
