/*
 * Declares the suspending support operations: sending an error report that yields a response, and
 * submitting a feedback form that returns nothing.
 */
package com.melroria.core.services.support

import com.melroria.core.models.support.FeedbackFormSubmitRequest
import com.melroria.core.models.support.SendErrorReportForm
import com.melroria.core.models.support.SendErrorReportResponse

interface SupportService {
    suspend fun sendErrorReport(sendErrorReportForm: SendErrorReportForm): SendErrorReportResponse
    suspend fun submitFeedback(feedbackForm: FeedbackFormSubmitRequest)
}
