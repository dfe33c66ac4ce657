package com.melroria.core.models.login

import com.google.common.collect.HashMultimap
import com.google.common.collect.Multimap
import com.melroria.core.base.BaseResponseModel
import com.melroria.core.rest.rawModels.login.ContractDO
import com.melroria.core.utils.SystemUtils

data class User(
        var email: String,
        var contractAccountNumber: String,
        var cssUser: String,
        var bpNumber: String,
        var usingTempPassword: Boolean,
        var invalidLoginCount: Number? = 0,
        var checkDigit: String? = "",
        var accounts: List<ContractDO> = emptyList(),
        override var resultCode: String = "",
        override var resultDisplayText: String = "",
        var contractAccountName: String? = null,
        var billingAddress: String? = null
) : BaseResponseModel {


    /**
     * Map of all the ContractDO associated with a user, using the contract account number as the key
     */
    val accountsMap: Multimap<String, ContractDO>
        get() {
            // The map is rebuilt from accounts on every read, so it always reflects the current
            // list. A HashMultimap keeps one entry for pairs that are equal.
            val accountMap = HashMultimap.create<String, ContractDO>()

            for (cdo in accounts) {
                accountMap.put(cdo.contractAccountNumber ?: continue, cdo)
            }

            return accountMap
        }

    /**
     * Map of all the ContractDO associated with a user, using a contract account number with out leading zeros as the key
     */
    private val accountsMapWithOutLeadingZeros: Multimap<String?, ContractDO>
        get() {
            val accountMap = HashMultimap.create<String?, ContractDO>()

            for (cdo in accounts) {
                // A null contract account number stays null and groups under a null key.
                accountMap.put(cdo.contractAccountNumber?.let { SystemUtils.removeLeadingZeroes(it) }, cdo)
            }

            return accountMap
        }


    /**
     * Get the valid Contract Account Number, which includes the leading zeros from the backend, given the contract account
     * number with or without leading zeros. Returns the given value if no account matches.
     */
    fun getValidContractAccountNumber(caWithOrWithOutLeadingZeros: String): String? {
        var returnValue: String? = caWithOrWithOutLeadingZeros

        for (cdo in accounts) {
            // Only the stored number is stripped, so the argument must already lack leading zeros
            // to match. A number passed with its zeros falls through and comes back unchanged.
            if (cdo.contractAccountNumber?.let { SystemUtils.removeLeadingZeroes(it) } == caWithOrWithOutLeadingZeros) {
                returnValue = cdo.contractAccountNumber
                break
            }
        }
        return returnValue

    }

    /**
     * Does the user have multiple accounts
     */
    fun haveMultipleAccounts(): Boolean {
        // Counts distinct contract account numbers, not entries, so several ContractDOs sharing
        // one number still count as a single account.
        return accountsMap.keySet().size > 1
    }

    /**
     * Does a particular account have mulitple addresses associated with it, provided the contract account number
     */
    fun haveMultipleAddresses(contractAccountNumber: String): Boolean {
        // Both the stored numbers and the argument are stripped of leading zeros, so "00123" and
        // "123" name the same account. More than one ContractDO under that key means more than one
        // address.
        return accountsMapWithOutLeadingZeros.get(SystemUtils.removeLeadingZeroes(contractAccountNumber)).size > 1
    }

}
