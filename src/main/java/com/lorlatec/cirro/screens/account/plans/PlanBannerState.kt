package com.lorlatec.cirro.screens.account.plans

/** Which banner to show above the plan list, if any. */
sealed class PlanBannerState {
    /** No banner is shown. */
    object Hidden : PlanBannerState()

    /** A plan swap is pending on the given date. */
    data class PendingSwap(val date: String) : PlanBannerState()

    /** Shows the expiry/expired date of the plan. */
    data class PlanExpiration(val date: String, val isExpired: Boolean) : PlanBannerState()
}
