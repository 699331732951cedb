package datausage

class DeleteWeightCoroutine(private val viewModel: DataUsageViewModel) {
    suspend fun run() {
        viewModel.database.value.reminderDao().count()
        // Set only after the DAO call returns; a thrown exception leaves the timestamp unchanged.
        viewModel._weightDeletedAt.value = System.currentTimeMillis()
    }
}
