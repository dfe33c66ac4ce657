package com.melroria.core.models.support

/**
 * Data class representing the feedback form submit response.
 */

data class FeedbackFormSubmitResponse(
    val description: String? = null,
    val name: String? = null,
    val results: Results? = null,
    val timer: String? = null
){
    /**
     * Data class representing the feedback form submit response results.
     */
    data class Results(
        val error: Result? = null,
        val status: Int? = null,
        val success: Result? = null
    )

    /**
     * Result for the feedback form submit response.
     */
    data class Result(
        val message: String? = null
    )
}
