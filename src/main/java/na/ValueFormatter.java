/*
 * Abstract formatter; subclasses decide the text for a numeric value and for a time.
 */
package na;

/**
 * Turns LineChartView's values and times into axis and tooltip labels.
 */
public abstract class ValueFormatter {
    public abstract String formatValue(double value);

    public abstract String formatTimestamp(long time);
}
