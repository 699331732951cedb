/*
 * Routes the base formatter's two callbacks to abstract methods: formatValue goes to formatAmount
 * and formatTimestamp goes to formatTimeLabel. Subclasses implement only these two.
 */
package charts;

/**
 * The statistics page's LineChartView labels: amounts on the value axis, dates on the time axis.
 */
public abstract class ValueFormatter extends na.ValueFormatter {
    public abstract String formatTimeLabel(long timeMillis);

    public abstract String formatAmount(double amount);

    @Override
    public String formatValue(double value) {
        return formatAmount(value);
    }

    @Override
    public String formatTimestamp(long time) {
        return formatTimeLabel(time);
    }
}
