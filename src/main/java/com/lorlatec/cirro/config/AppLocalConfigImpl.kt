package com.lorlatec.cirro.config

import com.melroria.core.config.AppLocalConfig
import com.lorlatec.cirro.R

/**
 * The settings built into the app, as opposed to the remote values of [AppRemoteConfigImpl].
 */
data class AppLocalConfigImpl(
    override val useFirebaseRemoteConfig: Boolean,
    override val defaultResource: Int,
    override val fetchTimeoutInSeconds: Long,
    override val minimumFetchIntervalInSeconds: Long,
    override val useAppCenterAnalytics: Boolean,
    override val useDebugAnalytics: Boolean,
    override val useAdobeAnalytics: Boolean,
    override val usePushNotifications: Boolean,
    override val mcServerUrl: String,
    override val mcAppId: String,
    override val mcAccessToken: String,
    override val mcMid: String,
    override val mcSenderId: String,
) : AppLocalConfig

/**
 * The app's one local configuration: remote values are fetched (every 12 hours at most), tracked
 * pages and events are also written to the debug log, and the Marketing Cloud keys are
 * placeholders.
 */
val appLocalConfig = AppLocalConfigImpl(
    useFirebaseRemoteConfig = true,
    defaultResource = R.xml.remote_config_defaults,
    fetchTimeoutInSeconds = 60L,
    minimumFetchIntervalInSeconds = 60L * 60 * 12,
    useAppCenterAnalytics = true,
    useDebugAnalytics = true,
    useAdobeAnalytics = true,
    usePushNotifications = true,
    mcServerUrl = "YOUR_MC_SERVER_URL",
    mcAppId = "YOUR_MC_APP_ID",
    mcAccessToken = "YOUR_MC_ACCESS_TOKEN",
    mcMid = "YOUR_MC_MID",
    mcSenderId = "YOUR_MC_SENDER_ID",
)
