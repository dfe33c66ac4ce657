/*
 * Drives the identity-check step of registration: input changes toggle the Next button, and a
 * click runs two checks in sequence. The account number is length-checked locally first, and only
 * then is the form sent to registrationService. If the response has a non-blank business partner
 * number, that number and the partner name go into the form, which is passed in a Bundle to the
 * password-validation destination. Otherwise the screen shows a form error.
 */
package com.melroria.core.screens.registration

import android.os.Bundle

import clog.Clog

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.registration.RegistrationForm
import com.melroria.core.utils.RestUtils
import com.melroria.core.utils.RxUtils

import io.reactivex.Observable

class RegistrationUserValidationPresenter(
        view: BaseRegistrationScreen,
        configuration: PresenterConfiguration
) : BasePresenter<BaseRegistrationScreen>(view, configuration) {

    /**
     * The length must match exactly, so "ssn" needs 4 characters: "1234" enables Next and "12345"
     * does not. Unknown types give 0, and an empty value counts as blank, so Next stays disabled.
     */
    fun onInputFieldsPopulated(idValue: CharSequence, idType: String) {
        // Required input length for each identification type
        val validInputLength = when (idType) {
            "dl" -> 4
            "esiid" -> 5
            "ssn" -> 4
            else -> 0
        }
        screen?.clearErrors()
        screen?.enableNextButton(!idValue.isBlank() && idValue.length == validInputLength)
    }

    fun onNextButtonClick(registrationForm: RegistrationForm) {
        subscribeInPresenter(
                validateAccountNumber(registrationForm),
                {
                    // Runs only after the local length check emits; a failure there goes to the
                    // error branch instead.
                    validateAccount(registrationForm)
                },
                {
                    screen?.setFormError(getCirroErrorMessage(it))
                }
        )
    }

    private fun validateAccount(registrationForm: RegistrationForm) {
        // Errors from the request or from RestUtils.validateRegisterResponse reach the error
        // branch below, which shows the same message as a blank partner number.
        val req = registrationService.validatePersonalIdentification(registrationForm)
                .map { r -> RestUtils.validateRegisterResponse(r) }
        subscribeInPresenter(
                req,
                { registerResponse ->
                    if (registerResponse.businessPartnerNumber != null && registerResponse.businessPartnerNumber.isNotBlank()) {
                        Clog.d("register response: ${registerResponse.businessPartnerNumber}, $registerResponse")
                        registrationForm.businessPartnerNumber = registerResponse.businessPartnerNumber ?: ""
                        registrationForm.businessPartnerName = registerResponse.businessPartnerName ?: ""
                        val args = Bundle()
                        args.putSerializable("registrationForm", registrationForm)
                        navigate(RegistrationPasswordValidationDestination(args))
                    } else {
                        screen?.setFormError("The verification has failed, please try again")
                    }
                },
                {
                    screen?.setFormError("The verification has failed, please try again")
                }
        )
    }

    private fun validateAccountNumber(registrationForm: RegistrationForm): Observable<RegistrationForm> {
        // The number is pulled out only for the check; flatMap then re-emits the whole form.
        return Observable.just(registrationForm)
                .map { it.contractAccountNumber }
                .compose(RxUtils.validateFormLength("Number must be between 1-12 characters.", 1, 12)())
                .flatMap { Observable.just(registrationForm) }
    }
}
