/*
 * Pairs a non-null beverage with an amount, and the constructor rejects a null beverage; equality
 * and hashing use both fields.
 */
package app.stats;

import model.Beverage;

import runtime.Checks;

public final class BeverageAmountItem
{
    public final Beverage beverage;
    public final double amount;

    public BeverageAmountItem(Beverage beverage, double amount)
    {
        super();

        Checks.checkParameterNotNull(beverage, "beverage");

        this.beverage = beverage;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof BeverageAmountItem))
        {
            return false;
        }

        BeverageAmountItem other = (BeverageAmountItem) o;

        if (!Checks.areEqual(beverage, other.beverage))
        {
            return false;
        }
        // Double.compare is used, not ==, so two NaN amounts count as equal and 0.0 differs from
        // -0.0, which matches Double.hashCode in hashCode.
        if (Double.compare(amount, other.amount) != 0)
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        // 31 times the beverage's hash plus the amount's hash, so items that are equal under
        // equals always hash alike.
        return Double.hashCode(amount) + (beverage.hashCode() * 31);
    }

    @Override
    public final String toString()
    {
        return "BeverageAmountItem(" +
                "beverage=" + beverage + ", " +
                "amount=" + amount +
                ")";
    }
}
