/*
 * Declares the service-transfer calls for an address or ESID: validating addresses, looking up
 * TDSP and ESID data, fetching available dates, checking pending move-ins and move-outs, getting
 * plans and offers, saving transfer details, and type-ahead address suggestions. Some calls return
 * RxJava Observables and others are suspend functions, so a caller needs a subscriber for the
 * first kind and a coroutine scope for the second. No shared state or call order is set here,
 * apart from the token the type-ahead address lookup takes.
 */
package com.melroria.core.services.tos

import com.melroria.core.models.tos.AvailableDatesResponse
import com.melroria.core.models.tos.ESIDForAddressResponse
import com.melroria.core.models.tos.ESIDProfileResponse
import com.melroria.core.models.tos.OfferOfContractResponse
import com.melroria.core.models.tos.PendingMoveInResponse
import com.melroria.core.models.tos.PendingMoveOutResponse
import com.melroria.core.models.tos.SaveTOSDetailsForm
import com.melroria.core.models.tos.TDSPResponse
import com.melroria.core.models.tos.TOSSmartyAddress
import com.melroria.core.models.tos.TOSTypeAheadTokenResponse
import com.melroria.core.models.tos.TosAmbDetailsResponse
import com.melroria.core.models.tos.TransferServiceDetailsResponse
import com.melroria.core.models.tos.ValidateAddressForm
import com.melroria.core.models.tos.ValidateAddressResponse
import com.melroria.core.rest.rawModels.tos.TdspCalendarAvlDatesResponse
import com.melroria.core.rest.rawModels.tos.TosPlanOffer

import io.reactivex.Observable

/**
 * The Observable calls report a failure as an error emitted by the stream; the suspend calls
 * below answer an empty result instead.
 */
interface TosService {
    fun validateAddress(validateAddressForm: ValidateAddressForm): Observable<ValidateAddressResponse>

    /**
     * Takes the same form type as validateAddress but answers available dates instead of a
     * validation result.
     */
    fun getPriorityDates(address: ValidateAddressForm): Observable<AvailableDatesResponse>

    /**
     * Looks up by ESID; getTdspByZip answers the same response type from a ZIP code instead.
     */
    fun getTDSPFromESID(esid: String): Observable<TDSPResponse>

    /**
     * The dates are passed as strings, so the interface fixes no date format and leaves it to the
     * implementation.
     */
    fun getTDSPSpecificCalendarDates(
        startDate: String,
        endDate: String,
        tdsp: String,
        esid: String
    ): Observable<AvailableDatesResponse>

    fun getOfferOfContract(contractNumber: String): Observable<OfferOfContractResponse>

    fun getTdspByZip(zip: String): Observable<TDSPResponse>

    /**
     * Address parts are taken as separate strings rather than a ValidateAddressForm.
     */
    fun getEsiIdByAddress(
        apartmentNumber: String, city: String, country: String, state: String, streetName: String,
        streetNumber: String, zip: String
    ): Observable<ESIDForAddressResponse>

    /**
     * Unlike the other ESID lookups, esid is nullable here, so the implementation decides what a
     * null lookup returns.
     */
    fun getEsiIdProfile(esid: String?): Observable<ESIDProfileResponse>

    /**
     * Needs three identifiers, where checkPendingMoveOut gets by with a contract number alone.
     */
    fun checkPendingMoveIn(
        accountNumber: String,
        bpid: String,
        pointofDeliveryID: String
    ): Observable<PendingMoveInResponse>

    fun checkPendingMoveOut(contractNumber: String): Observable<PendingMoveOutResponse>

    fun saveTransferServiceDetails(tosDetailsForm: SaveTOSDetailsForm): Observable<TransferServiceDetailsResponse>

    suspend fun getTosAmbDetails(campaignCode: String?, esid: String?, offerCode: String?): TosAmbDetailsResponse

    /**
     * promoCode is the only defaulted parameter, and because it sits second, a caller who omits it
     * must name the arguments that follow.
     */
    suspend fun getTosPlans(
        address: ValidateAddressForm,
        promoCode: String? = null,
        tdspCode: String?,
        esid: String?
    ): List<TosPlanOffer>

    /**
     * All five arguments are nullable old and new ESID and TDSP values, and the result is a raw
     * response model rather than AvailableDatesResponse.
     */
    suspend fun getTdspCalendarAvlDates(
        businessPartnerNumber: String?,
        newEsiid: String?,
        oldEsiid: String?,
        newTdsp: String?,
        oldTdsp: String?
    ): TdspCalendarAvlDatesResponse

    suspend fun getTOSTypeAheadToken(): TOSTypeAheadTokenResponse

    /**
     * The caller must already hold a token string, and getTOSTypeAheadToken is the call here that
     * returns a token response.
     */
    suspend fun getTOSTypeAheadAddressList(
        token: String,
        address: String
    ): List<TOSSmartyAddress>
}
