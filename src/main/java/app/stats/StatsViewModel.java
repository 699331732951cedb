/*
 * Keeps the stats screen's state in one MutableStateFlow that starts at ConsumptionState.Empty,
 * and the constructor launches PeriodsBuilder in the view model's scope. periodFlow reads the
 * stats period preference from AppSettings, and startOfPeriod is a static helper for bucketing
 * times.
 */
package app.stats;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.database.BewetDatabase;

import flow.MutableStateFlow;
import flow.StateFlows;

import common.Lazy;

import runtime.Checks;

import androidx.lifecycle.ViewModelKt;

import app.settings3.AppSettings;
import coroutines.CoroutineBuilders;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.Date;

public class StatsViewModel extends ViewModel
{
    public final MutableStateFlow stateFlow;
    /**
     * state, stateFlow and mutableStateFlow are the same object, so an update through any of these
     * names is seen through all of them.
     */
    public final MutableStateFlow state;
    public final Lazy database;
    // What StatsViewModel.kt adds: the loader's name for stateFlow, and the pages of the chosen
    // period (PeriodsBuilder), newest first.
    public final MutableStateFlow mutableStateFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow<List<Page>> periods = StateFlowKt.MutableStateFlow(new ArrayList<>());
    public final Flow<Period> periodFlow;

    public StatsViewModel()
    {
        super();

        this.stateFlow = StateFlows.mutableStateFlow(ConsumptionState.Empty.INSTANCE);
        this.state = stateFlow;
        this.database = k2_2.b(BewetDatabase.class);
        this.mutableStateFlow = stateFlow;
        this.periodFlow = k2_2.b(AppSettings.class).getValue().getStatsPeriodPref().asFlow();
        // Launched last, once every field is set, because the coroutine is given this view model.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, 0, new PeriodsBuilder(this, null), 3);
    }

    // Truncates the date to the start of its chart bucket: the hour for DAY, the month for YEAR, the day otherwise.
    public static Date startOfPeriod(Date date, Period period)
    {
        // Calendar.getInstance uses the default time zone, so bucket edges follow local time. For
        // example, DAY turns 14:37:22.500 into 14:00:00.000 of that day, and YEAR turns the 17th
        // at 09:05 into the 1st of that month at 00:00.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        if (period == Period.YEAR)
        {
            cal.set(Calendar.DAY_OF_MONTH, 1);
        }
        if (period != Period.DAY)
        {
            cal.set(Calendar.HOUR_OF_DAY, 0);
        }

        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        Date time = cal.getTime();
        Checks.checkExpressionNotNull(time, "cal.time");

        return time;
    }
}
