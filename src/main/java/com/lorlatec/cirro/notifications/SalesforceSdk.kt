/*
 * Sets up Salesforce Marketing Cloud push messaging and passes push events and the signed-in
 * account to it. init builds the Marketing Cloud config from AppLocalConfig, hands it to
 * SFMCSdk.configure as the push module, and then installs an in-app message listener. Every other
 * method goes through SFMCSdk.requestSdk and the push module, so its work runs only once the SDK
 * hands back an instance. This object is also the SDK's UrlHandler, turning URLs from messages
 * into view intents.
 */
package com.lorlatec.cirro.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import clog.Clog

import com.melroria.core.config.AppLocalConfig
import com.melroria.core.models.account.details.AccountDetails
import com.lorlatec.cirro.CirroApplication
import com.lorlatec.cirro.R
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.UrlHandler
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleConfig

object SalesforceSdk : UrlHandler {
    /**
     * Set only by init. Reading it earlier throws UninitializedPropertyAccessException, so init
     * must run before anything else here.
     */
    private lateinit var configBuilder: MarketingCloudConfig

    fun init(context: Context, config: AppLocalConfig) {
        // Every notification gets its channel id from default_notification_channel_id, whatever
        // the message. setUrlHandler(this) routes message URLs to handleUrl below.
        configBuilder = MarketingCloudConfig.builder()
            .setApplicationId(config.mcAppId)
            .setAccessToken(config.mcAccessToken)
            .setSenderId(config.mcSenderId)
            .setMid(config.mcMid)
            .setMarketingCloudServerUrl(config.mcServerUrl)
            .setNotificationCustomizationOptions(
                NotificationCustomizationOptions.create(
                    R.drawable.ic_notification,
                    null,
                    { context, notificationMessage -> context.getString(R.string.default_notification_channel_id) }
                )
            )
            .setInboxEnabled(true)
            .setUrlHandler(this)
            .setAnalyticsEnabled(true)
            .build(context)

        Clog.i("Salesforce Cirro app init", "init")
        // The callback catches its own throw, so a status other than -1 or 1 is only logged and
        // never escapes init.
        SFMCSdk.configure(
            context,
            SFMCSdkModuleConfig.Builder().apply {
                // The push config is rebuilt from configBuilder and cast. A failed cast would
                // throw out of init, not inside the status callback.
                pushModuleConfig = configBuilder.toBuilder().build(context) as PushModuleConfig
            }.build()
        ) { status ->
            try {
                // -1 is a failed initialization, 1 a successful one
                when (status.status) {
                    -1 -> {
                        Clog.e(
                            CirroApplication.TAG,
                            "Marketing Cloud initialization failed.  Exiting Learning App with exception."
                        )
                    }
                    1 -> { Clog.v(
                        CirroApplication.TAG, "Marketing Cloud initialization successful."
                    ) }
                    else -> throw RuntimeException("Init Failed")
                }
            } catch (e: Exception) { Clog.e(e) }
        }

        // Initialize the InApp listener now too.
        initInAppMessages()
    }

    /**
     * Does nothing when accountDetails is null. Otherwise it waits for the push module and
     * registers the account through onSdkReady.
     */
    fun initRegisterValues(accountDetails: AccountDetails?, accountNumber: String) {
        SFMCSdk.requestSdk { sfmcSdk ->
            sfmcSdk.mp { pushModuleInterface ->
                accountDetails?.let {
                    onSdkReady(pushModuleInterface as MarketingCloudSdk, it, sfmcSdk, accountNumber)
                }
            }
        }
    }

    fun enableSFMCPush() {
        SFMCSdk.requestSdk { sfmcSdk ->
            sfmcSdk.mp {
                it.pushMessageManager.enablePush()
            }
        }
    }

    /** Hands a push message that [AppNotificationService] received to the SDK, which shows it. */
    fun handleMessage(message: RemoteMessage) {
        SFMCSdk.requestSdk { sfmcSdk ->
            sfmcSdk.mp {
                it.pushMessageManager.handleMessage(message)
            }
        }
    }

    /** Gives the SDK the device's new messaging token, so messages keep reaching this install. */
    fun setPushToken(token: String) {
        SFMCSdk.requestSdk { sfmcSdk ->
            sfmcSdk.mp {
                it.pushMessageManager.setPushToken(token)
            }
        }
    }

    /**
     * Runs at the end of init. requestSdk defers the work until configure has produced an SDK. It
     * turns push on and accepts every in-app message, logging only when each is shown or closed.
     */
    private fun initInAppMessages() {
        SFMCSdk.requestSdk { sfmcSdk ->
            sfmcSdk.mp {
                it.pushMessageManager.enablePush()
                it.inAppMessageManager.setInAppMessageListener(object :
                    InAppMessageManager.EventListener {
                    override fun didShowMessage(inAppMessage: InAppMessage) {
                        Clog.v(
                            CirroApplication.TAG, "Message ID " + inAppMessage.id() + " was displayed."
                        )
                    }

                    override fun didCloseMessage(inAppMessage: InAppMessage) {
                        Clog.v(
                            CirroApplication.TAG, "Message ID " + inAppMessage.id() + " was closed."
                        )
                    }

                    override fun shouldShowMessage(inAppMessage: InAppMessage): Boolean = true
                })
            }
        }
    }

    private fun MarketingCloudSdk.setRegistrationValues(
        accountDetails: AccountDetails,
        sfmcSdk: SFMCSdk,
        accountNumber: String
    ) {
        // The identifier is plain concatenation. For example, account "123" with check digit "4"
        // gives "CESC1234".
        val uniqueIdentifier = "CESC" + accountNumber + accountDetails.accountCheckDigit
        Clog.i("uniqueIdentifier ::$uniqueIdentifier")
        // The same identifier is used as the profile id and the contact key, so both identities
        // point to one contact.
        sfmcSdk.identity.setProfileId(uniqueIdentifier)
        // The attributes and the tag are applied together by commit. Its boolean result only
        // chooses the log text.
        val didSucceed = this.registrationManager.edit()
            .setContactKey(uniqueIdentifier)
            .setAttribute("FirstName", accountDetails.firstName)
            .setAttribute("LastName", accountDetails.lastName)
            .setAttribute("EmailAddress", accountDetails.email)
            .setAttribute("FullName", accountDetails.fullName)
            .addTag("Cirro Sfmc Integration")
            .commit()
        Clog.e("FCM " + if (didSucceed) "Registration updated" else "Registration unchanged")
    }

    private fun showRegistration(sdk: MarketingCloudSdk) {
        val registration: String =
            sdk.sdkState.optJSONObject("RegistrationManager").optJSONObject("current_registration").toString()
    }

    /**
     * Registration values are written before showRegistration reads the SDK state.
     */
    private fun onSdkReady(
        sdk: MarketingCloudSdk,
        accountDetails: AccountDetails,
        sfmcSdk: SFMCSdk,
        accountNumber: String
    ) {
        sdk.setRegistrationValues(accountDetails, sfmcSdk, accountNumber)
        showRegistration(sdk)
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the intent start an activity from a context that is not an
     * activity. The PendingIntent is immutable, and every URL uses request code 1.
     */
    override fun handleUrl(context: Context, url: String, urlSource: String): PendingIntent? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        return PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_IMMUTABLE)
    }
}
