/*
 * Drives a password-recovery form. registerInputs turns the view's click streams into screen
 * callbacks and enables continue only while both fields hold non-blank text. onContinueClick
 * checks the ZIP format locally before asking accountService for a temporary password. It reports
 * the result through setFormError or completeFlow.
 */
package com.melroria.core.screens.login

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.constants.GlobalConstants
import com.melroria.core.utils.ZIP_CODE_REGEX

import io.reactivex.Observable

class ForgotPasswordWithUsernamePresenter(
    view: ForgotPasswordWithUsernameScreen,
    configuration: PresenterConfiguration
) : BasePresenter<ForgotPasswordWithUsernameScreen>(view, configuration) {

    /**
     * The username is the e-mail address the account logs in with, so the temporary password is
     * requested for it; a malformed ZIP is refused first, and success false is shown as an error.
     */
    fun onContinueClick(username: String, zipCode: String) {
        // A ZIP that fails ZIP_CODE_REGEX stops here, so no request is made and INVALID_ZIP_CODE
        // is shown.
        if (!zipCode.matches(ZIP_CODE_REGEX)) {
            screen?.setFormError(GlobalConstants.INVALID_ZIP_CODE)
            return
        }
        // A reply with success false arrives through onNext, not onError, so onNext checks it and
        // shows DEFAULT_ERROR. Thrown errors go to getCirroErrorMessage.
        subscribeInPresenter(accountService.sendTempPasswordWithEmail(username),
            onNext = { if (it.success) screen?.completeFlow() else screen?.setFormError(GlobalConstants.DEFAULT_ERROR) },
            onError = { screen?.setFormError(getCirroErrorMessage(it)) })
    }

    // Helper function to register view inputs.
    fun registerInputs(
        headerBackButtonCLicks: Observable<Any>,
        useAccountNumberInsteadClicks: Observable<Any>,
        continueButtonClicks: Observable<Any>,
        usernameAccountTextChangeObservable: Observable<CharSequence>,
        zipCodeTextChangeObservable: Observable<CharSequence>,
    ) {
        headerBackButtonCLicks.subscribeInPresenterImmediate {
            screen?.goBack()
        }

        useAccountNumberInsteadClicks.subscribeInPresenterImmediate {
            screen?.useAccountNumber()
        }

        continueButtonClicks.subscribeInPresenterImmediate {
            screen?.submitRequest()
        }

        // combineLatest waits until each text stream has emitted once, then recomputes on every
        // change. For example, "a" with " " gives false.
        Observable.combineLatest(
            usernameAccountTextChangeObservable, zipCodeTextChangeObservable,
            { userName: CharSequence, zipCode: CharSequence ->
                return@combineLatest userName.isNotBlank() && zipCode.isNotBlank()
            }
        ).subscribeInPresenterImmediate { formIsValid ->
            screen?.enableContinueButton(formIsValid)
        }

    }

}
