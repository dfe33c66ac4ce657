package com.melroria.core.rest.api

import com.melroria.core.models.support.SendErrorReportForm
import com.melroria.core.models.support.SendErrorReportResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Support requests to the main API; feedback surveys go to [WheelockApi] instead.
 */
interface SupportApi {

    /**
     * Sends the user's error report as a JSON body; the server mails it to support.
     */
    @POST("rest/protected/support/sendErrorReport")
    suspend fun sendErrorReport(@Body sendErrorReportForm: SendErrorReportForm): SendErrorReportResponse
}
