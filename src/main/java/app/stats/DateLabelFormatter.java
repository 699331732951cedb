/*
 * Turns chart values into axis text for a page's period: times become a short upper-case part of
 * the date, and amounts become volume strings through VolumeFormatter with the stored context.
 */
package app.stats;

import android.content.Context;

import androidx.datastore.preferences.protobuf.k1_2;

import app.utils.VolumeFormatter;

import charts.ValueFormatter;

import runtime.Checks;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateLabelFormatter extends ValueFormatter
{
    public final Context context;
    public final Period period;

    public DateLabelFormatter(Context context, Period period)
    {
        super();

        Checks.checkParameterNotNull(period, "period");

        this.context = context;
        this.period = period;
    }

    @Override
    public final String formatTimeLabel(long timeMillis)
    {
        Date date = new Date(timeMillis);

        // Ordinals 0 to 3 choose the hour, short weekday, day of month and standalone month name;
        // any other ordinal throws.
        String pattern = switch (period.ordinal())
        {
            case 0 ->
            {
                yield "H";
            }

            case 1 ->
            {
                yield "EEE";
            }

            case 2 ->
            {
                yield "d";
            }

            case 3 ->
            {
                yield "LLLL";
            }

            default -> throw new k1_2(1);
        };

        // The default locale decides the weekday and month names, so labels follow the device
        // language.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());

        String dateStr = dateFormat.format(date);
        // Output longer than three characters is cut to three. In an English locale, LLLL gives
        // "January", which becomes "Jan" and then "JAN"; an hour of 9 stays "9".
        dateStr = dateStr.substring(0, dateStr.length() <= 2 ? dateStr.length() : 3);

        Locale locale = Locale.getDefault();
        Checks.checkExpressionNotNull(locale, "getDefault()");

        String uppercaseDateStr = dateStr.toUpperCase(locale);
        Checks.checkExpressionNotNull(uppercaseDateStr, "this as java.lang.String).toUpperCase(locale)");

        return uppercaseDateStr;
    }

    @Override
    public final String formatAmount(double amount)
    {
        return VolumeFormatter.formatVolumeWithUnit(context, amount, true);
    }
}
