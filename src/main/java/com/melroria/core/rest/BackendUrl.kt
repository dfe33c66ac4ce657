/*
 * Redirects every outgoing server URL to one host picked at run time through a system property,
 * and leaves URLs untouched when the property is absent.
 */
package com.melroria.core.rest

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * JVM system property that points every server the app calls at one other host (the tests and
 * the start command set it to the back-end stand-in).
 */
const val BACKEND_URL_PROPERTY = "cirro.backendUrl"

/**
 * Returns [url] as written unless [BACKEND_URL_PROPERTY] is set: then the scheme, host and port of
 * [url] are replaced by those of the property's URL and the path is kept, so
 * "https://blog.example/" becomes "http://127.0.0.1:8080/".
 */
fun backendUrl(url: String): String {
    // If the property is unset or cannot be parsed as a URL, this yields null and the URL is
    // returned as written.
    val backend = System.getProperty(BACKEND_URL_PROPERTY)?.toHttpUrlOrNull() ?: return url
    return url.toHttpUrl().newBuilder()
        .scheme(backend.scheme)
        .host(backend.host)
        .port(backend.port)
        .build()
        .toString()
}
