// Stand-in for the clog logging library (object clog.Clog, Clog.Priority, clog.ClogProfile), which no
// registry serves; written from this app's call sites.
package clog

import android.util.Log
import clog.api.ClogLogger
import clog.util.InferredTagFinder

/**
 * Global logger. Every call goes through [instance], so replacing it (as the application does at
 * start-up) reroutes all later output.
 */
object Clog {

    /** Declaration order is the severity order: callers compare priorities with `>=` and store ordinals. */
    enum class Priority { VERBOSE, DEBUG, INFO, DEFAULT, WARNING, ERROR, FATAL }

    @JvmStatic
    var instance: ClogProfile = ClogProfile()

    fun v(message: String?, vararg args: Any?) = instance.v(message, *args)
    fun d(message: String?, vararg args: Any?) = instance.d(message, *args)
    fun i(message: String?, vararg args: Any?) = instance.i(message, *args)
    fun w(message: String?, vararg args: Any?) = instance.w(message, *args)
    fun e(message: String?, vararg args: Any?) = instance.e(message, *args)

    fun v(throwable: Throwable) = instance.v(throwable)
    fun d(throwable: Throwable) = instance.d(throwable)
    fun i(throwable: Throwable) = instance.i(throwable)
    fun w(throwable: Throwable) = instance.w(throwable)
    fun e(throwable: Throwable) = instance.e(throwable)
}

/** Writes to logcat; the default logger until the application installs its own. */
object AndroidLogger : ClogLogger {
    override fun log(priority: Clog.Priority, tag: String?, message: String) {
        Log.println(priority.toLogPriority(), tag ?: "Clog", message)
    }

    override fun logException(priority: Clog.Priority, tag: String?, throwable: Throwable) {
        Log.println(priority.toLogPriority(), tag ?: "Clog", Log.getStackTraceString(throwable))
    }

    private fun Clog.Priority.toLogPriority() = when (this) {
        Clog.Priority.VERBOSE -> Log.VERBOSE
        Clog.Priority.DEBUG -> Log.DEBUG
        Clog.Priority.INFO, Clog.Priority.DEFAULT -> Log.INFO
        Clog.Priority.WARNING -> Log.WARN
        Clog.Priority.ERROR -> Log.ERROR
        Clog.Priority.FATAL -> Log.ASSERT
    }
}

/**
 * A logger with an optional fixed tag. Without a tag, the tag is the simple name of the class that
 * called into Clog. Messages fill "{}" and "%s" placeholders with the args in order; args left
 * over are appended, so `e(tag, message)` style calls keep their message.
 */
data class ClogProfile(
    val logger: ClogLogger = AndroidLogger,
    val tag: String? = null,
) {
    fun v(message: String?, vararg args: Any?) = log(Clog.Priority.VERBOSE, message, args)
    fun d(message: String?, vararg args: Any?) = log(Clog.Priority.DEBUG, message, args)
    fun i(message: String?, vararg args: Any?) = log(Clog.Priority.INFO, message, args)
    fun w(message: String?, vararg args: Any?) = log(Clog.Priority.WARNING, message, args)
    fun e(message: String?, vararg args: Any?) = log(Clog.Priority.ERROR, message, args)

    fun v(throwable: Throwable) = logger.logException(Clog.Priority.VERBOSE, currentTag(), throwable)
    fun d(throwable: Throwable) = logger.logException(Clog.Priority.DEBUG, currentTag(), throwable)
    fun i(throwable: Throwable) = logger.logException(Clog.Priority.INFO, currentTag(), throwable)
    fun w(throwable: Throwable) = logger.logException(Clog.Priority.WARNING, currentTag(), throwable)
    fun e(throwable: Throwable) = logger.logException(Clog.Priority.ERROR, currentTag(), throwable)

    private fun log(priority: Clog.Priority, message: String?, args: Array<out Any?>) {
        logger.log(priority, currentTag(), format(message.toString(), args))
    }

    private fun currentTag(): String? = tag ?: tagFinder.findCallerClassName(Throwable())

    private companion object {
        val tagFinder = InferredTagFinder(Clog::class.java.name, ClogProfile::class.java.name)
        val placeholder = Regex("\\{\\}|%s")

        /** Placeholders beyond the args are left as they are. */
        fun format(message: String, args: Array<out Any?>): String {
            var next = 0
            val filled = placeholder.replace(message) { if (next < args.size) args[next++].toString() else it.value }
            return (listOf(filled) + args.drop(next)).joinToString(" ")
        }
    }
}
