// Stand-in for the clog logging library (clog.api.ClogLogger), which no registry serves.
package clog.api

import clog.Clog

/** Receives every formatted message and exception that Clog emits. */
interface ClogLogger {
    fun log(priority: Clog.Priority, tag: String?, message: String)

    fun logException(priority: Clog.Priority, tag: String?, throwable: Throwable)
}
