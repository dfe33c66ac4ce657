package com.melroria.core.models.support

/**
 * Data class representing the feedback form token response.
 */

data class FeedbackFormTokenResponse(
    val description: String? = null,
    val name: String? = null,
    val timer: String? = null,
    val token: String? = null
)
