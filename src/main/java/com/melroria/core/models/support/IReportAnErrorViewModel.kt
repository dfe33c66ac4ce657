package com.melroria.core.models.support

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

/**
 * Interface representing the ViewModel for reporting an error.
 */

interface IReportAnErrorViewModel {
    fun start()

    /**
     * True while a request is in flight.
     */
    val isRefreshing: LiveData<Boolean>

    val eventsFlow : Flow<ReportAnErrorEvent>
    /**
     * Success is reported through eventsFlow rather than a return value.
     */
    fun sendErrorReport(reportError : SendErrorReportForm)
}
