/*
 * Pairs a non-null Date with an amount; the constructor takes amount first, while the fields list
 * date first.
 */
package app.stats;

import java.util.Date;

import runtime.Checks;

public final class DateAmountItem
{
    public final Date date;
    public final double amount;

    public DateAmountItem(double amount, Date date)
    {
        super();

        Checks.checkParameterNotNull(date, "date");

        this.date = date;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof DateAmountItem))
        {
            return false;
        }

        DateAmountItem other = (DateAmountItem) o;

        if (!Checks.areEqual(date, other.date))
        {
            return false;
        }
        // Double.compare treats two NaN amounts as equal and treats 0.0 and -0.0 as different, in
        // line with Double.hashCode.
        if (Double.compare(amount, other.amount) != 0)
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        // The hash reads date on every call, so a Date changed after the item becomes a HashSet
        // entry or HashMap key no longer matches its bucket.
        return Double.hashCode(amount) + (date.hashCode() * 31);
    }

    @Override
    public final String toString()
    {
        return "DateAmountItem(" +
                "date=" + date + ", " +
                "amount=" + amount +
                ")";
    }
}
