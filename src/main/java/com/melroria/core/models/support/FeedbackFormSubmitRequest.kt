/*
 * Holds one feedback submission: csat and nps scores, a reason, whether the goal was accomplished,
 * and caNumber.
 */
package com.melroria.core.models.support

/**
 * mobileOs defaults to Android, and the other optional fields default to null.
 */
data class FeedbackFormSubmitRequest(
    val csat: Int,
    val nps: Int,
    val reason: String,
    val accomplish: Boolean,
    val comments: String? = null,
    val caNumber: String,
    val mobileOs: String = "Android",
    val analyticsId: String? = null,
    val deviceDetails: String? = null,
    val other: String? = null,
    val performanceId: String? = null,
    val triggered: FeedbackTriggerType? = null,
    val userEmail: String? = null,
    val userFollowup: String? = null,
    val userPhone: String? = null
)
