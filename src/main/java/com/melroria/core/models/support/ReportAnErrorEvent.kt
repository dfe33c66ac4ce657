package com.melroria.core.models.support

/**
 * Sealed class representing events for reporting an error.
 */

sealed class ReportAnErrorEvent
{
    // Singleton event with no payload, emitted once a report is sent.
    object NavigateToThankYou :ReportAnErrorEvent()

}
