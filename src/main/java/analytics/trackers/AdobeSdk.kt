/*
 * Wraps the Adobe Mobile SDK, where init must run first: it attaches the application, turns the
 * Clog priority into an Adobe logging mode, registers the extensions and starts the core. The
 * other two calls rely on that setup. getId hands the Analytics tracking identifier to a callback,
 * and appendVisitorInfoForURL turns the Identity callback API into a suspending call.
 */
package analytics.trackers

import android.app.Application

import clog.Clog

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Assurance
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobileServices
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.UserProfile

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

object AdobeSdk {
    fun init(app: Application, appId: String, loggingLevel: Clog.Priority = Clog.Priority.WARNING) {
        MobileCore.setApplication(app)
        MobileCore.setLogLevel(
            when (loggingLevel) {
                Clog.Priority.VERBOSE -> LoggingMode.VERBOSE
                Clog.Priority.DEBUG -> LoggingMode.DEBUG
                Clog.Priority.INFO -> LoggingMode.DEBUG
                Clog.Priority.DEFAULT -> LoggingMode.DEBUG
                Clog.Priority.WARNING -> LoggingMode.WARNING
                Clog.Priority.ERROR -> LoggingMode.ERROR
                Clog.Priority.FATAL -> LoggingMode.ERROR
            },
        )

        // Register Adobe Mobile Extensions
        Analytics.registerExtension()
        Identity.registerExtension()
        Lifecycle.registerExtension()
        MobileServices.registerExtension()
        Signal.registerExtension()
        Target.registerExtension()
        UserProfile.registerExtension()
        Assurance.registerExtension()

        // Start SDK
        MobileCore.start(
            AdobeCallback {
                MobileCore.configureWithAppID(appId)
            },
        )
    }

    fun getId(block: (String) -> Unit) {
        // The identifier is delivered through the callback rather than returned.
        Analytics.getTrackingIdentifier(AdobeCallback { id -> block(id) })
    }

    suspend fun appendVisitorInfoForURL(url: String): String {
        return suspendCancellableCoroutine { cont ->
            Identity.appendVisitorInfoForURL(
                url,
                object : AdobeCallbackWithError<String> {
                    override fun call(urlWithAdobeVisitorID: String) {
                        cont.resume(urlWithAdobeVisitorID)
                    }

                    // On failure the original url is returned unchanged, so an Identity error
                    // never surfaces as an exception. The caller simply gets the URL without
                    // visitor info.
                    override fun fail(error: AdobeError) {
                        cont.resume(url)
                    }
                },
            )
        }
    }
}
