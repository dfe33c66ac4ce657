/*
 * Declares account-detail and contract lookups in two styles: an Observable stream and suspend
 * functions. Non-suspend overloads take an AccountDetails already in hand instead. Deleting
 * account details takes an AppDatabase and reports completion as an Observable of Unit.
 */
package com.melroria.core.base

import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.account.details.Contract
import com.melroria.core.settings.AppDatabase
import io.reactivex.Observable

interface IBaseService {

    fun getAccountDetails(accountNumber: String): Observable<AccountDetails>
    suspend fun getAccountDetailsAsync(accountNumber: String): AccountDetails
    suspend fun getSelectedContract(): Contract?
    fun getSelectedContract(accountDetails: AccountDetails): Contract?
    suspend fun getContract(contractId: String): Contract?
    fun getContract(accountDetails: AccountDetails, contractId: String): Contract?

    fun deleteCachedAccountDetails(appDatabase: AppDatabase): Observable<Unit>
}
