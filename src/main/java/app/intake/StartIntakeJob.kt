package app.intake

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date

internal fun IntakeViewModel.startIntake(weightId: Long) {
    viewModelScope.launch {
        // A non-positive id starts a new entry. It takes the fetchLatest id, or 0, and the last
        // earlier amount, or keeps the current one.
        if (weightId <= 0) {
            val weight = database.intakeDao().fetchLatest()
            val latestIntake = database.beverageDao().findLatestBefore(Date())
            mutableState.update {
                val intake = it.intake

                it.copy(
                    intake = intake.copy(
                        beverageId = weight?.id ?: 0L,
                        amount = latestIntake?.intake?.amount ?: intake.amount
                    )
                )
            }
        } else {
            val weightEditing =
                database.beverageDao().findById(weightId)
                    ?: return@launch
            mutableState.update {
                it.copy(
                    intake = weightEditing
                )
            }
        }
    }
}
