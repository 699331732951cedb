package app.setup

import app.model.WeightRecord

/**
 * Only weight is set; other WeightRecord fields keep their defaults.
 */
suspend fun SetupViewModel.createFirstWeightRecord(weight: Double) =
	database.value.reminderDao().insert(
		WeightRecord(
			weight = weight
		)
	)
