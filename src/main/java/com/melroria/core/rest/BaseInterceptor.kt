/*
 * Gives interceptor subclasses a builder extension that adds a header only when both name and
 * value are non-blank. It logs and swallows any exception that addHeader throws.
 */
package com.melroria.core.rest

import clog.Clog
import okhttp3.Request

open class BaseInterceptor {

    @Suppress("DEPRECATION")
    protected fun Request.Builder.safeAddHeader(name: String?, value: String?): Request.Builder {
        if (!name.isNullOrBlank() && !value.isNullOrBlank()) { // Check for null/blank to avoid an Exception
            try {
                Clog.v("Adding HTTP header: $name -> $value")
                addHeader(name, value)
            } catch (e: Exception) {
                Clog.v("Error adding HTTP header: $name -> $value")
                Clog.e(e)
            }
        }
        // The builder is returned even when the header was skipped, so calls can keep chaining.
        return this
    }

}
