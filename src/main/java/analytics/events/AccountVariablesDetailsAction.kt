/*
 * Turns account attributes, captured at construction, into a map of "e."-keyed analytics variables
 * each time the action is invoked on an AnalyticsContext, so every call on one instance gives the
 * same map.
 */
package analytics.events

import analytics.enums.AccountType
import analytics.enums.AppThemeColor
import analytics.enums.LoyaltyRewards
import analytics.enums.ServiceType
import analytics.enums.VivintCustomerType
import analytics.framework.context.AnalyticsContext
import analytics.framework.models.AccountStatus

internal class AccountVariablesDetailsAction(
  private val vivintCustomerType: VivintCustomerType,
  private val appThemeColor: AppThemeColor,
  private val loyaltyRewards: LoyaltyRewards,
  private val accountStatus: AccountStatus,
  private val bpid: String,
  private val accountType: AccountType,
  private val serviceType: ServiceType,
  private val contractNumber: String,
) : (AnalyticsContext) -> Map<String, String> {
  /**
   * Ignores the context; the customer, account and service types go out by displayName, while
   * theme, rewards and status go out by toString().
   */
  override fun invoke(context: AnalyticsContext) = mapOf(
    "e.vivintCustomerType" to vivintCustomerType.displayName,
    "e.appThemeColor" to appThemeColor.toString(),
    "e.loyaltyRewards" to loyaltyRewards.toString(),
    "e.accountStatus" to accountStatus.toString(),
    "e.bpid" to bpid,
    "e.accountType" to accountType.displayName,
    "e.serviceType" to serviceType.displayName,
    "e.contractNumber" to contractNumber
  )
}
