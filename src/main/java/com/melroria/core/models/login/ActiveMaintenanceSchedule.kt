package com.melroria.core.models.login

import java.util.Date

/**
 * This class represents the schedule for an application maintenance event, whether scheduled or
 * unscheduled.
 *
 * @property startDate is the date that the maintenance event starts.
 * @property endDate is the date that the maintenance event ends.
 * @property priority is a @see [OutageType] that represents the priority of the error message.
 * @property hasOutage represents whether the outage status of the event is set.
 * @property hasOutageMessage represents whether there is a currently active outage with a message
 *   to display to the user.
 * @property message is an error message displayed to the user with details on the maintenance event.
 */
data class ActiveMaintenanceSchedule(
        val startDate: Date? = null,
        val endDate: Date? = null,
        val priority: OutageType = OutageType.UNSCHEDULED,
        val hasOutage: Boolean = false,
        val hasOutageMessage: Boolean = false,
        val message: String? = null
)
