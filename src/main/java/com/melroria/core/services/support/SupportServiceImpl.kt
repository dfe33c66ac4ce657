/*
 * Runs the support operations on the injected IO dispatcher, passes requests to two REST clients,
 * and logs failures with Clog instead of throwing them. Error reports go straight to SupportApi.
 * Feedback first needs a token: getWheelockToken builds a Basic credential from two remote-config
 * strings and exchanges it through WheelockApi. With no token, the submission is skipped silently.
 * Otherwise the form is flattened to strings and sent, and the outcome goes to onSubmitFailure or
 * onSubmitSuccess.
 */
package com.melroria.core.services.support

import android.util.Base64
import clog.Clog
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.melroria.core.models.support.FeedbackFormSubmitRequest
import com.melroria.core.models.support.FeedbackFormSubmitResponse
import com.melroria.core.models.support.FeedbackTriggerType
import com.melroria.core.models.support.SendErrorReportForm
import com.melroria.core.models.support.SendErrorReportResponse
import com.melroria.core.rest.api.SupportApi
import com.melroria.core.rest.api.WheelockApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SupportServiceImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val supportApi: SupportApi,
    private val wheelockApi: WheelockApi
) : SupportService {

    /**
     * Credentials are read from this on every token request rather than cached, so each submission
     * uses whatever values are active at that moment.
     */
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    override suspend fun sendErrorReport(sendErrorReportForm: SendErrorReportForm): SendErrorReportResponse {
        return withContext(ioDispatcher) {
            // Any thrown exception is logged and swallowed, and a null or failed result becomes a
            // default SendErrorReportResponse, so callers always receive an object.
            kotlin.runCatching {
                supportApi.sendErrorReport(sendErrorReportForm)
            }.onFailure {
                Clog.e(it)
            }.getOrNull() ?: SendErrorReportResponse()
        }
    }

    override suspend fun submitFeedback(feedbackForm: FeedbackFormSubmitRequest) {
        return withContext(ioDispatcher) {
            val token = getWheelockToken() ?: return@withContext
            // AUTO and FRUSTRATION map to their lowercase labels; every other trigger value is
            // sent as manual.
            val triggered = when (feedbackForm.triggered) {
                FeedbackTriggerType.AUTO -> "auto"
                FeedbackTriggerType.FRUSTRATION -> "frustration"
                else -> "manual"
            }
            val submission = kotlin.runCatching {
                // Numeric scores are sent as their toString text, and the accomplish flag becomes
                // yes or no.
                wheelockApi.submit(
                    authToken = token,
                    csat = feedbackForm.csat.toString(),
                    nps = feedbackForm.nps.toString(),
                    caNumber = feedbackForm.caNumber,
                    mobileOs = feedbackForm.mobileOs,
                    accomplish = if (feedbackForm.accomplish) "yes" else "no",
                    comments = feedbackForm.comments,
                    deviceDetails = feedbackForm.deviceDetails,
                    performanceId = feedbackForm.performanceId,
                    reason = feedbackForm.reason,
                    triggered = triggered,
                    userEmail = feedbackForm.userEmail,
                    userPhone = feedbackForm.userPhone
                )
            }
            // Exactly one of these handlers runs, because a Result is either a success or a
            // failure.
            submission.onFailure { onSubmitFailure(it) }
            submission.onSuccess { onSubmitSuccess(it) }
        }
    }

    fun onSubmitSuccess(response: FeedbackFormSubmitResponse) {
        val error = response.results?.error
        // A call can succeed at the transport level and still carry an error in results; that case
        // is only logged, with a missing name or message shown as empty text.
        if (error != null) {
            Clog.e("Issue Submitting Feedback: ${response.name ?: ""}: ${error.message ?: ""}")
        }
    }

    fun onSubmitFailure(throwable: Throwable) {
        Clog.e(throwable)
    }

    private suspend fun getWheelockToken(): String? {
        return withContext(ioDispatcher) {
            val wheelockUser = remoteConfig.getString("config_wheelockApi_user")
            val wheelockApiPw = remoteConfig.getString("config_wheelockApi_password")
            // Example: user a and password b encode a:b to give "Basic YTpi"; NO_WRAP keeps the
            // header value on one line.
            val wheelockAuth = ("Basic " + Base64.encodeToString(
                "$wheelockUser:$wheelockApiPw".toByteArray(Charsets.UTF_8),
                Base64.NO_WRAP
            )).trim()
            // Yields null when the token call throws or returns no token, which makes
            // submitFeedback return early.
            kotlin.runCatching { wheelockApi.token(wheelockAuth) }
                .onFailure { Clog.e(it) }.getOrNull()?.token
        }
    }
}
