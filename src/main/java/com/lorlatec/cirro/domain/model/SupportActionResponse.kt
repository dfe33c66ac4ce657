/*
 * Carries whether live chat is open and the day's support-hours text.
 */
package com.lorlatec.cirro.domain.model

data class SupportActionResponse(
    val isLiveChatAvailable: Boolean,
    val supportHoursText: String,
)
