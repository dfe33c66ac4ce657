/*
 * Holds an electricity plan and a gas plan and turns them into two e. entries on each call.
 */
package analytics.events

import analytics.enums.ElectricityPlan
import analytics.enums.GasPlan
import analytics.framework.context.AnalyticsContext

/**
 * Sends both plan values through toString, so output depends on how each type renders itself.
 */
internal class AccountVariablesAction(
  private val electricityPlan: ElectricityPlan,
  private val gasPlan: GasPlan
) : (AnalyticsContext) -> Map<String, String> {
  /**
   * mapOf keeps insertion order, so the electricity entry always comes before the gas entry; the
   * context is never read.
   */
  override fun invoke(context: AnalyticsContext) = mapOf(
    "e.electricityPlan" to electricityPlan.toString(),
    "e.gasPlan" to gasPlan.toString()
  )
}
