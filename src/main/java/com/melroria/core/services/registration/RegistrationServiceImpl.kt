/*
 * Turns a RegistrationForm into calls on RegistrationApi and adds success checks to the replies.
 * Each method picks only the form fields its endpoint needs. It passes the reply stream through
 * RestUtils.validateResponse. Where a map step follows, it turns a reply whose success flag is
 * false into an error on the stream. The methods share no state, so they can be called in any
 * order.
 */
package com.melroria.core.services.registration

import android.content.Context

import com.melroria.core.base.BaseService
import com.melroria.core.models.registration.AddNewUserResponse
import com.melroria.core.models.registration.RegistrationForm
import com.melroria.core.models.registration.ValidateAccountResponse
import com.melroria.core.rest.ApiServiceLocator
import com.melroria.core.rest.api.RegistrationApi
import com.melroria.core.utils.ResponseException
import com.melroria.core.utils.RestUtils

import io.reactivex.Observable

class RegistrationServiceImpl(
    context: Context,
    private val registrationApi: RegistrationApi,
    apiServiceLocator: ApiServiceLocator
) : BaseService(context, apiServiceLocator), RegistrationService {

    override fun validateAccount(registrationForm: RegistrationForm): Observable<ValidateAccountResponse> {
        return registrationApi.validateAccount(
            contractAccountNumber = registrationForm.contractAccountNumber,
            lastName = registrationForm.lastName
        )
            .compose(RestUtils.validateResponse())
            .map { response ->
                if (!response.success) {
                    // Throwing inside map ends the stream with onError, so subscribers get the
                    // server's errorDescription as a ResponseException rather than a normal item.
                    throw ResponseException(response.errorDescription)
                }
                response
            }
    }

    override fun validatePersonalIdentification(registrationForm: RegistrationForm): Observable<ValidateAccountResponse> {
        // No success check follows here, so a reply with success false still reaches subscribers
        // as an ordinary item and callers must inspect it.
        return registrationApi.validatePersonalIdentification(
            contractAccountNumber = registrationForm.contractAccountNumber,
            lastName = registrationForm.lastName,
            identificationCode = registrationForm.identificationCode,
            identificationValue = registrationForm.identificationValue
        ).compose(RestUtils.validateResponse())
    }

    override fun createUser(registrationForm: RegistrationForm): Observable<AddNewUserResponse> {
        // The validateResponse(true) variant is used only here; the other two methods call it with
        // no argument.
        return registrationApi.addNewUser(
            contractAccountNumber = registrationForm.contractAccountNumber,
            emailAddress = registrationForm.email,
            password = registrationForm.password,
            businessPartnerNumber = registrationForm.businessPartnerNumber,
            businessPartnerName = registrationForm.businessPartnerName
        ).compose(RestUtils.validateResponse(true))
            .map { response ->
                if (!response.success) {
                    // This error carries no server description, unlike the one thrown in
                    // validateAccount, so callers can only tell that account creation failed.
                    throw RegistrationException()
                }
                response
            }
    }
}
