/*
 * Builds the progress screen state and a live intake count for the fragment. At creation it
 * registers a Room invalidation observer on the intakes table. The observer's callback counts the
 * intakes in the current range on the IO dispatcher and publishes the size through
 * intakesCountState. A second coroutine combines an intake list whose range is checked each
 * minute, several profile and settings preferences, the tutorial flag and the next reminder, and
 * maps them into a ProgressViewState published through state. The observer is removed in
 * onCleared, and both coroutines end with viewModelScope.
 */
package app.progress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.ads.kb0
import com.google.android.gms.internal.ads.o90
import com.google.android.gms.internal.play_billing.k2_2
import com.evrotor.bewet.database.BewetDatabase
import app.settings2.Strength as ProfileActivity
import app.settings2.Temperature as ProfileTemperature
import app.settings2.UnitSystem
import app.entity.Reminder as ProfileChange
import java.util.Date
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.settings3.AppSettings
import app.settings3.BooleanPref as FlagPreference
import app.settings3.ReminderStore as IntakeRepository
import app.settings3.ProfileStore as ProfileRepository
import intake.IntakeWithBeverage
import androidx.room.InvalidationTracker

class ProgressViewModel : ViewModel() {
    private val database: Lazy<BewetDatabase> = k2_2.b(BewetDatabase::class.java)
    @JvmField val settings: Lazy<AppSettings> = k2_2.b(AppSettings::class.java)

    private val profileRepository: Lazy<ProfileRepository> = k2_2.b(ProfileRepository::class.java)
    private val intakeRepository: Lazy<IntakeRepository> = k2_2.b(IntakeRepository::class.java)
    private val uiState = MutableStateFlow(ProgressViewState())
    val state = uiState
    /**
     * The count starts at 0, which is the value the fragment drops. A recount that gives the same
     * size is not emitted again, because a StateFlow ignores equal values.
     */
    private val intakesCount = MutableStateFlow(0)
    val intakesCountState = intakesCount
    private val intakesObserver = object :
        InvalidationTracker.Observer(arrayOf("intakes")) {

        // The range is recomputed from the current time on every invalidation.
        override fun onInvalidated(tables: Set<String>) {
            // Each invalidation starts its own coroutine, so recounts that overlap may finish in
            // any order, and the last one to finish sets the value.
            viewModelScope.launch(Dispatchers.IO) {
                val now = Date()
                val from = kb0.r(now)
                val to = kb0.h(from)
                val intakes = database.value.intakeDao().getCurrentBetween(from, to)
                intakesCount.value = intakes.size
            }
        }
    }

    init {
        // The observer runs only after a write to intakes, so the count stays 0 until the first
        // change.
        database.value.invalidationTracker.addObserver(intakesObserver)

        viewModelScope.launch(Dispatchers.IO) {
            combine(
                // The day's start is checked each minute, so the range moves on at midnight.
                flow { while (true) { emit(kb0.r(Date())); delay(60_000) } }.distinctUntilChanged()
                    .flatMapLatest { from -> database.value.intakeDao().observeBetween(from, kb0.h(from)) },
                profileRepository.value.activityPref().flow(),
                profileRepository.value.temperaturePref().flow(),
                profileRepository.value.targetPref().flow(),
                intakeRepository.value.enabledPref().flow(),
                settings.value.unitSystemPref().flow(),
                settings.value.store.let {
                    FlagPreference(it.flow, it.prefs, "tutorial_is_shown", false)
                }.flow(),
                database.value.reminderDao().observeNextAfter(Date())
            ) { values ->
                // values[3] (the target) is only subscribed to, its value is not used here
                @Suppress("UNCHECKED_CAST")
                val intakes = values[0] as List<IntakeWithBeverage>
                val activity = values[1] as ProfileActivity
                val temperature = values[2] as ProfileTemperature
                val isEnabled = values[4] as Boolean
                val unitSystem = values[5] as UnitSystem
                val isShownTutorial = values[6] as Boolean
                val profileChange = values[7] as ProfileChange?
                val totalIntake = intakes.sumOf { it.intake.amount }
                val totalTarget = o90.s()
                // max keeps a zero target from dividing by zero: with a target of 0, the ratio is
                // the total intake divided by 1.
                val f = (totalIntake / max(totalTarget, 1.0)).toFloat()
                ProgressViewState(
                    totalTarget,
                    totalIntake,
                    f,
                    intakes.size,
                    if (f >= 1.3) {
                        3
                    } else if (f >= 0.9) {
                        2
                    } else {
                        1
                    },
                    activity,
                    temperature,
                    isEnabled,
                    profileChange,
                    unitSystem,
                    !isShownTutorial
                )
            }.collect {
                uiState.value = it
            }
        }
    }

    override fun onCleared() {
        // Removing the observer here stops any further recounts from starting for this view model.
        database.value.invalidationTracker.removeObserver(intakesObserver)
    }
}
