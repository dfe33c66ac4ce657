// Stand-in for the Salesforce Marketing Cloud SDK (MarketingCloudConfig, MarketingCloudSdk, UrlHandler),
// which no registry serves. Nothing is sent: the SDK keeps what the app gives it so it can be read back, and
// shows a push message it is handed as a notification that opens the message's URL through the app's UrlHandler.
package com.salesforce.marketingcloud

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import org.json.JSONArray
import org.json.JSONObject

/** Builds the PendingIntent that opens a URL from a push or in-app message. */
interface UrlHandler {
    fun handleUrl(context: Context, url: String, urlSource: String): PendingIntent?
}

class MarketingCloudConfig private constructor(private val builder: Builder) : PushModuleConfig {
    val applicationId get() = builder.applicationId
    val accessToken get() = builder.accessToken
    val senderId get() = builder.senderId
    val mid get() = builder.mid
    val marketingCloudServerUrl get() = builder.marketingCloudServerUrl
    val notificationCustomizationOptions get() = builder.notificationCustomizationOptions
    val inboxEnabled get() = builder.inboxEnabled
    val urlHandler get() = builder.urlHandler
    val analyticsEnabled get() = builder.analyticsEnabled

    fun toBuilder() = builder.copy()

    class Builder internal constructor() {
        internal var applicationId: String? = null
        internal var accessToken: String? = null
        internal var senderId: String? = null
        internal var mid: String? = null
        internal var marketingCloudServerUrl: String? = null
        internal var notificationCustomizationOptions: NotificationCustomizationOptions? = null
        internal var inboxEnabled = false
        internal var urlHandler: UrlHandler? = null
        internal var analyticsEnabled = false

        fun setApplicationId(value: String) = apply { applicationId = value }
        fun setAccessToken(value: String) = apply { accessToken = value }
        fun setSenderId(value: String) = apply { senderId = value }
        fun setMid(value: String) = apply { mid = value }
        fun setMarketingCloudServerUrl(value: String) = apply { marketingCloudServerUrl = value }
        fun setNotificationCustomizationOptions(value: NotificationCustomizationOptions) =
            apply { notificationCustomizationOptions = value }
        fun setInboxEnabled(value: Boolean) = apply { inboxEnabled = value }
        fun setUrlHandler(value: UrlHandler) = apply { urlHandler = value }
        fun setAnalyticsEnabled(value: Boolean) = apply { analyticsEnabled = value }

        fun build(context: Context) = MarketingCloudConfig(copy())

        internal fun copy() = Builder().also {
            it.applicationId = applicationId; it.accessToken = accessToken; it.senderId = senderId; it.mid = mid
            it.marketingCloudServerUrl = marketingCloudServerUrl
            it.notificationCustomizationOptions = notificationCustomizationOptions
            it.inboxEnabled = inboxEnabled; it.urlHandler = urlHandler; it.analyticsEnabled = analyticsEnabled
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

/** The push module that SFMCSdk hands out once configured with a [MarketingCloudConfig]. */
class MarketingCloudSdk internal constructor(
    private val context: Context,
    val marketingCloudConfig: MarketingCloudConfig,
) : PushModuleInterface {
    override val pushMessageManager = PushMessageManager(context, marketingCloudConfig)
    override val inAppMessageManager = InAppMessageManager()
    val registrationManager = RegistrationManager()

    val sdkState: JSONObject
        get() = JSONObject()
            .put("PushMessageManager", JSONObject().put("pushEnabled", pushMessageManager.isPushEnabled))
            .put("RegistrationManager", JSONObject().put("current_registration", registrationManager.toJson()))

    /** Hands a message URL to the configured [UrlHandler], as the SDK does when a message is opened. */
    fun handleMessageUrl(url: String, urlSource: String): PendingIntent? =
        marketingCloudConfig.urlHandler?.handleUrl(context, url, urlSource)
}

/**
 * A push message's data: `alert` (the text), optional `title` and `url` (opened when the notification is tapped,
 * else the app is launched).
 */
class PushMessageManager internal constructor(private val context: Context, private val config: MarketingCloudConfig) {
    @Volatile
    var isPushEnabled = false
        private set

    @Volatile
    var pushToken: String? = null
        private set

    fun enablePush() {
        isPushEnabled = true
    }

    fun setPushToken(token: String) {
        pushToken = token
    }

    /** Shows [message] as a notification; false when push is off or the message has no alert. */
    fun handleMessage(message: RemoteMessage): Boolean {
        val alert = message.data["alert"]
        if (!isPushEnabled || alert == null) return false
        val url = message.data["url"]
        val options = config.notificationCustomizationOptions
        val notificationMessage = NotificationMessage(message.data["_m"] ?: alert.hashCode().toString(), alert, url)
        val channelId = options?.channelIdProvider?.getNotificationChannelId(context, notificationMessage) ?: "default"
        val manager = context.getSystemService(NotificationManager::class.java)
        if (manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT))
        }
        val open = options?.launchIntentProvider?.getNotificationPendingIntent(context, notificationMessage)
            ?: url?.let { config.urlHandler?.handleUrl(context, it, "action") }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?.let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE) }
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(options?.smallIconResId ?: android.R.drawable.stat_notify_chat)
            .setContentTitle(message.data["title"])
            .setContentText(alert)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        manager.notify(notificationMessage.id.hashCode(), notification)
        return true
    }
}

/** Holds the contact key, attributes and tags of the device's registration. */
class RegistrationManager {
    var contactKey: String? = null
        private set
    val attributes = mutableMapOf<String, String>()
    val tags = mutableSetOf<String>()

    fun edit() = Editor()

    internal fun toJson(): JSONObject = synchronized(this) {
        JSONObject().put("contactKey", contactKey).put("attributes", JSONObject(attributes.toMap()))
            .put("tags", JSONArray(tags.toList()))
    }

    inner class Editor internal constructor() {
        private var newContactKey: String? = null
        private val newAttributes = mutableMapOf<String, String>()
        private val newTags = mutableSetOf<String>()

        fun setContactKey(value: String) = apply { newContactKey = value }
        fun setAttribute(key: String, value: String) = apply { newAttributes[key] = value }
        fun addTag(tag: String) = apply { newTags += tag }

        /** Stores the edits; false when the registration already held all of them. */
        fun commit(): Boolean = synchronized(this@RegistrationManager) {
            var changed = newContactKey != null && newContactKey != contactKey
            if (newContactKey != null) contactKey = newContactKey
            newAttributes.forEach { (key, value) -> if (attributes.put(key, value) != value) changed = true }
            if (tags.addAll(newTags)) changed = true
            changed
        }
    }
}
