/*
 * Handles the account validation step of registration. Input checks decide whether the Next button
 * is enabled, and a click sends the form to registrationService.validateAccount. On success the
 * returned identification code is stored on the form, and the form is passed in a Bundle to the
 * username validation destination. On failure the error is shown on the form.
 */
package com.melroria.core.screens.registration

import android.os.Bundle
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.registration.RegistrationForm
import com.melroria.core.models.registration.ValidateAccountResponse
import java.io.Serializable
import kotlin.text.Regex

const val REGISTRATION_FORM_KEY = "registrationForm"

class RegistrationAccountValidationPresenter(
    view: BaseRegistrationScreen,
    configuration: PresenterConfiguration
) : BasePresenter<BaseRegistrationScreen>(view, configuration) {

    fun onInputFieldsPopulated(
        lastName: CharSequence,
        accountNumber: CharSequence,
        optionalAccountNumberForm: CharSequence
    ) {
        // The format check runs before the blank check, so an invalid name disables Next with a
        // top error even when the account number is filled.
        if (validateLastName(lastName.toString())) {
            screen?.setFormError("Invalid Format: Only letters and \"-\" sign can be used.", true)
            screen?.enableNextButton(false)
            return
        }
        screen?.clearErrors()

        // The last name and account number must be non-blank; the optional field may stay empty.
        screen?.enableNextButton(lastName.isNotBlank() && accountNumber.isNotBlank())
    }

    fun onNextButtonClick(registrationForm: RegistrationForm) {
        subscribeInPresenter(
            registrationService.validateAccount(registrationForm),
            onNext = { validationResponse: ValidateAccountResponse ->
                registrationForm.identificationCode = validationResponse.identificationCode ?: ""
                val bundle = Bundle().apply {
                    // The cast throws at runtime if RegistrationForm does not implement
                    // Serializable.
                    putSerializable(REGISTRATION_FORM_KEY, registrationForm as Serializable)
                }
                navigate(RegistrationUsernameValidationDestination(bundle))

            },
            onError = {
                screen?.setFormError(getCirroErrorMessage(it))
            }
        )
    }

    // Returns true when the last name contains anything other than letters, spaces and hyphens
    private fun validateLastName(lastName: String): Boolean {
        // matches requires the whole string to fit the pattern, so an empty last name also returns
        // true and shows the format error. For example, "Smith-Jones" passes, while "O'Neil" fails
        // on the apostrophe.
        return !Regex("[a-zA-Z \\-]+").matches(lastName)
    }
}
