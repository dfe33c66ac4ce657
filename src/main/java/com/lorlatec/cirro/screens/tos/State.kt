/*
 * Holds the tos screen's data as one immutable data class: user and account details, contact
 * fields, existing and new service addresses, start and stop dates, plan offers with the current
 * and new plan, old and new esid and TDSP values, and amb choices. Because every field is a val,
 * any update needs a new instance, for example through the generated copy().
 */
package com.lorlatec.cirro.screens.tos

import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.login.User
import com.melroria.core.models.tos.ValidateAddressForm
import com.melroria.core.rest.rawModels.tos.TosPlanOffer
import java.util.Date

/**
 * Every field has a default, so State() gives a blank starting state. Both dates default to the
 * moment of construction, so start and stop dates are equal until set. currentPlan is never null
 * and falls back to an empty TosPlanOffer(). hasNewPlan() checks only that newPlan is non-null and
 * ignores currentPlan.
 */
data class State(
    val user: User? = null,
    val accountDetails: AccountDetails = AccountDetails(),
    val confirmationNumber: String = "",
    val contactName: String = "",
    val contactPhone: String = "",
    val contactEmail: String = "",
    val existingServiceAddress: ValidateAddressForm? = null,
    // When the user is moving, list the address that they are moving to
    val newServiceAddress: ValidateAddressForm? = null,
    val isPlanChangeNeeded: NewAddressOptions = NewAddressOptions.PlanAvailable,
    val serviceStartDate: Date = Date(),
    val serviceStopDate: Date = Date(),
    val plansList: List<TosPlanOffer> = listOf(),
    val currentPlan: TosPlanOffer = TosPlanOffer(),
    val newPlan: TosPlanOffer? = null,
    val newEsid: String = "",
    val newTdspCode: String = "",
    val newTdspName: String = "",
    val oldEsid: String = "",
    val oldTdspCode: String = "",
    val oldTdspName: String = "",
    val offerCellTrackingCode: String = "",
    val offerCode: String = "",
    val campaignCode: String = "",
    val ambEnrolled: Boolean = false,
    val ambOption: TosAmbOption = TosAmbOption.NO_SELECTION,
    val ambDeferredBalance: String = "",
    val hasVisitedStart: Boolean = false,
    val isFromVerifyAddress: Boolean = false
) {
    // True when a new plan has been selected
    fun hasNewPlan(): Boolean = newPlan != null
}
