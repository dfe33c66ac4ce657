/*
 * Sets App Center's log level from a Clog priority, then starts App Center with only the Analytics
 * and Crashes services, which the App Center tracker and crash logger call into.
 */
package analytics.trackers

import android.app.Application
import android.util.Log

import clog.Clog

import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes

object AppCenterSdk {
    fun init(app: Application, appId: String, loggingLevel: Clog.Priority = Clog.Priority.WARNING) {
        AppCenter.setLogLevel(
            when (loggingLevel) {
                Clog.Priority.VERBOSE -> Log.VERBOSE
                Clog.Priority.DEBUG -> Log.DEBUG
                Clog.Priority.INFO -> Log.INFO
                Clog.Priority.DEFAULT -> Log.INFO
                Clog.Priority.WARNING -> Log.WARN
                Clog.Priority.ERROR -> Log.ERROR
                Clog.Priority.FATAL -> Log.ERROR
            },
        )

        // The level is set before start so it is already in effect while App Center starts.
        AppCenter.start(app, appId, Analytics::class.java, Crashes::class.java)
    }
}
