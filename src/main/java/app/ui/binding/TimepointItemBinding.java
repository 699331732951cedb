/*
 * Holds the views of one time point row for a list adapter to fill: the time text, one TextView
 * per weekday, the weekdays LinearLayout and the switch. The constructor only stores what it is
 * given, and getRoot returns the RelativeLayout passed as rootView. The caller must therefore
 * supply all eleven views from one inflated row.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * timepoints_list_item: the time, the weekday letters and the switch.
 */
public final class TimepointItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * The weekday fields follow the constructor's alphabetical parameter order, not week order, so
     * take care when passing the arguments by position.
     */
    public final TextView friday;
    public final SwitchCompat isEnabledSwitch;
    public final TextView monday;
    public final TextView saturday;
    public final TextView sunday;
    public final TextView thursday;
    public final TextView time;
    public final TextView tuesday;
    public final TextView wednesday;
    public final LinearLayout weekdaysLayout;

    public TimepointItemBinding(RelativeLayout rootView, TextView friday, SwitchCompat isEnabledSwitch, TextView monday, TextView saturday, TextView sunday, TextView thursday, TextView time, TextView tuesday, TextView wednesday, LinearLayout weekdaysLayout) {
        this.rootView = rootView;
        this.friday = friday;
        this.isEnabledSwitch = isEnabledSwitch;
        this.monday = monday;
        this.saturday = saturday;
        this.sunday = sunday;
        this.thursday = thursday;
        this.time = time;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.weekdaysLayout = weekdaysLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
