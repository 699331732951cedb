/*
 * Formats both values and times with String.valueOf, so 2.0 shows as "2.0" and times stay raw
 * millisecond counts.
 */
package na;

/**
 * LineChartView's formatter until one is set: the plain numbers.
 */
public final class DefaultValueFormatter extends ValueFormatter {
    @Override
    public String formatValue(double value) {
        return String.valueOf(value);
    }

    @Override
    public String formatTimestamp(long time) {
        return String.valueOf(time);
    }
}
