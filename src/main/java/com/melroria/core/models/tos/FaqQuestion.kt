package com.melroria.core.models.tos

/**
 * One entry of the move FAQ, read from the remote configuration's JSON list.
 */
data class FaqQuestion(
    val question: String,
    val answer: String
)
