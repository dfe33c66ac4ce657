package com.melroria.core.models.login

/**
 * This enum represents the type of outage that is currently occurring or will be currently
 * occurring for the application.
 *
 * It is ordered by priority, since the enum order is used when sorting maintenance schedules.
 */
enum class OutageType(val priority: Int) {
    TRUMP_ALL(0),
    SCHEDULED(1),
    UNSCHEDULED(2);

    companion object {
        /**
         * Matches the server's string against the number, so "1" gives SCHEDULED, while "01", " 1"
         * or null give null.
         */
        fun fromPriority(priority: String?) : OutageType? {
            OutageType.values().forEach {
                if (it.priority.toString() == priority) {
                    return it
                }
            }

            return null
        }
    }
}
