// Stand-in for the Dynatrace OneAgent for Android (com.dynatrace.android.agent.Dynatrace), which no
// registry serves. No monitoring session exists, so there is no request tag.
package com.dynatrace.android.agent

object Dynatrace {
    /** The last user given to [identifyUser]. */
    @JvmStatic
    var identifiedUser: String? = null
        private set

    @JvmStatic
    fun identifyUser(userId: String?) {
        // Only stored here; the Dynatrace agent would also tag the user's session with this id.
        identifiedUser = userId
    }

    /** Null: without an agent session no tag can be made, and callers fall back to "". */
    @JvmStatic
    fun getRequestTag(): String? = null
}
