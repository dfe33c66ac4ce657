/*
 * State updates for the address step of the move flow. Each one is a function from State to a
 * copied State with a few fields changed, so events on the step become plain updates of the move
 * state. The two view-creation updates depend on their order: isFromVerifyAddress reads
 * hasVisitedStart.
 */
package com.lorlatec.cirro.screens.tos

import com.melroria.core.models.tos.OfferOfContractResponse
import com.melroria.core.models.tos.ValidateAddressForm
import com.melroria.core.screens.tos.tosAddressScreen.AddressValidationSuccess

/**
 * Runs after the address fields were pre-filled: a view created again once the step has been
 * visited means the user came back to it from a later step, so its page is not tracked again.
 */
object TosEnterAddressOnViewCreatedUpdate : (State) -> State {
    /**
     * Applied before the visited mark on a first visit, this gives false. On a later view creation
     * hasVisitedStart is already true, so it gives true.
     */
    override fun invoke(state: State) = state.copy(isFromVerifyAddress = state.hasVisitedStart)
}

/**
 * Marks the address step as visited; from here on an edit of the fields drops a picked type-ahead
 * suggestion and its ESID.
 */
object TosEnterAddressViewCreatedUpdate : (State) -> State {
    /**
     * Once set, nothing in these updates sets it back to false.
     */
    override fun invoke(state: State) = state.copy(hasVisitedStart = true)
}

/**
 * The new address is outside the service area: the match screen offers only the call-us line.
 */
object TosEnterAddressNotSupportedUpdate : (State) -> State {
    /**
     * Each of these three updates overwrites isPlanChangeNeeded, so the last address result
     * applied decides the next screen.
     */
    override fun invoke(state: State) = state.copy(isPlanChangeNeeded = NewAddressOptions.PlanNotAvailable)
}

/**
 * Same utility at the new address: the current plan moves along and the flow goes on to the dates.
 */
object TosEnterAddressGoToTransferDatesUpdate : (State) -> State {
    override fun invoke(state: State) = state.copy(isPlanChangeNeeded = NewAddressOptions.PlanAvailable)
}

/**
 * Another utility serves the new address: the user has to pick one of its plans.
 */
object TosEnterAddressGoToPlanOptionsUpdate : (State) -> State {
    override fun invoke(state: State) = state.copy(isPlanChangeNeeded = NewAddressOptions.NeedToSwitchPlan)
}

/**
 * Keeps what the address check found: both addresses, the meters and utilities at the old and new
 * address, the AverageBilling enrolment, the current offer's codes (sent with the move order) and
 * the account holder as the default contact.
 */
class TosEnterAddressNotifyAddressMatchUpdate(
    private val details: AddressValidationSuccess,
    private val offerDetails: OfferOfContractResponse,
    private val serviceAddressForm: ValidateAddressForm
) : (State) -> State {
    /**
     * The contact name, phone and e-mail are reset to the account holder's each time this runs,
     * replacing any earlier entries. Missing ESIDs become "", while the utility codes and names
     * are copied as given.
     */
    override fun invoke(state: State) = state.copy(
        accountDetails = details.account,
        contactName = details.account.fullName,
        contactPhone = details.account.phone,
        contactEmail = details.account.email,
        existingServiceAddress = serviceAddressForm,
        newServiceAddress = details.formattedAddress,
        newEsid = details.newEsid.orEmpty(),
        newTdspCode = details.newTdspCode,
        newTdspName = details.newTdspName,
        oldEsid = details.oldEsid.orEmpty(),
        oldTdspCode = details.oldTdspCode,
        oldTdspName = details.oldTdspName,
        ambEnrolled = details.ambEnrolled,
        offerCode = offerDetails.offerCode,
        campaignCode = offerDetails.campaignCode,
        offerCellTrackingCode = offerDetails.offerCellTrackingCode
    )
}
