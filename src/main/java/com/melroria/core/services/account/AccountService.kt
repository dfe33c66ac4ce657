/*
 * Declares the account operations: username recovery and change, temporary password by email,
 * password change and check, billing address, contact details and contact alert preferences. Every
 * method returns an RxJava Observable except readContactAlertPref, which is a suspend function
 * that returns its response directly, so it can only be called from a coroutine.
 */
package com.melroria.core.services.account

import com.melroria.core.base.BaseResponse
import com.melroria.core.base.IBaseService
import com.melroria.core.models.account.ReadContractAlertPrefForm
import com.melroria.core.models.account.UpdateContactInfoForm
import com.melroria.core.models.account.UpdatePasswordForm
import com.melroria.core.models.account.UpdateUsernameForm
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.account.details.ReadContractAlertPrefResponse
import com.melroria.core.rest.rawModels.login.LoginResponse
import com.melroria.core.rest.rawModels.login.SendTempPasswordResponse

import io.reactivex.Observable

interface AccountService : IBaseService {

    fun recoverUsername(accountNumber: String, zipCode: String): Observable<BaseResponse>

    /**
     * Returns an Observable typed with the same form class it takes, as updatePassword does.
     */
    fun updateUsername(updateUsernameForm: UpdateUsernameForm): Observable<UpdateUsernameForm>

    fun sendTempPasswordWithEmail(email: String): Observable<SendTempPasswordResponse>

    fun updatePassword(updatePasswordForm: UpdatePasswordForm): Observable<UpdatePasswordForm>

    /**
     * The account number is passed separately from the AccountDetails that carry the new address.
     */
    fun updateBillingAddress(
        accountNumber: String,
        accountDetails: AccountDetails
    ): Observable<AccountDetails>

    fun updateContactInfo(updateContactInfoForm: UpdateContactInfoForm): Observable<BaseResponse>

    /**
     * Takes the same UpdateContactInfoForm as updateContactInfo, so one form type carries both
     * contact fields and preferences.
     */
    fun updateContactPreferences(updateContactInfoForm: UpdateContactInfoForm): Observable<BaseResponse>

    suspend fun readContactAlertPref(readContractAlertPrefForm: ReadContractAlertPrefForm): ReadContractAlertPrefResponse

    fun validatePassword(username : String, password : String) : Observable<LoginResponse>
}
