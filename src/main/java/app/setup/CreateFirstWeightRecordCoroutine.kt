/*
 * Inserts a WeightRecord holding the given weight through the database's weight DAO; its other
 * fields keep their constructor defaults.
 */
package app.setup

import entity.WeightRecord

suspend fun SetupViewModel.createFirstWeightRecord(weight: Double) =
	database.value.weightDao().insert(
		WeightRecord(
			value = weight
		)
	)
