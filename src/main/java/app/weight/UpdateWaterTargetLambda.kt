/*
 * Copies the latest recorded weight into the weight setting and derives the water target from it,
 * using a per-kilo factor chosen by gender. UpdateWaterTargetLambda runs that update as a suspend
 * function of a CoroutineScope.
 */
package app.weight

import app.settings2.Gender
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun WeightViewModel.updateWaterTarget() {
        val database = getDatabase()
        // With no weight recorded, both targets stay as they were.
        val latestWeight = database.weightDao().getLatest() ?: return

        getSettings().weightPref().setValue(latestWeight.weight)

        // Only MALE gets 33; any other value returned by the gender setting gets 30.
        val literPerKilo = when (getSettings().genderPref().get()) {
            Gender.MALE -> 33.0
            else -> 30.0
        }

        // Example: 70 for a male gives 70 / 1000 * 33 = 2.31.
        getSettings().targetPref().setValue(latestWeight.weight / 1000f * literPerKilo)
    }

class UpdateWaterTargetLambda(
    private val viewModel: WeightViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateWaterTarget()
    }
}
