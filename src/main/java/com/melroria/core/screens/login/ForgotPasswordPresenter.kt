/*
 * Validates a typed email and requests a temporary password for it, reporting state through the
 * screen. Validation toggles the next button and the form error. Sending shows a loading indicator
 * before the request and hides it on every outcome.
 */
package com.melroria.core.screens.login

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.utils.RxUtils

import io.reactivex.Observable

class ForgotPasswordPresenter(view: ForgotPasswordScreen, configuration: PresenterConfiguration) :
    BasePresenter<ForgotPasswordScreen>(view, configuration) {

    /**
     * Each call validates one snapshot of the text; a failed validation disables next and shows
     * that error's message.
     */
    fun onInputFieldsPopulated(email: CharSequence) {
        val emailValidationError = "Please enter a valid email."
        val emailObservable = Observable.just(email.toString())
            .compose(RxUtils.validateEmail(emailValidationError)())

        subscribeInPresenter(emailObservable, {
            screen?.clearErrors()
            screen?.enableNextButton(true)
        }, {
            screen?.enableNextButton(false)
            screen?.setFormError(it.getCirroErrorMessage())
        })
    }

    fun sendTempPassword(email: String) {
        screen?.showLoadingProgress(true)

        subscribeInPresenter(accountService.sendTempPasswordWithEmail(email), {
            // A response with success false shows the same generic message as a network failure.
            if (it.success) {
                screen?.showSuccessDialog()
            } else {
                screen?.setFormError("Sorry! Something went wrong. Please try again.")
            }
            screen?.showLoadingProgress(false)
        }, {
            screen?.showLoadingProgress(false)
            screen?.setFormError("Sorry! Something went wrong. Please try again.")
        })
    }
}
