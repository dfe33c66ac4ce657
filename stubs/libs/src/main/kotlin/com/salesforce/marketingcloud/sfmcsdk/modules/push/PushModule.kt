// Stand-in for the Salesforce SFMCSdk push module types (PushModuleConfig, PushModuleInterface), which no
// registry serves.
package com.salesforce.marketingcloud.sfmcsdk.modules.push

import com.salesforce.marketingcloud.PushMessageManager
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager

interface PushModuleConfig

interface PushModuleInterface {
    val pushMessageManager: PushMessageManager
    val inAppMessageManager: InAppMessageManager
}
