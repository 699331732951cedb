/*
 * Shows timepoints as RecyclerView rows kept in ascending time order by a SortedList, whose
 * callback turns every insert, remove, move or change into the matching adapter notification. Rows
 * are built from an inflated layout whose child views are looked up one by one, then bound with
 * the formatted time, the enabled switch and dimmed or full-strength weekday labels. Row taps and
 * switch toggles go to the single listener passed at construction, each carrying the timepoint
 * bound at that moment.
 */
package app.timepoints;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.kb0;
import com.evrotor.bewet.R;

import e8.p_2;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import model.Timepoint;
import androidx.recyclerview.widget.SortedList;
import app.ui.binding.TimepointItemBinding;
import app.temperature.ui.CheckedChangeListener;

public final class TimepointAdapter extends RecyclerView.Adapter {
    /**
     * Receives row clicks and enabled toggles from every row; the per-row listener objects read it
     * through this field when they fire.
     */
    public final TimepointListener listener;
    /**
     * Callers change the rows by editing this list directly; its callback below is what tells
     * RecyclerView, so there is no separate notify step.
     */
    public final SortedList<Timepoint> items = new SortedList<>(Timepoint.class, new SortedList.Callback<Timepoint>() {
        @Override
        public final int compare(Timepoint o1, Timepoint o2) {
            Timepoint first = (Timepoint) o1;
            Timepoint second = (Timepoint) o2;
            // Order uses only time, so timepoints at 730 and 1815 sort with 730 first, and equal
            // times compare as 0 with no further tie-break.
            return first.time < second.time ? -1 : first.time == second.time ? 0 : 1;
        }

        @Override
        public final boolean areItemsTheSame(Timepoint o1, Timepoint o2) {
            Timepoint item1 = (Timepoint) o1;
            Timepoint item2 = (Timepoint) o2;
            // Identity is the id, so an edited timepoint with the same id counts as the same row
            // whose contents changed.
            return item1.id == item2.id;
        }

        @Override
        public final boolean areContentsTheSame(Timepoint o1, Timepoint o2) {
            Timepoint oldItem = (Timepoint) o1;
            Timepoint newItem = (Timepoint) o2;
            // Full equality decides whether an existing row needs redrawing.
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public final void onChanged(int i, int i1) {
            // A null payload asks for a full rebind of the changed range.
            TimepointAdapter.this.notifyItemRangeChanged(i, i1, null);
        }

        @Override
        public final void onInserted(int i, int i1) {
            TimepointAdapter.this.notifyItemRangeInserted(i, i1);
        }

        @Override
        public final void onRemoved(int i, int i1) {
            TimepointAdapter.this.notifyItemRangeRemoved(i, i1);
        }

        @Override
        public final void onMoved(int i, int i1) {
            TimepointAdapter.this.notifyItemMoved(i, i1);
        }
    });

    /**
     * Implemented by the owner of the list to react to row taps and switch changes.
     */
    public interface TimepointListener {
        void onItemClick(Timepoint timepoint);

        void onItemEnabledChanged(Timepoint timepoint, boolean z);
    }

    public TimepointAdapter(TimepointListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewGroup parent = viewGroup;
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Inflated without attaching, since RecyclerView adds the row itself.
        View view = from.inflate(R.layout.timepoints_list_item, parent, false);
        // missingId is advanced before each lookup so that, if a lookup returns null, the
        // exception names the first view the layout lacks.
        int missingId = R.id.friday;
        TextView friday = (TextView) p_2.g(view, R.id.friday);
        if (friday != null) {
            missingId = R.id.is_enabled_switch;
            SwitchCompat isEnabledSwitch = (SwitchCompat) p_2.g(view, R.id.is_enabled_switch);
            if (isEnabledSwitch != null) {
                missingId = R.id.monday;
                TextView monday = (TextView) p_2.g(view, R.id.monday);
                if (monday != null) {
                    missingId = R.id.saturday;
                    TextView saturday = (TextView) p_2.g(view, R.id.saturday);
                    if (saturday != null) {
                        missingId = R.id.sunday;
                        TextView sunday = (TextView) p_2.g(view, R.id.sunday);
                        if (sunday != null) {
                            missingId = R.id.thursday;
                            TextView thursday = (TextView) p_2.g(view, R.id.thursday);
                            if (thursday != null) {
                                missingId = R.id.time;
                                TextView time = (TextView) p_2.g(view, R.id.time);
                                if (time != null) {
                                    missingId = R.id.tuesday;
                                    TextView tuesday = (TextView) p_2.g(view, R.id.tuesday);
                                    if (tuesday != null) {
                                        missingId = R.id.wednesday;
                                        TextView wednesday = (TextView) p_2.g(view, R.id.wednesday);
                                        if (wednesday != null) {
                                            missingId = R.id.weekdays_layout;
                                            LinearLayout weekdaysLayout = (LinearLayout) p_2.g(view, R.id.weekdays_layout);
                                            if (weekdaysLayout != null) {
                                                // The root is cast to RelativeLayout, so the
                                                // layout's top element must be one.
                                                final TimepointItemBinding binding = new TimepointItemBinding(
                                                        (RelativeLayout) view, friday, isEnabledSwitch, monday,
                                                        saturday, sunday, thursday, time, tuesday, wednesday,
                                                        weekdaysLayout);
                                                return new TimepointViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; every success path returns above.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TimepointViewHolder holder = (TimepointViewHolder) viewHolder;
        Object item = this.items.get(i);
        Timepoint timepoint = (Timepoint) item;
        // Built per bind so the toggle reports the timepoint now in this position, not one from an
        // earlier use of the recycled holder.
        CheckedChangeAction checkedChangeAction = new CheckedChangeAction(this, timepoint);
        // time is stored as HHMM
        Calendar calendar = kb0.i(new Date());
        // A value of 730 gives hour floor(7.3) = 7 and minute 30, placed on the current date with
        // seconds and milliseconds cleared before formatting.
        calendar.set(Calendar.HOUR_OF_DAY, (int) Math.floor(timepoint.time / 100.0d));
        calendar.set(Calendar.MINUTE, timepoint.time % 100);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date date = calendar.getTime();
        TimepointItemBinding views = holder.binding;
        views.time.setText(holder.timeFormat.format(date));
        // The old listener is removed first so that setChecked on a recycled row does not report a
        // change for the item it showed before.
        views.isEnabledSwitch.setOnCheckedChangeListener(null);
        views.isEnabledSwitch.setChecked(timepoint.enabled);
        views.isEnabledSwitch.setOnCheckedChangeListener(new CheckedChangeListener(1, checkedChangeAction));
        boolean enabled = timepoint.enabled;
        // f holds Sunday's alpha, set to full only when the timepoint is enabled and includes
        // Sunday; a disabled timepoint dims the time and every day to 0.35.
        float f = 0.35f;
        if (enabled) {
            views.time.setAlpha(1.0f);
            views.monday.setAlpha(timepoint.monday ? 1.0f : 0.35f);
            views.tuesday.setAlpha(timepoint.tuesday ? 1.0f : 0.35f);
            views.wednesday.setAlpha(timepoint.wednesday ? 1.0f : 0.35f);
            views.thursday.setAlpha(timepoint.thursday ? 1.0f : 0.35f);
            views.friday.setAlpha(timepoint.friday ? 1.0f : 0.35f);
            views.saturday.setAlpha(timepoint.saturday ? 1.0f : 0.35f);
            if (timepoint.sunday) {
                f = 1.0f;
            }
        } else {
            views.time.setAlpha(0.35f);
            views.monday.setAlpha(0.35f);
            views.tuesday.setAlpha(0.35f);
            views.wednesday.setAlpha(0.35f);
            views.thursday.setAlpha(0.35f);
            views.friday.setAlpha(0.35f);
            views.saturday.setAlpha(0.35f);
        }
        TextView textView = views.sunday;
        textView.setAlpha(f);
        // Replaced on every bind so a tap reports the item currently shown.
        viewHolder.itemView.setOnClickListener(new TimepointClickListener(this, timepoint));
    }
}
