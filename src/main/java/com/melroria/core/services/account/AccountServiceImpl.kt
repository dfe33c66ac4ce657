/*
 * Implements the account operations with LoginApi and AccountApi over RxJava, plus one coroutine
 * call. Four of the write operations (username, password, billing address and contact info) first
 * run deleteCachedAccountDetails on appDatabase. They chain the API request after it with
 * concatMap, then pass the result through RestUtils.validateResponse. updateBillingAddress also
 * writes the submitted details into appDatabase once its stream completes. recoverUsername,
 * sendTempPasswordWithEmail, validatePassword, updateContactPreferences and readContactAlertPref
 * skip the cache step.
 */
package com.melroria.core.services.account

import android.content.Context

import clog.Clog

import com.melroria.core.base.BaseResponse
import com.melroria.core.base.BaseService
import com.melroria.core.models.account.ReadContractAlertPrefForm
import com.melroria.core.models.account.UpdateContactInfoForm
import com.melroria.core.models.account.UpdatePasswordForm
import com.melroria.core.models.account.UpdateUsernameForm
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.account.details.ReadContractAlertPrefResponse
import com.melroria.core.rest.ApiServiceLocator
import com.melroria.core.rest.SchedulersServiceLocator
import com.melroria.core.rest.api.AccountApi
import com.melroria.core.rest.api.LoginApi
import com.melroria.core.rest.rawModels.login.LoginBody
import com.melroria.core.rest.rawModels.login.LoginResponse
import com.melroria.core.rest.rawModels.login.SendTempPasswordResponse
import com.melroria.core.settings.AppDatabase
import com.melroria.core.utils.RestUtils

import io.reactivex.Observable

import kotlinx.coroutines.withContext

/**
 * Takes the two API clients, the database that holds the cached account details, and the locators;
 * the delegation clause makes the SchedulersServiceLocator members callable as this class's own.
 */
class AccountServiceImpl(
  context: Context,
  private val loginApi: LoginApi,
  private val accountApi: AccountApi,
  private val appDatabase: AppDatabase,
  apiServiceLocator: ApiServiceLocator,
  schedulersServiceLocator: SchedulersServiceLocator
) : BaseService(context, apiServiceLocator), AccountService,
  SchedulersServiceLocator by schedulersServiceLocator {

  /**
   * This is the only call here that passes false to validateResponse; every other validateResponse
   * call passes true.
   */
  override fun recoverUsername(
    accountNumber: String,
    zipCode: String
  ): Observable<BaseResponse> =
    loginApi.recoverUsername(accountNumber, zipCode)
      .compose(RestUtils.validateResponse(false))

  /**
   * Returns the LoginApi stream as is, with no validateResponse step and no cache change, so any
   * checking of the SendTempPasswordResponse falls to the caller.
   */
  override fun sendTempPasswordWithEmail(email: String): Observable<SendTempPasswordResponse> =
    loginApi.sendTempPassword(email)

  /**
   * The request runs once for each item deleteCachedAccountDetails emits, and only after it; if
   * that step errors or completes without emitting, no request is sent and the result stream
   * carries no form.
   */
  override fun updateUsername(updateUsernameForm: UpdateUsernameForm): Observable<UpdateUsernameForm> =
    deleteCachedAccountDetails(appDatabase)
      .concatMap {
        // The new username is passed first and the previous one second.
        accountApi.updateUsername(updateUsernameForm.username, updateUsernameForm.oldUserName)
      }
      .compose(RestUtils.validateResponse(restartTimes = true))

  override fun updatePassword(updatePasswordForm: UpdatePasswordForm): Observable<UpdatePasswordForm> {
    // All five fields must be non-blank, and a value such as "   " counts as blank; otherwise the
    // method returns an error stream holding an IllegalArgumentException with no message, before
    // the cache step or any request.
    if (updatePasswordForm.username.isBlank() ||
      updatePasswordForm.emailAddress.isBlank() ||
      updatePasswordForm.contractAccountNumber.isBlank() ||
      updatePasswordForm.newPassword.isBlank() ||
      updatePasswordForm.currentPassword.isBlank()
    ) return Observable.error(IllegalArgumentException())
    return deleteCachedAccountDetails(appDatabase)
      .concatMap {
        // Fields are passed by name, and currentPassword goes out as oldPassword.
        accountApi.updatePassword(
          userName = updatePasswordForm.username,
          newPassword = updatePasswordForm.newPassword,
          oldPassword = updatePasswordForm.currentPassword,
          emailAddress = updatePasswordForm.emailAddress,
          contractAccountNumber = updatePasswordForm.contractAccountNumber
        )
      }
      .compose(RestUtils.validateResponse(true))
  }

  override fun updateBillingAddress(
    accountNumber: String,
    accountDetails: AccountDetails
  ): Observable<AccountDetails> {
    // Steps run as cache step, request, validation, then the doOnComplete write below; an error at
    // any earlier step skips that write.
    return deleteCachedAccountDetails(appDatabase).concatMap {
      // Only accountNumber comes from the parameter; every other field is read from
      // accountDetails, with aptNumber and businessPartnerNumber sent as aptNum and bpNumber.
      accountApi.updateBillingAddress(
        accountNumber = accountNumber,
        streetName = accountDetails.streetName,
        streetNumber = accountDetails.streetNumber,
        city = accountDetails.city,
        state = accountDetails.state,
        aptNum = accountDetails.aptNumber,
        country = accountDetails.country,
        zipCode = accountDetails.zipCode,
        bpNumber = accountDetails.businessPartnerNumber,
        poBox = accountDetails.poBox
      )
    }.compose(RestUtils.validateResponse(true))
      .doOnComplete {
        // Runs when the stream completes, after validateResponse has accepted the result. The
        // local row is overwritten with the submitted details, not with data returned by the
        // server.
        appDatabase.accountDetailsDao().updateAccountDetails(accountDetails)
      }
  }

  override fun updateContactInfo(updateContactInfoForm: UpdateContactInfoForm): Observable<BaseResponse> {
    // Uses the same cache-then-request chain as updateUsername, and always sends marketingPref as
    // an empty string, while updateContactPreferences fills it.
    return deleteCachedAccountDetails(appDatabase).concatMap {
      accountApi.updateContactInfo(
        accountNumber = updateContactInfoForm.accountNumber,
        homePhone = updateContactInfoForm.homePhone,
        workPhone = updateContactInfoForm.workPhone,
        cellPhone = updateContactInfoForm.cellPhone,
        email = updateContactInfoForm.email,
        existingEmail = updateContactInfoForm.existingEmail,
        bpNumber = updateContactInfoForm.bpNumber,
        userName = updateContactInfoForm.userName,
        marketingPref = "",
        uniqueID = updateContactInfoForm.uniqueId
      )
    }.compose(RestUtils.validateResponse(true))
  }

  override fun updateContactPreferences(updateContactInfoForm: UpdateContactInfoForm): Observable<BaseResponse> {
    // Unlike updateContactInfo, this call keeps the cached details. It sends marketingPref as "Y"
    // or "N", and a null preference is sent empty.
    return accountApi.updateContactInfo(
      accountNumber = updateContactInfoForm.accountNumber,
      homePhone = updateContactInfoForm.homePhone,
      workPhone = updateContactInfoForm.workPhone,
      cellPhone = updateContactInfoForm.cellPhone,
      email = updateContactInfoForm.email,
      existingEmail = updateContactInfoForm.existingEmail,
      bpNumber = updateContactInfoForm.bpNumber,
      userName = updateContactInfoForm.userName,
      marketingPref = updateContactInfoForm.marketingPref?.let { if(it)"Y" else "N" }.orEmpty(),
      uniqueID = updateContactInfoForm.uniqueId
    ).compose(RestUtils.validateResponse(true))
  }

  /**
   * The request runs on ioDispatcher through withContext, and the calling coroutine resumes on its
   * own context with the result.
   */
  override suspend fun readContactAlertPref(readContractAlertPrefForm: ReadContractAlertPrefForm): ReadContractAlertPrefResponse =
    withContext(ioDispatcher) {
      (try {
        accountApi.readContactAlertPref(
          businessPartner = readContractAlertPrefForm.businessPartner,
          contract = readContractAlertPrefForm.contract,
          contractAccount = readContractAlertPrefForm.contractAccount
        )
      } catch (e: Exception) {
        // Any Exception from the request is logged with Clog and turned into null, so the caller
        // never sees the failure and gets a default ReadContractAlertPrefResponse() instead.
        Clog.e(e)
        null
      })?.let {
        // A successful raw response goes through RestUtils.mapBaseResponseModel with restartTimes
        // = true to build the returned value.
        RestUtils.mapBaseResponseModel(
          it,
          restartTimes = true
        )
      } ?: ReadContractAlertPrefResponse()
    }

  /**
   * Sends a login request with the pair and maps each LoginResponse through
   * RestUtils.validateLoginResponse; unlike the update methods, it neither touches the cache nor
   * uses validateResponse.
   */
  override fun validatePassword(username: String, password: String): Observable<LoginResponse> {
    return loginApi
      .login(LoginBody(username, password))
      .map { RestUtils.validateLoginResponse(it) }
  }
}
