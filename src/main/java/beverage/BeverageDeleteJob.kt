/*
 * Deletes the edited beverage and its intake rows by id, then marks the state deleted so the
 * screen closes.
 */
package beverage

import kotlinx.coroutines.flow.update

class BeverageDeleteJob(
  private val viewModel: BeverageViewModel,
) {
  suspend fun run() {
    val beverage = viewModel.state.value.beverage
    if (beverage.id > 0) {
      val database = viewModel.database.value
      val beverageDao = database.beverageDao()
      beverageDao.deleteEntry(beverage)
      val progress = database.intakeDao()
      progress.deleteById(beverage.id)
    }
    // This is set even when nothing was stored, so the collector still leaves the screen.
    viewModel.mutableState.update { BeverageViewState(it.beverage, it.isSaved, true) }
  }
}
