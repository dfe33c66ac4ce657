/*
 * Wraps the remote transfer-of-service API behind TosService, in two styles. The Observable
 * methods pass their arguments to TosApi, and errors reach the subscriber through the stream. The
 * suspend methods run the call on ioDispatcher, log any failure and return an empty default
 * instead of throwing. getPriorityDates chains three requests so that a single address yields
 * calendar dates. Two suspend methods read the account number and the selected contract from
 * UserSettings, so they return empty results until a user and a contract are available.
 */
package com.melroria.core.services.tos

import android.content.Context

import clog.Clog

import com.melroria.core.base.BaseService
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
import com.melroria.core.rest.ApiServiceLocator
import com.melroria.core.rest.SchedulersServiceLocator
import com.melroria.core.rest.api.TosApi
import com.melroria.core.rest.rawModels.tos.TdspCalendarAvlDatesResponse
import com.melroria.core.rest.rawModels.tos.TosPlanOffer
import com.melroria.core.settings.UserSettings
import com.melroria.core.utils.ResponseException
import com.melroria.core.utils.format
import com.melroria.core.utils.relativeDate

import io.reactivex.Observable

import java.util.Date

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * Holds tosApi for every request and userSettings for the account-scoped calls. It passes context
 * and apiServiceLocator to BaseService, and the schedulers locator supplies its members by
 * delegation.
 */
class TosServiceImpl(
    context: Context,
    private val tosApi: TosApi,
    private val userSettings: UserSettings,
    apiServiceLocator: ApiServiceLocator,
    schedulersServiceLocator: SchedulersServiceLocator,
) : BaseService(context, apiServiceLocator), TosService,
    SchedulersServiceLocator by schedulersServiceLocator {

    /**
     * A thin pass-through: any network or parse error is emitted as onError on the returned
     * Observable rather than thrown here.
     */
    override fun checkPendingMoveIn(
        accountNumber: String,
        bpid: String,
        pointofDeliveryID: String
    ): Observable<PendingMoveInResponse> {
        return tosApi.checkPendingMoveIn(accountNumber, bpid, pointofDeliveryID)
    }

    override fun checkPendingMoveOut(contractNumber: String): Observable<PendingMoveOutResponse> {
        return tosApi.checkPendingMoveOut(contractNumber)
    }

    override fun getEsiIdByAddress(
        apartmentNumber: String,
        city: String,
        country: String,
        state: String,
        streetName: String,
        streetNumber: String,
        zip: String
    ): Observable<ESIDForAddressResponse> {

        return tosApi.getEsiIdByAddress(
            apartmentNumber,
            city,
            country,
            state,
            streetName,
            streetNumber,
            zip
        )
    }

    /**
     * A null esid is sent as an empty string, so the request is still made rather than skipped.
     */
    override fun getEsiIdProfile(esid: String?): Observable<ESIDProfileResponse> {
        return tosApi.getEsiIdProfile(esid.orEmpty())
    }

    override fun getOfferOfContract(contractNumber: String): Observable<OfferOfContractResponse> {
        // The language argument is fixed to "E" and is not taken from the caller or from user
        // settings.
        return tosApi.getOfferOfContract(contractNumber, language = "E")
    }

    override fun getTdspByZip(zip: String): Observable<TDSPResponse> =
        tosApi.getTdspByZip(zip)

    override fun getTDSPFromESID(esid: String): Observable<TDSPResponse> {
        return tosApi.getTDSPFromESID(esid)
    }

    override fun getTDSPSpecificCalendarDates(
        startDate: String,
        endDate: String,
        tdsp: String,
        esid: String
    ): Observable<AvailableDatesResponse> {
        return tosApi.getTDSPSpecificCalendarDates(
            startDate,
            endDate,
            tdsp,
            esid
        )
    }

    /**
     * Every form field is passed by position, so the order must match the TosApi parameter list
     * exactly. Swapping two String fields would still compile but would send each value under the
     * wrong parameter.
     */
    override fun saveTransferServiceDetails(tosDetailsForm: SaveTOSDetailsForm): Observable<TransferServiceDetailsResponse> {
        return tosApi.saveTransferServiceDetails(
            tosDetailsForm.businessPartnerNumber,
            tosDetailsForm.contractAccountNumber,
            tosDetailsForm.checkDigit,
            tosDetailsForm.contractNumber,
            tosDetailsForm.contractAccountName,
            tosDetailsForm.esid,
            tosDetailsForm.streetNumber,
            tosDetailsForm.streetName,
            tosDetailsForm.apartmentNumber,
            tosDetailsForm.city,
            tosDetailsForm.state,
            tosDetailsForm.zip,
            tosDetailsForm.country,
            tosDetailsForm.poBox,
            tosDetailsForm.billingStreetNumber,
            tosDetailsForm.billingStreetName,
            tosDetailsForm.billingApartmentNumber,
            tosDetailsForm.billingCity,
            tosDetailsForm.billingState,
            tosDetailsForm.billingZip,
            tosDetailsForm.billingCountry,
            tosDetailsForm.billingPOBox,
            tosDetailsForm.mviDate,
            tosDetailsForm.mvoDate,
            tosDetailsForm.inMeterAccessFlag,
            tosDetailsForm.outMeterAccessFlag,
            tosDetailsForm.permitType,
            tosDetailsForm.campaignCode,
            tosDetailsForm.offerCellTrackingCode,
            tosDetailsForm.offerCode,
            tosDetailsForm.contactEmail,
            tosDetailsForm.okToEmailFlag,
            tosDetailsForm.phoneAvailableFlag,
            tosDetailsForm.contactName,
            tosDetailsForm.contactPhoneNumber,
            tosDetailsForm.newServiceID,
            tosDetailsForm.priorityMoveIn,
            tosDetailsForm.companyCode,
            tosDetailsForm.email,
            tosDetailsForm.languageCode,
            tosDetailsForm.existingStreetNumber,
            tosDetailsForm.existingStreetName,
            tosDetailsForm.existingApartmentNumber,
            tosDetailsForm.existingCity,
            tosDetailsForm.existingState,
            tosDetailsForm.existingZip,
            tosDetailsForm.existingCountry,
            tosDetailsForm.ambSignupOption,
            tosDetailsForm.billDeliveryMethod,
            tosDetailsForm.additionalProgs
        )
    }

    /**
     * Unlike getEsiIdByAddress, this call also sends the PO box, and it passes the zip unchanged.
     */
    override fun validateAddress(validateAddressForm: ValidateAddressForm): Observable<ValidateAddressResponse> =
        tosApi.validateAddress(
            validateAddressForm.apartmentNumber,
            validateAddressForm.city,
            validateAddressForm.country,
            validateAddressForm.state,
            validateAddressForm.streetName,
            validateAddressForm.streetNumber,
            validateAddressForm.zip,
            validateAddressForm.pobox
        )

    /**
     * Runs three requests in sequence: the address is resolved to a point-of-delivery ID, that ID
     * is resolved to a TDSP, and then that TDSP's calendar dates are fetched. Each step starts
     * only after the previous one emits. Only the part of the zip before the first hyphen is sent,
     * so "78701-1234" becomes "78701", and a zip without a hyphen is sent whole.
     */
    override fun getPriorityDates(address: ValidateAddressForm): Observable<AvailableDatesResponse> {
        return tosApi.getEsiIdByAddress(
            address.apartmentNumber,
            address.city,
            address.country,
            address.state,
            address.streetName,
            address.streetNumber,
            address.zip.substringBefore('-')
        ).concatMap {
            val pointofDeliveryID = it.pointofDeliveryID
            // Throwing inside concatMap ends the stream with this ResponseException as onError.
            // This stops a null or blank ID from reaching the TDSP and calendar requests.
            if (pointofDeliveryID.isNullOrBlank()) {
                throw ResponseException("Invalid pointofDeliveryID!")
            }
            // The TDSP's serviceId is used as the calendar's tdsp argument. The date window runs
            // from today to the date returned by relativeDate(60), both formatted as MM/dd/yyyy.
            tosApi.getTDSPFromESID(pointofDeliveryID)
                .concatMap { tdsp ->
                    tosApi.getTDSPSpecificCalendarDates(
                        format(Date(), "MM/dd/yyyy"),
                        format(relativeDate(60), "MM/dd/yyyy"),
                        tdsp.serviceId,
                        pointofDeliveryID
                    )
                }
        }
    }

    /**
     * Get TOS Plans.
     *
     * @param address The service address.
     * @param promoCode Optional. The promo code.
     * @param tdspCode Optional. The TDSP code.
     * @param esid Optional. The ESID.
     * @return The list of TOS plans.
     */
    override suspend fun getTosPlans(
        address: ValidateAddressForm,
        promoCode: String?,
        tdspCode: String?,
        esid: String?
    ): List<TosPlanOffer> =
        withContext(ioDispatcher) {
            // runCatching turns any throwable from the request into a logged failure, and the
            // method then returns an empty list. On success, each offer's productGridPosition is
            // set to its 1-based index, so the first offer gets 1 and the third gets 3. This
            // happens before the list is returned, which mutates the offer objects themselves.
            tosApi.runCatching {
                // A null promo code or TDSP code is sent as an empty string, but a null esid is
                // sent as the literal "<ESIDNOTFOUND>".
                getTosPlans(
                    address.streetName,
                    address.streetNumber,
                    address.apartmentNumber,
                    address.zip,
                    promoCode.orEmpty(),
                    tdspCode.orEmpty(),
                    esid ?: "<ESIDNOTFOUND>"
                )
            }
                .onFailure { Clog.e(it) }.getOrNull()
                .also { plans ->
                    plans?.tosPlanOffers?.forEachIndexed { index, value ->
                        value.productGridPosition = index.plus(1)
                    }
                }?.tosPlanOffers ?: emptyList()
        }

    /**
     * Get TOS Amb Details.
     *
     * @param campaignCode Optional. The campaign code.
     * @param esid Optional. The ESID.
     * @param offerCode Optional. The offer code.
     * @return The TOS Amb Details.
     */
    override suspend fun getTosAmbDetails(
        campaignCode: String?,
        esid: String?,
        offerCode: String?
    ): TosAmbDetailsResponse {
        // The account number comes from the current user settings and the contract is the selected
        // one (the account's only contract, or the one the settings keep), not from the parameters.
        with(userSettings) {
            val contractAccountNum = user?.contractAccountNumber
            val contractId = getSelectedContract()?.contractId

            // If either value is missing, no request is made and a default-constructed response is
            // returned.
            return if (contractAccountNum == null || contractId == null) {
                TosAmbDetailsResponse()
            } else {
                withContext(ioDispatcher) {
                    // A failed request is logged and replaced by a default-constructed response,
                    // so callers never see an exception from this method.
                    tosApi.runCatching {
                        getTosAmbDetails(
                            contractAccountNum,
                            contractId,
                            campaignCode,
                            esid,
                            offerCode
                        )
                    }
                        .onFailure { Clog.e(it) }.getOrNull()
                        ?: TosAmbDetailsResponse()
                }
            }
        }
    }

    /**
     * Get TDSP Calendar and available Dates.
     *
     * @param businessPartnerNumber Optional.
     * @param newEsiid Optional.
     * @param oldEsiid Optional.
     * @param newTdsp Optional.
     * @param oldTdsp  Optional.
     * @return The TDSP Calendar and available Dates profile for the address.
     */
    override suspend fun getTdspCalendarAvlDates(
        businessPartnerNumber: String?,
        newEsiid: String?,
        oldEsiid: String?,
        newTdsp: String?,
        oldTdsp: String?
    ): TdspCalendarAvlDatesResponse {
        // As in getTosAmbDetails, the account number and the contract ID come from userSettings,
        // not from the parameters.
        with(userSettings) {
            val contractAccountNum = user?.contractAccountNumber
            val selectedContract = getSelectedContract()?.contractId

            // A missing account number or contract skips the network call and yields a
            // default-constructed response.
            return if (contractAccountNum == null || selectedContract == null) {
                TdspCalendarAvlDatesResponse()
            } else {
                withContext(ioDispatcher) {
                    // The nullable parameters are passed through as they are, without replacing
                    // nulls. The date window is computed the same way as in getPriorityDates: from
                    // today to relativeDate(60), formatted as MM/dd/yyyy. Any failure is logged
                    // and mapped to a default response.
                    tosApi.runCatching {
                        getTdspCalendarAvlDates(
                            contractAccountNum,
                            selectedContract,
                            businessPartnerNumber,
                            newEsiid,
                            oldEsiid,
                            newTdsp,
                            oldTdsp,
                            format(Date(), "MM/dd/yyyy"),
                            format(relativeDate(60), "MM/dd/yyyy")
                        )
                    }.onFailure { Clog.e(it) }.getOrNull()
                        ?: TdspCalendarAvlDatesResponse()
                }
            }
        }
    }

    /**
     * Errors are encoded in the returned response rather than thrown. An HTTP failure yields its
     * status code as text, so a 401 becomes "401", and any other exception yields "-1". The
     * message is empty when the exception has none. The HttpException branch must come before the
     * general Exception branch, or its status code would be lost.
     */
    override suspend fun getTOSTypeAheadToken(): TOSTypeAheadTokenResponse =
        try {
            coroutineScope { tosApi.getTOSTypeAheadToken() }
        } catch (e: HttpException) {
            TOSTypeAheadTokenResponse(
                e.code().toString(),
                e.localizedMessage.orEmpty()
            )
        } catch (e: Exception) {
            TOSTypeAheadTokenResponse(
                "-1",
                e.localizedMessage.orEmpty()
            )
        }

    /**
     * Any exception is logged and turned into an empty list, so a failed lookup looks the same to
     * the caller as an address with no suggestions.
     */
    override suspend fun getTOSTypeAheadAddressList(token: String, address: String): List<TOSSmartyAddress> =
        try {
            coroutineScope { tosApi.getTOSServiceAddressTypeAhead(token, address) }
        } catch (e: Exception) {
            Clog.e(e)
            emptyList()
        }
}
