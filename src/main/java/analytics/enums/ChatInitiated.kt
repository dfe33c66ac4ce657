/*
 * Prints the chat survey source's display name followed by a fixed Chat Link segment; empty()
 * returns an instance that prints as an empty string.
 */
package analytics.enums

data class ChatInitiated(

    val surveySourceChat: SurveySourceChat

) {
    private var __empty = false

    override fun toString(): String {
        return if (__empty) "" else "${surveySourceChat.displayName}|Chat Link"
    }

    companion object {
        fun empty(): ChatInitiated {
            return ChatInitiated(SurveySourceChat.VisitorInitiated).apply {
                __empty = true
            }
        }
    }

}
