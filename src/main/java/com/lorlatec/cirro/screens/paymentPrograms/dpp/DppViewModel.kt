/*
 * Drives a payment-program screen from one call to start, which fetches account details, picks a
 * contract, then runs an eligibility check for that contract. The check response feeds isActive
 * and the eligibility flag, and is also reshaped into a DppInfo summary. Eligibility is combined
 * with autopay state held by the base class, and the two acceptance flags together gate
 * allTermsAccepted. The loading flag clears when no contract is found, when DppInfo is posted, or
 * when the check fails.
 */
package com.lorlatec.cirro.screens.paymentPrograms.dpp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import clog.Clog
import com.melroria.core.models.payment.DppEligibleResponse
import com.melroria.core.models.payment.DppInfo
import com.melroria.core.services.payment.BillingService
import com.melroria.core.utils.AccountContractException
import com.melroria.core.utils.CombinedLiveData
import com.melroria.core.utils.parseDate
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.screens.paymentPrograms.BasePaymentProgramViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst

class DppViewModel(private val billingService: BillingService) : BasePaymentProgramViewModel() {

    private val _serviceData = MutableLiveData<DppEligibleResponse>()
    private val _dppInfo = MutableLiveData<DppInfo>()

    private val _isEligible = _serviceData.map {
        it.isEligible()
    }

    override val isActive: LiveData<Boolean> = _serviceData.map {
        it.isActive()
    }

    /**
     * Stays null until both sources have emitted; afterwards eligible true with autopay true
     * yields false, and eligible true with autopay false yields true.
     */
    override val isEligible: LiveData<Boolean> = CombinedLiveData(_isEligible, _isAutoPay) { eligible, autoPay ->
        if (eligible != null && autoPay != null) {
            eligible && !autoPay
        } else {
            null
        }
    }

    /**
     * Also null until both inputs are known, so the screen cannot show a result before the check
     * and the autopay state both arrive.
     */
    override val isActiveOrEligible: LiveData<Boolean> = CombinedLiveData(isActive, isEligible) { active, eligible ->
        if (active != null && eligible != null) {
            active || eligible
        } else {
            null
        }
    }

    val dppInfo: LiveData<DppInfo> = _dppInfo
    val selectedContractId: LiveData<String> = _selectedContractId

    val termsAccepted = MutableLiveData<Boolean>()
    val switchHoldAccepted = MutableLiveData<Boolean>()

    /**
     * Missing parts become empty strings, so this always emits a pair once either source has a
     * value.
     */
    val accountAndAddress: LiveData<Pair<String, String>> = CombinedLiveData(accountNumber, address) { account, street ->
        Pair(account ?: "", street ?: "")
    }

    /**
     * An unset flag counts as not accepted, so this yields false rather than null until both are
     * set to true.
     */
    val allTermsAccepted: LiveData<Boolean> = CombinedLiveData(termsAccepted, switchHoldAccepted) { terms, switchHold ->
        terms != null && switchHold != null && terms && switchHold
    }

    fun start(accountNumber: String, sessionContractId: String?) {
        _isLoading.value = true
        _accountNumber.value = accountNumber
        viewModelScope.launch {
            var lContractId: String? = null

            try {
                val details = billingService.getAccountDetails(accountNumber).awaitFirst()
                // When no contract matches, the exception is caught below and lContractId stays
                // null, so the eligibility step is skipped.
                val contract = SystemUtils.findContract(details.contracts, sessionContractId)
                    ?: throw AccountContractException()
                lContractId = contract.contractId
                try {
                    if (lContractId != null) {
                        _selectedContractId.postValue(lContractId)
                    }
                    _accountDetails.postValue(details)
                } catch (t: Exception) {
                    Clog.e(t)
                }
            } catch (t: Exception) {
                Clog.e(t)

            }

            // Loading ends here only when no usable contract was found; otherwise it ends after
            // the eligibility result is handled.
            if (lContractId.isNullOrBlank()) {
                _isLoading.value = false
            }
            try {
                lContractId?.let { contractId ->
                    val response = billingService.dppEligibilityCheck(accountNumber, contractId)
                    _serviceData.postValue(response)

                    // Missing or non-numeric amounts fall back to 0.0, so a total of "abc" shows
                    // as 0.0.
                    val totalAmount = response.totalDppAmount?.toDoubleOrNull() ?: 0.0
                    val currentDue = response.dppAmountToBePaid?.dppAmountDue?.toDoubleOrNull() ?: 0.0
                    val nextDueDate =
                        response.dppAmountToBePaid?.dppDueDate?.parseDate("yyyy-MM-dd")
                    // Entries without a parsable date or amount are dropped from the list.
                    val installments = response.dppValue?.mapNotNull { d ->
                        val date = d?.dppDueDate?.parseDate("yyyy-MM-dd")
                        val amount = d?.dppAmountDue?.toDoubleOrNull()
                        if (date != null && amount != null) {
                            Pair(date, amount)
                        } else {
                            null
                        }
                    } ?: emptyList()
                    // Counts every raw entry, dropped ones included, so three entries with one bad
                    // date give a count of 3 but two installments.
                    val installmentsCount = response.dppValue?.size ?: 0

                    val dpp = DppInfo(totalAmount, currentDue, nextDueDate, installmentsCount, installments)
                    _dppInfo.postValue(dpp)

                    _isLoading.value = false
                }
            } catch (t: Exception) {
                // After a failed check, _serviceData and _dppInfo stay unset, so isActive and the
                // combined flags do not emit.
                Clog.e(t)
                _isLoading.value = false
            }
        }
    }
}
