// Stand-in for the clog logging library (clog.impl.DelegatingLogger), which no registry serves.
package clog.impl

import clog.Clog
import clog.api.ClogLogger

/** Hands every message to each of [loggers] in order. */
class DelegatingLogger(private val loggers: List<ClogLogger>) : ClogLogger {

    override fun log(priority: Clog.Priority, tag: String?, message: String) =
        loggers.forEach { it.log(priority, tag, message) }

    override fun logException(priority: Clog.Priority, tag: String?, throwable: Throwable) =
        loggers.forEach { it.logException(priority, tag, throwable) }

    /** Passes on only what [filter] accepts; a null filter passes everything. */
    class FilteredLogger(
        private val filter: ((priority: Clog.Priority, tag: String?) -> Boolean)?,
        private val logger: ClogLogger,
    ) : ClogLogger {
        override fun log(priority: Clog.Priority, tag: String?, message: String) {
            if (filter?.invoke(priority, tag) != false) logger.log(priority, tag, message)
        }

        override fun logException(priority: Clog.Priority, tag: String?, throwable: Throwable) {
            if (filter?.invoke(priority, tag) != false) logger.logException(priority, tag, throwable)
        }
    }
}
