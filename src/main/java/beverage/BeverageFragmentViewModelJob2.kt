/*
 * A coroutine body that writes the edited beverage through the database's DAOs and then publishes
 * the saved version in the view model's state.
 */
package beverage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Save (the check mark): a new beverage goes in after the last one; an existing one is updated and
 * the amounts of its intakes are counted again with its percent. The screen closes once saved.
 */
class BeverageFragmentViewModelJob2(
    private val viewModel: BeverageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The beverage is read once, up front, so edits made to the state while saving are not
        // part of what gets written.
        val beverage = viewModel.mutableState.value.beverage
        val database = viewModel.database.value
        val beverageDao = database.beverageDao()
        val saved = if (beverage.id == 0L) {
            // For example, with 4 beverages stored, the new one gets orderNum 5.
            val orderNum = beverageDao.countEntries() + 1
            val id = beverageDao.saveEntry(beverage.copy(orderNum = orderNum))
            // The returned id is copied in so the state no longer holds id 0, and a second save
            // updates the row instead of inserting it again.
            beverage.copy(id = id, orderNum = orderNum)
        } else {
            beverageDao.updateEntry(beverage)
            val intakeDao = database.intakeDao()
            // amount = amount_raw * percent for every intake of this beverage
            intakeDao.updateValue(beverage.id, beverage.percent)
            beverage
        }
        // Only isDeleted is taken from the state current at this point; the saved beverage and the
        // true flag replace whatever was there.
        viewModel.mutableState.update { BeverageViewState(saved, true, it.isDeleted) }
    }
}
