/*
 * Declares the three server checks of the sign-up flow, all driven by one RegistrationForm, each
 * returning an Observable that emits the server's reply.
 */
package com.melroria.core.services.registration

import com.melroria.core.models.registration.AddNewUserResponse
import com.melroria.core.models.registration.RegistrationForm
import com.melroria.core.models.registration.ValidateAccountResponse

import io.reactivex.Observable

interface RegistrationService {

    fun validateAccount(registrationForm: RegistrationForm): Observable<ValidateAccountResponse>
    fun validatePersonalIdentification(registrationForm: RegistrationForm): Observable<ValidateAccountResponse>
    fun createUser(registrationForm: RegistrationForm): Observable<AddNewUserResponse>
}
