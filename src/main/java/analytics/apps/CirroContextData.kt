package analytics.apps

import analytics.framework.context.GlobalContextDataImpl

/**
 * The session data of this app, held for the life of the process by the app's analytics context.
 */
class CirroContextData : GlobalContextDataImpl("cirro")
