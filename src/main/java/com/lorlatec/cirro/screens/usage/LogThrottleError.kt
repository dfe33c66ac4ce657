/*
 * A private function object that passes every throwable it receives to Clog.e.
 */
package com.lorlatec.cirro.screens.usage

import clog.Clog

private object LogThrottleError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Clog.e(e)
    }
}
