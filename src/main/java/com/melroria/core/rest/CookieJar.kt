@file:JvmName("CookieJarKt")

package com.melroria.core.rest

import android.content.Context
import com.melroria.core.settings.UserSettings
import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * Only this name decides whether a response's cookies are kept.
 */
const val LOGIN_COOKIE_SM_SESSION = "SMSESSION"
const val LOGIN_COOKIE_UNIQUE_ID = "SSO_UNIQUEID"
const val LOGIN_COOKIE_ACCOUNT_ID_KEY = "SSO_UID"
const val LOGIN_COOKIE_ACCOUNT_NUMBER_KEY = "accountnumber"

/**
 * An HTTP cookie "jar" that keeps the cookies of a response carrying an SMSESSION cookie.
 * They are held in memory only, so long as the app is running.
 *
 * @constructor A SMSESSION cookie "jar"
 */
class CookieJar(val context: Context, val userSettings: UserSettings) : okhttp3.CookieJar {

    /**
     * Held on the companion, so every jar instance shares the same cookies for the life of the
     * process.
     */
    companion object {
        private var storedCookies: List<Cookie> = emptyList()
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val smSessionCookieValue = getCookieValue(cookies, LOGIN_COOKIE_SM_SESSION)
        // Responses without a non-empty SMSESSION leave the stored set untouched, so ordinary
        // responses cannot drop the session.
        if (smSessionCookieValue.isNullOrEmpty()) return
        // Replaces the whole stored set rather than merging, and copies the list so later changes
        // by the caller do not leak in.
        storedCookies = ArrayList(cookies)
    }

    /**
     * Sends only the stored cookies that match the request's host and path and have not expired.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> { return storedCookies.filter { it.matches(url) && it.expiresAt > System.currentTimeMillis() } }

    private fun getCookieValue(cookies: List<Cookie>, name: String): String? {
        // Returns the first match when a name repeats.
        cookies.forEach { if (it.name == name) return it.value }
        return null
    }
}
