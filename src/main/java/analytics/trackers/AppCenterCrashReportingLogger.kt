/*
 * Forwards Clog log calls at or above minPriority to App Center Crashes as handled errors. Each
 * report carries properties for the priority's ordinal and the tag, or "Unknown Tag" when there is
 * none, and plain messages also carry their text. Plain messages are wrapped in
 * CrashReporterException so they can be reported like exceptions.
 */
package analytics.trackers

import clog.Clog
import clog.api.ClogLogger

import com.microsoft.appcenter.crashes.Crashes

class AppCenterCrashReportingLogger(private val minPriority: Clog.Priority) : ClogLogger {
    override fun log(priority: Clog.Priority, tag: String?, message: String) {
        // Priorities compare by enum order, so anything below minPriority is dropped without a
        // report.
        if (priority >= minPriority) {
            val data: MutableMap<String, String> = HashMap()
            data[ANDROID_LOG_PRIORITY] = priority.ordinal.toString()
            data[ANDROID_LOG_TAG] = tag ?: "Unknown Tag"
            data[ANDROID_LOG_MESSAGE] = message

            Crashes.trackError(CrashReporterException(message), data, emptyList())
        }
    }

    override fun logException(priority: Clog.Priority, tag: String?, throwable: Throwable) {
        if (priority >= minPriority) {
            val data: MutableMap<String, String> = HashMap()
            data[ANDROID_LOG_PRIORITY] = priority.ordinal.toString()
            data[ANDROID_LOG_TAG] = tag ?: "Unknown Tag"

            // No message property is added here, because the throwable itself carries its text and
            // stack trace.
            Crashes.trackError(throwable, data, emptyList())
        }
    }

    class CrashReporterException(override val message: String) : Exception()

    companion object {
        private const val ANDROID_LOG_PRIORITY = "priority"
        private const val ANDROID_LOG_TAG = "tag"
        private const val ANDROID_LOG_MESSAGE = "message"
    }
}
