@file:JvmName("CookieJarKt")

package com.melroria.core.rest

/**
 * Only this name decides whether a response's cookies are kept.
 */
const val LOGIN_COOKIE_SM_SESSION = "SMSESSION"
const val LOGIN_COOKIE_UNIQUE_ID = "SSO_UNIQUEID"
const val LOGIN_COOKIE_ACCOUNT_ID_KEY = "SSO_UID"
const val LOGIN_COOKIE_ACCOUNT_NUMBER_KEY = "accountnumber"
