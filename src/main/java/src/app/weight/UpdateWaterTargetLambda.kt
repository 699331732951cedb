package app.weight

import app.settings2.Gender

suspend fun updateWaterTarget() {
        val database = getDatabase()
        // With no weight recorded, both targets stay as they were.
        val latestWeight = database.intakeDao().getLatest() ?: return

        settingsStore.targetWeight().setValue(latestWeight.weight)

        val literPerKilo = when (settingsStore.gender().get()) {
            Gender.MALE -> 33.0
            else -> 30.0
        }

        // Example: 70 for a male gives 70 / 1000 * 33 = 2.31.
        settingsStore.waterTarget().setValue(latestWeight.weight / 1000f * literPerKilo)
    }
