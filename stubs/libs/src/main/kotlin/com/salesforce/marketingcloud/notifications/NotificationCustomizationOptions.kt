// Stand-in for the Salesforce Marketing Cloud SDK notification options (NotificationCustomizationOptions,
// NotificationMessage), which no registry serves.
package com.salesforce.marketingcloud.notifications

import android.app.PendingIntent
import android.content.Context
import androidx.annotation.DrawableRes

class NotificationMessage(val id: String, val alert: String, val url: String? = null)

class NotificationCustomizationOptions private constructor(
    @DrawableRes val smallIconResId: Int,
    val launchIntentProvider: LaunchIntentProvider?,
    val channelIdProvider: ChannelIdProvider?,
) {
    fun interface LaunchIntentProvider {
        fun getNotificationPendingIntent(context: Context, message: NotificationMessage): PendingIntent?
    }

    fun interface ChannelIdProvider {
        fun getNotificationChannelId(context: Context, message: NotificationMessage): String
    }

    companion object {
        @JvmStatic
        fun create(
            @DrawableRes smallIconResId: Int,
            launchIntentProvider: LaunchIntentProvider?,
            channelIdProvider: ChannelIdProvider?,
        ) = NotificationCustomizationOptions(smallIconResId, launchIntentProvider, channelIdProvider)
    }
}
