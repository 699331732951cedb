/*
 * Keeps the history screen's rows (an optional help placeholder, day headers and intake entries)
 * in a StateFlow and fills it page by page from the database, walking back from the latest intake.
 * fetchNextPage appends older pages and sets the paging fields. An observer on the "intakes" table
 * rebuilds the list from the oldest fetched start up to now whenever that table changes. Deleting
 * keeps the removed intake for one-step undo and queues a Google Fit delete. Restoring reinserts
 * it and queues an export. The observer is added in init and removed in onCleared.
 */
package history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.InvalidationTracker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.settings3.AppSettings
import com.google.android.gms.internal.ads.kb0
import com.google.android.gms.internal.play_billing.k2_2
import com.evrotor.bewet.database.BewetDatabase
import com.evrotor.bewet.workers.GoogleFitDeleteWaterWorker
import com.evrotor.bewet.workers.GoogleFitExportWaterWorker
import entity.Intake
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Date

class HistoryViewModel() : ViewModel() {
    /**
     * The whole rendered list: fetchNextPage appends to it, while the observer replaces it
     * outright; itemsFlow is the same object.
     */
    val items = MutableStateFlow(emptyList<HistoryItem>())
    val itemsFlow = items

    /**
     * Only the most recent deletion is kept: each delete overwrites it, and a restore clears it.
     */
    @JvmField val deletedIntake = MutableStateFlow<Intake?>(null)
    val deletedIntakeFlow = deletedIntake

    private val database: BewetDatabase by k2_2.b(BewetDatabase::class.java)
    @JvmField val settings = k2_2.b(AppSettings::class.java)
    private val workScheduler: WorkManager by k2_2.b(WorkManager::class.java)

    /**
     * isLoading drops, rather than queues, fetchNextPage calls made while a page is loading.
     * nextPageDate is null before the first page and once no older intake exists.
     */
    private var isLoading = false
    private var lastFetchDate: Date? = null
    private var nextPageDate: Date? = null
    private var isEndReached = false

    // Reloads the already fetched range whenever the database reports a change
    private val tablesObserver = object : InvalidationTracker.Observer(arrayOf("intakes")) {
        // The reloaded range runs from the start of the oldest fetched page up to now, so loaded
        // pages are rebuilt rather than extended. The tables argument is ignored.
        override fun onInvalidated(tables: Set<String>) {
            viewModelScope.launch {
                val now = kb0.h(Date())
                // Needs a page fetched first: lastFetchDate is only set by fetchNextPage, and
                // before that the first page is fetched instead.
                val from = kb0.r(lastFetchDate ?: return@launch fetchNextPage())
                val freshItems = loadIntakes(from = from, to = now)
                val updatedItems = mutableListOf<HistoryItem>()
                // The preference is read on every rebuild, so hiding the help row takes effect on
                // the next reload.
                if (!settings.value.store.prefs.getBoolean("history_screen_help_message_is_hidden", false)) {
                    updatedItems += HistoryItem.PlaceholderItem.INSTANCE
                }

                updatedItems += freshItems
                
                items.value = updatedItems
            }
        }
    }

    init {
        database.invalidationTracker.addObserver(tablesObserver)
    }

    /**
     * A new header starts whenever kb0.k rejects the current header's date. For example, intakes
     * A, B and C, where only C fails the check, give header, A, B, header, C. Each intake is
     * compared only with the last header.
     */
    private suspend fun loadIntakes(from: Date, to: Date): List<HistoryItem> {
        val rawIntakes = database.intakeDao().findBetween(from, to)
        val updatedItems = mutableListOf<HistoryItem>()
        var lastSection: HistoryItem.HeaderItem? = null
        for (intakeWithBeverage in rawIntakes) {
            val intake = intakeWithBeverage.intake
            val section =
                lastSection?.takeIf { kb0.k(it.date, intake.date) }
                    ?: HistoryItem.HeaderItem(kb0.r(intake.date)).apply {
                        lastSection = this
                        updatedItems += this
                    }
            // The header is already in the list, so these sums show in it.
            section.amount += intake.amount
            section.amountRaw += intake.amountRaw
            updatedItems += HistoryItem.EntryItem(intakeWithBeverage)
        }

        return updatedItems
    }

    fun fetchNextPage() {
        if (isLoading || isEndReached) {
            return
        }

        isLoading = true

        viewModelScope.launch(Dispatchers.IO) {
            val from: Date
            val includeHelpMessage: Boolean
            var isEmptyList = false

            // A later page starts from the stored date. The first page starts from the latest
            // intake before now and is the only page that may show the help row.
            val pageStartDate = nextPageDate
            if (pageStartDate != null) {
                from = pageStartDate
                includeHelpMessage = false
            } else {
                val lastRecord = database.intakeDao().findLatestBefore(Date())
                if (lastRecord != null) {
                    from = lastRecord.intake.date
                    includeHelpMessage = true
                } else {
                    // With no intakes at all, the paging fields stay unset, so the next call
                    // queries again.
                    from = Date()
                    isEmptyList = true
                    includeHelpMessage = true
                }
            }

            if (isEmptyList) {
                isLoading = false
                items.value = emptyList()
            } else {
                val to = kb0.h(from)
                val fetchStart =
                    kb0.r(to).let {
                        // 1 - 10 evaluates to -9.
                        kb0.b(1 - 10, it)
                    }

                val pageItems = loadIntakes(from = fetchStart, to = to)
                // The next page jumps to the latest older intake, skipping empty stretches. A null
                // result ends paging.
                val nextDate = database.intakeDao().findLatestBefore(fetchStart)?.intake?.date

                val updatedItems = mutableListOf<HistoryItem>()
                if (includeHelpMessage && !settings.value.store.prefs.getBoolean("history_screen_help_message_is_hidden", false)) {
                    updatedItems += HistoryItem.PlaceholderItem.INSTANCE
                }

                // The help row goes first, then the rows already shown, then the older page.
                updatedItems += items.value
                updatedItems += pageItems

                // Paging state is set before the list is published. isLoading is cleared so the
                // next page can load.
                lastFetchDate = fetchStart
                nextPageDate = nextDate
                isEndReached = nextDate == null
                isLoading = false
                items.value = updatedItems
            }
        }
    }

    /**
     * The deletion also fires the table observer, which rebuilds the list. The worker receives the
     * intake's time under "millis".
     */
    fun deleteIntake(intake: Intake) {
        viewModelScope.launch {
            database.intakeDao().deleteIntake(intake)
            deletedIntake.value = intake
            val millis = intake.date.time
            workScheduler.enqueue(
                OneTimeWorkRequestBuilder<GoogleFitDeleteWaterWorker>()
                    .setInputData(workDataOf("millis" to millis))
                    .build()
            )
        }
    }

    /**
     * This does nothing when no deletion is pending. Otherwise the reinsert triggers a reload, and
     * the export is given the amount and time.
     */
    fun restoreLatestDeletedIntake() {
        viewModelScope.launch {
            val intake = deletedIntakeFlow.value
            if (intake != null) {
                database.intakeDao().insertIntake(intake)
                deletedIntake.value = null
                workScheduler.enqueue(
                    GoogleFitExportWaterWorker.WaterRequestFactory.createRequest(
                        intake.amount,
                        intake.date.time
                    )
                )
            }
        }
    }

    // The snackbar's Undo.
    fun undoDeletion() = restoreLatestDeletedIntake()

    // The same reload a database change triggers.
    internal fun refresh() = tablesObserver.onInvalidated(emptySet())

    /**
     * Unregisters the observer added in init, so no reloads run on a cleared model.
     */
    override fun onCleared() {
        database.invalidationTracker.removeObserver(tablesObserver)
    }
}
