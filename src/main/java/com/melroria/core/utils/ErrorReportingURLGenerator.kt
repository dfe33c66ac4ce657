/*
 * Builds an error-report URL by appending device, app and connection facts to a base URL as query
 * parameters. urlWithParameters folds the parameter map over a URI: each step turns one pair into
 * key=value and appends it to the current query.
 */
package com.melroria.core.utils

import android.os.Build
import java.net.URI

class ErrorReportingURLGenerator(
    private val baseURL: String,
    private val appVersion: String?,
    private val accountNumber: String,
    private val connectionType: String,
    private val isConnected: Boolean
) {
    private class Constants {
        companion object {
            const val platformKey = "platform"
            const val osVersionKey = "os"
            const val deviceNameKey = "device"
            const val appVersionKey = "appVersion"
            const val connectionKey = "connection"
            const val accountNumberKey = "accountNumber"
        }
    }

    private val platform = "android"

    /**
     * mapOf keeps insertion order, so the pairs follow any query already in baseURL in the order
     * listed. For a base with no query, the first step gives "platform=android" and the next gives
     * "platform=android&os=…". An invalid baseURL makes URI throw URISyntaxException.
     */
    fun urlWithParameters(): String {
        return queryParamsMap()
            .asSequence()
            .fold(URI(baseURL)) { acc, elem ->
                appendQueryToURI(acc, keyValueToQuery(elem.key, elem.value))
            }.toString()
    }

    private fun queryParamsMap(): Map<String, String> {
        return mapOf(
            Constants.platformKey to platform,
            Constants.osVersionKey to osVersion(),
            Constants.deviceNameKey to deviceName,
            Constants.appVersionKey to (appVersion ?: "Unknown"),
            Constants.connectionKey to connection(),
            Constants.accountNumberKey to accountNumber
        )
    }

    private val deviceName: String
        get() = Build.MODEL.toString()

    private fun osVersion(): String = Build.VERSION.RELEASE

    /**
     * When not connected, this reports "offline" whatever connectionType holds.
     */
    private fun connection() = if (isConnected) connectionType else "offline"

    private fun keyValueToQuery(key: String, value: String): String {
        return "$key=$value"
    }

    private fun appendQueryToURI(uri: URI, appendQuery: String): URI {
        // With no existing query, the new pair becomes the whole query. Scheme, authority, path
        // and fragment are carried over unchanged.
        val newQuery = uri.query?.let {
            it + "&" + appendQuery
        } ?: appendQuery
        return URI(uri.scheme, uri.authority, uri.path, newQuery, uri.fragment)
    }
}
