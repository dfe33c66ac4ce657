/*
 * Backs the payment program screens with LiveData derived from raw account state. Subclasses push
 * values into the protected mutable fields, and the exposed accountNumber and address are
 * recomputed whenever either of their inputs changes. Both outputs are MediatorLiveData that read
 * the latest value of every input on each change, so the order in which the account number,
 * details and selected contract arrive does not matter.
 */
package com.lorlatec.cirro.screens.paymentPrograms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.account.details.Contract
import com.melroria.core.utils.AddressUtils
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.custom.ViewState
import com.lorlatec.cirro.utils.AppUtils

/**
 * Abstract because isEligible, isActive and isActiveOrEligible from the contract are left to
 * subclasses.
 */
abstract class BasePaymentProgramViewModel: ViewModel(), ViewState, PaymentProgramViewModelContract {

    protected val _isLoading = MutableLiveData<Boolean>()
    protected val _isSubmitting = MutableLiveData<Boolean>()

    protected val _accountNumber = MutableLiveData<String>()
    protected val _accountDetails = MutableLiveData<AccountDetails>()
    protected val _selectedContractId = MutableLiveData<String>()

    /**
     * Emits only after account details have been set, and then follows each later details update.
     */
    protected val _isAutoPay: LiveData<Boolean> = _accountDetails.map { it.autoPay }

    // Interface implementation
    override val isLoading: LiveData<Boolean> = _isLoading
    /**
     * Starts false and, being exposed only as a plain LiveData, cannot be changed through this
     * property.
     */
    override val isRefreshing: LiveData<Boolean> = MutableLiveData(false)
    override val isSubmitting: LiveData<Boolean> = _isSubmitting

    final override val accountNumber: LiveData<String>

    final override val address: LiveData<String>

    init {
        // Until account details arrive, buildAccountNumber receives a null check digit; once they
        // arrive, the same mediator recomputes with the real one.
        accountNumber = MediatorLiveData<String>().apply {
            addSource(_accountNumber) {
                val accountDetails: AccountDetails? = _accountDetails.value
                val accountCheckDigit: String? = accountDetails?.accountCheckDigit

                this.value = AppUtils.buildAccountNumber(_accountNumber.value, accountCheckDigit)
            }
            addSource(_accountDetails) {
                val accountDetails: AccountDetails? = _accountDetails.value
                val accountCheckDigit: String? = accountDetails?.accountCheckDigit

                this.value = AppUtils.buildAccountNumber(_accountNumber.value, accountCheckDigit)
            }
        }

        address = MediatorLiveData<String>().apply {
            addSource(_selectedContractId) {
                // With no details yet the contract list is empty, so the contract lookup runs
                // against an empty list rather than failing on null.
                val contracts = _accountDetails.value?.contracts.orEmpty()
                val selected: Contract? = SystemUtils.findContract(
                        contracts,
                        _selectedContractId.value
                )

                this.value = AddressUtils.toMultiLine(selected?.serviceAddress)
            }
            addSource(_accountDetails) {
                val contracts = _accountDetails.value?.contracts.orEmpty()
                val selected: Contract? = SystemUtils.findContract(
                        contracts,
                        _selectedContractId.value
                )
                this.value = AddressUtils.toMultiLine(selected?.serviceAddress)
            }
        }
    }
}
