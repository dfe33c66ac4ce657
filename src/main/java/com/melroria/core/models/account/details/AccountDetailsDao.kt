package com.melroria.core.models.account.details

interface AccountDetailsDao {

    /**
     * Returns null when no account details are stored.
     */
    fun getAccountDetails(): AccountDetails?

    fun insertAccountDetails(accountDetails: AccountDetails)

    fun deleteAccountDetails()

    fun updateAccountDetails(accountDetails: AccountDetails)
}
