// Stand-in for the Adobe Experience Platform mobile SDK v1 (MobileCore and its extensions), which no
// registry serves. Nothing is sent anywhere: calls succeed and callbacks are answered locally.
package com.adobe.marketing.mobile

import android.app.Application
import java.util.UUID

fun interface AdobeCallback<T> {
    fun call(value: T)
}

interface AdobeCallbackWithError<T> : AdobeCallback<T> {
    fun fail(error: AdobeError)
}

enum class AdobeError { UNEXPECTED_ERROR, CALLBACK_TIMEOUT }

enum class LoggingMode { ERROR, WARNING, DEBUG, VERBOSE }

object MobileCore {
    @JvmStatic
    var application: Application? = null
        private set

    @JvmStatic
    var logLevel: LoggingMode = LoggingMode.ERROR
        private set

    /** The id given to [configureWithAppID]; null until configured. */
    @JvmStatic
    var appId: String? = null
        private set

    @JvmStatic
    fun setApplication(app: Application) {
        application = app
    }

    @JvmStatic
    fun setLogLevel(mode: LoggingMode) {
        logLevel = mode
    }

    /** Starts at once: the callback is called before this returns. */
    @JvmStatic
    fun start(callback: AdobeCallback<Any?>?) {
        // The Adobe SDK calls this later, once its registered extensions have started, not during
        // the start call.
        callback?.call(null)
    }

    @JvmStatic
    fun configureWithAppID(appId: String) {
        this.appId = appId
    }

    /**
     * trackAction and trackState drop their data here, while the Adobe SDK turns each call into an
     * Analytics hit.
     */
    @JvmStatic
    fun trackAction(action: String, contextData: Map<String, String>?) = Unit

    @JvmStatic
    fun trackState(state: String, contextData: Map<String, String>?) = Unit

    /**
     * No lifecycle session is started here, as the Adobe SDK would start one.
     */
    @JvmStatic
    fun lifecycleStart(additionalContextData: Map<String, String>?) = Unit

    @JvmStatic
    fun lifecyclePause() = Unit
}

object Analytics {
    /** One tracking id per process, made here instead of by the Adobe edge. */
    private val trackingIdentifier by lazy { UUID.randomUUID().toString().replace("-", "").uppercase() }

    @JvmStatic
    fun registerExtension() = Unit

    @JvmStatic
    fun getTrackingIdentifier(callback: AdobeCallback<String>) = callback.call(trackingIdentifier)
}

object Identity {
    @JvmStatic
    fun registerExtension() = Unit

    /** No visitor service is reachable, so the URL comes back unchanged. */
    @JvmStatic
    fun appendVisitorInfoForURL(url: String, callback: AdobeCallback<String>) = callback.call(url)

    @JvmStatic
    fun syncIdentifiers(identifiers: Map<String, String>?) = Unit
}

object Lifecycle {
    @JvmStatic
    fun registerExtension() = Unit
}

object MobileServices {
    @JvmStatic
    fun registerExtension() = Unit
}

object Signal {
    @JvmStatic
    fun registerExtension() = Unit
}

object Target {
    @JvmStatic
    fun registerExtension() = Unit
}

object UserProfile {
    @JvmStatic
    fun registerExtension() = Unit
}

object Assurance {
    @JvmStatic
    fun registerExtension() = Unit
}
