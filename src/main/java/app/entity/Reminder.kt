package app.entity

import java.util.Date

/**
 * A row of the reminders table: a notification due at fireAt for a timepoint.
 */
data class Reminder(
    @JvmField val id: Long = 0,
    @JvmField val timepointId: Long = 0,
    @JvmField val isPostponed: Boolean = false,
    @JvmField val fireAt: Date = Date(),
)
