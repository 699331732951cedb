/*
 * Holds one timepoint row's views and prepares the parts that do not change per item: a time
 * format following the device's time settings, uppercase short weekday labels in the
 * configuration's locale, and the label order chosen by the first-day-of-week setting. All of this
 * runs once in the constructor, so later binds only set texts, alpha and listeners.
 */
package app.timepoints;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ui.util.ConfigurationLocale;

import com.google.android.gms.internal.play_billing.k2_2;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.Locale;

import app.ui.binding.TimepointItemBinding;
import app.settings3.AppSettings;

public final class TimepointViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final TimepointItemBinding binding;
    /**
     * Reused by every bind of this holder to format the timepoint's time.
     */
    public final DateFormat timeFormat;

    public TimepointViewHolder(TimepointItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
        TimepointItemBinding views = this.binding;
        lb.d_2 settings = k2_2.b(AppSettings.class);
        View root = views.rootView;
        this.timeFormat = android.text.format.DateFormat.getTimeFormat(root.getContext());
        View root2 = views.rootView;
        Configuration configuration = root2.getResources().getConfiguration();
        // getShortWeekdays is indexed by Calendar day constants, so index 1 is Sunday, 2 to 7 are
        // Monday to Saturday, and index 0 is not used here.
        String[] weekdays = DateFormatSymbols.getInstance(ConfigurationLocale.getCurrentLocale(configuration)).getShortWeekdays();
        String it = weekdays[2];
        // Locale.ROOT keeps the uppercasing independent of locale-specific case rules.
        String mon = it.toUpperCase(Locale.ROOT);
        views.monday.setText(mon);
        String it2 = weekdays[3];
        String tue = it2.toUpperCase(Locale.ROOT);
        views.tuesday.setText(tue);
        String it3 = weekdays[4];
        String wed = it3.toUpperCase(Locale.ROOT);
        views.wednesday.setText(wed);
        String it4 = weekdays[5];
        String thu = it4.toUpperCase(Locale.ROOT);
        views.thursday.setText(thu);
        String it5 = weekdays[6];
        String fri = it5.toUpperCase(Locale.ROOT);
        views.friday.setText(fri);
        String it6 = weekdays[7];
        String sat = it6.toUpperCase(Locale.ROOT);
        views.saturday.setText(sat);
        String it7 = weekdays[1];
        String sun = it7.toUpperCase(Locale.ROOT);
        views.sunday.setText(sun);
        TimepointItemBinding dayViews = views;
        // The preference is read only here, so a holder keeps the label order it was created with.
        int first = ((Number) ((AppSettings) settings.getValue()).firstDayOfWeekPref().get()).intValue();
        // Moves the weekend labels to the front when the week starts on Sunday (1) or Saturday (7).
        if (first == 1) {
            ViewGroup parent = dayViews.weekdaysLayout;
            parent.removeView(dayViews.sunday);
            parent.addView(dayViews.sunday, 0);
        } else if (first == 7) {
            ViewGroup parent2 = dayViews.weekdaysLayout;
            parent2.removeView(dayViews.sunday);
            parent2.removeView(dayViews.saturday);
            // Sunday is inserted at the front first and Saturday then in front of it, giving
            // Saturday, Sunday and then the remaining labels.
            parent2.addView(dayViews.sunday, 0);
            parent2.addView(dayViews.saturday, 0);
        }
    }
}
