/*
 * Declares the plan and swap operations twice over: RxJava Observable methods that signal failure
 * as a stream error, and suspend methods that return null or false instead. The eligibility checks
 * come in pairs, one resolving the account and selected contract itself and one judging swap
 * details the caller already holds.
 */
package com.melroria.core.services.plans

import com.melroria.core.rest.rawModels.plan.ContractSwapDetails
import com.melroria.core.rest.rawModels.plan.PlanOffer
import com.melroria.core.rest.rawModels.plan.SubmitSwapResponse
import com.melroria.core.rest.rawModels.plan.SwapEligibilityResponse

import io.reactivex.Observable

import kotlin.Pair

interface PlanService {
    fun checkSwapEligibility(
        accountNumber: String,
        businessPartnerNumber: String,
        contractId: String,
        electricServiceNumber: String
    ): Observable<ContractSwapDetails>

    /**
     * The result pairs the current plan with the list of offered plans.
     */
    fun getPlans(
        accountNumber: String,
        businessPartnerNumber: String,
        contractId: String,
        electricServiceNumber: String,
        messageId: String
    ): Observable<Pair<PlanOffer, List<PlanOffer>>>

    fun submitSwap(
        accountNumber: String,
        contractId: String,
        planOffer: PlanOffer,
        messageId: String
    ): Observable<SubmitSwapResponse>

    /**
     * The argument-free eligibility checks resolve the account and contract themselves, while the
     * overloads taking ContractSwapDetails only read flags from the given details.
     */
    suspend fun isEligibleToRenewOrSwap(): Boolean

    suspend fun isEligibleToRenewOrSwap(swapDetails: ContractSwapDetails): Boolean

    suspend fun isEligibleToRenew(): Boolean

    suspend fun isEligibleToRenew(swapDetails: ContractSwapDetails): Boolean

    suspend fun isEligibleToSwap(): Boolean

    suspend fun isEligibleToSwap(swapDetails: ContractSwapDetails): Boolean

    /**
     * In the suspend methods, a null result stands for blank input or a failed call rather than a
     * thrown error.
     */
    suspend fun checkSwapEligibility(accountNumber: String): SwapEligibilityResponse?

    suspend fun checkSwapEligibilityForContract(swapContracts: List<ContractSwapDetails>,
                                                electricServiceID: String): ContractSwapDetails?

    suspend fun checkSwapEligibilityForContract(accountNumber: String,
                                                electricServiceID: String): ContractSwapDetails?

    suspend fun checkSwapEligibilityAsync(
        accountNumber: String,
        businessPartnerNumber: String,
        contractId: String,
        electricServiceNumber: String
    ): ContractSwapDetails?


    suspend fun getPlansAsync(
        accountNumber: String,
        businessPartnerNumber: String,
        contractId: String,
        electricServiceNumber: String,
        messageId: String
    ): Pair<PlanOffer, List<PlanOffer>>?
}
