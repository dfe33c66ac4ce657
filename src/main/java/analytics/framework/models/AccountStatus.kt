/*
 * Holds an account's balance, enrollment and status values and renders them as one pipe-separated
 * string of Label:value pairs for analytics output. Enum fields print their displayName. A
 * sentinel built by empty() prints nothing at all.
 */
package analytics.framework.models

import analytics.enums.Billing
import analytics.enums.Eligibility
import analytics.enums.Enrollment
import analytics.enums.EvStatus
import analytics.enums.PushNotification
import analytics.enums.ReliantRewardStatus
import analytics.enums.Status

data class AccountStatus(
    val balance: String,
    val swapEligible: Eligibility,
    val autoPay: Enrollment,
    val amb: String,
    val billing: Billing,
    val paperless: String,
    val status: Status,
    val pushNotification: PushNotification,
    val evStatus: EvStatus,
    val reliantRewardStatus: ReliantRewardStatus?
) {
    private var displayRewardStatus = true
    /**
     * Only empty() sets this. It sits outside the primary constructor, so equals, hashCode and
     * copy ignore it, and a copy of the empty instance prints normally.
     */
    private var __empty = false

    /**
     * If the reward status is null or its displayName is "None", the string ends at the EVStatus
     * pair.
     */
    override fun toString(): String = if (__empty) "" else
        "Balance:$balance" +
                "|Swap Eligible:${swapEligible.displayName}" +
                "|AutoPay:${autoPay.displayName}" +
                "|AMB:$amb" +
                "|Billing:${billing.displayName}" +
                "|Paperless:$paperless" +
                "|Status:${status.displayName}" +
                "|Push Notification:${pushNotification.displayName}" +
                "|EVStatus:${evStatus.displayName}" +
                // The reward status is only appended when it has a real value
                (if (reliantRewardStatus?.displayName.isNullOrEmpty() || reliantRewardStatus?.displayName == "None") ""
                else "|ReliantRewardStatus:${reliantRewardStatus?.displayName}")

    companion object {
        // These placeholder values only satisfy the constructor; toString hides them all.
        fun empty() = AccountStatus("", Eligibility.Eligible, Enrollment.Enrolled, "", Billing.Email,
            "", Status.Active, PushNotification.Enabled, EvStatus.Enrolled, ReliantRewardStatus.Enrolled).apply {
            __empty = true
        }
    }
}
