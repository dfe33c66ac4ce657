// Stand-in for the Salesforce Marketing Cloud SDK in-app messages (InAppMessage, InAppMessageManager),
// which no registry serves.
package com.salesforce.marketingcloud.messages.iam

class InAppMessage(private val id: String) {
    fun id(): String = id
}

/** Keeps the app's listener; no messages are downloaded, so it is only called by whoever shows one. */
class InAppMessageManager {
    @Volatile
    var eventListener: EventListener? = null
        private set

    fun setInAppMessageListener(listener: EventListener?) {
        eventListener = listener
    }

    interface EventListener {
        fun shouldShowMessage(inAppMessage: InAppMessage): Boolean
        fun didShowMessage(inAppMessage: InAppMessage)
        fun didCloseMessage(inAppMessage: InAppMessage)
    }
}
