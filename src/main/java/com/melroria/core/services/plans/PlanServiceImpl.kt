/*
 * Implements the plan service on top of PlanApi and checks for blank identifiers before any
 * network call. The Rx methods chain account details or the API call through
 * RestUtils.validateResponse and map raw models to PlanOffer or SubmitSwapResponse. The suspend
 * methods switch to ioDispatcher, catch and log failures with Clog, and return null. Account-wide
 * swap eligibility is cached in sharedCaches per account number, and the contract-level and
 * renew/swap checks build on that cached lookup by matching the selected contract's electric
 * service id.
 */
package com.melroria.core.services.plans

import android.content.Context
import clog.Clog
import com.melroria.core.base.BaseService
import com.melroria.core.rest.ApiServiceLocator
import com.melroria.core.rest.api.PlanApi
import com.melroria.core.rest.rawModels.plan.ContractSwapDetails
import com.melroria.core.rest.rawModels.plan.PlanOffer
import com.melroria.core.rest.rawModels.plan.SubmitSwapResponse
import com.melroria.core.rest.rawModels.plan.SwapEligibilityResponse
import com.melroria.core.services.SharedCaches
import com.melroria.core.settings.SharedPreferencesManager
import com.melroria.core.settings.UserSettings
import com.melroria.core.utils.AccountContractException
import com.melroria.core.utils.RestUtils
import com.melroria.core.utils.format
import com.melroria.core.utils.toDate
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * This is the prefix for the per-account eligibility cache key; checkSwapEligibility adds an
 * underscore and the account number, so account "123" becomes "swap_eligibility_key__123" with two
 * underscores.
 */
const val CACHE_KEY_SWAP_ELIGIBILITY = "swap_eligibility_key_"

/**
 * The suspend methods run their work on ioDispatcher through withContext, and sharedCaches holds
 * the swap eligibility responses.
 */
internal class PlanServiceImpl(
    context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val planApi: PlanApi,
    apiServiceLocator: ApiServiceLocator,
    private val sharedCaches: SharedCaches
) : BaseService(context, apiServiceLocator), PlanService {

    /**
     * Supplies the signed-in user whose contractAccountNumber drives the argument-free eligibility
     * checks.
     */
    val userSettings: UserSettings = SharedPreferencesManager.getInstance(context)

    @Deprecated("Join the cool kids and use the suspending version `getPlansAsync`")
    override fun getPlans(accountNumber: String, businessPartnerNumber: String, contractId: String, electricServiceNumber: String, messageId: String): Observable<Pair<PlanOffer, List<PlanOffer>>> {
        // Any blank identifier fails the stream with IllegalArgumentException before PlanApi is
        // called.
        return if (accountNumber.isBlank() || businessPartnerNumber.isBlank() || contractId.isBlank() || electricServiceNumber.isBlank()) {
            Observable.error(IllegalArgumentException())
        } else {
            return planApi.getPlans(accountNumber, businessPartnerNumber, contractId, electricServiceNumber, messageId = messageId)
                .compose(RestUtils.validateResponse(true))
                .map {
                    // Assign grid position of offer to rest model
                    val offers = it.planOffers ?: emptyList()
                    // Positions are 1-based in the order the API returned, so the third offer gets
                    // 3, and they are set on the raw offers before conversion.
                    offers.forEachIndexed { index, planOffer ->
                        planOffer.productGridPosition = index + 1
                    }

                    val currentPlan = PlanOffer.from(it.currentPlan)
                    val offeredPlans = offers.map { offer -> PlanOffer.from(offer) }
                    currentPlan to offeredPlans
                }
        }
    }

    override fun submitSwap(accountNumber: String, contractId: String, planOffer: PlanOffer, messageId: String): Observable<SubmitSwapResponse> {
        // The contract must belong to the fetched account; otherwise the thrown
        // AccountContractException ends the stream with that error and submitSwap is never called.
        return getAccountDetails(accountNumber).concatMap { accountDetails ->
            val contract = accountDetails.getContract(contractId) ?: throw AccountContractException()

            // The contract end date is parsed as yyyyMMdd and sent as MM/dd/yyyy, and the request
            // combines the contract's service address fields with the account's own address
            // fields.
            return@concatMap planApi.submitSwap(
                planOffer.campaignCode,
                planOffer.offerCode,
                contractId,
                accountNumber,
                contract.electricServiceId,
                format(contract.contractEndDate.toDate("yyyyMMdd"), "MM/dd/yyyy"),
                accountDetails.accountCheckDigit,
                accountDetails.businessPartnerNumber,
                accountDetails.fullName,
                contract.serviceAddress.streetNumber,
                contract.serviceAddress.streetName,
                contract.serviceAddress.aptNumber,
                contract.serviceAddress.city,
                contract.serviceAddress.state,
                contract.serviceAddress.zipCode,
                accountDetails.streetNumber,
                accountDetails.streetName,
                accountDetails.aptNumber,
                accountDetails.poBox,
                accountDetails.city,
                accountDetails.state,
                accountDetails.zipCode,
                planOffer.newContractBegins,
                planOffer.newContractEnds,
                planOffer.offerName,
                planOffer.marketingText,
                planOffer.incentives,
                planOffer.avgPrice,
                planOffer.energyCharge,
                planOffer.baseCharge,
                planOffer.tdspCharge,
                planOffer.planType,
                planOffer.termLength,
                planOffer.cancellationFee,
                planOffer.eflURL,
                planOffer.tosURL,
                planOffer.yraacURL,
                planOffer.eflsmartCode,
                planOffer.tossmartCode,
                planOffer.yraacsmartCode,
                planOffer.disclaimer,
                accountDetails.email,
                planOffer.bccEmail,
                planOffer.productContent,
                planOffer.promoCode,
                "",
                "",
                "",
                messageId = messageId
            )
                .compose(RestUtils.validateResponse(true))
                .map { SubmitSwapResponse.from(it) }
        }
    }

    /**
     * Returns the swap details of the first contract reported for the given account.
     */
    @Deprecated("Join the cool kids and use the suspending version `checkSwapEligibilityAsync`")
    override fun checkSwapEligibility(accountNumber: String, businessPartnerNumber: String, contractId: String, electricServiceNumber: String): Observable<ContractSwapDetails> {
        // Blank identifiers fail with IllegalArgumentException, as in getPlans.
        return if (accountNumber.isBlank() || businessPartnerNumber.isBlank() || contractId.isBlank() || electricServiceNumber.isBlank()) {
            Observable.error(IllegalArgumentException())
        } else {
            return planApi.checkSwapEligibility(
                accountNumber, businessPartnerNumber, contractId, electricServiceNumber
            ).compose(RestUtils.validateResponse(true))
                .map {
                    it.contractAccountDO?.listOfContracts?.firstOrNull()
                }
        }
    }

    override suspend fun getPlansAsync(
        accountNumber: String,
        businessPartnerNumber: String,
        contractId: String,
        electricServiceNumber: String,
        messageId: String
    ): Pair<PlanOffer, List<PlanOffer>>? = withContext(ioDispatcher) {
        // Unlike getPlans, both blank input and an API failure return null instead of an error, so
        // callers cannot tell them apart.
        if (accountNumber.isBlank() || businessPartnerNumber.isBlank() || contractId.isBlank() || electricServiceNumber.isBlank()) {
            return@withContext null
        }

        // Any exception from the call is logged and becomes a null result, so no offers are
        // numbered or converted.
        val response = runCatching {
            planApi.getPlansAsync(
                accountNumber,
                businessPartnerNumber,
                contractId,
                electricServiceNumber,
                messageId = messageId
            )
        }.onFailure {
            Clog.e(it)
        }.getOrNull() ?: return@withContext null


        // Assign grid position of offer to rest model
        val offers = response.planOffers ?: emptyList()
        offers.forEachIndexed { index, planOffer ->
            planOffer.productGridPosition = index + 1
        }

        val currentPlan = PlanOffer.from(response.currentPlan)
        val offeredPlans = offers.map { offer -> PlanOffer.from(offer) }
        currentPlan to offeredPlans
    }

    override suspend fun checkSwapEligibilityAsync(
        accountNumber: String,
        businessPartnerNumber: String,
        contractId: String,
        electricServiceNumber: String
    ): ContractSwapDetails? = withContext(ioDispatcher) {
        // Blank input returns null before the call; a failed call is logged and also yields null,
        // and so does a response with no contracts.
        if (accountNumber.isBlank() || businessPartnerNumber.isBlank() || contractId.isBlank() || electricServiceNumber.isBlank()) {
            return@withContext null
        }

        val response = runCatching {
            planApi.checkSwapEligibilityAsync(
                accountNumber,
                businessPartnerNumber,
                contractId,
                electricServiceNumber
            )
        }.onFailure {
            Clog.e(it)
        }.getOrNull()


        // Only the first listed contract is returned, matching the Rx version.
        response?.contractAccountDO?.listOfContracts?.firstOrNull()
    }

    override suspend fun checkSwapEligibility(accountNumber: String): SwapEligibilityResponse? = withContext(ioDispatcher) {
        if (accountNumber.isBlank()) return@withContext null

        val selectedContract = getSelectedContract()

        val key = "${CACHE_KEY_SWAP_ELIGIBILITY}_$accountNumber"
        // A cached response for this account is returned as is, whichever contract is selected
        // now, because the key holds only the account number.
        val eligibility = sharedCaches.swapEligibility.getSafe(key)
        if (eligibility != null) return@withContext eligibility

        val user = SharedPreferencesManager.getInstance(context).user

        val response = runCatching {
            // Without a business partner number the block returns null, with no call made and
            // nothing logged.
            val bpNumber = user?.bpNumber ?: return@runCatching null
            // If no contract is selected, the !! throws inside runCatching, so the error is logged
            // and null is returned; a missing electric service id is sent as an empty string.
            planApi.checkSwapEligibilityAsync(
                accountNumber,
                bpNumber,
                selectedContract?.contractId!!,
                selectedContract?.electricServiceId ?: "",
                "E",
                "0391",
                "CE"
            )
        }.onFailure {
            Clog.e(it)
        }.getOrNull()

        // Only successful responses are cached, so a failed or skipped call is retried on the next
        // request.
        if (response != null) {
            sharedCaches.swapEligibility.putSafe(key, response)
        }

        return@withContext response
    }

    /**
     * Runs the account-wide check through the cache, then picks the contract whose
     * electricServiceID matches; blank arguments, a null eligibility or an empty contract list all
     * give null.
     */
    override suspend fun checkSwapEligibilityForContract(accountNumber: String, electricServiceID: String): ContractSwapDetails? {
        if (accountNumber.isBlank() || electricServiceID.isBlank()) return null

        val eligibility = checkSwapEligibility(accountNumber) ?: return null
        val swapContracts = eligibility.contractAccountDO?.listOfContracts ?: emptyList()

        return checkSwapEligibilityForContract(swapContracts, electricServiceID)
    }

    override suspend fun checkSwapEligibilityForContract(swapContracts: List<ContractSwapDetails>, electricServiceID: String): ContractSwapDetails? {
        // When several contracts share the id, the first match is returned; when none matches, the
        // result is null.
        return swapContracts.firstOrNull() {
            it.electricServiceID == electricServiceID
        }
    }

    /**
     * Returns false when there is no signed-in account number, no selected contract, or no
     * eligibility entry for that contract's electric service id; otherwise the renewalOffers flag
     * decides.
     */
    override suspend fun isEligibleToRenew(): Boolean {
        val accountNumber = userSettings.user?.contractAccountNumber ?: return false

        val selectedContract = getSelectedContract()

        // When no contract is selected, callers get false.
        val checkSwapEligibilityForContract = checkSwapEligibilityForContract(accountNumber, selectedContract?.electricServiceId ?: return false) ?: return false

        return isEligibleToRenew(checkSwapEligibilityForContract)
    }

    /**
     * The flag alone decides; no other field of the details is checked.
     */
    override suspend fun isEligibleToRenew(swapDetails: ContractSwapDetails): Boolean {
        return swapDetails.renewalOffers
    }

    /**
     * Resolves the account and contract the same way as isEligibleToRenew, but reads the
     * swapOffers flag.
     */
    override suspend fun isEligibleToSwap(): Boolean {
        val selectedContract = getSelectedContract()
        val accountNumber = userSettings.user?.contractAccountNumber ?: return false

        // As in isEligibleToRenew, a missing selected contract returns false.
        val checkSwapEligibilityForContract = checkSwapEligibilityForContract(accountNumber, selectedContract?.electricServiceId ?: return false) ?: return false

        return isEligibleToSwap(checkSwapEligibilityForContract)
    }

    override suspend fun isEligibleToSwap(swapDetails: ContractSwapDetails): Boolean {
        return swapDetails.swapOffers
    }

    override suspend fun isEligibleToRenewOrSwap(): Boolean {
        // Each check resolves the account and contract separately, and the second can be served
        // from the cache entry stored by the first.
        if (isEligibleToRenew()) return true
        if (isEligibleToSwap()) return true

        return false
    }

    override suspend fun isEligibleToRenewOrSwap(swapDetails: ContractSwapDetails): Boolean {
        // Equivalent to renewalOffers || swapOffers on the given details.
        if (isEligibleToRenew(swapDetails)) return true
        if (isEligibleToSwap(swapDetails)) return true

        return false
    }
}
