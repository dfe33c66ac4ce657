/*
 * Collects account status, identifiers, account type and service type into one five-entry map.
 */
package analytics.events

import analytics.enums.AccountType
import analytics.enums.ServiceType
import analytics.framework.context.AnalyticsContext
import analytics.framework.models.AccountStatus

/**
 * Enum-typed fields are sent differently: accountStatus uses toString(), while accountType and
 * serviceType use displayName.
 */
class PendingAccountVariablesDetailsAction(private val accountStatus: AccountStatus,
                                 private val bpid: String,
                                 private val accountType: AccountType,
                                 private val serviceType: ServiceType,
                                 private val contractNumber: String
) : (AnalyticsContext) -> Map<String, String> {

    /**
     * Keys and value forms match the same five fields in AccountVariablesDetailsAction, which adds
     * customer type, theme and rewards. bpid and contractNumber pass through unchanged, so empty
     * strings are sent as empty.
     */
    override fun invoke(it: AnalyticsContext) = mapOf(
        "e.accountStatus" to accountStatus.toString(),
        "e.bpid" to bpid,
        "e.accountType" to accountType.displayName,
        "e.serviceType" to serviceType.displayName,
        "e.contractNumber" to contractNumber
    )
}
