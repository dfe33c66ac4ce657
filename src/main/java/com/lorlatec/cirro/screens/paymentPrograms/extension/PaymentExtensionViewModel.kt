/*
 * Drives a payment-extension screen. start loads the account details and the extension eligibility
 * response, and LiveData derived from that response supplies the displayed amount, dates,
 * eligibility and the submit gate. canSubmit is recomputed whenever the account number, amount,
 * extended date or terms agreement changes. submit sends those current values to the billing
 * service and reports the outcome through submitSuccess or submitFailed. start must run first,
 * because submit reads values that start fills in.
 */
package com.lorlatec.cirro.screens.paymentPrograms.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import clog.Clog

import com.melroria.core.models.payment.PaymentExtensionEligibilityResponse
import com.melroria.core.services.payment.BillingService
import com.melroria.core.utils.AccountContractException
import com.melroria.core.utils.CombinedLiveData
import com.melroria.core.utils.SystemUtils
import com.melroria.core.utils.format
import com.lorlatec.cirro.screens.paymentPrograms.BasePaymentProgramViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst

import java.util.Date

class PaymentExtensionViewModel(private val billingService: BillingService) : BasePaymentProgramViewModel() {
    private val hasAgreedToTerms = MutableLiveData<Boolean>()

    private val _serviceData = MutableLiveData<PaymentExtensionEligibilityResponse>()

    private val _submitSuccess = MutableLiveData<Boolean>()
    private val _submitFailed = MutableLiveData<Boolean>()
    private val _amountDue = _serviceData.map { it.amountDue() }
    private val _isEligible = _serviceData.map { it.isEligible() }

    override val isActive: LiveData<Boolean> = _serviceData.map { it.isActive() }
    /**
     * The lambda yields null while either input is still unset; otherwise the account is eligible
     * only when the response says so and _isAutoPay is false, e.g. eligible true with autopay true
     * gives false.
     */
    override val isEligible: LiveData<Boolean> = CombinedLiveData(_isEligible, _isAutoPay) { isEligible, isAutopay ->
        when {
            isEligible == null || isAutopay == null -> null
            else -> isEligible && !isAutopay
        }
    }

    /**
     * This is also null until both inputs are known, then true if the account is either active or
     * eligible.
     */
    override val isActiveOrEligible: LiveData<Boolean> = CombinedLiveData(isActive, isEligible) { active, eligible ->
        when {
            active == null || eligible == null -> null
            else -> active || eligible
        }
    }

    val amountDue: LiveData<String> = _amountDue.map { amountDue -> SystemUtils.toCurrencyString(amountDue) }
    val email: LiveData<String> = _accountDetails.map { it.email }
    /**
     * The date is today's date, taken each time service data arrives rather than at submission.
     */
    val submissionDate: LiveData<String> = _serviceData.map { format(Date(), "MM/dd/yy") }
    val extendedDueDate: LiveData<String> = _serviceData.map { it.extensionDate() }

    val canSubmit: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            // One observer serves all four sources and reads every current value on each change,
            // so the order in which they arrive does not matter.
            val observer = Observer<Any?> { value = canSubmit(_accountNumber, _amountDue, extendedDueDate, hasAgreedToTerms) }
            addSource(_accountNumber, observer)
            addSource(_amountDue, observer)
            addSource(extendedDueDate, observer)
            addSource(hasAgreedToTerms, observer)
        }

    val submitSuccess: LiveData<Boolean> = _submitSuccess
    val submitFailed: LiveData<Boolean> = _submitFailed

    fun hasAgreedToTerms(status: Boolean) {
        hasAgreedToTerms.value = status
    }

    fun start(
        accountNumber: String,
        sessionContractId: String?,
    ) {
        _isLoading.value = true
        _accountNumber.value = accountNumber

        viewModelScope.launch {
            try {
                // If the account lookup fails, the error is only logged and the eligibility check
                // below still runs.
                val accountDetails = billingService.getAccountDetails(accountNumber).awaitFirst()
                // If no contract matches, the exception skips posting both the contract id and the
                // account details.
                val contract = SystemUtils.findContract(accountDetails.contracts, sessionContractId) ?: throw AccountContractException()
                _selectedContractId.postValue(contract.contractId)
                _accountDetails.postValue(accountDetails)
            } catch (e: Exception) {
                Clog.e(e)
            }

            try {
                _serviceData.postValue(billingService.checkPaymentExtensionEligibility(accountNumber))
                // viewModelScope runs on the main dispatcher, so setting the value directly is
                // allowed here.
                _isLoading.value = false
            } catch (e: Exception) {
                Clog.e(e)
                _isLoading.value = false
            }
        }
    }

    fun submit() {
        // This ignores repeated calls while a submission is already in flight.
        if (_isSubmitting.value == true) return
        if (canSubmit.value == true) {
            _isSubmitting.value = true

            viewModelScope.launch {
                try {
                    // The non-null assertions depend on canSubmit having been true, which requires
                    // a non-blank account number and date and an amount above zero.
                    val response =
                        billingService.submitPaymentExtension(
                            accountNumber = _accountNumber.value!!,
                            paymentExtensionAmount = _amountDue.value!!,
                            paymentExtensionDate = extendedDueDate.value!!,
                        )

                    // A response without success and a thrown exception both end in submitFailed.
                    if (response.success()) _submitSuccess.postValue(true) else _submitFailed.postValue(true)
                } catch (e: Exception) {
                    Clog.e(e)
                    _submitFailed.postValue(true)
                }
            }
        }
    }

    private fun canSubmit(
        accountNumber: LiveData<String>,
        amount: LiveData<Double>,
        extendedDueDate: LiveData<String>,
        hasAgreedToTerms: LiveData<Boolean>,
    ): Boolean {
        val isAccountNumberValid = !accountNumber.value.isNullOrBlank()
        // A missing amount counts as 0.0, so a null, zero or negative amount blocks submission.
        val isAmountgreaterThanZero = (amount.value ?: 0.0) > 0.0
        val isExtendedDueDateValid = !extendedDueDate.value.isNullOrBlank()
        val isAgreedToTerms = hasAgreedToTerms.value ?: false
        return isAccountNumberValid && isAmountgreaterThanZero && isExtendedDueDateValid && isAgreedToTerms
    }
}
