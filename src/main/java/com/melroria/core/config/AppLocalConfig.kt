/*
 * Build-time switches and values: whether remote config and each analytics back end is used, fetch
 * timing in seconds, a drawable resource id, and the mc-prefixed push settings.
 */
package com.melroria.core.config

import androidx.annotation.DrawableRes

interface AppLocalConfig {
    val useFirebaseRemoteConfig: Boolean

    @get:DrawableRes
    val defaultResource: Int

    val fetchTimeoutInSeconds: Long
    val minimumFetchIntervalInSeconds: Long

    val useAppCenterAnalytics: Boolean

    val useDebugAnalytics: Boolean

    val useAdobeAnalytics: Boolean

    val usePushNotifications: Boolean
    val mcServerUrl: String
    val mcAppId: String
    val mcAccessToken: String
    val mcMid: String
    val mcSenderId: String
}
