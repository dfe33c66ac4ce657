/*
 * The Hilt base class injects both fields before either callback can run. Each callback reads the
 * push flag on every call, so the config at that moment decides whether a token or message goes on
 * to the SDK wrapper.
 */
package com.lorlatec.cirro.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melroria.core.config.AppLocalConfig
import com.melroria.core.settings.UserSettings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Receives the app's push messages and messaging tokens and hands them to the Marketing Cloud SDK
 * ([SalesforceSdk]), which shows the notification and opens its URL through the app's deep links.
 * Nothing is handed on when the build's local configuration turns push notifications off.
 */
@AndroidEntryPoint(FirebaseMessagingService::class)
class AppNotificationService : Hilt_AppNotificationService() {

    @Inject
    lateinit var localConfig: AppLocalConfig

    @Inject
    lateinit var userSettings: UserSettings

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // With push off the new token is dropped, not kept here.
        if (localConfig.usePushNotifications) SalesforceSdk.setPushToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // A message arriving with push off is ignored after the base handling.
        if (localConfig.usePushNotifications) SalesforceSdk.handleMessage(message)
    }
}
