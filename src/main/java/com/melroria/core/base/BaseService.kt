/*
 * Serves account details from the local database, falling back to the server and storing its
 * answer. The suspend variants await the first emission on the IO scheduler. Contract lookups read
 * the stored user's contract account number and the kept contract id from
 * SharedPreferencesManager.
 */
package com.melroria.core.base

import android.content.Context
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.account.details.AccountDetailsResponse
import com.melroria.core.models.account.details.Contract
import com.melroria.core.rest.ApiServiceLocator
import com.melroria.core.settings.AppDatabase
import com.melroria.core.settings.SharedPreferencesManager
import com.melroria.core.utils.RestUtils
import com.melroria.core.utils.SystemUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Base of the service implementations. Account details come from the local cache and are loaded
 * from the server only when none are stored; the selected contract is the account's only
 * contract, or the one whose id the user settings keep (the first one until the user picks one).
 */
@Suppress("DEPRECATION")
abstract class BaseService(protected val context: Context, private val apiServiceLocator: ApiServiceLocator) : IBaseService {

    /**
     * accountNumber is used only for the server call. A stored row is returned whatever number is
     * asked for. A missing user sends an empty cssUser.
     */
    override fun getAccountDetails(accountNumber: String): Observable<AccountDetails> {
        // Requires the database to exist; a null one throws here.
        val appDatabase = AppDatabase.getAppDatabase(context)!!
        // An empty table fails the local read, which sends the call to the server; what the server
        // returns is stored for the next call.
        return Observable.fromCallable { appDatabase.accountDetailsDao().getAccountDetails() ?: throw Exception("no account details found") }
            .onErrorResumeNext { _: Throwable ->
                apiServiceLocator.accountApi(context)
                    .getAccountDetails(accountNumber, SharedPreferencesManager.getInstance(context).user?.cssUser ?: "")
                    .compose(RestUtils.validateResponse(true))
                    .map { AccountDetailsResponse.from(it) }
                    .doOnNext { appDatabase.accountDetailsDao().insertAccountDetails(it) }
            }
    }

    /**
     * Errors from the local read or the server are thrown at the await. An observable that
     * completes empty makes awaitFirst throw.
     */
    override suspend fun getAccountDetailsAsync(accountNumber: String): AccountDetails =
        getAccountDetails(accountNumber).subscribeOn(Schedulers.io()).awaitFirst()

    /**
     * Without a stored user or contract account number it returns null and loads nothing.
     */
    override suspend fun getSelectedContract(): Contract? =
        SharedPreferencesManager.getInstance(context).user?.contractAccountNumber?.let { getSelectedContract(getAccountDetailsAsync(it)) }

    /**
     * An account with no contracts gives null and leaves selectedCO unchanged.
     */
    override fun getSelectedContract(accountDetails: AccountDetails): Contract? =
        SharedPreferencesManager.getInstance(context).let { settings ->
            // With several contracts and none chosen yet, the first one is taken and kept as the choice.
            SystemUtils.findContract(accountDetails.contracts, settings.selectedCO)
                ?: accountDetails.contracts.firstOrNull()?.also { settings.selectedCO = it.contractId }
        }

    override suspend fun getContract(contractId: String): Contract? =
        SharedPreferencesManager.getInstance(context).user?.contractAccountNumber?.let { getContract(getAccountDetailsAsync(it), contractId) }

    /**
     * The first contract with that id, or null when none matches.
     */
    override fun getContract(accountDetails: AccountDetails, contractId: String): Contract? =
        accountDetails.contracts.find { it.contractId == contractId }

    /**
     * Nothing is deleted until the returned Observable is subscribed.
     */
    override fun deleteCachedAccountDetails(appDatabase: AppDatabase): Observable<Unit> =
        Observable.fromCallable { appDatabase.accountDetailsDao().deleteAccountDetails() }

    /**
     * The JvmName keeps this extension apart on the JVM from the
     * getSelectedContract(AccountDetails) override.
     */
    @JvmName("selectedContractOf")
    protected fun AccountDetails.getSelectedContract(): Contract? = getSelectedContract(this)

    @JvmName("contractOf")
    protected fun AccountDetails.getContract(contractId: String): Contract? = getContract(this, contractId)
}
