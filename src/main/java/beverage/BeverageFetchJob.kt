/*
 * Loads a beverage by id into the view model state and keeps the saved and deleted flags as they
 * were.
 */
package beverage

import kotlinx.coroutines.flow.update
import model.Beverage

class BeverageFetchJob(
  private val viewModel: BeverageViewModel,
  private val beverageId: Long,
) {
  suspend fun run() {
    val beverageDao = viewModel.database.value.beverageDao()
    val beverage = beverageDao.loadEntry(beverageId)
    // A missing row falls back to Beverage(0), which the collector treats as a new beverage.
    val value = if (beverage == null) {
      Beverage(0)
    } else {
      beverage
    }
    viewModel.mutableState.update { BeverageViewState(value, it.isSaved, it.isDeleted) }
  }
}
