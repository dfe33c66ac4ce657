/*
 * Runs the email step of registration. Next is enabled once both fields hold non-blank text, and
 * losing focus checks only the email format. On Next, the format is checked, the email is written
 * into the form, and a match check runs before the user is created. Validation errors go to
 * setFormError and creation errors go to displayErrorMessage.
 */
@file:JvmName("RegistrationEmailValidationPresenterKt")

package com.melroria.core.screens.registration

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.registration.RegistrationForm
import com.melroria.core.screens.login.LoginDestination
import com.melroria.core.utils.RxUtils
import com.melroria.core.utils.ResponseException

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single

const val EMAILS_DO_NOT_MATCH = "Emails do not match."

class RegistrationEmailValidationPresenter(
    view: BaseRegistrationScreen,
    configuration: PresenterConfiguration
) : BasePresenter<BaseRegistrationScreen>(view, configuration) {

    /**
     * This is a factory rather than a transformer, so it is invoked with (). A mismatch leaves the
     * stream empty, and singleOrError turns that into an error. Any error, including an upstream
     * format failure, is rewrapped as ResponseException with its message or EMAILS_DO_NOT_MATCH.
     */
    private val validateEmailFieldsMatch = {
        ObservableTransformer<RegistrationForm, RegistrationForm> {
            it.filter { form -> form.email == form.confirmedEmail }.singleOrError()
                .onErrorResumeNext {
                    Single.error(ResponseException(it.message ?: EMAILS_DO_NOT_MATCH))
                }
                .toObservable()
        }
    }

    fun onInputFieldsPopulated(email: CharSequence, confirm: CharSequence) {
        screen?.enableNextButton(email.isNotBlank() && confirm.isNotBlank())
    }

    fun onNextButtonClick(registrationForm: RegistrationForm) {
        subscribeInPresenter(
            validateEmail(registrationForm),
            { createUser(registrationForm) },
            { screen?.setFormError(getCirroErrorMessage(it)) })
    }

    /**
     * Order matters: the form's email is overwritten only after the format check passes, and the
     * match check then compares against that value.
     */
    private fun validateEmail(registrationForm: RegistrationForm): Observable<RegistrationForm> = validateSingleEmailInput(registrationForm.email)
            .compose(injectEmailInForm(registrationForm))
            .compose(validateEmailFieldsMatch())

    fun onFocusChange(email: String) {
        subscribeInPresenter(
            validateSingleEmailInput(email),
            { },
            { screen?.setFormError(getCirroErrorMessage(it)) })
    }

    private fun validateSingleEmailInput(email: String): Observable<String> = Observable.just(email)
            .compose(RxUtils.validateEmail("Please enter a valid email.")())

    private fun injectEmailInForm(form: RegistrationForm): ObservableTransformer<@JvmSuppressWildcards String, RegistrationForm> = ObservableTransformer {
        it.flatMap { email ->
            form.email = email
            Observable.just(form)
        }
    }

    private fun createUser(registrationForm: RegistrationForm) {
        subscribeInPresenter(
            registrationService.createUser(registrationForm),
            {
                navigate(LoginDestination())
                screen?.accountCreated()
            },
            { screen?.displayErrorMessage(getCirroErrorMessage(it)) })
    }
}
