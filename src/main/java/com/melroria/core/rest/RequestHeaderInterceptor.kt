/*
 * Adds user-agent, app-version and cookie headers to every outgoing request, then passes it on
 * down the chain.
 */
package com.melroria.core.rest

import android.os.Build
import com.melroria.core.utils.VersionManager
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RequestHeaderInterceptor(private val versionManager: VersionManager) : BaseInterceptor(),
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val releaseVersion: String = (Build.VERSION.RELEASE ?: "")
        val deviceBrand: String = (Build.BRAND?.uppercase(Locale.getDefault()) ?: "")
        val deviceName: String = (Build.MODEL ?: "")
        // Joins the OS release, the upper-cased brand and the model with hyphens. For example, 13,
        // acme and X1 give Android-13-ACME-X1.
        val userAgentValue: String = "Android-$releaseVersion-$deviceBrand-$deviceName"
        // Because safeAddHeader drops blank values, a blank app version is left out and the
        // request is not failed.
        val newRequest: Request = chain.request()
            .newBuilder()
            .safeAddHeader("User-Agent", userAgentValue)
            .safeAddHeader("app-version", versionManager.getAppVersionNumber())
            .safeAddHeader("Cookie", "SMCHALLENGE=YES")
            .build()
        return chain.proceed(newRequest)
    }
}
