/*
 * Checks whether an account's service can move to an entered address by chaining service calls
 * inside one rxSingle, then turns the result into screen navigation. The chain loads the account
 * and its selected contract and looks up tdsp data for both the entered zip and the current zip.
 * It then standardizes the entered address, finds esids for both addresses, checks the premise
 * type against the account and fetches the contract offer. Known failures are
 * AddressValidationException subtypes that notify the screen themselves; any other error is logged
 * and shown as not supported. awaitAndValidate folds both a failed predicate and any stream error
 * into one chosen exception.
 */
package com.melroria.core.screens.tos.tosAddressScreen

import clog.Clog

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.tos.ValidateAddressForm
import com.melroria.core.utils.AccountContractException
import com.melroria.core.utils.ResponseCodes
import com.melroria.core.utils.isTruthy

import io.reactivex.Observable

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.rxSingle

private const val ESID_NOT_FOUND = "<ESIDNOTFOUND>"
/**
 * Compared with equals, so a "NON-RESIDENTIAL" premise never counts as residential even though it
 * contains this text.
 */
private const val RESIDENTIAL_CODE = "RESIDENTIAL"
private const val NON_RESIDENTIAL_CODE = "NON-RESIDENTIAL"

class TOSAddressPresenter(view: TOSAddressScreen, configuration: PresenterConfiguration) : BasePresenter<TOSAddressScreen>(view, configuration) {

    /**
     * Each await suspends until the previous answer arrives, so the first failure stops the rest
     * of the chain and goes to onError.
     */
    fun addressValidation(accountNumber: String, validateAddressForm: ValidateAddressForm, smartyEsid: String?) {
        subscribeInPresenter(
            rxSingle {
                // Get account details
                val accountDetails = accountService.getAccountDetails(accountNumber).awaitFirst()
                // AccountContractException sits outside this sealed hierarchy, so onError reports
                // it through the generic not-supported branch.
                val selectedContract = getSelectedContract(accountDetails) ?: throw AccountContractException()
                val averageBillingDetails = billingService.getAverageBillingDetails(
                    accountNumber,
                    accountDetails.businessPartnerNumber,
                    selectedContract.contractId
                ).awaitFirst()
                // Drops a dash suffix from the zip, e.g. 77002-1234 becomes 77002; a zip without a
                // dash is unchanged.
                val zip = selectedContract.serviceAddress.zipCode.substringBefore('-')
                Clog.d("tosService.getTdspByZip(validateAddressForm)")
                // Tdsp lookup for the entered address; a blank serviceId or any lookup error
                // becomes AddressNotSupported.
                val tdspAccurateAddressServiceSetup =
                    tosService.getTdspByZip(validateAddressForm.zip.substringBefore('-')).awaitAndValidate({ !it.serviceId.isBlank() }, { AddressNotSupported() })
                Clog.d("tosService.getTdspByZip(currentZip)")
                // Same check for the contract's current zip; comparing these two serviceIds later
                // decides isPlanChangeNeeded.
                val tdspAccountAddressServiceSetup = tosService.getTdspByZip(zip).awaitAndValidate({ !it.serviceId.isBlank() }, { AddressNotSupported() })
                Clog.d("tosService.validateAddress()")
                // Standardizes the entered address; a no-match result or any error becomes
                // NoMatch.
                val accurateAddress = tosService.validateAddress(validateAddressForm).awaitAndValidate({ !it.isNoMatch() }, { NoMatch() })
                // Null parts become empty strings; this form is returned as formattedAddress and
                // also drives the new esid lookup.
                val accurateAddressForm = ValidateAddressForm(
                    accurateAddress.streetNum ?: "",
                    accurateAddress.streetName ?: "",
                    accurateAddress.aptNumber ?: "",
                    accurateAddress.city ?: "",
                    accurateAddress.state ?: "",
                    accurateAddress.country ?: "",
                    accurateAddress.zipCode ?: "",
                    accurateAddress.poBox ?: ""
                )
                Clog.d("tosService.getEsiIdByAddress()")
                // Esid of the current service address, later passed on as oldEsid. It is not
                // validated, and an error here falls to the generic branch.
                val accountEsiId = tosService.getEsiIdByAddress(
                    selectedContract.serviceAddress.aptNumber,
                    selectedContract.serviceAddress.city,
                    selectedContract.serviceAddress.country,
                    selectedContract.serviceAddress.state,
                    selectedContract.serviceAddress.streetName,
                    selectedContract.serviceAddress.streetNumber,
                    zip
                ).awaitFirst()?.pointofDeliveryID
                // A smartyEsid that is non-empty after trimming wins, e.g. " 123 " gives "123".
                // Otherwise the esid is looked up from the standardized address, with any dash
                // suffix removed from its zip.
                val matchedEsiId = if (!smartyEsid?.trim().isNullOrEmpty()) smartyEsid?.trim()
                else tosService.getEsiIdByAddress(
                    accurateAddressForm.apartmentNumber,
                    accurateAddressForm.city,
                    accurateAddressForm.country,
                    accurateAddressForm.state,
                    accurateAddressForm.streetName,
                    accurateAddressForm.streetNumber,
                    accurateAddressForm.zip.substringBefore('-')
                ).awaitFirst()?.pointofDeliveryID
                Clog.d("tosService.getEsiIdProfile()")
                val esiProfile = tosService.getEsiIdProfile(matchedEsiId).awaitFirst()
                // For example, "residential" gives isResidential true and isNonResidential false,
                // while "Non-Residential" gives the reverse. A value matching neither code leaves
                // both false, so neither check below throws.
                val isResidential = esiProfile.premiseType.equals(RESIDENTIAL_CODE, true)
                val isNonResidential = esiProfile.premiseType.contains(NON_RESIDENTIAL_CODE, true)
                // Rejects a move that would change whether the account is served as residential or
                // business.
                if (accountDetails.isResidential && isNonResidential) {
                    throw NonResidential()
                } else if (!accountDetails.isResidential && isResidential) {
                    throw NonBusiness()
                }
                // A result code other than success, a non-numeric code whose toInt throws, or a
                // stream error all become AddressNotSupported.
                val offerResponse = tosService.getOfferOfContract(selectedContract.contractId).awaitAndValidate(
                    validate = { it.resultCode.toInt() == ResponseCodes.SUCCESS.code },
                    onInvalid = { AddressNotSupported() }
                )


                Clog.d("AddressValidationSuccess()")
                // ambEnrolled is true only when the average billing plan flag is truthy and a
                // deferred balance is present.
                AddressValidationSuccess(
                    account = accountDetails,
                    contract = selectedContract,
                    ambEnrolled = averageBillingDetails.averageBillingStatus?.activePlanFlag.isTruthy() && !averageBillingDetails.deferredBalance.isNullOrBlank(),
                    oldTdspCode = tdspAccountAddressServiceSetup.serviceId,
                    oldTdspName = tdspAccountAddressServiceSetup.serviceIdDescription,
                    oldEsid = accountEsiId,
                    newTdspCode = tdspAccurateAddressServiceSetup.serviceId,
                    newTdspName = tdspAccurateAddressServiceSetup.serviceIdDescription,
                    newEsid = matchedEsiId,
                    partialMatch = accurateAddress.isPartialMatch,
                    formattedAddress = accurateAddressForm,
                    offerDetails = offerResponse,
                    isPlanChangeNeeded = (tdspAccountAddressServiceSetup.serviceId != tdspAccurateAddressServiceSetup.serviceId)
                )
            },
            onSuccess = { response ->
                screen?.notifyAddressMatch(response)
                when {
                    // notifyAddressMatch always runs first. After that, a plan change outranks a
                    // partial match, e.g. both flags true leads only to plan options.
                    response.isPlanChangeNeeded -> screen?.goToPlanOptions()
                    response.partialMatch -> screen?.goToVerifyAddress()
                    else -> screen?.goToTransferDates()
                }
            },
            onError = { throwable ->
                Clog.d("TOSAddressPresenter validation error: $throwable")
                if (throwable is AddressValidationException) {
                    // Each known failure picks its own screen callback.
                    throwable.notifyScreen(screen)
                } else {
                    Clog.e(throwable)
                    // Covers AccountContractException and errors from calls not wrapped in
                    // awaitAndValidate.
                    screen?.notifyAddressNotSupported()
                }
            }
        )
    }

    // Awaits the first item and maps both a failed check and any error to the onInvalid exception
    private suspend fun <T> Observable<T>.awaitAndValidate(validate: (T) -> Boolean, onInvalid: () -> Exception) =
        try {
            // The predicate runs inside the try, so anything it throws is also replaced by
            // onInvalid.
            coroutineScope {
                awaitFirst()
                    .apply {
                        if (!validate.invoke(this)) {
                            throw onInvalid.invoke()
                        }
                    }
            }
        } catch (e: Exception) {
            // Every Exception, including the one just thrown for a failed check, is replaced by a
            // new onInvalid instance, so the original cause is not kept.
            throw onInvalid.invoke()
        }
}
