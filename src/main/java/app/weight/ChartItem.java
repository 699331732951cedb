/*
 * Immutable pair of a date and an amount, compared by both fields, with a helper that makes a copy
 * carrying a different amount.
 */
package app.weight;

import java.util.Date;
import java.util.Objects;

public final class ChartItem {

    public final Date date;

    public final double amount;

    public ChartItem(double amount, Date date) {
        this.date = date;
        this.amount = amount;
    }

    public static ChartItem copy(ChartItem item, double amount) {
        // The copy shares the same Date reference as the source item; only the amount differs.
        Date date = item.date;
        return new ChartItem(amount, date);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChartItem)) {
            return false;
        }
        ChartItem other = (ChartItem) o;
        if (!Objects.equals(date, other.date)) {
            return false;
        }
        // Double.compare treats two NaN amounts as equal, which agrees with the bit-based hash
        // below.
        return Double.compare(amount, other.amount) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = date.hashCode() * 31;
        long amountBits = Double.doubleToLongBits(amount);
        return hash + (int) (amountBits ^ amountBits >>> 32);
    }

    @Override
    public final String toString() {
        return "ChartItem(date=" + date + ", amount=" + amount + ")";
    }
}
