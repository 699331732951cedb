package datausage

class DeleteIntakesCoroutine(private val viewModel: DataUsageViewModel){
    suspend fun run() {
        viewModel.database.value.beverageDao().deleteAll()
        // Set only after deleteAll returns; if it throws, the timestamp and toast are skipped.
        viewModel._intakesDeletedAt.value = System.currentTimeMillis()
    }
}
