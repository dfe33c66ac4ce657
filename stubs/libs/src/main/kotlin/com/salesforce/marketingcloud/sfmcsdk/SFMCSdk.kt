// Stand-in for the Salesforce SFMCSdk entry point (SFMCSdk, SFMCSdkModuleConfig, InitializationStatus),
// which no registry serves. Configuring always succeeds; requests made before it are answered then.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface

/** [status] is 1 on success and -1 on failure. */
class InitializationStatus(val status: Int)

class SFMCSdkModuleConfig private constructor(val pushModuleConfig: PushModuleConfig?) {
    class Builder {
        var pushModuleConfig: PushModuleConfig? = null

        fun build() = SFMCSdkModuleConfig(pushModuleConfig)
    }
}

class Identity {
    @Volatile
    var profileId: String? = null
        private set

    fun setProfileId(profileId: String) {
        this.profileId = profileId
    }
}

class SFMCSdk private constructor(private val pushModule: PushModuleInterface?) {
    val identity = Identity()

    /** Calls [block] with the push module; never called when no push module was configured. */
    fun mp(block: (PushModuleInterface) -> Unit) {
        pushModule?.let(block)
    }

    companion object {
        private var sdk: SFMCSdk? = null
        private val waiting = mutableListOf<(SFMCSdk) -> Unit>()

        @JvmStatic
        fun configure(context: Context, config: SFMCSdkModuleConfig, callback: (InitializationStatus) -> Unit) {
            val push = (config.pushModuleConfig as? MarketingCloudConfig)
                ?.let { MarketingCloudSdk(context.applicationContext ?: context, it) }
            val ready = SFMCSdk(push)
            val pending = synchronized(this) {
                sdk = ready
                waiting.toList().also { waiting.clear() }
            }
            callback(InitializationStatus(1))
            pending.forEach { it(ready) }
        }

        @JvmStatic
        fun requestSdk(block: (SFMCSdk) -> Unit) {
            val ready = synchronized(this) { sdk ?: null.also { waiting += block } }
            ready?.let(block)
        }
    }
}
