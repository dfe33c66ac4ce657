/*
 * Holds a snapshot of an account's settings and renders it as one pipe-delimited string of
 * Label:value pairs, showing enum fields through their displayName. equals and hashCode use the
 * ten constructor fields in the same order. The private __empty flag is left out of both, so it
 * changes only what toString prints.
 */
package analytics.enums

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
    val reliantRewardStatus: ReliantRewardStatus
) {
    /**
     * Checks fields one by one and returns false at the first mismatch; because __empty is not
     * compared, an empty() instance equals a directly built instance holding the same values.
     */
    override fun equals(other: Any?) =
        when {
            this === other -> true
            other !is AccountStatus -> false
            balance != other.balance -> false
            swapEligible != other.swapEligible -> false
            autoPay != other.autoPay -> false
            amb != other.amb -> false
            billing != other.billing -> false
            paperless != other.paperless -> false
            status != other.status -> false
            pushNotification != other.pushNotification -> false
            evStatus != other.evStatus -> false
            reliantRewardStatus != other.reliantRewardStatus -> false
            else -> true
        }
    
    /**
     * Folds in each field with the multiplier 31, in the same order equals uses, so equal objects
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = balance.hashCode()
        result = 31 * result + swapEligible.hashCode()
        result = 31 * result + autoPay.hashCode()
        result = 31 * result + amb.hashCode()
        result = 31 * result + billing.hashCode()
        result = 31 * result + paperless.hashCode()
        result = 31 * result + this.status.hashCode()
        result = 31 * result + pushNotification.hashCode()
        result = 31 * result + evStatus.hashCode()
        result = 31 * result + reliantRewardStatus.hashCode()
        return result
    }
    
    /**
     * For example, a billing of Billing.Unknown prints as "Billing:UNKNOWN", while an empty()
     * instance prints the empty string.
     */
    override fun toString() =
        if (__empty) ""
        else "Balance:$balance|Swap Eligible:${swapEligible.displayName}|" +
                "AutoPay:${autoPay.displayName}|AMB:$amb|Billing:${billing.displayName}|" +
                "Paperless:$paperless|Status:${status.displayName}|" +
                "Push Notification:${pushNotification.displayName}|" +
                "EVStatus:${evStatus.displayName}|" +
                "ReliantRewardStatus:${reliantRewardStatus.displayName}"
    
    // used to determine whether this was generated using empty() function
    private var __empty = false
    
    companion object {
        // Provide an empty variant of the object
        fun empty(): AccountStatus {
            val res = AccountStatus(
                "",
                Eligibility.Eligible,
                Enrollment.Enrolled,
                "",
                Billing.Email,
                "",
                Status.Active,
                PushNotification.Enabled,
                EvStatus.Enrolled,
                ReliantRewardStatus.Enrolled
            )
            
            // Set after construction because the flag is not a constructor parameter; copy() goes
            // through the constructor, so a copy of an empty instance is no longer marked empty.
            res.__empty = true
            return res
        }
    }
}
