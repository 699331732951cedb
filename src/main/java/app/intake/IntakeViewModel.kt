/*
 * Holds the intake screen's state and the operations that change it. Three coroutines started in
 * init feed one MutableStateFlow: beverage entries split into pages, the four quick amounts
 * together with the liquid unit system, and whether the tutorial should start. saveIntake writes
 * the current intake, logs analytics for new entries, and schedules a Google Fit export, plus a
 * Google Fit delete when an edited entry's time has moved. Extension functions in this package use
 * mutableState, database and workScheduler, which is why those members are internal.
 */
package app.intake

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.settings3.AppSettings
import app.settings2.UnitSystem
import app.settings3.BooleanPref
import com.google.android.gms.internal.play_billing.k2_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrotor.bewet.database.BewetDatabase
import com.evrotor.bewet.workers.GoogleFitDeleteWaterWorker
import com.evrotor.bewet.workers.GoogleFitExportWaterWorker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date

class IntakeViewModel : ViewModel() {
    /**
     * This is the single source of the screen state; each update swaps in a copy, and state
     * exposes this same flow as read-only.
     */
    @JvmField internal val mutableState = MutableStateFlow(IntakeViewState())

    internal val database: BewetDatabase by k2_2.b(BewetDatabase::class.java)
    private val settings: AppSettings by k2_2.b(AppSettings::class.java)
    internal val workScheduler: WorkManager by k2_2.b(WorkManager::class.java)
    private val analytics: FirebaseAnalytics by k2_2.b(FirebaseAnalytics::class.java)

    init {
        viewModelScope.launch {
            database.beverageDao().getEntriesFlow().collect { intakeWithBeverages ->
                val items = mutableListOf<PageItem>()
                items.addAll(intakeWithBeverages.map { PageItem.Item(it) })
                items.add(PageItem.SpacerItem.INSTANCE)
                items.add(PageItem.FooterItem.INSTANCE)
                // Worked example: 6 beverages give 8 items once the spacer and footer are added,
                // so there are pages 0 and 1 of 4 items each. With 3 beverages there are 5 items,
                // giving pages of 4 and 1.
                val pages = items.chunked(BEVERAGES_ON_PAGE).mapIndexed { index, list ->
                    BeveragesPage(index, list)
                }

                mutableState.update { it.copy(beveragesPages = pages) }
            }
        }

        viewModelScope.launch {
            // combine emits only after all four preferences have emitted once. collectLatest
            // cancels a state update that is still running when newer amounts arrive. The unit
            // system is read with get() at that moment, so a change to the unit system alone does
            // not trigger an update here.
            combine(
                settings.quickAmountPref(1).flow(),
                settings.quickAmountPref(2).flow(),
                settings.quickAmountPref(3).flow(),
                settings.quickAmountPref(4).flow()
            ) { amount1, amount2, amount3, amount4 ->
                arrayOf(amount1, amount2, amount3, amount4).map { it as Double }
            }.collectLatest { amounts ->
                mutableState.update { it.copy(
                    quickAmount1 = amounts[0],
                    quickAmount2 = amounts[1],
                    quickAmount3 = amounts[2],
                    quickAmount4 = amounts[3],
                    unitSystemLiquid = settings.unitSystemPref().get() as UnitSystem
                ) }
            }
        }

        viewModelScope.launch {
            val store = settings.store
            // The flag is inverted, so shouldStartTutorial stays true until the stored value reads
            // true.
            BooleanPref(store.flow, store.prefs, "intake_tutorial_is_shown", false).flow().collect { shown ->
                mutableState.update { it.copy(
                    shouldStartTutorial = !(shown as Boolean)
                ) }
            }
        }
    }

    @JvmField val state: StateFlow<IntakeViewState> = mutableState

    fun saveIntake(amount: Double) {
        viewModelScope.launch {
            var item = state.value.intake
            // If the beverage is missing, the save stops here: nothing is written, intakeSaved is
            // not set and no worker is queued.
            val beverage = database.beverageDao().loadEntry(item.beverageId) ?: return@launch
            // amount is the raw volume times the beverage's percent. For example, 250 with a
            // percent of 0.8 stores 200, while amountRaw keeps 250.
            item = item.copy(
                amount = amount * beverage.percent,
                amountRaw = amount,
                updatedAt = Date()
            )
            // The stored row is read before the update so that its old intakeAt can be compared
            // further down. An id of 0 or below means a new entry.
            val existingWeight = if (item.id > 0) database.intakeDao().findById(item.id) else null
            if (item.id > 0) {
                database.intakeDao().updateIntake(item)
            } else {
                database.intakeDao().addIntake(item)
                val bundle = Bundle().apply {
                    putDouble("amount", item.amountRaw)
                    putString("is_water", if (beverage.isWater) "yes" else "no")
                }
                // Analytics is logged only for new entries, not for edits.
                analytics.a(bundle, "create_intake")
            }
            mutableState.update {
                it.copy(intake = item, intakeSaved = true)
            }
            // The export sends the scaled amount, not amountRaw.
            workScheduler.enqueue(
                OneTimeWorkRequestBuilder<GoogleFitExportWaterWorker>()
                    .setInputData(workDataOf("value" to item.amount, "millis" to item.intakeAt.time))
                    .build()
            )
            // The entry was moved to another time, so the old one is removed from Google Fit
            if (existingWeight != null && existingWeight.intakeAt.time != item.intakeAt.time) {
                workScheduler.enqueue(
                    OneTimeWorkRequestBuilder<GoogleFitDeleteWaterWorker>()
                        .setInputData(
                            workDataOf(
                                "millis" to existingWeight.intakeAt.time
                            )
                        )
                        .build()
                )
            }
        }
    }

    fun updateIntakeTime(time: Long) {
        mutableState.update {
            it.copy(intake = it.intake.copy(beverageId = time))
        }
    }

    fun updateAmount(index: Int, amount: Double) {
        // Indexes 1 to 4 match the preferences combined in init, so the new value reaches the
        // state through that flow.
        settings.quickAmountPref(index).setValue(amount)
    }

    // IntakeActivity's own instance starts a new entry.
    fun start() = startIntake(0)

    fun selectBeverage(id: Long) = updateIntakeTime(id)

    fun intakeSelect(id: Long) = updateIntakeTime(id)

    // Apply saves the picker's volume; a quick amount saves its own.
    fun setVolume(volume: Double) = saveIntake(volume)

    fun setQuickAmount(amount: Double) = saveIntake(amount)

    fun getSettingsRepository() = settings

    private companion object {
        /**
         * Beverage pages are built from chunks of this size, and the spacer and footer count as
         * items.
         */
        const val BEVERAGES_ON_PAGE = 4
    }
}
