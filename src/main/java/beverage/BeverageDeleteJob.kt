package beverage

import kotlinx.coroutines.flow.update

class BeverageDeleteJob(
  private val viewModel: BeverageViewModel,
) {
  suspend fun run() {
    val beverage = viewModel.state.value.beverage
    // An unsaved beverage (id 0) has no rows. It is still flagged deleted, so the screen pops.
    if (beverage.id > 0) {
      val database = viewModel.db.value
      val beverageDao = database.beverageDao()
      beverageDao.updeteEntry(beverage)
      val progress = viewModel.database.progressDao()
      progress.deleteById(beverage.id)
    }
    viewModel._state.update { it.copy(isDeleted = true) }
  }
}
