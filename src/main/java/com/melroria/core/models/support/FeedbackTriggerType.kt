package com.melroria.core.models.support

/**
 * Enum representing the different types of feedback triggers.
 */

enum class FeedbackTriggerType {
    /**
     * Feedback opened by the user, not by the app.
     */
    MANUAL,
    AUTO,
    FRUSTRATION
}
